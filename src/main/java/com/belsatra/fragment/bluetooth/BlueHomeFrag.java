/*
 * A screen fragment with no presenter and nothing to load: initView sizes the title spacer once
 * the base setup has run, and the back button, wired through its binder, finishes the hosting
 * activity.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;

import java.util.Objects;

public class BlueHomeFrag extends BaseFragment {
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.rightImg)
    View rightImg;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_blue_home;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Title spacer takes the height of the status bar
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
        viewTitle.setLayoutParams(params);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            // getActivity returns null once the fragment is detached, and requireNonNull then
            // throws NullPointerException instead of silently skipping the finish.
            Objects.requireNonNull(getActivity()).finish();
        }
    }
}
