package com.belsatra.base;

/**
 * Base of the screens' presenters. It holds the view it serves until the screen detaches it in
 * onDestroy.
 */
public abstract class BasePresenter<V> {
    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
