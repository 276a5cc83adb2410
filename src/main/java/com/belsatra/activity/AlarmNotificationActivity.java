/*
 * Shows and edits the alarm notification settings. initView sizes the status-bar spacer and hides
 * the SMS row outside the domestic version. onResume reloads the settings from the server each
 * time the screen comes back. initListener wires the back button, the master switch and the rows
 * that open the push, SMS and email screens. The master switch and requestNoticeData share the
 * isAll flag: when code moves the switch through setAllowNoticeChecked, the next change callback
 * is swallowed. A user toggle instead posts allTotalSwitch and rolls the switch back if the update
 * fails.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.PushDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AlarmNotificationActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitlte;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.btnAllowNotice)
    SwitchButton btnAllowNotice;
    @Bind(R.id.rePush)
    RelativeLayout rePush;
    @Bind(R.id.reMsg)
    RelativeLayout reMsg;
    @Bind(R.id.reEmail)
    RelativeLayout reEmail;
    @Bind(R.id.lnAll)
    LinearLayout lnAll;
    @Bind(R.id.tvTotalSwitch)
    TextView tvTotalSwitch;
    @Bind(R.id.tvMobileSwitch)
    TextView tvMobileSwitch;
    @Bind(R.id.tvEmailSwitch)
    TextView tvEmailSwitch;

    /**
     * setAllowNoticeChecked sets this to true just after it flips the switch. The next change
     * callback resets it to false and skips the server update.
     */
    private boolean isAll = false;



    @Override
    protected int provideContentViewId() {
        return R.layout.aty_alarm_notification;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Runs the base setup first. The spacer view takes the full width and the status-bar height
     * that LayoutUtil reports.
     */
    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitlte.setText(R.string.alarm_noti_msg1);
        tvTitleRight.setVisibility(View.GONE);
        // The SMS row is shown only in the domestic version. Elsewhere its click listener is still
        // set, but the hidden row cannot be tapped.
        if (!AppBaseConfig.isDomesticVersion()) {
            reMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than once in initView, refreshes the switch and the three status
        // labels after returning from the push, SMS or email screens.
        requestNoticeData();
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnAllowNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, final boolean isChecked) {
                // Consumes the flag set by setAllowNoticeChecked. Only a change with isAll false
                // reaches the server.
                if (isAll) {
                    //程序控制
                    isAll = false;
                } else {
                    //用户手动点击
                    Map<String, String> params = new HashMap<String, String>();
                    // The server takes the new state as a string: "1" for on, "0" for off.
                    if (isChecked) {
                        params.put("allTotalSwitch", "1");
                    } else {
                        params.put("allTotalSwitch", "0");
                    }
                    HttpRequests.SingletonHolder
                            .getHttpRequests()
                            .requestAlarmUpdateNoticeLevel(new BaseSubscriber<ApiRequest<PushDetail>>(AlarmNotificationActivity.this) {
                                @Override
                                public void errorDispose(ApiException apiException) {
                                    ToastUtil.showToast(apiException.getErrorMsg());
                                    // On a failed request the switch goes back to its state before
                                    // the tap. Because the rollback goes through
                                    // setAllowNoticeChecked, it sends no second update.
                                    setAllowNoticeChecked(!isChecked);
                                }

                                @Override
                                public void onSuccess(ApiRequest<PushDetail> apiRequest) {
                                    // A response whose code is not HTTP_SUCCESS is handled like a
                                    // failure: its message is shown and the switch is rolled back.
                                    if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                                        ToastUtil.showToast(apiRequest.getMsg());
                                        setAllowNoticeChecked(!isChecked);
                                        return;
                                    }
                                    // lnAll is shown or hidden only after the server has confirmed
                                    // the change.
                                    if (isChecked) {
                                        lnAll.setVisibility(View.VISIBLE);
                                        ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                                    } else {
                                        ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                                        lnAll.setVisibility(View.GONE);
                                    }
                                }
                            }, params);
                }
            }
        });
        rePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AlarmNotificationActivity.this, PushControlActivity.class));
            }
        });
        reMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmNotificationActivity.this, SmsEmailNoticeActivity.class);
                // Both the SMS and email rows open SmsEmailNoticeActivity. Only the state extra
                // differs: "sms" here and "email" below.
                intent.putExtra("state", "sms");
                startActivity(intent);
            }
        });
        reEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmNotificationActivity.this, SmsEmailNoticeActivity.class);
                intent.putExtra("state", "email");
                startActivity(intent);
            }
        });
    }

    /**
     * 获取通知方式
     */
    private void requestNoticeData() {
        // Fetches the current settings with the user's token and applies each field that is not
        // null. A response whose code is not HTTP_SUCCESS is dropped silently, while a request
        // error is shown as a toast.
        HttpRequests.SingletonHolder
                .getHttpRequests()
                .requestAlarmFindLevel(new BaseSubscriber<ApiRequest<PushDetail>>(this) {
                    @Override
                    public void errorDispose(ApiException apiException) {
                        ToastUtil.showToast(apiException.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<PushDetail> apiRequest) {
                        if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                            return;
                        }

                        // Each value is an Integer, so a null value leaves its view as it was.
                        Integer allTotalSwitch = apiRequest.getData().getAllTotalSwitch();
                        Integer totalSwitch = apiRequest.getData().getTotalSwitch();
                        Integer mobileSwitch = apiRequest.getData().getMobileSwitch();
                        Integer emailSwitch = apiRequest.getData().getEmailSwitch();
                        if (allTotalSwitch != null) {
                            // An allTotalSwitch of 1 turns the master switch on and shows lnAll.
                            // Any other value, such as 0 or 2, turns it off and hides lnAll. Going
                            // through setAllowNoticeChecked keeps this sync from posting an update
                            // back.
                            if (allTotalSwitch == 1) {
                                setAllowNoticeChecked(true);
                                lnAll.setVisibility(View.VISIBLE);
                            } else {
                                setAllowNoticeChecked(false);
                                lnAll.setVisibility(View.GONE);
                            }
                        }
                        if (totalSwitch != null) {
                            // For each channel label, 0 shows alarm_noti_msg8 and any other value
                            // shows alarm_noti_msg7. For example, mobileSwitch 1 gives
                            // alarm_noti_msg7.
                            if (totalSwitch == 0) {
                                tvTotalSwitch.setText(R.string.alarm_noti_msg8);
                            } else {
                                tvTotalSwitch.setText(R.string.alarm_noti_msg7);
                            }
                        }
                        if (mobileSwitch != null) {
                            if (mobileSwitch == 0) {
                                tvMobileSwitch.setText(R.string.alarm_noti_msg8);
                            } else {
                                tvMobileSwitch.setText(R.string.alarm_noti_msg7);
                            }
                        }
                        if (emailSwitch != null) {
                            if (emailSwitch == 0) {
                                tvEmailSwitch.setText(R.string.alarm_noti_msg8);
                            } else {
                                tvEmailSwitch.setText(R.string.alarm_noti_msg7);
                            }
                        }
                    }
                }, MyApp.getToken());
    }

    /**
     * isAll is set only when the state really changes. A call with the state the switch already
     * has leaves the flag false, so the next user tap still reaches the server.
     */
    private void setAllowNoticeChecked(boolean checked) {
        // The switch reports only a real change, and after this returns; the flag marks it as ours.
        if (btnAllowNotice.isChecked() != checked) {
            btnAllowNotice.setChecked(checked);
            isAll = true;
        }
    }
}
