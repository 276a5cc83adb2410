/*
 * Renders a list of station records as rows and wires each row's taps to detail screens, the alarm
 * screen, an offline callback and a station delete request. The adapter supplies a ViewHolder per
 * row, and the holder's bindData either turns the row into a list footer or fills a station card:
 * it picks the state icon and alarm or offline panels from the state code, and splits three
 * formatted metrics into integer and fraction parts according to the label mode from MyApp.
 * Offline taps are passed to a StaOffineLister that the owner sets through setStaOffineLister. A
 * successful delete only posts a StaUpdataEvent on the default EventBus, so refreshing the list is
 * left to whoever subscribes to that event.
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

/**
 * Each item is a StationList.PageBean.RecordsBean; the base adapter asks setViewHolder for holders
 * and hands each record to the holder's bindData.
 */
public class HomeFragAdapters extends BaseRecyclerAdapter<StationList.PageBean.RecordsBean> {
    @Override
    public CommonHolder<StationList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {
        // Each holder is built with the parent's context, which becomes the context used for
        // images, dialogs and started activities in that row.
        return new ViewHolder(parent.getContext(), parent);
    }

    /**
     * May stay null; the offline tap handler checks it and does nothing when no listener has been
     * set.
     */
    private StaOffineLister staOffineLister;

    public void setStaOffineLister(StaOffineLister staOffineLister) {
        this.staOffineLister = staOffineLister;
    }

    /**
     * Assigned by every ViewHolder constructor, so it holds the context of the most recently
     * created holder.
     */
    Context mContext;

    /**
     * Row holder whose annotated fields are filled from the row layout before bindData runs; since
     * rows are recycled, bindData resets every visibility it relies on each time it is called.
     */
    class ViewHolder extends CommonHolder<StationList.PageBean.RecordsBean> {


        /**
         * Starts the permission check and the confirm-then-delete flow for this row's station.
         */
        @Bind(R.id.button_delete)
        Button button_delete;

        @Bind(R.id.ln_station)
        LinearLayout ln_station;
        @Bind(R.id.img_station_pic)
        ImageView img_station_pic; //电站图片
        @Bind(R.id.img_state)
        ImageView img_state; //电站状态
        @Bind(R.id.tv_station_name)
        TextView tv_station_name; //电站名称
        @Bind(R.id.tv_left_daypower)
        TextView tv_left_daypower; //日发电左边
        @Bind(R.id.tv_right_daypower)
        TextView tv_right_daypower; //日发电右边
        @Bind(R.id.tv_daypower_unit)
        TextView tv_daypower_unit; //日发电单位
        /**
         * These three views show the second metric of the row, its integer part, its fraction part
         * and its unit, and which metric that is depends on the label mode.
         */
        @Bind(R.id.tv_left_ljpower)
        TextView tv_left_ljpower;
        @Bind(R.id.tv_right_ljpower)
        TextView tv_right_ljpower;
        @Bind(R.id.tv_ljpower_unit)
        TextView tv_ljpower_unit;

        /**
         * Third metric of the row, split the same way into integer part, fraction part and unit.
         */
        @Bind(R.id.tv_left_zjpack)
        TextView tv_left_zjpack;
        @Bind(R.id.tv_right_zjpack)
        TextView tv_right_zjpack;
        @Bind(R.id.tv_zjpack_unit)
        TextView tv_zjpack_unit;

        /**
         * Footer area, shown only on a bottom record when the list has at least seven items.
         */
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;

        @Bind(R.id.ln_alarm_view)
        LinearLayout ln_alarm_view; //报警布局
        @Bind(R.id.ln_offine_view)
        LinearLayout ln_offine_view; //离线布局
        @Bind(R.id.tv_alarm_content)
        TextView tv_alarm_content; //报警内容
        @Bind(R.id.tv_address_content)
        TextView tv_address_content; //地址内容


        /**
         * Filled with the station address and with the date of the record's data timestamp, or a
         * no-data text when that timestamp is null.
         */
        @Bind(R.id.tv_off_alarm)
        TextView tv_off_alarm;
        @Bind(R.id.tv_off_time)
        TextView tv_off_time;

        /**
         * Tapping this panel sends the station's contact and location fields to the
         * StaOffineLister.
         */
        @Bind(R.id.ln_off_chuli)
        LinearLayout ln_off_chuli;

        /**
         * Tapping this panel opens AlarmDetailsActivity for the record's alarm id.
         */
        @Bind(R.id.ln_alarm_chuli)
        LinearLayout ln_alarm_chuli;

        /**
         * Captions for the three metrics; bindData sets them from string resources that change
         * with the label mode.
         */
        @Bind(R.id.dr_left1)
        TextView dr_left1;
        @Bind(R.id.lj_left1)
        TextView lj_left1;
        @Bind(R.id.pack_left1)
        TextView pack_left1;

        @Bind(R.id.lCardView)
        LCardView lCardView;

        @Bind(R.id.viewLine)
        View viewLine;

        /**
         * The base holder inflates item_home_station_new2 into the parent; the context is then
         * kept on the adapter as well.
         */
        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_home_station_new2);
            mContext = context;
        }

        /**
         * Builds the whole row from one record and replaces the click listeners each time, so
         * every listener acts on the record currently bound and never on one from an earlier use
         * of the recycled row.
         */
        @Override
        public void bindData(final StationList.PageBean.RecordsBean recordsBean) {

            // A bottom record becomes a footer rather than a station card. With fewer than seven
            // items, for example five, the footer, card and station area are all hidden; with
            // seven or more, for example ten, only the footer shows.
            if (recordsBean.isBottom()) {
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
                // Every visibility switched off on the footer path is switched back on here,
                // otherwise a row reused after showing a footer would stay blank.
                frameLayout.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
                lCardView.setVisibility(View.VISIBLE);
                ln_station.setVisibility(View.VISIBLE);
                GlImageUtils.displayImage(getContext(), img_station_pic, recordsBean.getPic1Url(), 12);
                tv_station_name.setText(recordsBean.getStationName());
                //电站状态
                switch (recordsBean.getState()) {
                    // Each state branch sets the visibility of the icon, the alarm panel, the
                    // offline panel and the divider line, so nothing from a previously bound
                    // record leaks through.
                    case 1:
                        img_state.setImageResource(R.drawable.icon_state_normal);
                        img_state.setVisibility(View.VISIBLE);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        break;
                    // State 2 shows the offline icon together with the offline panel and divider
                    // line.
                    case 2:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        break;
                    // State 3 shows the error icon together with the alarm panel and divider line.
                    case 3:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_error);
                        ln_alarm_view.setVisibility(View.VISIBLE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.VISIBLE);
                        break;
                    // State 4 uses the offline icon but shows neither panel nor the divider line.
                    case 4:
                        img_state.setVisibility(View.VISIBLE);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;
                    // State 5 depends on the local "mppt" property: "0" hides the icon with
                    // INVISIBLE, which keeps its space, and shows no panel; "1" and any other
                    // value, including a missing property, show the error icon with the alarm
                    // panel, since the two remaining branches set the same result.
                    case 5:
                        if ("0".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.INVISIBLE);
                            viewLine.setVisibility(View.GONE);
                            ln_alarm_view.setVisibility(View.GONE);
                            ln_offine_view.setVisibility(View.GONE);
                        } else if ("1".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                            ln_alarm_view.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            ln_offine_view.setVisibility(View.GONE);
                        } else {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                            viewLine.setVisibility(View.VISIBLE);
                            ln_alarm_view.setVisibility(View.VISIBLE);
                            ln_offine_view.setVisibility(View.GONE);
                        }
                        break;
                    // Any other state code, for example 0 or 6, is shown the same way as state 2,
                    // with the offline icon and offline panel.
                    default:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        viewLine.setVisibility(View.VISIBLE);
                        ln_alarm_view.setVisibility(View.GONE);
                        ln_offine_view.setVisibility(View.VISIBLE);
                        break;
                }
                // The address fills both this view and tv_address_content.
                tv_off_alarm.setText(recordsBean.getAddr());
                // The pattern keeps only the date, formatted with the device's default locale and
                // time zone; a new formatter is made per bind.
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
                if (recordsBean.getDataTimestamp() == null) {
                    tv_off_time.setText(R.string.tv_no_data);
                } else {
                    tv_off_time.setText(sdf3.format(recordsBean.getDataTimestamp()));
                }
                tv_alarm_content.setText(recordsBean.getAlarmMsg());
                tv_address_content.setText(recordsBean.getAddr());

                // Each metric is formatted to a fixed number of decimals and later split at the
                // first '.': "12.345" gives "12" as the integer part and ".345", dot included, as
                // the fraction part. The split needs a '.' in the string; without one indexOf
                // returns -1 and substring fails.
                String dayPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getDayEnergy(), 3);
                String totalPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getAllEnergy(), 3);
                String zjPackPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getCapacity(), 3);
                String xianjiPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getPower(), 3);
                // The capacity fraction is scaled to a percentage before formatting, so 0.8567
                // becomes 85.67 with two decimals, later shown as "85" and ".67%".
                String currentCap = BigDecimalUtils.getDoubleFormatStr(recordsBean.getCapacityPercent() * 100, 2);
                String maxPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getFullHour(), 3);
                String monthPower = BigDecimalUtils.getDoubleFormatStr(recordsBean.getMonthEnergy(), 3);

                // Label mode "1" and any value not matched below show day energy, power and
                // capacity with their unit strings; "2" shows capacity percentage, power and full
                // hours; "3" shows day, month and total energy.
                if ("1".equals(MyApp.getStaLable())) {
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
                } else if ("2".equals(MyApp.getStaLable())) {
                    dr_left1.setText(R.string.sta_new_home_info4);
                    lj_left1.setText(R.string.sta_new_home_info5);
                    pack_left1.setText(R.string.sta_new_home_info6);

                    tv_left_daypower.setText(currentCap.substring(0, currentCap.indexOf(".")));
                    tv_right_daypower.setText(currentCap.substring(currentCap.indexOf(".")) + "%");
                    tv_daypower_unit.setText("");

                    tv_left_ljpower.setText(xianjiPower.substring(0, xianjiPower.indexOf(".")));
                    tv_right_ljpower.setText(xianjiPower.substring(xianjiPower.indexOf(".")));
                    tv_ljpower_unit.setText(recordsBean.getPowerStr());

                    tv_left_zjpack.setText(maxPower.substring(0, maxPower.indexOf(".")));
                    tv_right_zjpack.setText(maxPower.substring(maxPower.indexOf(".")));
                    tv_zjpack_unit.setText("");
                } else if ("3".equals(MyApp.getStaLable())) {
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

                // The listener captures this record through the final parameter, so the extras
                // come from the record bound at this moment.
                ln_station.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeated taps in quick succession are ignored so only one detail screen
                        // opens.
                        if (StringUtil.isFastDoubleClick()) {
                            return;
                        }
                        // Null is tested first because the following comparisons with 4 and 5
                        // unbox the type and would throw on null. A null type and any type other
                        // than 4 or 5 both send ischeck "1" with the epm extra; types 4 and 5 send
                        // ischeck "2" and no epm extra.
                        if (recordsBean.getType() == null) {
                            Intent intent = new Intent(getContext(), StationDetailActivity.class);
                            intent.putExtra("id", recordsBean.getId());
                            intent.putExtra("title", recordsBean.getStationName());
                            intent.putExtra("ischeck", "1");
                            intent.putExtra("grid", recordsBean.getGridSwitch());
                            intent.putExtra("stastate", recordsBean.getSynchronizationType());
                            intent.putExtra("epm", recordsBean.getEpmType());
                            getContext().startActivity(intent);
                        } else if (recordsBean.getType() == 4 || recordsBean.getType() == 5) {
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
                });

                // Reports the plant_alarm_handle_click event with the station id through
                // UmengUtils, then opens the alarm detail screen.
                ln_alarm_chuli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (StringUtil.isFastDoubleClick()) {
                            return;
                        }
                        UmengUtils.plantHandleOnClick(getContext(),"plant_alarm_handle_click",recordsBean.getId());
                        Intent intent = new Intent(getContext(), AlarmDetailsActivity.class);
                        // Passes the record's alarm id together with a push extra of "1".
                        intent.putExtra("alarmid", recordsBean.getAlarmId());
                        intent.putExtra("push", "1");
                        getContext().startActivity(intent);
                    }
                });
                // Reports the event and forwards the record only when a listener is set; without
                // one the tap has no effect beyond the double-click guard.
                ln_off_chuli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (StringUtil.isFastDoubleClick()) {
                            return;
                        }

                        if (staOffineLister != null) {
                            UmengUtils.plantHandleOnClick(getContext(),"plant_offline_handle_click",recordsBean.getId());
                            // Arguments follow the order of sendOffDialog: station mobile,
                            // installer mobile, user name, user mobile, user email, installer
                            // email, address, latitude, longitude.
                            staOffineLister.sendOffDialog(recordsBean.getMobile(), recordsBean.getInstallerMobile(),
                                    recordsBean.getUserName(), recordsBean.getUserMobile(), recordsBean.getUserEmail(),
                                    recordsBean.getInstallerEmail(), recordsBean.getAddr(), recordsBean.getLatitude(), recordsBean.getLongitude());
                        }
                    }
                });

                // When checkDelStaManager returns true, only a no-permission message is shown;
                // otherwise a confirm dialog asks before the delete request is sent.
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManagerUtils.checkDelStaManager()) {
                            DialogUtils.dialogToast(getContext(), getContext().getResources().getString(R.string.no_permission));
                        } else {
                            new GlDialog(getContext()).builder().setMsg(getContext().getResources().getString(R.string.sta_msg4))
                                    .setPositiveButton(getContext().getResources().getString(R.string.coll_msg3), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //删除电站
                                            HttpRequests.SingletonHolder.getHttpRequests().
                                                    requestStationDel(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                                        @Override
                                                        public void errorDispose(ApiException e) {
                                                            ToastUtil.showToast(e.getErrorMsg());
                                                        }

                                                        @Override
                                                        public void onSuccess(ApiRequest<String> info) {
                                                            // Only the HTTP_SUCCESS code counts as deleted; any
                                                            // other code shows the server message in a dialog
                                                            // and leaves the list untouched.
                                                            if (Constants.Http.HTTP_SUCCESS.equals(info.getCode())) {
                                                                ToastUtil.showToast(ViewHolder.this.getContext().getResources().getString(R.string.del_succ));
                                                                // The row itself is not removed here; the list
                                                                // changes only when a subscriber of this event
                                                                // reloads it.
                                                                EventBus.getDefault().post(new StaUpdataEvent("updatalist", "0"));
                                                            } else {
                                                                DialogUtils.dialogToast(ViewHolder.this.getContext(), info.getMsg());
                                                            }

                                                        }
                                                    }, recordsBean.getId());
                                        }
                                    }).setNegativeButton(getContext().getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                                // The cancel button runs no code of its own.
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

    /**
     * Callback for an offline station tap; the row passes the record's contact and location
     * fields, with latitude and longitude as strings.
     */
    public interface StaOffineLister {
        void sendOffDialog(String mobile, String insMobile, String usernmae, String userphone, String useremail
                , String insemail, String address, String latitude, String longitude);
    }
}
