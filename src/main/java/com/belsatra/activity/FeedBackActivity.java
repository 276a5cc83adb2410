/*
 * Collects free-text feedback and submits it to the server. BaseActivity inflates the layout from
 * provideContentViewId, and the bound fields are used in initView and initListener. initView
 * prepares the full-screen title bar and its texts. initListener makes the back button close the
 * screen and the right title text submit the entered content through HttpRequests. On success the
 * screen shows a thank-you toast and finishes; otherwise it stays open.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.editFeed)
    EditText editFeed;


    /**
     * This screen uses no presenter; its one request is made directly through the HttpRequests
     * singleton.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_feedback;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(FeedBackActivity.this);
        // Gives the view_title spacer full width and a height equal to the status bar's, so the
        // layout below is offset by that amount.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.feedback3);
        tv_title_right.setText(R.string.feedback4);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The content is sent untrimmed. An empty field sends nothing and only shows a hint toast.
        // The keyboard is hidden before the request starts.
        tv_title_right.setOnClickListener(view -> {
            String content = editFeed.getText().toString();
            if(!StringUtil.isEmpty(content)) {
                AppUtils.hideKeyboard(FeedBackActivity.this);
                HttpRequests.SingletonHolder.getHttpRequests().requestUserApply(new BaseSubscriber<ApiRequest<User>>(this) {
                    @Override
                    public void errorDispose(final ApiException ex) {
                        // Called when the request itself fails, for example a network or parse
                        // error; the error text is toasted and the screen stays open.
                        ToastUtil.showToast(ex.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(final ApiRequest<User> result) {
                        // A reply can arrive but still carry a non-success code; its message is
                        // then shown in a dialog, the screen stays open, and the user can edit and
                        // resend.
                        if (!Constants.Http.HTTP_SUCCESS.equals(result.getCode())) {
                            DialogUtils.dialogNoBgToast(FeedBackActivity.this, result.getMsg());
                        } else {
                            ToastUtil.showToast(getString(R.string.feedback6));
                            // Only a successful code closes the screen, after the thank-you toast.
                            finish();
                        }
                    }
                }, content);
            } else {
                ToastUtil.showToast(getResources().getString(R.string.feedback5));
            }
        });
    }
}
