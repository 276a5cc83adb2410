/*
 * Lists stations in a recycler view so the user can pick one to bind. Each ViewHolder inflates
 * item_bind_station and fills the picture, name, status icon and three figures from a station
 * record. Each figure is split into an integer part and a decimal part. Tapping a row opens a
 * confirmation dialog, and confirming passes the station id and name to the registered
 * StationBindLister.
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
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.StringUtil;

public class BindStationAdapter extends BaseRecyclerAdapter<StationList.PageBean.RecordsBean> {
    /**
     * Each ViewHolder constructor overwrites this with that row's context.
     */
    Context mContext;
    /**
     * The confirm button calls this without a null check, so it must be set before a user can
     * confirm a bind.
     */
    private StationBindLister stationBindLister;

    public void setStationBindLister(StationBindLister stationBindLister) {
        this.stationBindLister = stationBindLister;
    }

    @Override
    public CommonHolder<StationList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<StationList.PageBean.RecordsBean> {
        @Bind(R.id.img_bind_pic)
        ImageView img_bind_pic;
        @Bind(R.id.img_bind_icon)
        ImageView img_bind_icon;
        @Bind(R.id.tv_bind_station_name)
        TextView tv_bind_station_name;
        @Bind(R.id.dr_left)
        TextView dr_left;
        @Bind(R.id.dr_right)
        TextView dr_right;
        @Bind(R.id.lj_left)
        TextView lj_left;
        @Bind(R.id.lj_right)
        TextView lj_right;
        @Bind(R.id.zj_left)
        TextView zj_left;
        @Bind(R.id.zj_right)
        TextView zj_right;
        @Bind(R.id.ln_bind_station)
        LinearLayout ln_bind_station;
        @Bind(R.id.tv_gl)
        TextView tv_gl;
        @Bind(R.id.tv_sr)
        TextView tv_sr;
        @Bind(R.id.tv_zgl)
        TextView tv_zgl;

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_bind_station);
            mContext = context;
        }

        @Override
        public void bindData(StationList.PageBean.RecordsBean data) {

            // BigDecimalUtils formats the three figures to three decimals before they are split at
            // the decimal point below.
            String pic1url = data.getPic1Url();

            //DR
            String dr = BigDecimalUtils.getDoubleFormatStr(data.getDayEnergy(), 3);
            //LJ
            String lj = BigDecimalUtils.getDoubleFormatStr(data.getAllEnergy(), 3);
            //ZGL
            String zgl = BigDecimalUtils.getDoubleFormatStr(data.getCapacity(), 3);

            GlImageUtils.displayImage(getContext(), img_bind_pic, pic1url, 12);

            tv_bind_station_name.setText(data.getStationName());
            // Integer part left, decimal point and fraction right
            dr_left.setText(dr.substring(0, dr.indexOf(".")));
            // Each pair splits at the first '.': "12.345" puts "12" in the left view and ".345" in
            // the right. Without a '.', indexOf returns -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            dr_right.setText(dr.substring(dr.indexOf(".")));
            lj_left.setText(lj.substring(0, lj.indexOf(".")));
            lj_right.setText(lj.substring(lj.indexOf(".")));
            zj_left.setText(zgl.substring(0, zgl.indexOf(".")));
            zj_right.setText(zgl.substring(zgl.indexOf(".")));
            // The labels beside the figures take their text directly from the record's Str
            // getters.
            tv_gl.setText(data.getDayEnergyStr());
            tv_sr.setText(data.getAllEnergyStr());
            tv_zgl.setText(data.getCapacityStr());

            //Status icon: 1 normal, 3 error, otherwise offline
            switch (data.getState()) {
                case 1:
                    img_bind_icon.setImageResource(R.drawable.icon_state_normal);
                    break;
                // Cases 2 and 4 are written out, but they draw the same offline icon as the
                // default branch.
                case 2:
                    img_bind_icon.setImageResource(R.drawable.icon_state_offline);
                    break;
                case 3:
                    img_bind_icon.setImageResource(R.drawable.icon_state_error);
                    break;
                case 4:
                    img_bind_icon.setImageResource(R.drawable.icon_state_offline);
                    break;
                default:
                    img_bind_icon.setImageResource(R.drawable.icon_state_offline);
                    break;
            }
            // A tap that StringUtil.isFastDoubleClick flags is ignored. The id and name sent on
            // confirm come from the record captured by this bind, and the cancel handler does
            // nothing itself.
            ln_bind_station.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtil.isFastDoubleClick()) {
                        return;
                    }
                    new GlDialog(getContext()).builder().setMsg(getContext().getString(R.string.tip_bind_plant))
                            .setPositiveButton(getContext().getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    stationBindLister.SendStation(data.getId(), data.getStationName());
                                }
                            }).setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });

        }
    }

    /**
     * Receives the chosen station's id and name once the user confirms the bind dialog.
     */
    public interface StationBindLister {
        void SendStation(String id, String name);
    }

}
