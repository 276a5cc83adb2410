/*
 * Confirms an entered or scanned SN and offers two next steps. One opens BindStationActivity with
 * the SN; the other opens AddStationActivity with it after a location permission request. initView
 * reads sncode, state, caiLat and caiLon from the Intent and registers with EventBus. onDestroy
 * unregisters it, and in between any posted ActivityAddStaEvent closes this screen.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.ActivityAddStaEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.permission.GlPermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 录入或者扫描SN成功的页面
 */
public class SnSuccActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;//标题前景view
    @Bind(R.id.btn_back)
    Button btn_back;//返回按钮
    @Bind(R.id.tv_title)
    TextView tv_title;// btn_back旁标题
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;//右侧按钮

    @Bind(R.id.tv_sn)
    TextView tv_sn;
    @Bind(R.id.btn_guanlian)
    Button btn_guanlian;
    @Bind(R.id.btn_build)
    Button btn_build;
    @Bind(R.id.tv_name)
    TextView tv_name;

    /**
     * 是录入还是扫描
     **/
    int state = 0;
    String snNUm;
    String caiLatitude, caiLongitude;// 经纬度，传给新建电站页面

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_snsucc;
    }

    @Override
    public void initView() {
        //全屏
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);
        tv_title_right.setVisibility(View.INVISIBLE);

        snNUm = getIntent().getStringExtra("sncode");
        // The state extra is a decimal string: "0" selects the input_scan texts and "1" selects
        // the input_succ texts. Any other number leaves the layout's own texts.
        state = Integer.parseInt(getIntent().getStringExtra("state"));
        caiLatitude = getIntent().getStringExtra("caiLat");
        caiLongitude = getIntent().getStringExtra("caiLon");
        tv_sn.setText(snNUm);
        switch (state) {
            case 0:
                tv_title.setText(R.string.input_scan);
                tv_name.setText(R.string.input_scan);
                break;

            case 1:
                tv_title.setText(R.string.input_succ);
                tv_name.setText(R.string.input_succ);
                break;

            default:
                break;
        }

        // Registered here and unregistered in onDestroy, so onEvent can be delivered only while
        // the screen exists.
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
        btn_guanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which isFastDoubleClick returns true are ignored, so a quick repeat
                // doesn't start a second BindStationActivity.
                if (!StringUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(SnSuccActivity.this, BindStationActivity.class);
                    intent.putExtra("sncode", snNUm);
                    startActivity(intent);
                }
            }
        });
        // 先申请定位权限，再打开新建电站页面
        btn_build.setOnClickListener(view -> {
            // The intent is built inside the permission callback, so AddStationActivity starts
            // only if reqLocationPerm invokes it. state "3" is sent as a string, and the
            // coordinates are forwarded as received, null when the extras were absent.
            GlPermissionUtils.reqLocationPerm(this, R.string.gin_local_quan, data -> {
                Intent intent = new Intent(SnSuccActivity.this, AddStationActivity.class);
                intent.putExtra("sncode", snNUm);
                intent.putExtra("state", "3");
                intent.putExtra("caiLat", caiLatitude);
                intent.putExtra("caiLon", caiLongitude);
                startActivity(intent);
            });
        });
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityAddStaEvent event) {
        finish();
    }

    /**
     * Unregistering stops EventBus from keeping a reference to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
