/*
 * Shows one switch that turns an alarm setting on or off on the server and keeps the switch in
 * step with the result. initView sets up the status-bar spacer and title. initData sets the
 * starting switch state from the "alarmzu" intent extra. initListener wires the back button, a
 * help dialog and the switch. Each user toggle sends "1" or "0" through requestAlarmupdatelevel.
 * On an error the switch is flipped back, with isFirst set so that the flip back is not sent as a
 * new request.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.ToastUtil;

public class GroupCAlarmActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.img_wen)
    ImageView img_wen;
    @Bind(R.id.switch_alalrm)
    SwitchButton switch_alalrm;
    /**
     * Holds the raw "alarmzu" extra. Only the exact string "1" counts as on.
     */
    private String alarmLever ="";
    /**
     * While true, the next onCheckedChanged call is swallowed and the flag is reset. Only the two
     * errorDispose callbacks set it, just before they call setChecked to undo the failed toggle.
     */
    private boolean isFirst=false;
    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Gives view_title the status-bar height, so the layout drawn full screen starts below the
        // status bar.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);

        tv_title.setText(R.string.sta_zuchuan);
        tv_title_right.setVisibility(View.GONE);

        alarmLever = getIntent().getStringExtra("alarmzu");

    }

    @Override
    public void initData() {
        super.initData();
        alarmLever = getIntent().getStringExtra("alarmzu");
        // The literal is the receiver of equals, so a missing extra (null) or any value other than
        // "1" sets the switch off instead of throwing.
        if("1".equals(alarmLever)){
            switch_alalrm.setChecked(true);
        }else{
            switch_alalrm.setChecked(false);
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

        img_wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.dialogToast(GroupCAlarmActivity.this,getResources().getString(R.string.sta_zuchuan_msg));
            }
        });
        switch_alalrm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // A programmatic rollback from an error callback lands here, consumes the flag,
                // and sends nothing.
                if(isFirst){
                    isFirst = false;
                }else{
                    if(isChecked){//打开组串告警
                        // The trailing "1" argument is the value sent to the server for the on
                        // state. The subscriber is built with this activity as its context.
                        HttpRequests.SingletonHolder.getHttpRequests().
                                requestAlarmupdatelevel(new BaseSubscriber<ApiRequest<String>>(GroupCAlarmActivity.this) {
                                                            @Override
                                                            public void errorDispose(ApiException e) {
                                                                // Shows the message and turns the switch back off
                                                                // without sending another request.
                                                                ToastUtil.showToast(e.getErrorMsg());
                                                                isFirst = true;
                                                                switch_alalrm.setChecked(false);
                                                            }
                                                            @Override
                                                            public void onSuccess(ApiRequest<String> request) {
                                                                // Only a code equal to Constants.Http.HTTP_SUCCESS
                                                                // shows the confirmation toast. Any other code
                                                                // reaching onSuccess shows nothing and leaves the
                                                                // switch in its new position.
                                                                if(Constants.Http.HTTP_SUCCESS.equals(request.getCode())){
                                                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg13));
                                                                }
                                                            }
                                                        }
                                ,"1"
                                );

                    }else{//关闭组串告警
                        // Mirrors the on branch but sends "0". Its error path turns the switch
                        // back on.
                        HttpRequests.SingletonHolder.getHttpRequests().
                                requestAlarmupdatelevel(new BaseSubscriber<ApiRequest<String>>(GroupCAlarmActivity.this) {
                                                            @Override
                                                            public void errorDispose(ApiException e) {
                                                                ToastUtil.showToast(e.getErrorMsg());
                                                                isFirst = true;
                                                                switch_alalrm.setChecked(true);
                                                            }
                                                            @Override
                                                            public void onSuccess(ApiRequest<String> request) {
                                                                if(Constants.Http.HTTP_SUCCESS.equals(request.getCode())){
                                                                    ToastUtil.showToast(getResources().getString(R.string.alarm_noti_msg14));
                                                                }
                                                            }
                                                        }
                                ,"0"
                                );
                    }


                }

            }
        });

    }

    @Override
    protected int provideContentViewId() {
        // Layout that the base class inflates. It must contain every id that the ViewBinder
        // requires, or binding fails.
        return R.layout.aty_groupcalarm;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through the HttpRequests singleton.
        return null;
    }

}
