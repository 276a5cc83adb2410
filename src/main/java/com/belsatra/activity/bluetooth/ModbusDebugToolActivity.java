package com.belsatra.activity.bluetooth;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Modbus调试工具
 */
public class ModbusDebugToolActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.inputOrder)
    EditText inputOrderView;
    @Bind(R.id.crcCheck)
    Button crcCheckBtn;
    @Bind(R.id.send)
    Button sendBtn;
    @Bind(R.id.tx)
    TextView txView;
    @Bind(R.id.rx)
    TextView rxView;
    @Bind(R.id.operationLog)
    TextView operationLogView;

    /**
     * Handles back, CRC check, send and the log link. Each branch returns, so one tap runs at most
     * one action.
     */
    @OnClick({R.id.btn_back, R.id.crcCheck, R.id.send, R.id.operationLog})
    public void onClick(View view) {
        // A null view is ignored rather than failing on getId().
        if (view == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_back) {
            //返回
            finish();
            return;
        }

        if (id == R.id.crcCheck) {
            //CRC校验
            return;
        }

        if (id == R.id.send) {
            //发送按钮
            return;
        }

        if (id == R.id.operationLog) {
            //操作日志
            startActivity(new Intent(this, BluetoothOperationLogActivity.class));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_modbus_debug_tool;
    }

    /**
     * This screen has no presenter, so the base class is given null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Dark status bar icons on white; titleLayout gets a top margin so it sits below the
        // status bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorWhite)
                .init();
        titleView.setText(R.string.modbus_debug_tool);
    }
}
