/*
 * Shows one warranty-query record per row: the serial number, the warranty end date, the warranty
 * period, a coloured status badge and an optional tips strip. setViewHolder creates a ViewHolder
 * for each row and inflates item_zbquery. ButterKnife fills the holder's @Bind fields, and
 * bindData then maps one RecordsBean onto them. Missing or empty values show the tv_no_data string
 * instead of blank text.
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
import com.belsatra.mvp.model.ZbQueryList;
import com.belsatra.utils.StringUtil;

import java.text.SimpleDateFormat;

public class ZbQueryAdapter extends BaseRecyclerAdapter<ZbQueryList.RecordsBean> {

    /**
     * Holds a context and is reassigned by every ViewHolder constructor, so it holds the context
     * of the most recently created holder.
     */
    Context mContext;

    @Override
    public CommonHolder<ZbQueryList.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<ZbQueryList.RecordsBean> {

        public ViewHolder(Context context, ViewGroup parent) {
            super(context,parent, R.layout.item_zbquery);
            mContext = context;
        }

        @Bind(R.id.tvSN)
        TextView tvSN;
        @Bind(R.id.tvWarrantyPeriod)
        TextView tvWarrantyPeriod;//质保期
        @Bind(R.id.tvZbQueryEndTime)
        TextView tvZbQueryEndTime;
        @Bind(R.id.tvZbType)
        TextView tvZbType;


        @Bind(R.id.lnTips)
        LinearLayout lnTips;


        @Override
        public void bindData(ZbQueryList.RecordsBean data) {
            tvSN.setText(data.getSn());
            // Formats the end time with day precision as year-month-day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A null end time and an end time of 0 both count as "not set" and show the no-data
            // text. Only a non-zero value is formatted.
            if(data.getShelfEndTime() == null){
                tvZbQueryEndTime.setText(R.string.tv_no_data);
            }else if(data.getShelfEndTime()==0){
                tvZbQueryEndTime.setText(R.string.tv_no_data);
            }else {
                // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, so
                // the raw numeric end time can be passed without building a Date.
                tvZbQueryEndTime.setText(sdf.format(data.getShelfEndTime()));
            }

            // On null the period shows the no-data text.
            if(data.getShelfTime()!= null){
                // Unboxes the period and appends the station_year string. For example, 2 becomes
                // "2" followed by that string.
                int  month=data.getShelfTime();
                tvWarrantyPeriod.setText(month +getContext().getResources().getString(R.string.station_year));
            }else {
                tvWarrantyPeriod.setText(R.string.tv_no_data);
            }


            // State "0" and state "1" map to fixed labels in white text on green and on df8082
            // shapes. Any other non-empty state is shown as raw text in yzm_text colour on the
            // white shape. Every branch sets the text, the colour and the background, so a holder
            // that is bound again never keeps the previous record's badge styling.
            if(!StringUtil.isEmpty(data.getShelfState())){
                if("0".equals(data.getShelfState())){
                    tvZbType.setText(getContext().getResources().getString(R.string.balance_msg20));
                    tvZbType.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                    tvZbType.setBackground(getContext().getResources().getDrawable(R.drawable.shape_green));
                }else if("1".equals(data.getShelfState())){
                    tvZbType.setText(getContext().getResources().getString(R.string.zb_expired));
                    tvZbType.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                    tvZbType.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mei_df8082));
                }else {
                    tvZbType.setText(data.getShelfState());
                    tvZbType.setTextColor(getContext().getResources().getColor(R.color.yzm_text));
                    tvZbType.setBackground(getContext().getResources().getDrawable(R.drawable.shape_ffffff_ju));
                }
            }else {
                tvZbType.setText(R.string.tv_no_data);
                tvZbType.setTextColor(getContext().getResources().getColor(R.color.yzm_text));
                tvZbType.setBackground(getContext().getResources().getDrawable(R.drawable.shape_ffffff_ju));
            }

            // The tips strip is visible only when remarks are non-empty. Otherwise it is GONE, so
            // it takes no space.
            if(!StringUtil.isEmpty(data.getRemarks())){
                lnTips.setVisibility(View.VISIBLE);
            }else {
                lnTips.setVisibility(View.GONE);
            }

        }



    }

}
