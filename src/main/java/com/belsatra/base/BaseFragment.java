package com.belsatra.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base for fragments, mirroring BaseActivity: it builds the presenter, inflates and binds the
 * view, then runs handleIntent, initView, initData and initListener. Data loads lazily: loadData
 * runs the first time the fragment becomes visible to the user, and again at each later showing
 * unless the fragment calls setReLoad(false); onFragmentVisibleChange reports every change of
 * visibility.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    protected T mPresenter;
    protected View rootView;
    private boolean isReLoad = true;
    private boolean isVisibleNow = false;
    private boolean isLoaded = false;

    protected abstract int provideContentViewId();

    protected abstract T createPresenter();

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept across detach/attach by a pager, so its data stays with it.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        mPresenter = createPresenter();
        rootView = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, rootView);
        handleIntent();
        initView(rootView);
        initData();
        initListener();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null && isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isVisibleNow) {
            return;
        }
        isVisibleNow = visible;
        onFragmentVisibleChange(visible);
        if (visible && (isReLoad || !isLoaded)) {
            isLoaded = true;
            loadData();
        }
    }

    /**
     * @param isVisible true when the fragment has just become visible to the user
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Whether loadData runs again the next time the fragment becomes visible.
     */
    public void setReLoad(boolean reLoad) {
        isReLoad = reLoad;
    }

    public void handleIntent() {
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
