/*
 * Shows a single-choice list of options in which a tick image marks the selected row. Tapping an
 * unselected row makes it the only selected one and redraws the list.
 */
package com.belsatra.adapter.bluetooth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsatra.R;
import com.belsatra.mvp.model.bluetooth.OBTSelectInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BluetoothSelectRecAdapter extends BaseQuickAdapter<OBTSelectInfo, BaseViewHolder> {
    public BluetoothSelectRecAdapter(){
        super(R.layout.item_bluetooth_select);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OBTSelectInfo item) {
        helper.setText(R.id.selectTitle,item.getTitle());
        // setGone removes the tick from layout entirely, instead of leaving blank space.
        if(item.isSelect()){
            helper.setVisible(R.id.selectImg,true);
        }else {
            helper.setGone(R.id.selectImg,true);
        }

        // Tapping the already selected row does nothing. Otherwise, with three rows where index 0
        // is selected, tapping index 2 sets the flags to false, false, true, and
        // notifyDataSetChanged redraws every tick.
        helper.itemView.setOnClickListener(v->{
            if(item.isSelect()){
                return;
            }
            int position=helper.getLayoutPosition();
            List<OBTSelectInfo> selectInfoList=getData();
            for(int i=0;i<selectInfoList.size();i++){

                if(i==position){
                    selectInfoList.get(i).setSelect(true);
                }else {
                    selectInfoList.get(i).setSelect(false);
                }
            }
            notifyDataSetChanged();
        });
    }
}
