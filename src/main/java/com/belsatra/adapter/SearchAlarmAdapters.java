/*
 * Shows alarm search results in a recycler list. Each record is drawn either as a footer row or as
 * an alarm card. On a card, the first match of the current search text is coloured in the device
 * title, station name, code and message, and the card also shows a state label and a time range.
 * The search text is copied from AlarmSearchActivity.showSearch into the adapter-wide seaName at
 * the start of every bind, so rows bound after the term changes pick up the new term. Tapping a
 * card opens AlarmDetailsActivity for that record. The delete button asks for confirmation and
 * sends a delete request; on a success code it removes the record from the adapter's list and
 * redraws the list.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.belsatra.activity.AlarmSearchActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AlermList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.TimeUtils;
import com.belsatra.utils.ToastUtil;

import java.text.SimpleDateFormat;

public class SearchAlarmAdapters extends BaseRecyclerAdapter<AlermList.RecordsBean> {
   /**
    * Shared by all holders. Each ViewHolder constructor overwrites it, so it stays null until the
    * first holder is created; bindData uses it for strings, colours and dialogs.
    */
   Context mContext;

    @Override
    public CommonHolder<AlermList.RecordsBean> setViewHolder(ViewGroup parent) {
        // Each new holder inflates item_alarm_search under the parent and records the parent's
        // context in mContext.
        return new ViewHolder(parent.getContext(),parent);
    }
   /**
    * The search term for highlighting, shared by all rows. When it is empty, every field is shown
    * as plain text.
    */
   private String seaName = "";
    class ViewHolder extends CommonHolder<AlermList.RecordsBean> {


        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;

        @Bind(R.id.tv_title)
        TextView tv_title;

        @Bind(R.id.tv_content)
        TextView tv_content;

        @Bind(R.id.ln_alarm)
        LinearLayout ln_alarm;

        @Bind(R.id.tv_time)
        TextView tv_time;

        @Bind(R.id.tv_state)
        TextView tv_state;

        @Bind(R.id.button_delete)
        Button button_delete;


        @Bind(R.id.tv_code)
        TextView tv_code;

        @Bind(R.id.tv_msg)
        TextView tv_msg;

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_alarm_search);
            mContext = context;
        }

        @Override
        public void bindData(final AlermList.RecordsBean recordsBean) {
            // Normalises the term so the later isEmpty checks decide whether highlighting is
            // attempted.
            if (StringUtil.isEmpty(AlarmSearchActivity.showSearch)) {
                seaName = "";
            } else {
                seaName = AlarmSearchActivity.showSearch;
            }
            if (recordsBean.isBottom()) {
                // Footer item: only shown once the list is long enough
                if (getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    ln_alarm.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    ln_alarm.setVisibility(View.GONE);

                }
                frameLayout.setVisibility(View.GONE);
            } else {
                // Alarm rows must undo the footer's GONE states, because a recycled holder may
                // last have shown a footer.
                frameLayout.setVisibility(View.VISIBLE);
                ln_alarm.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);

                // When the record has no device-type text, the inverter_name string is used.
                String deviceName = recordsBean.getAlarmDeviceTypeStr();
                if (TextUtils.isEmpty(deviceName)) {
                    deviceName = mContext.getString(R.string.inverter_name);
                }
                // The full title is built before the serial check so the highlight can match the
                // type part or the serial. For example, in "Inverter: AB12" with the search "B1",
                // indexOf gives 11 and characters 11 to 13 are coloured.
                String deviceNametitle = deviceName + ": " + recordsBean.getAlarmDeviceSn();
                if (!StringUtil.isEmpty(recordsBean.getAlarmDeviceSn())) {
                    if (StringUtil.isEmpty(seaName)) {
                        tv_title.setText(deviceName + ": " + recordsBean.getAlarmDeviceSn());
                    } else if (deviceNametitle.contains(seaName)) {
                        // Only the first occurrence is coloured. EXCLUSIVE_EXCLUSIVE keeps the
                        // span from growing when text is inserted at its edges.
                        int matchStart = deviceNametitle.indexOf(seaName);
                        SpannableStringBuilder sp_text = new SpannableStringBuilder(deviceNametitle);
                        sp_text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sta_updata)), matchStart, matchStart + seaName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_title.setText(sp_text);

                    } else {
                        tv_title.setText(deviceName + ": " + recordsBean.getAlarmDeviceSn());
                    }
                } else {
                    // When there is no serial, the title shows a placeholder and no highlighting
                    // is tried.
                    tv_title.setText(deviceName + ": " + "--" + " ");
                }
                // parseInt throws NumberFormatException when state is not numeric. Value 0 gives a
                // red label; values 1 and 2 give grey labels. Other values set nothing, so
                // tv_state keeps whatever text it had.
                int state = Integer.parseInt(recordsBean.getState());
                switch (state) {
                    case 0:
                        tv_state.setText(mContext.getString(R.string.station_alarm_wei));
                        tv_state.setTextColor(Color.parseColor("#DE7377"));
                        break;
                    case 1:
                        tv_state.setText(mContext.getString(R.string.station_alarm_yi));
                        tv_state.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 2:
                        tv_state.setText(mContext.getString(R.string.station_alarm_hui));
                        tv_state.setTextColor(Color.parseColor("#999999"));
                        break;
                }
                // The station name, alarm code and message each follow the same rule as the title:
                // coloured when the term is found, plain otherwise, and tv_no_data when the value
                // is empty.
                String stationName = recordsBean.getStationName();
                String alermCode = recordsBean.getAlarmCode();
                String alermMsg = recordsBean.getAlarmMsg();
                if (!StringUtil.isEmpty(stationName)) {
                    if (StringUtil.isEmpty(seaName)) {
                        tv_content.setText(stationName);
                    } else if (stationName.contains(seaName)) {
                        int matchStart = stationName.indexOf(seaName);
                        SpannableStringBuilder sp_text = new SpannableStringBuilder(stationName);
                        sp_text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sta_updata)), matchStart, matchStart + seaName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_content.setText(sp_text);

                    } else {
                        tv_content.setText(stationName);
                    }
                } else {
                    tv_content.setText(R.string.tv_no_data);

                }

                if (!StringUtil.isEmpty(alermCode)) {
                    if (StringUtil.isEmpty(seaName)) {
                        tv_code.setText(alermCode);
                    } else if (alermCode.contains(seaName)) {
                        int matchStart = alermCode.indexOf(seaName);
                        SpannableStringBuilder sp_text = new SpannableStringBuilder(alermCode);
                        sp_text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sta_updata)), matchStart, matchStart + seaName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_code.setText(sp_text);

                    } else {
                        tv_code.setText(alermCode);
                    }
                } else {
                    tv_code.setText(R.string.tv_no_data);

                }
                if (!StringUtil.isEmpty(alermMsg)) {
                    if (StringUtil.isEmpty(seaName)) {
                        tv_msg.setText(alermMsg);
                    } else if (alermMsg.contains(seaName)) {
                        int matchStart = alermMsg.indexOf(seaName);
                        SpannableStringBuilder sp_text = new SpannableStringBuilder(alermMsg);
                        sp_text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sta_updata)), matchStart, matchStart + seaName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_msg.setText(sp_text);

                    } else {
                        tv_msg.setText(alermMsg);
                    }
                } else {
                    tv_msg.setText(R.string.tv_no_data);

                }
                // Both formatters use the device's default locale and time zone.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm");
                long firstTime = recordsBean.getAlarmBeginTime();
                long lastTime = recordsBean.getAlarmEndTime();
                long timeStamp = TimeUtils.getTodayZeroPointTimestamps();
                // When both times fall after today's midnight, the range shows as "HH:mm - HH:mm".
                // When both fall before it on the same day, the start gets the full date and the
                // end only the time. Every other case, including a range that crosses midnight or
                // a time exactly at midnight, shows both in full.
                if (firstTime > timeStamp && lastTime > timeStamp) {

                    tv_time.setText(formatter1.format(firstTime) + " - " + formatter1.format(lastTime));

                } else if (firstTime < timeStamp && lastTime < timeStamp && TimeUtils.sameDay(firstTime, lastTime)) {
                    tv_time.setText(formatter.format(firstTime) + " - " + formatter1.format(lastTime));

                } else {
                    tv_time.setText(formatter.format(recordsBean.getAlarmBeginTime()) + " - " + formatter.format(recordsBean.getAlarmEndTime()));

                }
                // The listeners are replaced on each bind so that they capture the record
                // currently bound to this recycled holder.
                ln_alarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that isFastDoubleClick reports as too quick are ignored, so a
                        // double tap does not open two detail screens.
                        if (StringUtil.isFastDoubleClick() == false) {
                            Intent i = new Intent(getContext(), AlarmDetailsActivity.class);
                            i.putExtra("alarmid", recordsBean.getId());
                            // The detail screen receives the record id under "alarmid" and the
                            // value "0" under "push".
                            i.putExtra("push", "0");
                            getContext().startActivity(i);
                        }
                    }
                });
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtil.isFastDoubleClick() == false) {
                            // The delete request is only sent from the dialog's positive button.
                            // The negative button's handler is empty.
                            new GlDialog(getContext()).builder()
                                    .setMsg(mContext.getString(R.string.alarm_del_sure))
                                    .setPositiveButton(mContext.getString(R.string.sure), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sends the record id. On success a toast is shown
                                            // and the record leaves this adapter's list.
                                            HttpRequests.SingletonHolder.getHttpRequests().requestAlarmDelete(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                                @Override
                                                public void errorDispose(ApiException e) {
                                                    // On a request failure the error message is shown
                                                    // and the row stays in the list.
                                                    ToastUtil.showToast(e.getErrorMsg());

                                                }

                                                @Override
                                                public void onSuccess(ApiRequest<String> stringApiRequest) {
                                                    // Only a response code equal to HTTP_SUCCESS counts
                                                    // as deleted. Any other code shows the server's
                                                    // message in a dialog and keeps the row.
                                                    if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                                                        ToastUtil.showToast(mContext.getString(R.string.del_succ));
                                                        // The record is removed from the shared list and the
                                                        // whole list is redrawn. The redraw also rechecks
                                                        // the footer's 7-item rule against the new count.
                                                        getDataList().remove(recordsBean);
                                                        notifyDataSetChanged();
                                                    } else {
                                                        DialogUtils.dialogToast(mContext, stringApiRequest.getMsg());
                                                    }

                                                }
                                            }, recordsBean.getId());
                                        }
                                    }).setNegativeButton(mContext.getString(R.string.cancel), new View.OnClickListener() {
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
