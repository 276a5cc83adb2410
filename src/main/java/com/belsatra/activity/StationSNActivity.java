/*
 * Takes a collector SN, typed in or prefilled from the "code" extra, checks it with
 * requestCollectorCheckExist, and on success opens SnSuccActivity with the SN and the coordinates
 * the server returns. Other replies are shown in dialogs, and failures are shown as toasts. The
 * activity registers with EventBus in initView and unregisters in onDestroy; an
 * ActivityAddStaEvent arriving in between closes it.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.belsatra.mvp.model.ActivityAddStaEvent;
import com.belsatra.mvp.model.SNLatBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UpperCaseTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationSNActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.edit_work_title)
    EditText edit_work_title;
    @Bind(R.id.view_title)
    View view_title;
    String SNNum;
    String snCode;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_sta_sn;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        //状态栏高度占位
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
        (ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.stasn_msg1);
        tv_title_right.setText(R.string.wancheng);
        edit_work_title.setHint(R.string.station_sn);
        // The transformation only changes how the text is displayed and leaves the stored text as
        // typed, which is why the SN is upper-cased again before it is sent.
        edit_work_title.setTransformationMethod(new UpperCaseTransform());
        // A missing extra yields null, which setText shows as an empty field.
        snCode = getIntent().getStringExtra("code");
        edit_work_title.setText(snCode);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //校验采集器是否存在
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed SN is checked, and an empty value stops with a toast before any
                // request is made.
                SNNum = edit_work_title.getText().toString().trim();
                if (StringUtil.isEmpty(SNNum)) {
                    ToastUtil.showToast(getResources().getString(R.string.stasn_msg2));
                    return;
                }
                // The upper-cased value is sent, passed on and shown in dialogs, so all three use
                // the same spelling; it is final because the callback reads it.
                final String checkedSn = SNNum.toUpperCase();
                HttpRequests.SingletonHolder.getHttpRequests().requestCollectorCheckExist(
                        new BaseSubscriber<ApiRequest<SNLatBean>>(StationSNActivity.this) {
                            @Override
                            public void onSuccess(ApiRequest<SNLatBean> request) {
                                // On the success code, SnSuccActivity gets "sncode", "state" set
                                // to "1", and "caiLat"/"caiLon" from the reply; this screen stays
                                // open until back is pressed or the event arrives.
                                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                    Intent strintent = new Intent(StationSNActivity.this, SnSuccActivity.class);
                                    strintent.putExtra("sncode", checkedSn);
                                    strintent.putExtra("state", "1");
                                    strintent.putExtra("caiLat", request.getData().getLatitude());
                                    strintent.putExtra("caiLon", request.getData().getLongitude());
                                    startActivity(strintent);
                                }else if("B0029".equals(request.getCode())){
                                    new GlDialog(StationSNActivity.this).builder()
                                            .setMsg(getResources().getString(R.string.scan_info)+"\n"+checkedSn)
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            }).show();
                                } else {
                                    new GlDialog(StationSNActivity.this)
                                            .builder()
                                            .setMsg(request.getMsg())
                                            .setPositiveButton("确定",
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                        }
                                                    }).show();
                                }

                            }

                            @Override
                            public void errorDispose(ApiException e) {
                                ToastUtil.showToast(e.getErrorMsg());
                            }
                        }, checkedSn);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityAddStaEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView, so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
