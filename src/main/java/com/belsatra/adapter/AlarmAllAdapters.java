/*
 * Renders alarm records in a recycler list and lets the user open or delete each alarm. The
 * adapter creates one ViewHolder per row from item_alarm_alls. For a record flagged as bottom,
 * bindData shows a footer; for any other record it fills the title, level badge, state, content
 * and time. Tapping the row starts AlarmDetailsActivity with the record id. The delete button asks
 * for confirmation, sends a delete request, and on a success code calls the registered
 * AlarmAllupdataListers so the host can refresh the list.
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

import com.belsatra.MyApp;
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

public class AlarmAllAdapters extends BaseRecyclerAdapter<AlermList.RecordsBean> {
    /**
     * Each ViewHolder constructor overwrites this, so it holds the context of the most recently
     * created row.
     */
    Context mContext;
    /**
     * A successful delete calls this without a null check, so it has to be set before any delete
     * can finish.
     */
    private AlarmAllupdataListers alarmAllupdataLister;

    public void setAlarmAllupdataLister(AlarmAllupdataListers alarmAllupdataLister) {
        this.alarmAllupdataLister = alarmAllupdataLister;
    }

    @Override
    public CommonHolder<AlermList.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    /**
     * Holds the views of one row; AlarmAllAdapters$ViewHolder$$ViewBinder fills the annotated
     * fields, and bindData reassigns the click listeners on every bind.
     */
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

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_alarm_alls);
            mContext = context;
        }

        @Override
        public void bindData(AlermList.RecordsBean data) {
            // A bottom record is a footer, not an alarm, so the alarm card and the snapshot frame
            // are hidden. The bottom bar shows only when getItemCount() reports at least seven: a
            // count of 5 hides it and a count of 10 shows it.
            if (data.isBottom()) {
                if (getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    ln_alarm.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    ln_alarm.setVisibility(View.GONE);
                }
                frameLayout.setVisibility(View.GONE);
            } else {
                rlBottom.setVisibility(View.GONE);
                ln_alarm.setVisibility(View.VISIBLE);
                // The snap flag check immediately replaces the unconditional VISIBLE above. Only
                // the exact string "1" from MyApp.getSnapValue() keeps the frame shown.
                frameLayout.setVisibility(View.VISIBLE);
                if ("1".equals(MyApp.getSnapValue())) {
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    frameLayout.setVisibility(View.GONE);
                }
                String alarmDeviceTypeStr = data.getAlarmDeviceTypeStr();
                // With no device type, the title uses the inverter_name string as the prefix
                // before the serial number.
                if (StringUtil.isEmpty(alarmDeviceTypeStr)) {
                    tv_title.setText(getContext().getResources().getString(R.string.inverter_name) + ": " + data.getAlarmDeviceSn());
                } else {
                    tv_title.setText(data.getAlarmDeviceTypeStr() + ": " + data.getAlarmDeviceSn());
                }
                String alarmLevel = data.getAlarmLevel();
                // The level selects the badge. "1" uses the yh shape and text and "3" uses the jj
                // shape and text. Empty, "2" and any other value all share the yb style.
                if (StringUtil.isEmpty(alarmLevel)) {
                    ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yb);
                    tv_alarm_zi.setText(R.string.alarm_yb);
                } else if ("1".equals(alarmLevel)) {
                    ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yh);
                    tv_alarm_zi.setText(R.string.alarm_yh);
                } else if ("2".equals(alarmLevel)) {
                    ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yb);
                    tv_alarm_zi.setText(R.string.alarm_yb);
                } else if ("3".equals(alarmLevel)) {
                    ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_jj);
                    tv_alarm_zi.setText(R.string.alarm_jj);
                } else {
                    ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yb);
                    tv_alarm_zi.setText(R.string.alarm_yb);
                }

                // State must be a decimal integer string, otherwise Integer.parseInt throws
                // NumberFormatException. 0 shows station_alarm_wei in red, and 1 and 2 show grey
                // text. Any other number leaves tv_state as an earlier bind of this recycled row
                // set it.
                switch (Integer.parseInt(data.getState())) {
                    case 0:
                        tv_state.setText(R.string.station_alarm_wei);
                        tv_state.setTextColor(Color.parseColor("#DE7377"));
                        break;
                    case 1:
                        tv_state.setText(R.string.station_alarm_yi);
                        tv_state.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 2:
                        tv_state.setText(R.string.station_alarm_hui);
                        tv_state.setTextColor(Color.parseColor("#999999"));
                        break;
                }
                // A missing station name becomes "--", so name is never empty below. Names longer
                // than eight characters are cut: a 12-character name keeps its first 8 characters,
                // followed by "..." and then the code and message.
                String name = null;
                if (StringUtil.isEmpty(data.getStationName())) {
                    name = "--";
                } else {
                    name = data.getStationName();
                }
                if (!StringUtil.isEmpty(name) && name.length() > 8) {
                    tv_content.setText(name.substring(0, 8) + "...  " + data.getAlarmCode() + "  " + data.getAlarmMsg());
                } else {
                    tv_content.setText(name + "  " + data.getAlarmCode() + "  " + data.getAlarmMsg());
                }
                // format shows the date plus hours and minutes; format1 shows only hours and
                // minutes. Both use the device's default time zone and locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                //alarm time
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                long stime = data.getAlarmBeginTime();
                long endtime = data.getAlarmEndTime();
                String alarm_zhi = getContext().getResources().getString(R.string.alarm_zhi);
                // When both ends fall after today's midnight, only times are shown: 09:15 and
                // 10:30 today give 09:15, then the alarm_zhi text, then 10:30. When both fall
                // before midnight on a day TimeUtils.sameDay accepts, the start is shown in full
                // and the end as a time. Any other mix, including an alarm spanning midnight or a
                // timestamp exactly at midnight, shows both ends in full.
                if (stime > TimeUtils.getTodayZeroPointTimestamps() && endtime > TimeUtils.getTodayZeroPointTimestamps()) {
                    tv_time.setText(format1.format(stime) + alarm_zhi + format1.format(endtime));
                } else if (stime < TimeUtils.getTodayZeroPointTimestamps() && endtime < TimeUtils.getTodayZeroPointTimestamps()) {
                    if (TimeUtils.sameDay(stime, endtime)) {
                        tv_time.setText(format.format(stime) + alarm_zhi + format1.format(endtime));
                    } else {
                        tv_time.setText(format.format(data.getAlarmBeginTime()) + alarm_zhi + format.format(data.getAlarmEndTime()));
                    }
                } else {
                    tv_time.setText(format.format(data.getAlarmBeginTime()) + alarm_zhi + format.format(data.getAlarmEndTime()));
                }

                // Listeners are reassigned on each bind, so a recycled row opens the record it
                // currently shows. Taps flagged by the fast double click check are ignored, and
                // push "0" is sent with the id as an extra.
                ln_alarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtil.isFastDoubleClick()) {
                            Intent intent = new Intent(getContext(), AlarmDetailsActivity.class);
                            intent.putExtra("alarmid", data.getId());
                            intent.putExtra("push", "0");
                            getContext().startActivity(intent);
                        }
                    }
                });
                // Deletion takes two steps: the dialog's positive button sends requestAlarmDelete
                // with this record's id, and the negative button's handler does nothing itself.
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtil.isFastDoubleClick()) {
                            new GlDialog(getContext()).builder().setMsg(getContext().getResources().getString(R.string.alarm_del_sure))
                                    .setPositiveButton(getContext().getResources().getString(R.string.sure), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            HttpRequests.SingletonHolder.getHttpRequests()
                                                    .requestAlarmDelete(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                                        @Override
                                                        public void errorDispose(ApiException e) {
                                                            ToastUtil.showToast(e.getErrorMsg());
                                                        }

                                                        @Override
                                                        public void onSuccess(ApiRequest<String> callBack) {
                                                            if (Constants.Http.HTTP_SUCCESS.equals(callBack.getCode())) {
                                                                ToastUtil.showCustomizeToast(ViewHolder.this.getContext().getResources().getString(R.string.del_succ));
                                                                alarmAllupdataLister.sendUpData();
                                                            } else {
                                                                ToastUtil.showCustomizeToast(callBack.getMsg());
                                                            }
                                                        }
                                                    }, data.getId());
                                        }
                                    }).setNegativeButton(getContext().getResources().getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Implemented by the list's host; sendUpData fires once for each successful delete.
     */
    public interface AlarmAllupdataListers {
        public void sendUpData();
    }
}
