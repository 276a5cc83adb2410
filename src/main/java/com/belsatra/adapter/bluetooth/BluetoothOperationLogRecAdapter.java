/*
 * Renders each Bluetooth log entry as one line of text, made of an optional bracketed time
 * followed by the sent and received strings.
 */
package com.belsatra.adapter.bluetooth;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.mvp.model.bluetooth.BluetoothLogInfo;

import org.jetbrains.annotations.NotNull;

public class BluetoothOperationLogRecAdapter extends BaseQuickAdapter<BluetoothLogInfo, BaseViewHolder> {

    public BluetoothOperationLogRecAdapter() {
        super(R.layout.item_operation_log);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BluetoothLogInfo item) {

        // Each empty part is skipped. For example, time "T1", tx "01 02" and an empty rx give
        // "[T1]01 02".
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(item.getTimeStr())){
            sb.append("[");
            sb.append(item.getTimeStr());
            sb.append("]");
        }

        if(!TextUtils.isEmpty(item.getTxStr())){
            sb.append(item.getTxStr());
        }
        if(!TextUtils.isEmpty(item.getRxStr())){
            sb.append(item.getRxStr());
        }

        helper.setText(R.id.log,sb);
    }
}
