/*
 * Feeds the home screen's station list, where each RecordsBean becomes one card row. A row shows a
 * picture, a name, a state icon and three figures whose captions and sources depend on the
 * app-wide label from MyApp.getStaLable(). setViewHolder creates a ViewHolder whose views the
 * ViewBinder fills, and bindData then lays out the row for each record. A record flagged isBottom
 * is drawn as a footer instead of a station card. Tapping the card opens StationDetailActivity and
 * tapping the alarm area opens AlarmDetailsActivity. The delete button asks for confirmation,
 * calls the delete API and posts a StaUpdataEvent on EventBus when it succeeds.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.mvp.model.StationList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UmengUtils;
import com.belsatra.utils.UserManagerUtils;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

public class HomeFragAdapter extends BaseRecyclerAdapter<StationList.PageBean.RecordsBean> {

    /**
     * Every ViewHolder constructor sets this from the parent's context, so it holds the context of
     * the most recently created holder.
     */
    Context mContext;

    /**
     * Called whenever the list needs a new holder. The context comes from the RecyclerView parent,
     * so each row is built with the context of the list it lives in.
     */
    @Override
    public CommonHolder<StationList.PageBean.RecordsBean> setViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(viewGroup.getContext(), viewGroup);
    }

    class ViewHolder extends CommonHolder<StationList.PageBean.RecordsBean> {

        @Bind(R.id.ln_station)
        LinearLayout ln_station;//电站内容
        @Bind(R.id.img_station_pic)
        ImageView img_station_pic;//电站图片
        @Bind(R.id.img_state)
        ImageView img_state;//电站状态
        @Bind(R.id.tv_station_name)
        TextView tv_station_name;//电站名字
        @Bind(R.id.tv_left_daypower)
        TextView tv_left_daypower;//当日发电
        /**
         * For each figure, the integer part goes into the left view and the decimal part, dot
         * included, into the right view. The ljpower and zjpack pairs are split the same way.
         */
        @Bind(R.id.tv_right_daypower)
        TextView tv_right_daypower;
        @Bind(R.id.tv_daypower_unit)
        TextView tv_daypower_unit;
        @Bind(R.id.tv_left_ljpower)
        TextView tv_left_ljpower;//单月发电/当前发电
        @Bind(R.id.tv_right_ljpower)
        TextView tv_right_ljpower;
        @Bind(R.id.tv_ljpower_unit)
        TextView tv_ljpower_unit;
        @Bind(R.id.tv_left_zjpack)
        TextView tv_left_zjpack;// 总发电/峰值电量
        @Bind(R.id.tv_right_zjpack)
        TextView tv_right_zjpack;
        @Bind(R.id.tv_zjpack_unit)
        TextView tv_zjpack_unit;
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;
        @Bind(R.id.button_delete)
        Button button_delete;
        @Bind(R.id.ln_alarm_view)
        LinearLayout ln_alarm_view;//告警内容
        @Bind(R.id.ln_offine_view)
        LinearLayout ln_offine_view;//离线内容
        @Bind(R.id.tv_alarm_content)
        TextView tv_alarm_content;//告警内容
        @Bind(R.id.tv_address_content)
        TextView tv_address_content;//地址内容
        @Bind(R.id.tv_off_alarm)
        TextView tv_off_alarm;//地址内容
        @Bind(R.id.tv_off_time)
        TextView tv_off_time;//时间
        @Bind(R.id.ln_off_chuli)
        LinearLayout ln_off_chuli;
        @Bind(R.id.ln_alarm_chuli)
        LinearLayout ln_alarm_chuli;//告警处理
        @Bind(R.id.dr_left1)
        TextView dr_left1;//日能量
        @Bind(R.id.lj_left1)
        TextView lj_left1;// 累计
        @Bind(R.id.pack_left1)
        TextView pack_left1;// 总峰值
        @Bind(R.id.lCardView)
        LCardView lCardView;
        @Bind(R.id.viewLine)
        View viewLine;

        /**
         * The layout passed to super decides which views the binder looks up, so a new layout must
         * keep all the bound ids.
         */
        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_home_station_new2);
            HomeFragAdapter.this.mContext = context;
        }

        /**
         * A recycled holder arrives with whatever visibility the previous record left. Each branch
         * therefore sets the visibility of every view it uses, and the station branch sets all
         * three click listeners again for this record.
         */
        @Override
        public void bindData(final StationList.PageBean.RecordsBean recordsBean) {
            // A record with isBottom set is a footer rather than a station. The card, the station
            // area and frameLayout are hidden, and only rlBottom may show.
            if (recordsBean.isBottom()) {
                // With fewer than 7 items, for example 6, the footer row is fully blank. From 7
                // items on, rlBottom is shown. The count is read at bind time, so it reflects the
                // list as it is at that moment.
                if (getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    ln_station.setVisibility(View.GONE);
                    lCardView.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    ln_station.setVisibility(View.GONE);
                    lCardView.setVisibility(View.GONE);
                }
                frameLayout.setVisibility(View.GONE);

            } else {
                // Restores the card views in case this holder last showed a footer.
                frameLayout.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
                lCardView.setVisibility(View.VISIBLE);
                ln_station.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(getContext(), img_station_pic, recordsBean.getPic1Url(), 12);
                tv_station_name.setText(recordsBean.getStationName());
                // Maps the state code to an icon: 1 is normal, 2 and 4 are offline, 3 is error, 5
                // depends on the mppt setting, and any other code is offline. Every branch hides
                // ln_alarm_view, ln_offine_view and viewLine, so those panels stay hidden whatever
                // the state. Their texts are still filled in further down.
                switch (recordsBean.getState()) {
                    case 1:
                        img_state.setImageResource(R.drawable.icon_state_normal);
                        img_state.setVisibility(View.VISIBLE);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        break;
                    case 2:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        break;
                    case 3:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_error);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        break;
                    case 4:
                        img_state.setVisibility(View.VISIBLE);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;
                    case 5:
                        // With mppt "0" the icon becomes INVISIBLE rather than GONE, so it keeps
                        // its space in the row. mppt "1" and any other value, including null (the
                        // literal-first equals copes with it), give the error icon. The other
                        // cases set the icon VISIBLE again, which a recycled row needs after this
                        // one.
                        if (("0").equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.INVISIBLE);
                            viewLine.setVisibility(View.GONE);
                            ln_alarm_view.setVisibility(View.GONE);
                            ln_offine_view.setVisibility(View.GONE);
                        } else if (("1").equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                            ln_alarm_view.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            ln_offine_view.setVisibility(View.GONE);
                        } else {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                            viewLine.setVisibility(View.GONE);
                            ln_alarm_view.setVisibility(View.GONE);
                            ln_offine_view.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        img_state.setVisibility(View.VISIBLE);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;

                }
                // tv_off_alarm and tv_address_content both receive the station address.
                tv_off_alarm.setText(recordsBean.getAddr());
                // Only the date part is shown, as year-month-day. A null timestamp shows the
                // tv_no_data text instead of being formatted.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (recordsBean.getDataTimestamp() == null) {
                    tv_off_time.setText(R.string.tv_no_data);
                } else {
                    tv_off_time.setText(sdf.format(recordsBean.getDataTimestamp()));
                }
                tv_alarm_content.setText(recordsBean.getAlarmMsg());
                tv_address_content.setText(recordsBean.getAddr());
                // All seven figures are formatted up front whatever the mode, so every getter runs
                // on each bind. Amounts use 3 decimals and the percentage uses 2.
                String dayPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getDayEnergy(), 3);//日电量
                String totalPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getAllEnergy(), 3);//累计发电
                String zjPackPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getCapacity(), 3);
                String xianjiPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getPower(), 3);//现在电量
                // capacityPercent is a fraction. For example, 0.4567 × 100.0 is about 45.67; if
                // that formats as "45.67", the row shows "45" and ".67%".
                String currentCap = BigDecimalUtils.getDoubleFormatStr(recordsBean.getCapacityPercent() * 100.0, 2);//当前的百分比
                String maxPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getFullHour(), 3);//峰值电量
                String monthPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getMonthEnergy(), 3);//某个月的发电量
                // The label picks the three captions and figures. "1" shows day energy, current
                // power and capacity. "2" shows capacity percentage, current power and full hours,
                // with no unit text on the first and last. "3" shows day, month and total energy.
                // Any other value, null included, falls back to the "1" layout.
                if (("1").equals(MyApp.getStaLable())) {
                    dr_left1.setText(R.string.sta_new_home_info1);
                    lj_left1.setText(R.string.sta_new_home_info2);
                    pack_left1.setText(R.string.sta_new_home_info3);
                    // Each split needs a "." in the string. "12.345" gives "12" and ".345", but a
                    // string without a dot makes indexOf return -1, and substring(0, -1) then
                    // throws.
                    tv_left_daypower.setText(dayPower.substring(0, dayPower.indexOf(".")));
                    tv_right_daypower.setText(dayPower.substring(dayPower.indexOf(".")));
                    tv_daypower_unit.setText(recordsBean.getDayEnergyStr());
                    tv_left_ljpower.setText(xianjiPower.substring(0, xianjiPower.indexOf(".")));
                    tv_right_ljpower.setText(xianjiPower.substring(xianjiPower.indexOf(".")));
                    tv_ljpower_unit.setText(recordsBean.getPowerStr());
                    tv_left_zjpack.setText(zjPackPower.substring(0, zjPackPower.indexOf(".")));
                    tv_right_zjpack.setText(zjPackPower.substring(zjPackPower.indexOf(".")));
                    tv_zjpack_unit.setText(recordsBean.getCapacityStr());
                } else if (("2").equals(MyApp.getStaLable())) {
                    dr_left1.setText(R.string.sta_new_home_info4);
                    lj_left1.setText(R.string.sta_new_home_info5);
                    pack_left1.setText(R.string.sta_new_home_info6);
                    tv_left_daypower.setText(currentCap.substring(0, currentCap.indexOf(".")));
                    tv_right_daypower.setText(currentCap.substring(currentCap.indexOf(".")) + "%");
                    // The unit text is cleared explicitly so that a recycled row does not keep a
                    // unit from another mode.
                    tv_daypower_unit.setText("");
                    tv_left_ljpower.setText(xianjiPower.substring(0, xianjiPower.indexOf(".")));
                    tv_right_ljpower.setText(xianjiPower.substring(xianjiPower.indexOf(".")));
                    tv_ljpower_unit.setText(recordsBean.getPowerStr());
                    tv_left_zjpack.setText(maxPower.substring(0, maxPower.indexOf(".")));
                    tv_right_zjpack.setText(maxPower.substring(maxPower.indexOf(".")));
                    tv_zjpack_unit.setText("");
                } else if (("3").equals(MyApp.getStaLable())) {
                    dr_left1.setText(R.string.sta_new_home_info7);
                    lj_left1.setText(R.string.sta_new_home_info8);
                    pack_left1.setText(R.string.sta_new_home_info9);
                    tv_left_daypower.setText(dayPower.substring(0, dayPower.indexOf(".")));
                    tv_right_daypower.setText(dayPower.substring(dayPower.indexOf(".")));
                    tv_daypower_unit.setText(recordsBean.getDayEnergyStr());
                    tv_left_ljpower.setText(monthPower.substring(0, monthPower.indexOf(".")));
                    tv_right_ljpower.setText(monthPower.substring(monthPower.indexOf(".")));
                    tv_ljpower_unit.setText(recordsBean.getMonthEnergyStr());
                    tv_left_zjpack.setText(totalPower.substring(0, totalPower.indexOf(".")));
                    tv_right_zjpack.setText(totalPower.substring(totalPower.indexOf(".")));
                    tv_zjpack_unit.setText(recordsBean.getAllEnergyStr());
                } else {
                    dr_left1.setText(R.string.sta_new_home_info1);
                    lj_left1.setText(R.string.sta_new_home_info2);
                    pack_left1.setText(R.string.sta_new_home_info3);
                    tv_left_daypower.setText(dayPower.substring(0, dayPower.indexOf(".")));
                    tv_right_daypower.setText(dayPower.substring(dayPower.indexOf(".")));
                    tv_daypower_unit.setText(recordsBean.getDayEnergyStr());
                    tv_left_ljpower.setText(xianjiPower.substring(0, xianjiPower.indexOf(".")));
                    tv_right_ljpower.setText(xianjiPower.substring(xianjiPower.indexOf(".")));
                    tv_ljpower_unit.setText(recordsBean.getPowerStr());
                    tv_left_zjpack.setText(zjPackPower.substring(0, zjPackPower.indexOf(".")));
                    tv_right_zjpack.setText(zjPackPower.substring(zjPackPower.indexOf(".")));
                    tv_zjpack_unit.setText(recordsBean.getCapacityStr());
                }
                // Opens the station detail screen unless isFastDoubleClick reports a repeated tap.
                // The listener captures this record, and rebinding the holder replaces it.
                ln_station.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtil.isFastDoubleClick()) {
                            // The null test must come first: getType() returns a boxed value, and
                            // comparing null with 4 would unbox it and throw NullPointerException.
                            // Types 4 and 5 send ischeck "2" and leave out epm. Null and every
                            // other type send ischeck "1" together with epm.
                            if (recordsBean.getType() == null) {
                                Intent intent = new Intent(getContext(), StationDetailActivity.class);
                                intent.putExtra("id", recordsBean.getId());
                                intent.putExtra("title", recordsBean.getStationName());
                                intent.putExtra("ischeck", "1");
                                intent.putExtra("grid", recordsBean.getGridSwitch());
                                intent.putExtra("stastate", recordsBean.getSynchronizationType());
                                intent.putExtra("epm", recordsBean.getEpmType());
                                getContext().startActivity(intent);
                            } else if (4 == recordsBean.getType() || 5 == recordsBean.getType()) {
                                Intent intent = new Intent(getContext(), StationDetailActivity.class);
                                intent.putExtra("id", recordsBean.getId());
                                intent.putExtra("title", recordsBean.getStationName());
                                intent.putExtra("ischeck", "2");
                                intent.putExtra("grid", recordsBean.getGridSwitch());
                                intent.putExtra("stastate", recordsBean.getSynchronizationType());
                                getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), StationDetailActivity.class);
                                intent.putExtra("id", recordsBean.getId());
                                intent.putExtra("title", recordsBean.getStationName());
                                intent.putExtra("ischeck", "1");
                                intent.putExtra("grid", recordsBean.getGridSwitch());
                                intent.putExtra("epm", recordsBean.getEpmType());
                                intent.putExtra("stastate", recordsBean.getSynchronizationType());
                                getContext().startActivity(intent);

                            }
                        }
                    }
                });
                // Ignores repeated taps, logs the tap through UmengUtils with the station id, then
                // opens AlarmDetailsActivity for this record's alarm id with push set to "1".
                ln_alarm_chuli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtil.isFastDoubleClick()) {// 防止重复点击
                            return;
                        }
                        UmengUtils.plantHandleOnClick(getContext(), "plant_alarm_handle_click", recordsBean.getId());
                        Intent intent = new Intent(getContext(), AlarmDetailsActivity.class);
                        intent.putExtra("alarmid", recordsBean.getAlarmId());
                        intent.putExtra("push", "1");
                        getContext().startActivity(intent);
                    }
                });
                // Deletion happens in two steps: first a permission check, then a confirmation
                // dialog whose positive button sends the delete request.
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除电站权限
                        if (UserManagerUtils.checkDelStaManager()) {
                            // When checkDelStaManager returns true, deletion is blocked: the user
                            // sees the no_permission message and no dialog opens.
                            DialogUtils.dialogToast(getContext(), getContext().getResources().getString(R.string.no_permission));
                            return;
                        }
                        new GlDialog(getContext()).builder().setMsg(getContext().getResources().getString(R.string.sta_msg4)).setPositiveButton(getContext().getResources().getString(R.string.coll_msg3), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The station id is the only argument besides the subscriber. The
                                // row is not removed locally, so the list changes only through
                                // whatever handles the posted event.
                                HttpRequests.SingletonHolder.getHttpRequests().requestStationDel(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                    @Override
                                    public void errorDispose(ApiException ex) {
                                        // Failures reported as ApiException show their message in
                                        // a toast and leave the list untouched.
                                        ToastUtil.showToast(ex.getErrorMsg());
                                    }

                                    @Override
                                    public void onSuccess(ApiRequest<String> request) {
                                        // A response counts as success only when its code equals
                                        // Constants.Http.HTTP_SUCCESS. Any other code shows the
                                        // server's message in a dialog and posts no event.
                                        if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                            ToastUtil.showToast(ViewHolder.this.getContext().getResources().getString(R.string.del_succ));
                                            // Posts a StaUpdataEvent carrying "updatalist" and "0"
                                            // on the default EventBus for its subscribers.
                                            EventBus.getDefault().post(new StaUpdataEvent("updatalist", "0"));
                                        } else {
                                            DialogUtils.dialogToast(ViewHolder.this.getContext(), request.getMsg());
                                        }
                                    }
                                }, recordsBean.getId());
                            }
                        }).setNegativeButton(getContext().getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                            // The cancel button's own listener does nothing.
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
