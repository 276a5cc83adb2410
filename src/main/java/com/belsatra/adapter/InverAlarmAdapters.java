/*
 * Shows alarm records in a recycler list, one row per AlermList.RecordsBean, plus a footer record
 * that only draws a bottom bar. For a normal record the holder fills the title, level badge,
 * handling state, station text and time range. It then wires two clicks: one opens
 * AlarmDetailsActivity for the alarm id, and the other shows a confirm dialog that asks the server
 * to delete the alarm. On success the record is dropped from the adapter's list and the list is
 * redrawn. Every bind sets the visibility of the row's parts afresh, because holders are reused
 * across records.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;

import java.text.SimpleDateFormat;

public class InverAlarmAdapters extends BaseRecyclerAdapter<AlermList.RecordsBean> {

    /**
     * Set to the parent view's context each time a holder is built. The binding code reads the
     * holder's own getContext() instead.
     */
    Context mContext;

    @Override
    public CommonHolder<AlermList.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<AlermList.RecordsBean> {

        @Bind(R.id.ln_alarm)
        LinearLayout ln_alarm;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_content)
        TextView tv_content;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_state)
        TextView tv_state;
        @Bind(R.id.button_delete)
        Button button_delete;
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;
        @Bind(R.id.ln_alarm_kuang)
        LinearLayout ln_alarm_kuang;
        @Bind(R.id.tv_alarm_zi)
        TextView tv_alarm_zi;


        public ViewHolder(Context mContext, ViewGroup parent) {
            super(mContext, parent, R.layout.item_alarm_alls);
            // Writes to the outer adapter's field, so the most recently created holder decides its
            // value.
            InverAlarmAdapters.this.mContext = mContext;
        }

        @Override
        public void bindData(final AlermList.RecordsBean recordsBean) {

            // A footer record hides the alarm card and the frame. Its bottom bar shows only when
            // the item count is at least 7, so with an item count of 6 it stays hidden.
            if (recordsBean.isBottom()) {
                // 最后一条
                if (getItemCount() < 7) {// 不足6条
                    rlBottom.setVisibility(View.GONE);
                    ln_alarm.setVisibility(View.GONE);

                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    ln_alarm.setVisibility(View.GONE);
                }
                frameLayout.setVisibility(View.GONE);
            } else {
                // Restores all three parts explicitly, since this holder may last have shown a
                // footer record with them hidden.
                frameLayout.setVisibility(View.VISIBLE);
                ln_alarm.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
                String AlarmDeviceTypeStr = "";
                // An empty device type falls back to the inverter label, giving "<inverter label>:
                // <device SN>".
                if (StringUtil.isEmpty(recordsBean.getAlarmDeviceTypeStr())) {
                    AlarmDeviceTypeStr = getContext().getString(R.string.inverter_name);
                } else {
                    AlarmDeviceTypeStr = recordsBean.getAlarmDeviceTypeStr();
                }
                tv_title.setText(AlarmDeviceTypeStr + ": "  + recordsBean.getAlarmDeviceSn());

                // Levels "1", "2" and "3" each pick their own badge background and text. An empty
                // level and any other value both fall back to the grey badge with the alarm_yb
                // text.
                if (StringUtil.isEmpty(recordsBean.getAlarmLevel())) {//未知告警
                    ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_hui);
                    tv_alarm_zi.setText(R.string.alarm_yb);
                } else {
                    if ("1".equals(recordsBean.getAlarmLevel())) {
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yh);
                        tv_alarm_zi.setText(R.string.alarm_yh);
                    } else if ("2".equals(recordsBean.getAlarmLevel())) {
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yb);
                        tv_alarm_zi.setText(R.string.alarm_yb);
                    } else if ("3".equals(recordsBean.getAlarmLevel())) {
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_jj);
                        tv_alarm_zi.setText(R.string.alarm_jj);
                    } else {
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_hui);
                        tv_alarm_zi.setText(R.string.alarm_yb);
                    }
                }

                // Runs after the level badge because states 1 and 2 replace the badge background
                // with grey whatever the level, while state 0 keeps the level colour. A null or
                // non-numeric state makes Integer.parseInt throw NumberFormatException.
                switch (Integer.parseInt(recordsBean.getState())) {
                    case 0:
                        tv_state.setText(R.string.station_alarm_wei);
                        tv_state.setTextColor(Color.parseColor("#DE7377"));
                        break;
                    case 1:
                        tv_state.setText(R.string.station_alarm_yi);
                        tv_state.setTextColor(Color.parseColor("#DE7377"));
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_hui);
                        break;
                    case 2:
                        tv_state.setText(R.string.station_alarm_hui);
                        tv_state.setTextColor(Color.parseColor("#999999"));
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_hui);
                        break;
                }
                String stationName = "";
                // A missing station name shows as "--", so the content line reads "-- <code>
                // <message>" with two spaces between the parts.
                if (StringUtil.isEmpty(recordsBean.getStationName())) {
                    stationName = "--";
                } else {
                    stationName = recordsBean.getStationName();
                }
                tv_content.setText(stationName + "  " + recordsBean.getAlarmCode() + "  " + recordsBean.getAlarmMsg());
                // Both formatters use the device's default time zone and locale and are created
                // anew on every bind.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                long alarmBeginTime = recordsBean.getAlarmBeginTime(); // 开始时间
                long alarmEndTime = recordsBean.getAlarmEndTime();// 结束时间
                String ming = getContext().getResources().getString(R.string.alarm_zhi);
                // Both ends after today's midnight prints only times: a 09:15 to 10:30 alarm today
                // yields "09:15" + separator + "10:30". Both ends before midnight on the same day
                // prints the full start date and only the end time. Every other case prints both
                // ends in full, including a range that crosses midnight or a time exactly at
                // midnight, because the comparisons are strict.
                if (alarmBeginTime > TimeUtils.getTodayZeroPointTimestamps() && alarmEndTime > TimeUtils.getTodayZeroPointTimestamps()) {
                    tv_time.setText(format1.format(alarmBeginTime) + ming + format1.format(alarmEndTime));
                } else if (alarmBeginTime < TimeUtils.getTodayZeroPointTimestamps() && alarmEndTime < TimeUtils.getTodayZeroPointTimestamps() && TimeUtils.sameDay(alarmBeginTime, alarmEndTime)) {
                    tv_time.setText(format.format(alarmBeginTime) + ming + format1.format(alarmEndTime));
                } else {
                    tv_time.setText(format.format(recordsBean.getAlarmBeginTime()) + ming + format.format(recordsBean.getAlarmEndTime()));

                }
                ln_alarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastDoubleClick drops repeated quick taps, so a burst of taps opens
                        // one details screen. The extras carry the alarm id and the push flag "0".
                        if (!StringUtil.isFastDoubleClick()) {
                            Intent intent = new Intent(getContext(), AlarmDetailsActivity.class);
                            intent.putExtra("alarmid", recordsBean.getId());
                            intent.putExtra("push", "0");
                            getContext().startActivity(intent);
                        }
                    }
                });
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtil.isFastDoubleClick()) {
                            // Deletion needs an explicit confirm. The cancel button's listener
                            // does nothing itself.
                            new GlDialog(getContext()).builder()
                                    .setMsg(getContext().getString(R.string.alarm_del_sure))
                                    .setPositiveButton(getContext().getString(R.string.sure), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The delete request sends the captured record's id.
                                            // Errors from the request layer only show their
                                            // message as a toast.
                                            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmDelete(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                                @Override
                                                public void errorDispose(ApiException e) {
                                                    ToastUtil.showToast(e.getErrorMsg());
                                                }

                                                @Override
                                                public void onSuccess(ApiRequest<String> stringApiRequest) {
                                                    // Only a response code equal to HTTP_SUCCESS removes
                                                    // the record: it is taken out of the adapter's data
                                                    // list by object and the whole list is redrawn. Any
                                                    // other code shows the server's message and leaves
                                                    // the list unchanged.
                                                    if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                                                        ToastUtil.showToast(ViewHolder.this.getContext().getString(R.string.del_succ));
                                                        getDataList().remove(recordsBean);
                                                        notifyDataSetChanged();
                                                    } else {
                                                        ToastUtil.showToast(stringApiRequest.getMsg());
                                                    }
                                                }
                                            }, recordsBean.getId());

                                        }
                                    })
                                    .setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }
                    }
                });


            }
        }
    }
}
