/*
 * Last screen of the flow, which shows either the re_error panel or the ln_succ panel depending on
 * the "state" extra. initData reads sn, wifi name, wifi password and state from the intent and
 * fills the chosen panel. Back and re_sure only close the screen. re_peizhi posts a
 * YJPWFinishEvent so open YJPWInputCollActivity screens close, then starts a fresh
 * YJPWInputCollActivity with the same sn and wifi extras and finishes itself.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.YJPWFinishEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class YJPWResultActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.scrollView_error)
    ScrollView scrollView_error;
    @Bind(R.id.ln_succ)
    LinearLayout ln_succ;
    @Bind(R.id.re_error)
    RelativeLayout re_error;
    @Bind(R.id.tv_sn)
    TextView tv_sn;
    @Bind(R.id.tv_wifi_pass)
    TextView tv_wifi_pass;
    @Bind(R.id.tv_wifi_name)
    TextView tv_wifi_name;
    @Bind(R.id.tv_succ_sn)
    TextView tv_succ_sn;
    @Bind(R.id.tv_succ_wifi_name)
    TextView tv_succ_wifi_name;
    @Bind(R.id.re_peizhi)
    RelativeLayout re_peizhi;
    @Bind(R.id.re_sure)
    RelativeLayout re_sure;

    private String sn;
    private  String wifiName;
    private String wifiPass;
    /**
     * state picks the panel in initData: "1" or any other non-empty value.
     */
    private String state;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(textParams);
        // yjpw_msg28 is the default title and stays when state is empty or missing.
        tv_title.setText(R.string.yjpw_msg28);
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        sn = getIntent().getStringExtra("sn");
        wifiName = getIntent().getStringExtra("wifiname");
        wifiPass = getIntent().getStringExtra("wifipass");
        state = getIntent().getStringExtra("state");
        // With a null or empty state neither panel's visibility is changed, so the layout's own
        // settings decide what shows.
        if(!StringUtil.isEmpty(state)){
            // State "1" hides ln_succ and shows re_error under title yjpw_msg17 with sn, wifi name
            // and password; any other value, e.g. "0", shows ln_succ with sn and wifi name only.
            if("1".equals(state)){
                ln_succ.setVisibility(View.GONE);
                re_error.setVisibility(View.VISIBLE);
                tv_title.setText(R.string.yjpw_msg17);
                tv_sn.setText(sn);
                tv_wifi_name.setText(wifiName);
                tv_wifi_pass.setText(wifiPass);
            }else{
                ln_succ.setVisibility(View.VISIBLE);
                re_error.setVisibility(View.GONE);
                tv_title.setText(R.string.yjpw_msg28);
                tv_succ_sn.setText(sn);
                tv_succ_wifi_name.setText(wifiName);
            }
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

        re_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        re_peizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before startActivity, so only YJPWInputCollActivity
                // instances that are already registered finish; the new one registers later and is
                // not reached.
                EventBus.getDefault().post(new YJPWFinishEvent("finish"));

                Intent intent = new Intent(YJPWResultActivity.this, YJPWInputCollActivity.class);
                // Passing the same extras makes the new screen prefill sn and enable next, and
                // keeps the wifi pair for forwarding to YJPWConnectActivity.
                intent.putExtra("sn", sn);
                intent.putExtra("wifiname", wifiName);
                intent.putExtra("wifipass", wifiPass);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_yjpw_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
