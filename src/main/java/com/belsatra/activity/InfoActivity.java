/*
 * Loads one notice identified by the "id" intent extra and shows its title, creation time and
 * content. initView sets up the status-bar spacer and title. onResume runs requestNoticeDetail
 * each time the screen returns to the foreground, so the detail is fetched again on every resume.
 * initListener wires only the back button.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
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

import java.text.SimpleDateFormat;

//消息详情界面
public class InfoActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.tv_info_title)
    TextView tv_info_title;
    @Bind(R.id.tv_info_time)
    TextView tv_info_time;
    @Bind(R.id.tv_info_content)
    TextView tv_info_content;
    private String id;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title.setText(getResources().getString(R.string.sys_msg));
        // INVISIBLE rather than GONE, so the right title slot keeps its space in the layout.
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read from the activity's intent on each resume. The request then runs with whatever id
        // that intent carries, including null.
        id = getIntent().getStringExtra("id");
        HttpRequests.SingletonHolder.getHttpRequests().requestNoticeDetail(new BaseSubscriber<ApiRequest<Notice>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<Notice> request) {
                tv_info_title.setText(request.getData().getTitle());
                // createDate is parsed as epoch milliseconds. A value that is not a number makes
                // Long.valueOf throw. For example, "86400000" shows as "01-02 00:00" on a device
                // set to UTC, because the year is not part of the pattern.
                SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
                tv_info_time.setText(formatter.format(Long.valueOf(request.getData().getCreateDate())));
                tv_info_content.setText(request.getData().getContent());
            }
        }, id);
    }

    /**
     * Attaches only the back-button handler; the notice content is read-only.
     */
    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        // Layout that the base class inflates. It must contain the seven ids bound by the
        // ViewBinder.
        return R.layout.aty_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the detail request goes straight through the HttpRequests singleton.
        return null;
    }
}
