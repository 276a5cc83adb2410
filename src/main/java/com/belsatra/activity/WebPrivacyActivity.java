/*
 * Shows the privacy policy page in a WebView under a fixed title, with the right-hand title text
 * hidden. initView sets up the title bar, initData configures the WebView and loads the address
 * from LangUtils.getPrivacyUrl, and the back button closes the screen.
 */
package com.belsatra.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LangUtils;
import com.belsatra.utils.LayoutUtil;

public class WebPrivacyActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_web_privacy;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.instal_regis_msg11);
        // Hidden because this screen has no right-hand action.
        tv_title_right.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();
        String url = null;
        // JavaScript is turned on before the page loads, so the page's scripts can run.
        webview.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing the links to another app.
        webview.setWebViewClient(new WebViewClient());
        url = LangUtils.getPrivacyUrl();
        // Loads whatever address getPrivacyUrl returns when initData runs.
        webview.loadUrl(url);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
