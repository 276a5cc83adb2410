/*
 * Lists map points as rows showing a station name and address, and reports the id of a tapped row.
 * bindData fills the row and attaches a click handler to ln_map_point. That handler reads
 * mapPointLister only when tapped, so the listener can be set or replaced after rows are bound.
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
import com.belsatra.mvp.model.MarketBean;

public class MapItemAdapter extends BaseRecyclerAdapter<MarketBean> {
    Context mContext;

    private MapPointLister mapPointLister;
    public void setMapPointLister(MapPointLister mapPointLister) {
        this.mapPointLister = mapPointLister;
    }

    public interface MapPointLister {
        void pointClick(String id);
    }

    @Override
    public CommonHolder<MarketBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<MarketBean> {

        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_adrr)
        TextView tv_adrr;
        @Bind(R.id.ln_map_point)
        LinearLayout ln_map_point;

        public ViewHolder(Context mContext, ViewGroup parent) {
            super(mContext, parent, R.layout.item_map_point);
            // Stores this holder's context on the adapter; each new holder overwrites it.
            MapItemAdapter.this.mContext = mContext;
        }


        @Override
        public void bindData(final MarketBean marketBean) {

            tv_name.setText(marketBean.getStationName());
            tv_adrr.setText(marketBean.getAddr());

            ln_map_point.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a tap does nothing. Otherwise the id passed is the one
                    // of the bean captured at this bind.
                    if(mapPointLister != null){
                        mapPointLister.pointClick(marketBean.getId());
                    }
                }
            });
        }
    }

}
