/*
 * Lists collector Wi-Fi entries, one row per WifiInfo. Each row shows the station name passed to
 * the constructor, the serial number after a label, and a coloured configured or not-configured
 * state. BaseRecyclerAdapter creates rows through setViewHolder, and the annotated fields are
 * bound before bindData fills them. Tapping a row hands its WifiInfo to the listener.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.WifiInfo;
import com.belsatra.utils.AppUtils;

public class CollWifiListAdapter extends BaseRecyclerAdapter<WifiInfo> {
    /**
     * Read when a row is tapped, not when it is bound, so setting it after the rows are shown
     * still works; if it is still null at tap time, the tap throws.
     */
    private OnCollWifiClickListener listener;
    /**
     * Every row shows this same value.
     */
    private String stationName ;


    public CollWifiListAdapter(String stationName){
        super();
        this.stationName=stationName ;
    }

    public interface OnCollWifiClickListener {
        void onCollWifiClick(WifiInfo info);
    }

    public void setListener(OnCollWifiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CommonHolder<WifiInfo> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent, R.layout.item_coll_wifi_list);
    }

    class ViewHolder extends CommonHolder<WifiInfo> {
        @Bind(R.id.collName)
        TextView collNameView;

        @Bind(R.id.stationName)
        TextView stationNameView;

        @Bind(R.id.configureState)
        TextView configureStateView;

        public ViewHolder(Context context, ViewGroup root, int layoutResId) {
            super(context, root, layoutResId);
        }

        @Override
        public void bindData(final WifiInfo data) {
            if (data == null) {
                return;
            }

            // Because stationName is the same for every row, skipping this set cannot leave
            // another row's station in a reused holder.
            if(!TextUtils.isEmpty(stationName)){
                stationNameView.setText(stationName);
            }

            // A serial of "A123" shows as the coll_name string followed by "A123"; a null or empty
            // serial leaves the view's previous text.
            if (!TextUtils.isEmpty(data.getSn())) {
                collNameView.setText(getContext().getString(R.string.coll_name) + data.getSn());
            }

            // The null check must come first, because comparing the Integer with 0 unboxes it and
            // would throw on null. Zero means not configured; any other value means configured; null shows no state.
            if (data.getConfiguration() != null) {
                if (data.getConfiguration() == 0) {//Not assigned
                    configureStateView.setText(R.string.un_configured);
                    configureStateView.setTextColor(AppUtils.getColor(getContext(), R.color.un_configured_color));
                } else {//Assigned
                    configureStateView.setText(R.string.configured);
                    configureStateView.setTextColor(AppUtils.getColor(getContext(), R.color.gray_33_color));
                }
            } else {
                // Clearing is needed because holders are reused; without it a row with no
                // configuration would show the state of the row bound before it.
                configureStateView.setText("");
            }

            // A new click handler is set on every bind, so a tap always reports the data this
            // holder currently shows.
            itemView.setOnClickListener(view -> {
                if (listener == null) {
                    throw new NullPointerException("item click listener can not be null,please set item click listener first!");
                } else {
                    listener.onCollWifiClick(data);
                }
            });

        }
    }
}
