/*
 * Shows one of four bundled HTML help pages in a full-screen WebView, chosen by the "type" string
 * extra. initView sizes the top strip, sets a default title and reads type. initData then switches
 * on type to pick a title resource and an asset path, so it depends on initView having already
 * stored type. loadPage configures the WebView and loads the chosen page, and the back button just
 * finishes the activity.
 */
package com.belsatra.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;

public class WelComeActivity extends BaseActivity {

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

    private String path1 = "file:///android_asset/HTML/StationCreate.html";
    private String path2 = "file:///android_asset/HTML/MineStation.html";
    private String path3 = "file:///android_asset/HTML/StationAlarm.html";
    private String path4 = "file:///android_asset/HTML/StationOffline.html";


    private String type;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_showhtml;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The width fills the parent and the height is whatever LayoutUtil.getStatusBarHeight
        // returns, so view_title takes exactly that height.
        LinearLayout.LayoutParams linearParams
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        tv_title.setText(R.string.help_msg4);
        tv_title_right.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initData() {
        super.initData();
        // type must be non-null here, because switching on a null String throws
        // NullPointerException. Any value other than "2", "3" or "4", for example "1" or "", falls
        // through to default and shows path1.
        switch (type) {
            case "2":
                //我的电站
                tv_title.setText(R.string.help_msg5);
                loadPage(path2);
                break;
            case "3":
                //电站报警
                tv_title.setText(R.string.help_msg6);
                loadPage(path3);
                break;
            case "4":
                //电站离线
                tv_title.setText(R.string.help_msg7);
                loadPage(path4);
                break;
            default:
                tv_title.setText(R.string.help_msg4);
                loadPage(path1);
                break;
        }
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


    /**
     * 加载网页内容
     *
     * @param url
     */
    private void loadPage(String url) {
        // Every setting is applied before loadUrl, so the first load already runs with JavaScript
        // and file-URL access enabled. Wide viewport together with overview mode loads the page
        // zoomed out to fit the screen width.
        WebSettings webSettings = webview.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);//让webView支持JavaScript
        webSettings.setBlockNetworkImage(false);//解决图片不显示
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webview.loadUrl(url);
    }
}
