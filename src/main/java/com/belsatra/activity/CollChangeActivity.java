/*
 * Shows the collector-replacement screen and hands off to a QR scanner. initView sizes a
 * status-bar spacer, sets the title, reads the collector id and old serial from the launching
 * intent, and registers on the default EventBus. initData picks a localized illustration. The
 * change button requests camera permission and then opens CaptureActivity with the mode
 * coll_change plus the id and serial. The screen closes when an ActivityChangeCollEvent arrives,
 * and it unregisters from EventBus in onDestroy.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.ActivityChangeCollEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.permission.GlPermissionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 替换采集器
 *
 */

public class CollChangeActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_change_coll)
    Button btn_change_coll;
    @Bind(R.id.img_coll_change2)
    ImageView changeCollView;

    private String collId;
    private String oldSn;



    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_coll_change;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The title spacer takes the full width and a height equal to the status-bar height
        // reported by LayoutUtil.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this)
        );
        view_title.setLayoutParams(lp);


        tv_title.setText(getResources().getString(R.string.coll_change_title));
        tv_title_right.setVisibility(View.INVISIBLE);
        // Either extra is null if the caller omitted it, and it is forwarded as is to the scanner.
        collId=getIntent().getStringExtra("collid");
        oldSn=getIntent().getStringExtra("oldSn");

        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Domestic builds show the Chinese illustration, and all others show the English one.
        if(AppBaseConfig.isDomesticVersion()){
            changeCollView.setImageResource(R.drawable.icon_change_datalogger_zh);
        }else
            changeCollView.setImageResource(R.drawable.icon_change_datalogger_en);

    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(v -> finish());
        btn_change_coll.setOnClickListener(v -> {
            // The scanner is started only from the callback passed to reqCameraPerm, with
            // R.string.sta_msg5 supplied as the permission message.
            GlPermissionUtils.reqCameraPerm(CollChangeActivity.this,R.string.sta_msg5, permissions -> {
                Intent intent = new Intent(CollChangeActivity.this, CaptureActivity.class);
                // The zxing key carries the mode string, and the collector id and old serial
                // travel under their own keys.
                intent.putExtra("zxing","coll_change");
                intent.putExtra("coll_change_coll_id",collId);
                intent.putExtra("coll_change_old_sn",oldSn);
                startActivity(intent);
            });
        });
    }

    //替换采集器完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityChangeCollEvent event){
        // ThreadMode.MAIN delivers the event on the UI thread, so finish closes this screen safely
        // once the replacement is reported done.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in initView, so a destroyed activity no longer
        // receives events and EventBus drops its reference.
        EventBus.getDefault().unregister(this);
    }
}
