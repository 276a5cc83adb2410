/*
 * Shared notice settings screen for either email or SMS, chosen by the "state" extra: "email"
 * selects email, and any other value or none selects mobile. initData fills in the titles and the
 * stored address or number, then fetches the current switch values to set the toggle. Changing the
 * toggle sends the new value for the chosen channel. The row opens the screen that edits the email
 * or the phone number. The isOpen flag links the fetch callback to the toggle listener.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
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
import com.belsatra.mvp.model.PushDetail;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/***
 * 短信与邮箱通知
 * 通用页面
 *
 */

public class SmsEmailNoticeActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitlte;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.btnOpenNotice)
    SwitchButton btnOpenNotice;
    @Bind(R.id.tvNotice)
    TextView tvNotice;
    @Bind(R.id.tvBindNotice)
    TextView tvBindNotice;
    @Bind(R.id.reSendChange)
    RelativeLayout reSendChange;
    @Bind(R.id.tvInfo)
    TextView tvInfo;

    /**
     * Set to true by requestNoticeData when the server reports the channel switched on. While it
     * is true, the next toggle change only resets it to false and sends no request.
     */
    private boolean isOpen = false;
    /**
     * Value of "state" that selects the email channel; equals is called on this constant, so a
     * null state selects mobile without failing.
     */
    private String emailShow = "email";
    private String state;
    private String email;
    private String mobile;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitlte.setText(R.string.alarm_noti_msg4);
        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        state = intent.getStringExtra("state");
        // The mobile number is read for both channels but is only shown when the channel is not
        // email.
        mobile= LocalConfigManager.getInstance().getProperty("usermoble");
      if (emailShow.equals(state)){
          email = LocalConfigManager.getInstance().getProperty("useremail");
          tvTitlte.setText(R.string.alarm_noti_msg5);
          tvNotice.setText(R.string.alarm_noti_msg5);
          tvBindNotice.setText(R.string.alarm_noti_msg10);
          // An empty value or "--" is not shown, e.g. a stored email of "--" leaves tvInfo
          // untouched.
          if (!StringUtil.isEmpty(email)&&!"--".equals(email)) {
              tvInfo.setText(email);
          }
      } else if (!StringUtil.isEmpty(mobile)&&!"--".equals(mobile)) {
              tvInfo.setText(mobile);
          }

        // The fetch runs after state is set because its callback uses state to choose which switch
        // value to apply.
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
        btnOpenNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
                if (isOpen) {
                    isOpen = false;
                } else {
                    // Only one key is sent, for the channel of this screen; e.g. the email screen
                    // switched off sends emailSwitch=0, and the SMS screen switched on sends
                    // mobileSwitch=1.
                    Map<String, String> map = new HashMap<>();
                    if (isChecked) {
                        if (emailShow.equals(state)) {
                            map.put("emailSwitch", "1");
                        } else {
                            map.put("mobileSwitch", "1");
                        }
                    } else {
                        if (emailShow.equals(state)) {
                            map.put("emailSwitch", "0");
                        } else {
                            map.put("mobileSwitch", "0");
                        }
                    }
                    HttpRequests.SingletonHolder.getHttpRequests()
                            .requestAlarmUpdateNoticeLevel(new BaseSubscriber<ApiRequest<PushDetail>>(SmsEmailNoticeActivity.this) {
                                @Override
                                public void errorDispose(ApiException e) {
                                    ToastUtil.showToast(e.getErrorMsg());
                                }

                                @Override
                                public void onSuccess(ApiRequest<PushDetail> pushDetailApiRequest) {
                                    String code = pushDetailApiRequest.getCode();
                                    if ("0".equals(code)) {
                                        if (isChecked){
                                            ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                                        } else {
                                            ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                                        }
                                    } else {
                                        ToastUtil.showToast(pushDetailApiRequest.getMsg());
                                    }

                                }
                            }, map);
                }
            }
        });
        reSendChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text here is the shown email or phone number for either channel. type is "0"
                // when nothing is shown and "1" otherwise, and it is passed to the edit screen
                // along with the current value.
                String email=tvInfo.getText().toString().trim();
                String type="";
                if (StringUtil.isEmpty(email)){
                    type="0";
                }else {
                    type="1";
                }
                if (emailShow.equals(state)){
                    Intent intent=new Intent(SmsEmailNoticeActivity.this, UserEmailActivity.class);
                    intent.putExtra("oldemail",email);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(SmsEmailNoticeActivity.this, UserPhoneActivity.class);
                    intent.putExtra("oldphone",email);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 请求数据，确定SwitchBtn开关状态
     */
    private void requestNoticeData() {
        // The query is sent with the app token, and its result sets the toggle's initial state and
        // isOpen.
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestAlarmFindLevel(new BaseSubscriber<ApiRequest<PushDetail>>(this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<PushDetail> pushDetailApiRequest) {
                        String code = pushDetailApiRequest.getCode();

                        // Any code other than "0" leaves the toggle and isOpen unchanged and shows
                        // no message.
                        if (!"0".equals(code)) {
                            return;
                        }
                        Integer mobileSwitch = pushDetailApiRequest.getData().getMobileSwitch();
                        Integer emailSwitch = pushDetailApiRequest.getData().getEmailSwitch();
                        // The switches are nullable Integers. A null leaves the toggle as it is, 0
                        // turns it off, and any other value turns it on and sets isOpen.
                        if (emailShow.equals(state)) {
                            if (emailSwitch != null) {
                                if (emailSwitch == 0) {
                                    btnOpenNotice.setChecked(false);
                                    isOpen = false;
                                } else {
                                    btnOpenNotice.setChecked(true);
                                    isOpen = true;
                                }
                            }
                        } else {
                            if (mobileSwitch != null) {
                                if (mobileSwitch == 0) {
                                    btnOpenNotice.setChecked(false);
                                    isOpen = false;
                                } else {
                                    btnOpenNotice.setChecked(true);
                                    isOpen = true;
                                }
                            }
                        }
                    }
                }, MyApp.getToken());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_sms_email;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go straight through the HttpRequests singleton.
        return null;
    }
}
