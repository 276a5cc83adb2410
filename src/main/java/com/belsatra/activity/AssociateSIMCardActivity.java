/*
 * A form screen that submits the trimmed values of editSn and editSimCard as a pair through the
 * shared HttpRequests client. editSn can be pre-filled from the launching intent. Submitting
 * rejects an empty field with a toast before any request is sent. When the request succeeds, a
 * dialog that can't be cancelled sets isRelated and then either finishes the screen or clears the
 * form, depending on KEY_FINISH. onDestroy checks isRelated to decide whether to post refresh
 * events on EventBus.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.CollUpdataEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.myorder.OrderInfoList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AssociateSIMCardActivity extends BaseActivity {

    /**
     * Intent extra whose value is pre-filled into editSn; a missing or empty value leaves the
     * field as it is.
     */
    public static final String KEY_SN = "key_sn";

    /**
     * Boolean intent extra, false when absent. When true, the screen closes after a successful
     * link; otherwise it clears both fields for another entry.
     */
    public static final String KEY_FINISH = "KEY_FINISH";

    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.editSn)
    EditText editSn;
    @Bind(R.id.editSimCard)
    EditText editSimCard;
    @Bind(R.id.tvPhone)
    TextView tvPhone;

    //是否需要更新
    private boolean isRelated = false;

    //是否需要关闭界面
    private boolean isShouldFinish = false;

    @Override
    public void initView() {
        super.initView();

        // fullScreen lets the layout draw under the status bar, so viewTitle is given full width
        // and exactly the status bar's height to push the title row below the bar.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(params);

        titleView.setText(getString(R.string.associate_sim));
        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String sn = intent.getStringExtra(KEY_SN);
        if (!TextUtils.isEmpty(sn)) {
            editSn.setText(sn);
        }

        isShouldFinish = intent.getBooleanExtra(KEY_FINISH, false);
    }

    @Override
    public void initData() {
        super.initData();

        String phone = getResources().getString(R.string.associate_phone);
        // The span colors the last 13 characters of associate_phone with search_cancel. For
        // example, a 30-character string is colored from index 17 to 30. The string must be at
        // least 13 characters long, because a shorter one gives setSpan a negative start.
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(phone);

        //点击电话的提示
        textBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.search_cancel)), phone.length() - 13, phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhone.setText(textBuilder);
    }

    @OnClick({R.id.btn_back, R.id.tvPhone, R.id.btnSubmit})
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Only these three ids are routed here by the binder; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tvPhone:
                AppUtils.callGlPhone(this);
                break;
            case R.id.btnSubmit:
                // Both values are trimmed, so input made only of whitespace counts as empty. The
                // first field is checked first, so when both are blank only its toast appears.
                String sn = editSn.getText().toString().trim();
                String simCard = editSimCard.getText().toString().trim();

                if (StringUtil.isEmpty(sn)) {
                    ToastUtil.showToast(getResources().getString(R.string.associate_sn_null));
                    return;
                }

                if (StringUtil.isEmpty(simCard)) {
                    ToastUtil.showToast(getResources().getString(R.string.associate_sim_null));
                    return;
                }

                requestData(sn, simCard);
                break;
        }
    }

    /**
     * sn is final because the success dialog formats it into associate_sn_sim; simNo is only
     * passed through to the request.
     */
    private void requestData(final String sn, String simNo) {
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorConSim(new BaseSubscriber<ApiRequest<OrderInfoList>>(this) {
            @Override
            public void errorDispose(ApiException ex) {
                // A failed request arrives here as ApiException. The form keeps its input and
                // isRelated stays false.
                DialogUtils.dialogToast(AssociateSIMCardActivity.this, ex.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrderInfoList> response) {
                // A response can arrive yet carry a code other than HTTP_SUCCESS. That case only
                // shows the server's message and leaves isRelated untouched.
                if (!Constants.Http.HTTP_SUCCESS.equals(response.getCode())) {
                    new GlDialog(AssociateSIMCardActivity.this).builder()
                            .setTitle(getResources().getString(R.string.associate_cancel))
                            .setMsg(response.getMsg(), R.color.forget_pass)
                            .setSingleButton(getResources().getString(R.string.haode), R.color.yzm_text, null)
                            .show();
                } else {
                    // This dialog can't be cancelled, so closing it takes the button, and the
                    // button sets isRelated before it either finishes the screen or clears the
                    // form.
                    new GlDialog(AssociateSIMCardActivity.this).builder()
                            .setTitle(getString(R.string.ass_succ))
                            .setMsg(String.format(getString(R.string.associate_sn_sim), sn), R.color.forget_pass)
                            .setSingleButton(getString(R.string.haode), R.color.yzm_text, v -> {
                                isRelated = true;
                                if (isShouldFinish) {
                                    finish();
                                } else {
                                    editSn.setText("");
                                    editSimCard.setText("");
                                }
                            })
                            .setCancelable(false)
                            .show();
                }
            }
        }, sn, simNo);
    }

    @Override
    protected void onDestroy() {
        // The three refresh events are posted once, at teardown, and only if at least one link
        // succeeded while this screen was open.
        if (isRelated) {
            EventBus.getDefault().post(new MessageEvent("data_recharge_list_refresh"));
            EventBus.getDefault().post(new MessageEvent("data_recharge_search_list_refresh"));
            EventBus.getDefault().post(new CollUpdataEvent());
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the request goes straight through HttpRequests.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_associate_sim_card;
    }
}
