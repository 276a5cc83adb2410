/*
 * Lists stations, each row showing a picture, a state icon, the name and three figures split into
 * whole part, fractional part and unit. Tapping a row passes the station's id and name to the
 * StationNameLister registered through setStationNameLister; with none registered, the tap does
 * nothing. Each holder stores its context in the adapter's shared mContext when it is created.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.StationList;
import com.belsatra.utils.GlImageUtils;

public class WorkStationAdapter  extends BaseRecyclerAdapter<StationList.PageBean.RecordsBean> {
   /**
    * Overwritten by each ViewHolder constructor with that holder's context.
    */
   Context mContext;
   /**
    * This may stay null, because the row click checks it before calling.
    */
   private StationNameLister stationNameLister;

    public void setStationNameLister(StationNameLister stationNameLister) {
        this.stationNameLister = stationNameLister;
    }

    @Override
    public CommonHolder<StationList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }


    class ViewHolder extends CommonHolder<StationList.PageBean.RecordsBean> {
        @Bind(R.id.img_station_pic)
        ImageView img_station_pic;
        @Bind(R.id.img_state)
        ImageView img_state;
        @Bind(R.id.tv_station_name)
        TextView tv_station_name;
        @Bind(R.id.tv_left_daypower)
        TextView tv_left_daypower;
        @Bind(R.id.tv_right_daypower)
        TextView tv_right_daypower;
        @Bind(R.id.tv_daypower_unit)
        TextView tv_daypower_unit;
        @Bind(R.id.tv_left_ljpower)
        TextView tv_left_ljpower;
        @Bind(R.id.tv_right_ljpower)
        TextView tv_right_ljpower;
        @Bind(R.id.tv_ljpower_unit)
        TextView tv_ljpower_unit;
        @Bind(R.id.tv_left_zjpack)
        TextView tv_left_zjpack;
        @Bind(R.id.tv_right_zjpack)
        TextView tv_right_zjpack;
        @Bind(R.id.tv_zjpack_unit)
        TextView tv_zjpack_unit;
        @Bind(R.id.ln_station)
        LinearLayout ln_station;
        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_home_stations);
          mContext=context;
        }
        @Override
        public void bindData(StationList.PageBean.RecordsBean recordsBean) {
            // The three numbers become strings so that they can be cut at the decimal point below.
            String dayPower = String.valueOf(recordsBean.getDayEnergy());
            String   totalPower= String.valueOf( recordsBean.getAllEnergy());
            String   zjPackPower=String.valueOf(recordsBean.getCapacity());
            GlImageUtils.displayImage(getContext(), img_station_pic,recordsBean.getPic1Url());
            tv_station_name.setText(recordsBean.getStationName());
        // States 1, 2 and 3 map to the normal, offline and error icons. Any other state clears
        // the icon.
        switch (recordsBean.getState()){
            case 1:
                img_state.setImageResource(R.drawable.icon_state_normal);
                break;
                case 2:
                    img_state.setImageResource(R.drawable.icon_state_offline);
                    break;
                case 3:
                    img_state.setImageResource(R.drawable.icon_state_error);
                    break;
                default:
                    img_state.setImageDrawable(null);
                    break;
        }
            // Each string must contain a '.'. The left view gets the digits before it and the
            // right view gets the dot and what follows, so 12.5 shows as 12 and .5, with the unit
            // text after.
            tv_left_daypower.setText(dayPower.substring(0,dayPower.indexOf(".")));
            tv_right_daypower.setText(  dayPower.substring(dayPower.indexOf(".")));
            tv_daypower_unit.setText(recordsBean.getDayEnergyStr());
            tv_left_ljpower.setText(totalPower.substring(0,totalPower.indexOf(".")));
            tv_right_ljpower.setText(  totalPower.substring(totalPower.indexOf(".")));
            tv_ljpower_unit.setText(recordsBean.getAllEnergyStr());
            tv_left_zjpack.setText(zjPackPower.substring(0,zjPackPower.indexOf(".")));
            tv_right_zjpack.setText(  zjPackPower.substring(zjPackPower.indexOf(".")));
            tv_zjpack_unit.setText(recordsBean.getCapacityStr());
            ln_station.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and name come from the bean captured when bindData ran for this row.
                    if (stationNameLister!=null){
                    stationNameLister.Obtain(recordsBean.getId(),recordsBean.getStationName());
                    }
                }
            });
        }
    }
    /**
     * Receives the id and name of the station in the tapped row.
     */
    public interface StationNameLister {
      void Obtain(String stationId, String stationName);

    }
}
