/*
 * Menu screen whose entries each open another activity: StorageCollActivity,
 * YJPWInputCollActivity, DataMoveActivity, NearDeviceDebugActivity and AssociateSIMCardActivity.
 * Two entries first check a role and show a no-permission dialog instead of opening. Two entries
 * are hidden outside the domestic build. The activity registers with EventBus in initView and
 * unregisters in onDestroy, so a ToolFinishEvent posted by StorageCollActivity closes this menu as
 * well.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.bluetooth.NearDeviceDebugActivity;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.ToolFinishEvent;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工具
 */
public class ToolActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.re_storage_tool)
    RelativeLayout re_storage_tool;
    @Bind(R.id.re_yjpw)
    RelativeLayout re_yjpw;
    @Bind(R.id.re_qianyi)
    RelativeLayout re_qianyi;
    @Bind(R.id.reNearConnect)
    RelativeLayout reNearConnect;
    @Bind(R.id.reSim)
    RelativeLayout reSim;


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_tool;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        super.initView();

        // As in the storage screen, the full-screen layout is paired with view_title sized to the
        // status bar's height.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams expand = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(expand);
        tv_title.setText(R.string.my_msg18);
        tv_title_right.setVisibility(View.INVISIBLE);

        // Registered here and unregistered in onDestroy; onEvent is delivered only while
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Outside the domestic configuration, the near-connect and SIM rows are set to GONE and
        // take no space in the list.
        if (!AppBaseConfig.isDomesticVersion()) {
            reNearConnect.setVisibility(View.GONE);
            reSim.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //入库采集
        re_storage_tool.setOnClickListener(v -> {
            // The click is reported before the permission check, so it is counted even when access
            // is refused.
            UmengUtils.withRoleOnClick(this,"stock_in_click");
            // A true result from the check shows the no_permission dialog and blocks entry; only a
            // false result opens StorageCollActivity.
            if (UserManagerUtils.checkWarehousingManager()) {
                DialogUtils.dialogToast(this, this.getResources().getString(R.string.no_permission));
                return;
            }
            Intent intent = new Intent(ToolActivity.this, StorageCollActivity.class);
            startActivity(intent);
        });

        //一键配网
        re_yjpw.setOnClickListener(v -> {
            UmengUtils.withRoleOnClick(this,"wifi_set_3_click");
            startActivity(new Intent(this, YJPWInputCollActivity.class));
        });

        //数据迁移
        re_qianyi.setOnClickListener(v -> {
            UmengUtils.withRoleOnClick(this,"data_migrate_2_click");
            if (UserManagerUtils.checkataMigrationManager()) {
                DialogUtils.dialogToast(this, this.getResources().getString(R.string.no_permission));
                return;
            }
            Intent intent = new Intent(ToolActivity.this, DataMoveActivity.class);
            // The target screen receives the extra "range" with the string value "1".
            intent.putExtra("range", "1");
            startActivity(intent);
        });

        //近场连接
        reNearConnect.setOnClickListener(v -> {
            startActivity(new Intent(this, NearDeviceDebugActivity.class));
        });

        //关联SIM卡
        reSim.setOnClickListener(v->{
            // A quick second tap is ignored, so double taps do not start AssociateSIMCardActivity
            // twice.
            if (StringUtil.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(ToolActivity.this, AssociateSIMCardActivity.class);
            startActivity(intent);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolFinishEvent toolfinishEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
