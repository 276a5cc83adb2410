/*
 * Shows a modal picker over a list of strings on a LoopView wheel, with a message line that
 * follows the selected item, and hands the chosen string to an OnSelectedListener when OK is
 * pressed. The constructor only stores the list and the start index, while onCreate finds the
 * views and wires them. The field position is shared: the wheel callback writes it and the OK
 * handler reads it.
 */
package com.belsatra.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belsatra.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

public class WheelViewDialog extends Dialog {
    private LoopView loopView;
    private ArrayList<String> stringArrayList = new ArrayList<>();
    private int position = 0;
    private Button btn_ok, btn_cancle;
    private OnSelectedListener listener;
    private TextView tv_msg;

    //实例化dialog
    public WheelViewDialog(@NonNull Context context, ArrayList<String> stringArrayList, int position) {
        // The index must lie inside the list, because onCreate reads that element at once and an
        // out-of-range value throws IndexOutOfBoundsException.
        super(context);
        this.stringArrayList = stringArrayList;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_view);
        // Taps outside the dialog do not close it, so the buttons (or the back key, under Dialog
        // defaults) end it.
        setCanceledOnTouchOutside(false);
        loopView = findViewById(R.id.loopView);
        btn_ok = findViewById(R.id.btn_ok);
        btn_cancle = findViewById(R.id.btn_cancel);
        tv_msg = findViewById(R.id.tv_msg);

        // An item equal to the pushImmediately string shows the fixed pushImmediatelyTip text, and
        // any other item is put into the delayPushTip format text.
        if (getContext().getString(R.string.mine_setting_alarmNotice_pushNotification_pushImmediately).equals(stringArrayList.get(position))) {
            tv_msg.setText(R.string.mine_setting_alarmNotice_pushNotification_pushImmediatelyTip);
        } else {
            tv_msg.setText(String.format(getContext().getString(R.string.mine_setting_alarmNotice_pushNotification_delayPushTip), stringArrayList.get(position)));
        }

        loopView.setItems(stringArrayList);
        loopView.setInitPosition(position);
        loopView.setNotLoop();
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // An empty item is ignored, so position and the message keep their previous values
                // and OK can never return an empty string picked on the wheel.
                if (TextUtils.isEmpty(stringArrayList.get(index))) {
                } else {
                    position = index;
                    if (getContext().getString(R.string.mine_setting_alarmNotice_pushNotification_pushImmediately).equals(stringArrayList.get(index))) {
                        tv_msg.setText(getContext().getString(R.string.mine_setting_alarmNotice_pushNotification_pushImmediatelyTip));
                    } else {
                        tv_msg.setText(String.format(getContext().getString(R.string.mine_setting_alarmNotice_pushNotification_delayPushTip), stringArrayList.get(index)));
                    }
                }
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported when no listener is set or the stored item is empty, yet the
                // dialog still closes below.
                if (listener != null && !TextUtils.isEmpty(stringArrayList.get(position))) {
                    listener.getData(stringArrayList.get(position));
                }
                WheelViewDialog.this.dismiss();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog.this.dismiss();
            }
        });
    }

    /**
     * The listener is read only when OK is clicked, so it may be set before or after show().
     */
    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void getData(String msg);
    }

}
