/*
 * Feeds a RecyclerView with EPM records, where each row is either a device card or a bottom row.
 * Every holder inflates the same item layout, and bindData uses isBottom to choose which
 * containers are visible. A device card shows name, serial, station, three totals split into a
 * whole part and a decimal part with their units, and how old the record's data is. Tapping the
 * card opens EPMDetailActivity for that record, and the delete button opens a confirmation dialog.
 * The shared mContext field is rewritten by every holder's constructor.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.EPMDetailActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.EPMList;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.StringUtil;

import java.text.SimpleDateFormat;

public class EpmAdapter extends BaseRecyclerAdapter<EPMList.PageBean.RecordsBean> {

    /**
     * Holds the context of the most recently created holder, since every ViewHolder constructor
     * writes to it; it is null until the first holder exists.
     */
    Context mContext;

    /**
     * No view type reaches this method, so bottom rows and device rows share one layout and
     * bindData switches parts of it on and off.
     */
    @Override
    public CommonHolder<EPMList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);

    }

    /**
     * An inner, non-static class, so it can assign the adapter's mContext.
     */
    class ViewHolder extends CommonHolder<EPMList.PageBean.RecordsBean> {

        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.reEPM)
        RelativeLayout reEPM;  //主布局
        @Bind(R.id.tvEpmName) //EPM名字
                TextView tvEpmName;
        @Bind(R.id.tvEpmSn) //EPM sn号
                TextView tvEpmSn;
        @Bind(R.id.tvEpmContent) //发电站内容
                TextView tvEpmContent;
        @Bind(R.id.gl_left1) //左边1
                TextView gl_left1;
        @Bind(R.id.gl_left1_xiao) //左边1 小
                TextView gl_left1_xiao;
        @Bind(R.id.gl_right1)   //右边1
                TextView gl_right1;
        @Bind(R.id.gl_left2)    //左边2
                TextView gl_left2;
        @Bind(R.id.gl_left2_xiao)    //左边2 小
                TextView gl_left2_xiao;
        @Bind(R.id.gl_right2)   //右边2
                TextView gl_right2;
        @Bind(R.id.gl_left3)    //左边3
                TextView gl_left3;
        @Bind(R.id.gl_left3_xiao)    //左边3 小
                TextView gl_left3_xiao;
        @Bind(R.id.gl_right3)   //右边3
                TextView gl_right3;
        @Bind(R.id.gl_left4)   //左边4
                TextView gl_left4;
        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;
        @Bind(R.id.button_delete)
        Button button_delete;


        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_epm_list);
            // Overwrites the adapter-wide field; holders created later replace this value.
            EpmAdapter.this.mContext = context;
        }

        @Override
        public void bindData(EPMList.PageBean.RecordsBean recordsBean) {
            // A bottom record shows no device card. The frame and reEPM are hidden, and rlBottom
            // appears only when getItemCount() is 7 or more; with 6, all three containers are
            // hidden.
            if (recordsBean.isBottom()) {   //添加EPM的布局
                if (getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    reEPM.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    reEPM.setVisibility(View.GONE);
                }
                frameLayout.setVisibility(View.GONE);

            } else {                  //EPM条目
                // Every visibility is set again because holders are reused: a holder that last
                // showed a bottom row would otherwise keep reEPM and frameLayout hidden.
                frameLayout.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
                reEPM.setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(recordsBean.getName())) {
                    tvEpmName.setText(getContext().getResources().getString(R.string.epm_msg1));  //EPM名字
                } else {
                    tvEpmName.setText(recordsBean.getName());
                }
                tvEpmSn.setText(recordsBean.getSn());
                if (!StringUtil.isEmpty(recordsBean.getStationName())) {
                    tvEpmContent.setText(recordsBean.getStationName());   //EPM内容
                } else {
                    tvEpmContent.setText(R.string.nobind);
                }

                String zongyi = BigDecimalUtils.getBigDecimalToString(recordsBean.getpEpmTotal(), 3);   //总用电已保留3位小数

                String caiyi = BigDecimalUtils.getBigDecimalToString(recordsBean.geteTotalBuy(), 3);  //总购电已保留3位小数

                String shouyi = BigDecimalUtils.getBigDecimalToString(recordsBean.geteTotalSell(), 3);  //总售电已保留3位小数

                // The formatted total is split at its first '.': the whole part goes to the large
                // view, and the point with its decimals to the small one, so "1234.500" becomes
                // "1234" and ".500". Without a point, only the large view is written.
                if (zongyi.contains(".")) {
                    gl_left1.setText(zongyi.substring(0,zongyi.indexOf(".")));
                    gl_left1_xiao.setText(zongyi.substring(zongyi.indexOf(".")));
                } else {
                    gl_left1.setText(zongyi);
                }

                // Each unit text falls back to "--" when its string is empty.
                if (StringUtil.isEmpty(recordsBean.getpEpmTotalStr())) {
                    gl_right1.setText("--");
                } else {
                    gl_right1.setText(recordsBean.getpEpmTotalStr());
                }

                if (caiyi.contains(".")) {
                    gl_left2.setText(caiyi.substring(0,caiyi.indexOf(".")));
                    gl_left2_xiao.setText(caiyi.substring(caiyi.indexOf(".")));
                } else {
                    gl_left2.setText(caiyi);
                }

                if (!StringUtil.isEmpty(recordsBean.geteTotalBuyStr())) {
                    gl_right2.setText(recordsBean.geteTotalBuyStr());
                } else {
                    gl_right2.setText("--");
                }

                if (shouyi.contains(".")) {
                    gl_left3.setText(shouyi.substring(0,shouyi.indexOf(".")));
                    gl_left3_xiao.setText(shouyi.substring(shouyi.indexOf(".")));
                } else {
                    gl_left3.setText(shouyi);
                }

                if (!StringUtil.isEmpty(recordsBean.geteTotalSellStr())) {
                    gl_right3.setText(recordsBean.geteTotalSellStr());
                } else {
                    gl_right3.setText("--");
                }

                // Null and zero both mean no timestamp and show "--". The null test must come
                // first, because comparing a null Long with 0 would unbox it and throw.
                if (recordsBean.getDataTimestamp() == null || recordsBean.getDataTimestamp() == 0) {
                    gl_left4.setText("--");
                } else {
                    // A timestamp in the future gives a negative age, which lands in the first
                    // branch below.
                    long millis = System.currentTimeMillis() - recordsBean.getDataTimestamp();   //毫秒为单位

                    // Each range includes its upper bound. Up to 60,000 ms shows gin_one_min. Up
                    // to 3,600,000 ms shows whole minutes, so 150,000 ms gives 2. Up to 86,400,000
                    // ms shows whole hours, and above that whole days, each cut down by integer
                    // division.
                    if (millis <= 1000 * 60) {
                        gl_left4.setText(R.string.gin_one_min);
                    } else if (millis > 1000 * 60 && millis <= 1000 * 60 * 60) {
                        int minute = (int) (millis / (1000 * 60));
                        gl_left4.setText(minute + getContext().getResources().getString(R.string.gin_min_qian));
                    } else if (millis > 1000 * 60 * 60 && millis <= 1000 * 60 * 60 * 24) {
                        int hour = (int) (millis / (1000 * 60 * 60));
                        gl_left4.setText(hour + getContext().getResources().getString(R.string.gin_hour_qian));
                    } else if (millis > 1000 * 60 * 60 * 24) {
                        int day = (int) (millis / (1000 * 60 * 60 * 24));
                        // Past 30 days, for example 31, the date itself is shown as yyyy-MM-dd,
                        // formatted in the device's default time zone, instead of a relative text.
                        if (day > 30) {
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                            gl_left4.setText(format2.format(recordsBean.getDataTimestamp()));
                        } else {
                            gl_left4.setText(day + getContext().getResources().getString(R.string.gin_day_qian));
                        }
                    }
                }




                // The listener captures this bind's record, and re-binding a reused holder
                // replaces it, so a tap refers to the record currently shown.
                reEPM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // When StringUtil.isFastDoubleClick() returns true, the tap is dropped and
                        // no activity starts.
                        if (StringUtil.isFastDoubleClick()) {
                            return;
                        }

                        // Starts the detail screen from the holder's context, passing the record's
                        // id under the key "id".
                        Intent intent = new Intent(getContext(), EPMDetailActivity.class);
                        intent.putExtra("id", recordsBean.getId());
                        getContext().startActivity(intent);



                    }
                });

                // Builds a GlDialog with the epm_list_del message, a positive button coloured
                // xing_mei and a cancel button.
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new GlDialog(getContext()).builder()
                                .setMsg(getContext().getString(R.string.epm_list_del))
                                .setPositiveButton(getContext().getString(R.string.coll_msg3), R.color.xing_mei
                                        , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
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
    }
}
