/*
 * Lists UserNameList entries as one line of text each and reports the tapped entry's name, id and
 * mobile to the StationPackLister. It plugs into BaseRecyclerAdapter through setViewHolder, which
 * builds a holder that inflates item_packstation and fills its @Bind fields. bindData then fills
 * each row.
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
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.utils.StringUtil;

public class PackStationAdapter extends BaseRecyclerAdapter<UserNameList> {
    private StationPackLister stationPackLister;
    /**
     * Set in each holder's constructor, so it holds the context of the parent most recently passed
     * to setViewHolder.
     */
    Context mContext;

    public void setStationPackLister(StationPackLister stationPackLister) {
        this.stationPackLister = stationPackLister;
    }

    @Override
    public CommonHolder setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    public interface StationPackLister {
        public void Obtains(String StationName, String id, String mobile);
    }

    class ViewHolder extends CommonHolder<UserNameList> {
        @Bind(R.id.tv_pack_name)
        TextView tv_pack_name;
        @Bind(R.id.ln_pack)
        LinearLayout ln_pack;

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_packstation);
            mContext = context;
        }

        @Override
        public void bindData(final UserNameList recordsBean) {
            // With no mobile the row shows only the name; otherwise it shows both, so name A with
            // mobile 123 gives "A/123".
            if (StringUtil.isEmpty(recordsBean.getMobile())) {
                tv_pack_name.setText(recordsBean.getUserName());
            } else {
                tv_pack_name.setText(recordsBean.getUserName() + "/" + recordsBean.getMobile());
            }
            ln_pack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that isFastDoubleClick flags are dropped, and a tap with no listener
                    // set does nothing.
                    if (!StringUtil.isFastDoubleClick()) {
                        if (stationPackLister != null) {
                            stationPackLister.Obtains(recordsBean.getUserName(), recordsBean.getId(), recordsBean.getMobile());
                        }
                    }
                }
            });
        }
    }

}
