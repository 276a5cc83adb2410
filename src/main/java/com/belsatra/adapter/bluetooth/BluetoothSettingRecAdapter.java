/*
 * Lists Bluetooth setting parameters. Each row shows a title and either a text value or a switch,
 * and a tap opens an editor chosen by the parameter type. A null type opens a secondary settings
 * screen for the item's setting type. Types 0, 2 and 6 open the select, input and system-time
 * screens, and each passes the whole item under key_select_model. Type 7 asks for confirmation in
 * a dialog.
 */
package com.belsatra.adapter.bluetooth;

import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.activity.bluetooth.BluetoothInputSettingActivity;
import com.belsatra.activity.bluetooth.BluetoothSecondaryLevelSettingActivity;
import com.belsatra.activity.bluetooth.BluetoothSelectActivity;
import com.belsatra.activity.bluetooth.BluetoothSystemTimeSettingActivity;
import com.belsatra.mvp.model.bluetooth.OBTParamInfo;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.SwitchButton;

import org.jetbrains.annotations.NotNull;

public class BluetoothSettingRecAdapter extends BaseQuickAdapter<OBTParamInfo, BaseViewHolder> {
    public BluetoothSettingRecAdapter() {
        super(R.layout.item_bluetooth_setting);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OBTParamInfo item) {
        // With no explicit title, the parameter key is resolved into a display string through
        // AppUtils.
        if(TextUtils.isEmpty(item.getParamTitle())){
            String titleTx=AppUtils.getStrByStrKey(getContext(),item.getParamKey());
            helper.setText(R.id.settingTitle,titleTx);
        }else {
            helper.setText(R.id.settingTitle,item.getParamTitle());
        }

        // Captured once per bind and read by the click lambda and by the switch/value choice
        // below.
        Integer paramType=item.getParamType();
        helper.itemView.setOnClickListener(v->{
            // The null check must come first. Each later comparison unboxes paramType, which would
            // throw on null.
            if(paramType==null){
                Integer settingType=item.getSettingType();

                Intent intent=new Intent(getContext(),BluetoothSecondaryLevelSettingActivity.class);
                intent.putExtra("key_setting_type",settingType);
                getContext().startActivity(intent);

            }else if(paramType==0){
                    Intent intent=new Intent(getContext(),BluetoothSelectActivity.class);
                    intent.putExtra("key_select_model",item);
                    getContext().startActivity(intent);
            }else if(paramType==1){

            }else if(paramType==2){
                Intent intent=new Intent(getContext(),BluetoothInputSettingActivity.class);
                intent.putExtra("key_select_model",item);
                getContext().startActivity(intent);
            }else if(paramType==3){

            }else if(paramType==4){

            }else if(paramType==5){

            }else if(paramType==6){
                Intent intent=new Intent(getContext(),BluetoothSystemTimeSettingActivity.class);
                intent.putExtra("key_select_model",item);
                getContext().startActivity(intent);
            }else if(paramType==7){
                // Type 7 shows a dialog titled with confirm_clear_history_data, with cancel and
                // sure buttons.
                GlDialog glDialog=new GlDialog(getContext());
                glDialog.setTitle(getContext().getString(R.string.confirm_clear_history_data))
                        .setMsg(false)
                        .setNegativeButton(getContext().getString(R.string.cancel), null)
                        .setPositiveButton(getContext().getString(R.string.sure), v1 -> {

                        })
                        .show();
            }
        });
        // Only type 3 shows the switch and hides the value text. The null check guards the
        // unboxing in the comparison.
        if(paramType!=null&&paramType==3){
            helper.setVisible(R.id.switchBtn,true);
            helper.setGone(R.id.value,true);
            SwitchButton switchButton=helper.getView(R.id.switchBtn);
            switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {

            });
        }else {
            // All other types show the value text. An empty value is set explicitly to "", so the
            // row never shows text from an earlier bind.
            helper.setVisible(R.id.value,true);
            helper.setGone(R.id.switchBtn,true);

            if(!TextUtils.isEmpty(item.getParamValue())){
                helper.setText(R.id.value,item.getParamValue());
            }else {
                helper.setText(R.id.value,"");
            }
        }

    }
}
