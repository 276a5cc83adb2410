/*
 * Lists stations with an avatar, name, state icon and address, and passes a tapped station's id to
 * a MapItemLister. bindData fills the row from a StationList record. The click handler on re_map
 * reads mapItemLister only when tapped, so setMapItemLister works whether it is called before or
 * after binding.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.StationList;
import com.belsatra.utils.GlImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MapListAdapter extends BaseRecyclerAdapter<StationList.PageBean.RecordsBean> {
    Context mContext;
    private MapItemLister mapItemLister;

    public void setMapItemLister(MapItemLister mapItemLister) {
        this.mapItemLister = mapItemLister;
    }

    public interface MapItemLister {
        void send(String str);
    }

    @Override
    public CommonHolder<StationList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<StationList.PageBean.RecordsBean> {

        @Bind(R.id.re_map)
        RelativeLayout re_map;
        @Bind(R.id.icon_map_user)
        CircleImageView icon_map_user;
        @Bind(R.id.tv_station_name)
        TextView tv_station_name;
        @Bind(R.id.img_state)
        ImageView img_state;
        @Bind(R.id.tv_address)
        TextView tv_address;

        public ViewHolder(Context mContext, ViewGroup parent) {
            super(mContext, parent, R.layout.aty_map_item);
            // Each new holder overwrites the adapter's mContext with its own context.
            MapListAdapter.this.mContext = mContext;
        }


        @Override
        public void bindData(final StationList.PageBean.RecordsBean s) {
            GlImageUtils.displayAvatar(getContext(), icon_map_user, s.getPic1Url());
            tv_station_name.setText(s.getStationName());
            // State 1 shows normal, 2 offline and 3 error. Other states show no icon here.
            switch (s.getState()) {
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
                    // The drawable is cleared because a holder can be reused: without this, a row
                    // with an unknown state would keep the previous station's icon.
                    img_state.setImageDrawable(null);
                break;
            }

            tv_address.setText(s.getAddr());

            re_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap with no listener registered is ignored. The id sent comes from the
                    // record captured at this bind, so it always matches the row currently shown.
                    if(mapItemLister != null){
                        mapItemLister.send(s.getId());
                    }
                }
            });
        }
    }
}
