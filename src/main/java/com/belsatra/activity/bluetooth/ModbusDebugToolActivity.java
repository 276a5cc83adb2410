/*
 * A screen for sending raw Modbus frames over Bluetooth. The user types a hex frame, can have a
 * CRC16 appended, sends it, and then sees the sent frame and the reply. Every click reaches
 * onClick, which strips spaces and checks that the input is whole hex bytes before the CRC and
 * send actions run. A reply arrives as an EventBus MessageEvent carrying TAG_REPLY, the same tag
 * passed to BlueGroupUnpackUtils.sendCommand, and onEvent shows it on the main thread. initView
 * registers with EventBus and onDestroy unregisters, so replies reach only a live screen.
 */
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
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.bluetooth.BlueGroupUnpackUtils;
import com.belsatra.utils.bluetooth.CRC16Util;
import com.belsatra.utils.bluetooth.RadixUtil;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
     * Tag sent along with each command and matched in onEvent to pick out replies meant for this
     * screen.
     */
    private static final String TAG_REPLY = "modbus_debug_reply";

    @OnClick({R.id.btn_back, R.id.crcCheck, R.id.send, R.id.operationLog})
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_back) {
            //返回
            finish();
            return;
        }

        // The typed frame is hex bytes; spaces between them are dropped.
        String order = inputOrderView.getText().toString().replace(" ", "");
        // Only whole bytes pass. For example, "01 03 00 00" becomes "01030000" and matches, while
        // "0103A" (odd length) or "01G3" is rejected with a toast. The operationLog click skips
        // this check.
        if ((id == R.id.crcCheck || id == R.id.send) && !order.matches("([0-9a-fA-F]{2})+")) {
            ToastUtil.showToast(R.string.p11_modbus_order_error);
            return;
        }

        // The hex is decoded to bytes, their CRC16 is computed, and its hex is appended to the
        // text. Pressing the button twice therefore appends a second CRC, computed over the first.
        if (id == R.id.crcCheck) {
            //CRC校验: appends the frame's CRC, low byte first
            inputOrderView.setText(order + RadixUtil.bytes2String(CRC16Util.getCrc16(RadixUtil.hexStrToByteArray(order))));
            return;
        }

        if (id == R.id.send) {
            //发送按钮
            txView.setText(order);
            // Clearing rx before sending means an empty reply view shows that no tagged reply has
            // arrived yet for this frame.
            rxView.setText("");
            BlueGroupUnpackUtils.sendCommand(order, TAG_REPLY);
            return;
        }

        if (id == R.id.operationLog) {
            //操作日志
            startActivity(new Intent(this, BluetoothOperationLogActivity.class));
        }
    }

    /**
     * The device's reply to the frame sent, as hex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Events with any other message are ignored. For a match, the value of the first entry in
        // the event's list is shown as the reply.
        if (TAG_REPLY.equals(event.getMessage())) {
            rxView.setText(event.getBlueInfoList().get(0).getValue());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering replies to, and
        // keeping a reference to, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_modbus_debug_tool;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen calls the Bluetooth utilities directly.
        return null;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.titleLayout)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorWhite)
                .init();
        titleView.setText(R.string.modbus_debug_tool);
        // Registration happens here, after the views are set up, and is undone in onDestroy.
        EventBus.getDefault().register(this);
    }
}
