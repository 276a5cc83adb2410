/*
 * Shows one notice, whose id arrives as the "msgid" intent extra, by fetching its HTML content
 * from the server and rendering it in a web view. initView lays out a full-screen title bar with a
 * spacer the height of the status bar, initListener wires the back button, and onResume issues the
 * request.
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
import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.Notice;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

public class NoticeActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;//返回按钮
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.wv_content)
    WebView wv_content;//内容
    @Bind(R.id.view_title)
    View view_title;

    private String noticdId;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_notice;
    }

    @Override
    public void initView() {
        super.initView();
        // Because the layout is drawn full screen, the spacer is sized to the status bar height so
        // the title row starts below it.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);

        tv_title.setText(R.string.discover_msg2);
        // INVISIBLE rather than GONE keeps the right-hand title view's space in the layout while
        // hiding it.
        tv_title_right.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the extra and sending the request here, rather than in initData, means the
        // notice is fetched again every time the screen returns to the foreground.
        noticdId = getIntent().getStringExtra("msgid");
        HttpRequests.SingletonHolder.getHttpRequests().requestNoticeDetail(new BaseSubscriber<ApiRequest<Notice>>(this) {

            @Override
            public void errorDispose(ApiException t) {
                ToastUtil.showToast(t.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<Notice> noticeApiRequest) {
                // The settings are applied on each success, just before loading, and enable
                // JavaScript and network images for the content.
                WebSettings webSettings = wv_content.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBlockNetworkImage(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);//网页大小自适应屏幕
                webSettings.setLoadWithOverviewMode(true);//网页大小自适应屏幕
                webSettings.setUseWideViewPort(true);//网页大小自适应屏幕
                // A null base URL loads the content as a standalone HTML string in UTF-8. This
                // requires getData() to be non-null on a successful response.
                wv_content.loadDataWithBaseURL(null,
                        noticeApiRequest.getData().getContent(),
                        "text/html", "utf-8", null);
            }
        }, noticdId);
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeActivity.this.finish();
            }
        });
    }

    private String getNewContent(String htmltext){

        String head="<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 90%; width:auto; height:auto;}</style>"
                + "</head>";

        return "<html>"+head+"<body>"+htmltext+"</body><html>";
    }

}
