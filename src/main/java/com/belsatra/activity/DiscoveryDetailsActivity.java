/*
 * Sets up a title bar: initView sets the title text, hides the right-hand title view and reads the
 * "detailid" Intent extra into detailsId.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;

public class DiscoveryDetailsActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    /**
     * Holds the "detailid" extra from the starting Intent. It is null when the extra is absent.
     */
    private String detailsId;

    @Override
    protected int provideContentViewId() {
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        tv_title.setText(R.string.discover_msg1);
        tv_title_right.setVisibility(View.INVISIBLE);
        detailsId = getIntent().getStringExtra("detailid");
    }

    /**
     * Only defers to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
