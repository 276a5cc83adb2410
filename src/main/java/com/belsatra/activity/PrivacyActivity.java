/*
 * Shows the privacy policy page in a web view under a full-screen title bar with a back button.
 * initView sizes a spacer to the status bar and sets the title. initData loads the address
 * returned by LangUtils.getPrivacyUrl, and initListener closes the screen when back is tapped.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LayoutUtil;

public class PrivacyActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;//返回按钮
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.view_title)
    View view_title;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.my_privacy);
        // GONE removes the unused right-hand title view from the layout entirely.
        tv_title_right.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        super.initData();
        webview.loadUrl(LangUtils.getPrivacyUrl());
        // LOAD_NO_CACHE makes the web view fetch from the network instead of reusing cached copies
        // of the page.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.this.finish();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen only hosts the web view.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_privacy;
    }
}
