/*
 * Lists the stations to choose from when a station is added by sharing. Each row is inflated from
 * item_packstation and shows the station name. A click copies the row's station record into a new
 * StationShareInfo and passes it to the listener set by setAddShareStationLister. That listener is
 * called without a null check, so it must be set before any row is clicked.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.StationList;
import com.belsatra.mvp.model.StationShareInfo;
import com.belsatra.utils.StringUtil;

/**
 * 添加电站（共享） 电站名称
 */
public class AddShareStationAdapter extends BaseRecyclerAdapter<StationList.PageBean.RecordsBean> {

    Context mContext;
    private AddShareStationLister addShareStationLister;

    public void setAddShareStationLister(AddShareStationLister addShareStationLister) {
        this.addShareStationLister = addShareStationLister;
    }

    @Override
    public CommonHolder setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<StationList.PageBean.RecordsBean> {

        @Bind(R.id.tv_pack_name)
        TextView tv_pack_name;
        @Bind(R.id.ln_pack)
        LinearLayout ln_pack;

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_packstation);
            // Each new holder overwrites the adapter's shared mContext.
            mContext = context;
        }

        @Override
        public void bindData(StationList.PageBean.RecordsBean station) {

            tv_pack_name.setText(station.getStationName());

            ln_pack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks flagged by StringUtil.isFastDoubleClick are dropped before any object
                    // is built.
                    if (StringUtil.isFastDoubleClick()) {
                        return;
                    } else {

                        // The copy carries only the id, the state, the name, the daily and total
                        // energy and the capacity, each energy and capacity value both raw and as
                        // a display string. Other fields of the record are not passed on. A new
                        // object is built on every click, so each click hands over its own
                        // StationShareInfo.
                        StationShareInfo stationShareInfo = new StationShareInfo();
                        stationShareInfo.setId(station.getId());
                        stationShareInfo.setState(station.getState());
                        stationShareInfo.setStationName(station.getStationName());
                        stationShareInfo.setDayEnergy(station.getDayEnergy());
                        stationShareInfo.setDayEnergyStr(station.getDayEnergyStr());
                        stationShareInfo.setAllEnergy(station.getAllEnergy());
                        stationShareInfo.setAllEnergyStr(station.getAllEnergyStr());
                        stationShareInfo.setCapacity(station.getCapacity());
                        stationShareInfo.setCapacityStr(station.getCapacityStr());
                        //发送电站名称数据
                        addShareStationLister.SendShatrName(stationShareInfo);
                    }
                }
            });

        }
    }

    public interface AddShareStationLister {
        void SendShatrName(StationShareInfo shatrName);
    }
}
