/*
 * Renders each alarm record as a list row and handles the row's two actions. bindData builds the
 * title, a level badge, the state text and color, an unread dot, the content line and a time range
 * from the record. Tapping the row opens AlarmDetailsActivity. For an unread alarm it also reports
 * the alarm as read and, on success, posts three EventBus events. The delete button checks
 * permission, asks for confirmation and sends a delete request. On success it calls the listener
 * set by setAlarmAllupdataLister so that its owner can reload.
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
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AlarmListPointEvent;
import com.belsatra.mvp.model.AlarmPointUpdataEvent;
import com.belsatra.mvp.model.AlarmUpdataEvent;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class AlarmAllAdapter extends BaseRecyclerAdapter<AlermList.RecordsBean> {

    Context mContext;
    /**
     * Called only after a confirmed delete succeeds. It is invoked without a null check, so it
     * must be set before a user can delete.
     */
    private AlarmAllupdataLister alarmAllupdataLister;

    public void setAlarmAllupdataLister(AlarmAllupdataLister alarmAllupdataLister) {
        this.alarmAllupdataLister = alarmAllupdataLister;
    }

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
        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;
        @Bind(R.id.button_delete)
        Button button_delete;
        @Bind(R.id.ln_alarm_kuang)
        LinearLayout ln_alarm_kuang;
        @Bind(R.id.tv_alarm_zi)
        TextView tv_alarm_zi;
        @Bind(R.id.tv_point)
        TextView tv_point;

        private String alarmId;


        /**
         * Inflates item_alarm_all_new and stores the holder's context in the adapter's shared
         * mContext field. The bind code reads its context through getContext() instead.
         */
        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_alarm_all_new);
            mContext = context;
        }

        @Override
        public void bindData(AlermList.RecordsBean recordsBean) {

            // Only the local user type "5" hides frameLayout; every other value, null included,
            // shows it. Both branches set the visibility, so the row never keeps what an earlier
            // bind left.
            if ("5".equals(MyApp.getLocalUserType())) {
                frameLayout.setVisibility(View.GONE);
            } else {
                frameLayout.setVisibility(View.VISIBLE);
            }

            // An empty device type falls back to the inverter_name string. A record with no type
            // and serial A1 therefore gets the inverter_name text followed by ": A1".
            String dvcType;
            if (StringUtil.isEmpty(recordsBean.getAlarmDeviceTypeStr())){
                dvcType=getContext().getString(R.string.inverter_name);
            }else {
                dvcType = recordsBean.getAlarmDeviceTypeStr();
            }
            tv_title.setText(dvcType + ": " + recordsBean.getAlarmDeviceSn());
            // Levels "1" and "3" each get their own background and label. An empty level, "2" and
            // any other value all share the shape_alarm_yb style.
            if (StringUtil.isEmpty(recordsBean.getAlarmLevel())) {
                ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yb);
                tv_alarm_zi.setText(R.string.alarm_yb);
            } else if ("1".equals(recordsBean.getAlarmLevel())) {
                ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yh);
                tv_alarm_zi.setText(R.string.alarm_yh);
            } else if ("2".equals(recordsBean.getAlarmLevel())) {
                ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yb);
                tv_alarm_zi.setText(R.string.alarm_yb);
            } else if ("3".equals(recordsBean.getAlarmLevel())) {
                ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_jj);
                tv_alarm_zi.setText(R.string.alarm_jj);
            } else {
                ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_yb);
                tv_alarm_zi.setText(R.string.alarm_yb);
            }

            // This runs after the level styling, so states 1 and 2 replace the level background
            // with grey. State must be numeric text or parseInt throws. Values other than 0 to 2
            // leave the state text empty.
            tv_state.setText("");
            if (!StringUtil.isEmpty(recordsBean.getState())) {
                switch (Integer.parseInt(recordsBean.getState())) {
                    case 0:
                        tv_state.setText(R.string.station_alarm_wei);
                        tv_state.setTextColor(Color.parseColor("#D3454A"));
                        break;
                    case 1:
                        tv_state.setText(R.string.station_alarm_yi);
                        tv_state.setTextColor(Color.parseColor("#999999"));
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_hui);
                        break;
                    case 2:
                        tv_state.setText(R.string.station_alarm_hui);
                        tv_state.setTextColor(Color.parseColor("#999999"));
                        ln_alarm_kuang.setBackgroundResource(R.drawable.shape_alarm_hui);
                        break;
                }
            }

            // The unread dot shows only when hasRead is 0 and the state is exactly the string "0".
            // A null hasRead, any other hasRead value or any other state hides it.
            if (recordsBean.getHasRead() == null) {
                tv_point.setVisibility(View.GONE);
            } else if (recordsBean.getHasRead() == 0) {
                if ("0".equals(recordsBean.getState())) {
                    tv_point.setVisibility(View.VISIBLE);
                } else {
                    tv_point.setVisibility(View.GONE);
                }
            } else {
                tv_point.setVisibility(View.GONE);
            }

            // An empty station name becomes "--" before CheckNullUtils.addBracketSub is applied
            // with 5. The result is then joined with the alarm code and the message, with two
            // spaces between each.
            String stationName = recordsBean.getStationName();
            if (StringUtil.isEmpty(stationName)) {
                stationName = "--";
            }

            stationName = CheckNullUtils.addBracketSub(getContext(), stationName, 5);
            tv_content.setText(stationName + "  " + recordsBean.getAlarmCode() + "  " + recordsBean.getAlarmMsg());

            // 时间格式化
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // These patterns use the device's default locale and time zone. format is given a
            // long, which DateFormat accepts as a count of milliseconds.
            SimpleDateFormat sdfh = new SimpleDateFormat("HH:mm");

            SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");

            //时间戳
            long fasong = recordsBean.getAlarmBeginTime(); //时间发送
            long manage = recordsBean.getAlarmEndTime(); //时间结束

            String jie=getContext().getResources().getString(R.string.alarm_zhi);

            // When both times are after today's midnight, only clock times are shown: a begin of
            // 08:15 and an end of 09:30 today give "08:15", the alarm_zhi text, then "09:30". When
            // both are before midnight on the same day, the begin date is shown with both times.
            // Every other case shows full dates on both ends, including a range that spans
            // midnight or a time exactly at midnight.
            if (fasong > TimeUtils.getTodayZeroPointTimestamps() && manage > TimeUtils.getTodayZeroPointTimestamps()) {
                tv_time.setText(sdfh.format(fasong) + jie + sdfh.format(manage));
            } else if (fasong < TimeUtils.getTodayZeroPointTimestamps() && manage < TimeUtils.getTodayZeroPointTimestamps()) {
                if (TimeUtils.sameDay(fasong, manage)) {
                    tv_time.setText(sdf1.format(fasong) + jie + sdfh.format(manage));
                } else {
                    tv_time.setText(sdf1.format(recordsBean.getAlarmBeginTime()) + jie + sdf1.format(recordsBean.getAlarmEndTime()));
                }
            } else {
                tv_time.setText(sdf1.format(recordsBean.getAlarmBeginTime()) + jie + sdf1.format(recordsBean.getAlarmEndTime()));
            }

            // The listener captures this bind's record, so a tap acts on the item that was shown
            // at bind time.
            ln_alarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtil.isFastDoubleClick()) {
                        return;
                    } else {
                        Intent intent = new Intent(getContext(), AlarmDetailsActivity.class);
                        intent.putExtra("alarmid", recordsBean.getId());
                        intent.putExtra("push", "0");
                        getContext().startActivity(intent);
                    }

                    // A fast double tap returns before this point, so it neither opens the details
                    // screen nor marks the alarm read. The read request is sent only when hasRead
                    // is 0. It is sent right after the screen is started, not after that screen
                    // closes.
                    if (recordsBean.getHasRead() != null) { // 1:已读  0:未读
                        if (recordsBean.getHasRead() == 0) {
                            // Network failures reach errorDispose and only show the error message.
                            // The local record's hasRead is not changed here in either case.
                            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmIsRead(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                @Override
                                public void errorDispose(ApiException ex) {
                                    ToastUtil.showToast(ex.getErrorMsg());
                                }

                                @Override
                                public void onSuccess(ApiRequest<String> apiRequest) {
                                    // A response whose code differs from
                                    // Constants.Http.HTTP_SUCCESS shows the server's message. Only
                                    // a successful response posts the three refresh events, so
                                    // they are posted only after the server has accepted the read.
                                    if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                                        ToastUtil.showCustomizeToast(apiRequest.getMsg());
                                    } else {
                                        EventBus.getDefault().post(new AlarmPointUpdataEvent("刷新"));
                                        EventBus.getDefault().post(new AlarmListPointEvent("刷新"));
                                        EventBus.getDefault().post(new AlarmUpdataEvent("update"));
                                    }
                                }
                            }, recordsBean.getId());
                        }
                    }

                }
            });

            // Deleting passes three gates. A fast double tap does nothing. A true result from
            // UserManagerUtils.checkAlarmDelManager shows the no_permission dialog and stops.
            // Otherwise the request is sent only after the user confirms in the GlDialog.
            button_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtil.isFastDoubleClick()) {
                    } else {
                        if (UserManagerUtils.checkAlarmDelManager()) {
                            DialogUtils.dialogToast(getContext(), getContext().getResources().getString(R.string.no_permission));
                            return;
                        }
                        new GlDialog(getContext()).builder().setMsg(getContext().getResources().getString(R.string.alarm_del_sure))
                                .setPositiveButton(getContext().getResources().getString(R.string.sure), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The request carries only the record id. On an error the
                                        // message is shown and the list is left as it is.
                                        HttpRequests.SingletonHolder.getHttpRequests().requestAlarmDelete(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                            @Override
                                            public void errorDispose(ApiException ex) {
                                                ToastUtil.showToast(ex.getErrorMsg());
                                            }

                                            @Override
                                            public void onSuccess(ApiRequest<String> apiRequest) {
                                                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                                                    ToastUtil.showCustomizeToast(apiRequest.getMsg());
                                                } else {
                                                    ToastUtil.showCustomizeToast(getContext().getResources().getString(R.string.del_succ));
                                                    // The row is not removed here. The list changes only
                                                    // through what the listener's owner does in
                                                    // sendUpData.
                                                    alarmAllupdataLister.sendUpData();
                                                }
                                            }
                                        }, recordsBean.getId());
                                    }
                                }).setNegativeButton(getContext().getResources().getString(R.string.cancel), new View.OnClickListener() {
                            // The cancel handler is empty, so cancelling sends no request.
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }
                }
            });

        }

    }

    /**
     * Implemented by the list's owner to reload after a delete succeeds. It is the adapter's only
     * outward callback.
     */
    public interface AlarmAllupdataLister {

        void sendUpData();
    }
}
