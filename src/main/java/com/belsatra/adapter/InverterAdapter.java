/*
 * Renders inverter records as rows of a RecyclerView list and starts follow-up actions from each
 * row. setViewHolder creates one ViewHolder per row by inflating item_inverter_new, and bindData
 * fills that row from one record. A record flagged as bottom becomes a footer row. Any other
 * record fills name, state icon, station, serial, power, energy and a relative last-data time,
 * then gets two listeners. Tapping the content area opens one of two detail screens chosen by
 * meter model. The delete button asks for confirmation, sends a delete request and broadcasts
 * refresh events over EventBus instead of editing the list itself.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.InverterDetailActivity;
import com.belsatra.activity.InverterEPMDetailActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.DisInverterList;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 逆变器适配器
 */

public class InverterAdapter extends BaseRecyclerAdapter<DisInverterList.PageBean.RecordsBean> {
    /**
     * Overwritten by every ViewHolder constructor with that holder's parent context, so it holds
     * the context of the most recently created holder; only the delete failure dialog reads it.
     */
    Context mContext;
    @Override
    public CommonHolder<DisInverterList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<DisInverterList.PageBean.RecordsBean> {
        @Bind(R.id.img_state)
        ImageView img_state;
        @Bind(R.id.tv_inver_content_name)
        TextView tv_inver_content_name;
        @Bind(R.id.gl_left1)
        TextView gl_left1;
        @Bind(R.id.gl_right1)
        TextView gl_right1;
        @Bind(R.id.gl_left2)
        TextView gl_left2;
        @Bind(R.id.gl_right2)
        TextView gl_right2;
        @Bind(R.id.gl_left3)
        TextView gl_left3;
        @Bind(R.id.gl_right3)
        TextView gl_right3;
        @Bind(R.id.gl_left4)
        TextView gl_left4;
        @Bind(R.id.re_coll)
        RelativeLayout re_coll;
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.tv_inverter_name)
        TextView tv_inverter_name;
        @Bind(R.id.tv_inver_sn)
        TextView tv_inver_sn;
        @Bind(R.id.gl_left1_xiao)
        TextView gl_left1_xiao;
        @Bind(R.id.gl_left2_xiao)
        TextView gl_left2_xiao;
        @Bind(R.id.gl_left3_xiao)
        TextView gl_left3_xiao;
        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;
        @Bind(R.id.button_delete)
        Button button_delete;

        public ViewHolder(Context mContext, ViewGroup parent) {
            super(mContext, parent, R.layout.item_inverter_new);
            InverterAdapter.this.mContext = mContext;
        }

        /**
         * Visibility is set on every call because a reused holder may have shown either a footer
         * or a data row for its previous record.
         */
        @Override
        public void bindData(final DisInverterList.PageBean.RecordsBean bean) {
            if (bean.isBottom()) {
                // Footer case: with fewer than 7 items both the footer and the data area are
                // hidden, so 5 items leave an empty row; from 7 items on, only the footer shows.
                if (InverterAdapter.this.getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    re_coll.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    re_coll.setVisibility(View.GONE);
                }
            } else {
                frameLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
                re_coll.setVisibility(View.VISIBLE);
                // pac must be a numeric string, since Float.parseFloat throws on anything else;
                // the parsed value is then formatted by BigDecimalUtils with 3 as the second
                // argument.
                String strPac = BigDecimalUtils.getFloatFormatStr(Float.parseFloat(bean.getPac()), 3);
                // etoday and etotal are shown as received, not reformatted, and must be non-null
                // for the contains checks below.
                String strEtoday = bean.getEtoday();
                String strEtotal = bean.getEtotal();

                if (!StringUtil.isEmpty(bean.getName())) {
                    tv_inverter_name.setText(bean.getName());
                } else {
                    tv_inverter_name.setText(R.string.inverter_name);
                }

                // Picks the status badge: 1 hides it (INVISIBLE keeps its space, so the layout
                // does not shift), 3 shows the error icon, and 2 or any unlisted state such as 4
                // shows the offline icon.
                switch (bean.getState()) {
                    case 1:
                        img_state.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;
                    case 3:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_error);
                        break;
                    case 5:
                        // For state 5 the stored "mppt" property decides: "0" hides the badge,
                        // while "1", any other value or a missing property all show the error
                        // icon.
                        if ("0".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.INVISIBLE);
                        } else if ("1".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                        } else {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                        }
                        break;
                    default:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;
                }
                // Only null falls back to the placeholder text; an empty station name is shown as
                // empty.
                if (bean.getStationName() == null) {
                    tv_inver_content_name.setText(R.string.coll_wei);
                } else {
                    tv_inver_content_name.setText(bean.getStationName());
                }
                tv_inver_sn.setText(bean.getSn());
                // Splits the number at the first dot so the whole and decimal parts can be styled
                // separately, e.g. "12.345" gives "12" and ".345", with the dot kept on the
                // decimal part.
                if (strPac.contains(".")) {
                    gl_left1.setText(strPac.substring(0, strPac.indexOf(".")));
                    gl_left1_xiao.setText(strPac.substring(strPac.indexOf(".")));
                } else {
                    gl_left1.setText(strPac);
                }
                // When StringUtil.isEmpty reports the unit text empty, "--" is shown in its place.
                if (StringUtil.isEmpty(bean.getPacStr())) {
                    gl_right1.setText("--");
                } else {
                    gl_right1.setText(bean.getPacStr());
                }

                //当日发电量
                if (strEtoday.contains(".")) {
                    gl_left2.setText(strEtoday.substring(0, strEtoday.indexOf(".")) );
                    gl_left2_xiao.setText(strEtoday.substring(strEtoday.indexOf(".")));
                } else {
                    gl_left2.setText(strEtoday);
                    gl_left2_xiao.setText("");
                }
                gl_right2.setText(bean.getEtodayStr());
                //总共发电量
                if (strEtotal.contains(".")) {
                    gl_left3.setText(strEtotal.substring(0, strEtotal.indexOf(".")));
                    gl_left3_xiao.setText(strEtotal.substring(strEtotal.indexOf(".")) );
                } else {
                    gl_left3.setText(strEtotal);
                    gl_left3_xiao.setText("");
                }
                gl_right3.setText(bean.getEtotalStr());
                // A missing or zero timestamp counts as no data and shows "--".
                if (bean.getDataTimestamp() == null || bean.getDataTimestamp() == 0) {
                    gl_left4.setText("--");
                } else {
                    // Age in milliseconds chooses the wording: up to 60,000 ms, including a future
                    // timestamp that gives a negative age, shows the under-a-minute text; after
                    // that come whole minutes up to one hour, whole hours up to 24 hours and whole
                    // days. E.g. an age of 18,000,000 ms is 5 hours, giving "5" plus the hours-ago
                    // suffix.
                    long time = System.currentTimeMillis() - bean.getDataTimestamp();
                    if (time <= 1000 * 60) {
                        gl_left4.setText(R.string.gin_one_min);
                    } else if (time > 1000 * 60 && time <= 1000 * 60 * 60) {
                        int min = (int) (time / (1000 * 60));
                        gl_left4.setText(min + getContext().getResources().getString(R.string.gin_min_qian));
                    } else if (time > 1000 * 60 * 60 && time <= 1000 * 60 * 60 * 24) {
                        int hour = (int) (time / (1000 * 60 * 60));
                        gl_left4.setText(hour + getContext().getResources().getString(R.string.gin_hour_qian));
                    } else if (time > 1000 * 60 * 60 * 24) {
                        // Integer division truncates, so an age of 2,700,000,000 ms is 31 days;
                        // above 30 days the absolute date in yyyy-MM-dd is shown instead,
                        // formatted with the default locale and time zone.
                        int day = (int) (time / (1000 * 60 * 60 * 24));
                        if (day > 30) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            gl_left4.setText(format.format(bean.getDataTimestamp()));
                        } else {
                            gl_left4.setText(day + getContext().getResources().getString(R.string.gin_day_qian));
                        }
                    }
                }

                re_coll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Drops taps that StringUtil.isFastDoubleClick flags, so a quick double
                        // tap does not open the screen twice.
                        if (StringUtil.isFastDoubleClick()) return;
                        Integer inverterMeterModel = bean.getInverterMeterModel();
                        // Meter models 2 and 3 open the EPM screen with type 1, models 4 and 5
                        // open it with type 0, and every other model opens the plain inverter
                        // detail; each passes the record id as "inverid".
                        if (inverterMeterModel == 2 || inverterMeterModel == 3) {
                            //EPM
                            Intent intent = new Intent(ViewHolder.this.getContext(), InverterEPMDetailActivity.class);
                            intent.putExtra("inverid", bean.getId());
                            intent.putExtra("type", 1);
                            ViewHolder.this.getContext().startActivity(intent);
                        } else if (inverterMeterModel == 4 || inverterMeterModel == 5) {
                            Intent intent = new Intent(ViewHolder.this.getContext(), InverterEPMDetailActivity.class);
                            intent.putExtra("inverid", bean.getId());
                            intent.putExtra("type", 0);
                            ViewHolder.this.getContext().startActivity(intent);
                        } else {
                            //逆变器
                            Intent intent = new Intent(ViewHolder.this.getContext(), InverterDetailActivity.class);
                            intent.putExtra("inverid", bean.getId());
                            ViewHolder.this.getContext().startActivity(intent);
                        }
                    }
                });
                // Delete the inverter after confirmation
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A true result from checkOperateInverter blocks the delete and shows the
                        // no-permission message; only a false result reaches the confirmation
                        // dialog.
                        if (UserManagerUtils.checkOperateInverter()) {
                            DialogUtils.dialogToast(getContext(), getContext()
                                    .getResources().getString(R.string.no_permission));
                        } else {
                            GlDialog dialog = new GlDialog(getContext())
                                    .builder()
                                    .setMsg(getContext().getString(R.string.inver_con29))
                                    .setPositiveButton(getContext().getString(R.string.coll_msg3), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Runs only from the positive button; sends the record
                                            // id with "0" as the second argument, and the
                                            // BaseSubscriber is built on the holder's context.
                                            HttpRequests.SingletonHolder.getHttpRequests().requestInverterDel(new BaseSubscriber<ApiRequest<String>>(ViewHolder.this.getContext()) {
                                                @Override
                                                public void onSuccess(ApiRequest<String> ret) {
                                                    // Success is decided by the response code matching
                                                    // HTTP_SUCCESS, not by the call completing; the
                                                    // adapter removes nothing itself and relies on
                                                    // subscribers to StaUpdataEvent and the
                                                    // "search_refresh" MessageEvent to reload the list.
                                                    if (Constants.Http.HTTP_SUCCESS.equals(ret.getCode())) {
                                                        ToastUtil.showToast(ViewHolder.this.getContext().getString(R.string.del_succ));
                                                        EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                                                        EventBus.getDefault().post(new MessageEvent("search_refresh"));

                                                    } else {
                                                        // A non-success code shows the server message, using
                                                        // the adapter-level context rather than the
                                                        // holder's.
                                                        DialogUtils.dialogNoBgToast(InverterAdapter.this.mContext, ret.getMsg());
                                                    }
                                                }

                                                @Override
                                                public void errorDispose(ApiException apiException) {
                                                    ToastUtil.showToast(apiException.getErrorMsg());
                                                }
                                            }, bean.getId(), "0");

                                        }

                                    }).setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                                        // Cancel does nothing here beyond what GlDialog does for
                                        // its own buttons.
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                            // The dialog is built anew for each tap and shown only once the
                            // permission check passes.
                            dialog.show();
                        }
                    }
                });
            }
        }
    }
}
