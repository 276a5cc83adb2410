/*
 * Shows a list of inverter records as cards and lets the user open or delete each one.
 * setViewHolder creates a ViewHolder per row, whose view fields are filled from the item layout by
 * the ButterKnife binder. bindData then either treats the record as the bottom marker row or fills
 * the card with name, station, serial, a state icon, power, daily and total energy split into
 * integer and decimal parts, and the age of the latest data. Tapping the card opens a detail
 * screen chosen by meter model. The delete button asks for confirmation, sends a delete request
 * with the record id, and on success posts EventBus events so other screens reload; the adapter's
 * own list is not changed here.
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
 * Rows are DisInverterList.PageBean.RecordsBean items; the base adapter calls setViewHolder to
 * build holders and bindData to fill them.
 */
public class InverterCollAdapter extends BaseRecyclerAdapter<DisInverterList.PageBean.RecordsBean> {

    /**
     * Shared by all holders: every ViewHolder constructor overwrites it, so it holds the context
     * of the most recently created holder. Only the delete failure dialog reads it.
     */
    Context mContext;
    /**
     * 设置显示holder
     */
    @Override
    public CommonHolder<DisInverterList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {

        // The holder gets the parent's context, which later starts activities and shows dialogs.
        return new ViewHolder(parent.getContext(), parent);
    }

    /**
     * Inner (non-static) class, so it can reach getItemCount and write the outer mContext.
     */
    class ViewHolder extends CommonHolder<DisInverterList.PageBean.RecordsBean> {
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.re_coll)
        RelativeLayout re_coll;
        @Bind(R.id.tv_inverter_name)
        TextView tv_inverter_name;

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
        @Bind(R.id.tv_inver_sn)
        TextView tv_inver_sn;

        /**
         * The three _xiao views hold the decimal part, dot included, of power, today's energy and
         * total energy; the matching gl_left views hold the integer part.
         */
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

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_inverter_for_coll);
            InverterCollAdapter.this.mContext = context;
        }

        /**
         * Called for each row on every bind. Visibility and both click listeners are set again
         * each time, so a recycled view never keeps the previous record's state or listener
         * target.
         */
        @Override
        public void bindData(DisInverterList.PageBean.RecordsBean recordsBean) {


            // The bottom marker row hides the card. It shows the footer only when the adapter has
            // at least 7 items; with 6 items both footer and card are gone, so the row is
            // effectively empty.
            if (recordsBean.isBottom()) {
                if (getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    re_coll.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    re_coll.setVisibility(View.GONE);

                }
                frameLayout.setVisibility(View.GONE);
            } else {
                frameLayout.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
                re_coll.setVisibility(View.VISIBLE);

                // getPac must hold text that Float.parseFloat accepts; it is parsed and formatted
                // again with 3 passed to BigDecimalUtils before being split below.
                String gl = recordsBean.getPac();
                String pac = BigDecimalUtils.getFloatFormatStr(Float.parseFloat(gl), 3);
                String etoday = recordsBean.getEtoday();
                String etotal = recordsBean.getEtotal();

                // A null or empty name falls back to the inverter_name string resource.
                if (StringUtil.isEmpty(recordsBean.getName())) {
                    tv_inverter_name.setText(R.string.inverter_name);
                } else {
                    tv_inverter_name.setText(recordsBean.getName());
                }
                int statu = recordsBean.getState();

                // Icon by state: 1 is normal, 3 is error, and 0, 2 and any other value are
                // offline. For 5 the local mppt property decides: "0" gives normal, and "1", any
                // other value or no value gives error.
                switch (statu) {
                    case 1:
                        img_state.setImageResource(R.drawable.icon_state_normal);
                        img_state.setVisibility(View.VISIBLE);
                        break;
                    case 5:

                        if ("0".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_normal);
                        } else if ("1".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                        } else {
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.drawable.icon_state_error);
                        }
                        break;
                    case 0:
                    default:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;
                    case 2:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;
                    case 3:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_error);
                        break;
                }
                // Only null falls back to coll_wei; an empty station name is shown as is.
                if (recordsBean.getStationName() == null) {
                    tv_inver_content_name.setText(R.string.coll_wei);
                } else {
                    tv_inver_content_name.setText(recordsBean.getStationName());
                }

                tv_inver_sn.setText(recordsBean.getSn());
                // Splits at the first dot, e.g. "12.345" gives "12" and ".345". Without a dot only
                // the integer view is set here.
                if (pac.contains(".")) {
                    gl_left1.setText(pac.substring(0, pac.indexOf(".")));
                    gl_left1_xiao.setText(pac.substring(pac.indexOf(".")));
                } else {
                    gl_left1.setText(pac);
                }
                // gl_right1 shows the record's power text, or "--" when it is null or empty.
                if (StringUtil.isEmpty(recordsBean.getPacStr())) {
                    gl_right1.setText("--");
                } else {
                    gl_right1.setText(recordsBean.getPacStr());
                }

                // etoday must be non-null, since contains is called on it. Without a dot the
                // decimal view is cleared so a recycled row shows no old fraction.
                if (etoday.contains(".")) {
                    gl_left2.setText(etoday.substring(0, etoday.indexOf(".")));
                    gl_left2_xiao.setText(etoday.substring(etoday.indexOf(".")));
                } else {
                    gl_left2.setText(etoday);
                    gl_left2_xiao.setText("");
                }
                gl_right2.setText(recordsBean.getEtodayStr());


                // Same split as above for total energy, e.g. "1024.5" gives "1024" and ".5";
                // etotal must be non-null.
                if (etotal.contains(".")) {
                    gl_left3.setText(etotal.substring(0, etotal.indexOf(".")));
                    gl_left3_xiao.setText(etotal.substring(etotal.indexOf(".")));
                } else {
                    gl_left3.setText(etotal);
                    gl_left3_xiao.setText("");
                }

                gl_right3.setText(recordsBean.getEtotalStr());
                // A null or zero timestamp shows "--". Otherwise the age in milliseconds picks one
                // unit: up to 60,000 ms shows the one-minute text (a future timestamp also lands
                // here), up to 3,600,000 ms whole minutes, and up to 86,400,000 ms whole hours.
                // For example, 150,000 ms gives 2 minutes and 7,500,000 ms gives 2 hours.
                if (recordsBean.getDataTimestamp() != null && recordsBean.getDataTimestamp() != 0) {
                    long millis = System.currentTimeMillis() - recordsBean.getDataTimestamp();
                    if (millis <= 60 * 1000) {
                        gl_left4.setText(R.string.gin_one_min);//1分钟前
                    } else if (millis > 60 * 1000 && millis <= 60 * 60 * 1000) {
                        // Integer division floors: 119,999 ms still shows 1 minute.
                        int minute = (int) (millis / (60 * 1000));

                        gl_left4.setText(minute + getContext().getResources().getString(R.string.gin_min_qian));//分钟前
                    } else if (millis > 60 * 60 * 1000 && millis <= 24 * 60 * 60 * 1000) {
                        int hour = (int) (millis / (60 * 60 * 1000));

                        gl_left4.setText(hour + getContext().getResources().getString(R.string.gin_hour_qian));//小时前
                    } else if (millis > 24 * 60 * 60 * 1000) {
                        // Ages over one day show whole days up to 30; from 31 days on, the
                        // calendar date is shown instead. For example, 45 days gives yyyy-MM-dd.
                        int day = (int) (millis / (24 * 60 * 60 * 1000));
                        if (day > 30) {
                            // The format uses the device's default locale and time zone.
                            // DateFormat.format accepts the Long timestamp as epoch milliseconds.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            gl_left4.setText(format.format(recordsBean.getDataTimestamp()));
                        } else {
                            gl_left4.setText(day + getContext().getResources().getString(R.string.gin_day_qian));//天前
                        }

                    }
                } else {
                    gl_left4.setText("--");
                }

                // The listener captures this bind's recordsBean, so a click always acts on the
                // record currently shown in the row.
                re_coll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A second tap within the StringUtil double-click window is ignored, so
                        // one tap cannot start the detail screen twice.
                        if (StringUtil.isFastDoubleClick()) {
                            return;
                        }

                        // The value is unboxed for the comparisons, so getInverterMeterModel must
                        // not be null. Models 0 and 1 and any unlisted model open
                        // InverterDetailActivity; 2 and 3 open InverterEPMDetailActivity with type
                        // 1; 4 and 5 open it with type 0. Every branch passes the record id as
                        // "inverid".
                        Integer inverterMeterModel = recordsBean.getInverterMeterModel();
                        if (inverterMeterModel == 0 || inverterMeterModel == 1) {
                            Intent intent = new Intent(getContext(), InverterDetailActivity.class);
                            intent.putExtra("inverid", recordsBean.getId());
                            getContext().startActivity(intent);
                        } else if (inverterMeterModel == 2 || inverterMeterModel == 3) {
                            Intent intent = new Intent(getContext(), InverterEPMDetailActivity.class);
                            intent.putExtra("inverid", recordsBean.getId());
                            intent.putExtra("type", 1);
                            getContext().startActivity(intent);
                        } else if (inverterMeterModel == 4 || inverterMeterModel == 5) {
                            Intent intent = new Intent(getContext(), InverterEPMDetailActivity.class);
                            intent.putExtra("inverid", recordsBean.getId());
                            intent.putExtra("type", 0);
                            getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), InverterDetailActivity.class);
                            intent.putExtra("inverid", recordsBean.getId());
                            getContext().startActivity(intent);
                        }
                    }
                });

                // When checkOperateInverter returns true, the user only sees the no_permission
                // dialog and no confirmation or request follows.
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserManagerUtils.checkOperateInverter()) {
                            DialogUtils.dialogToast(getContext(), getContext().getResources().getString(R.string.no_permission));
                            return;
                        }
                        // Deletion happens only from the positive button; nothing is sent until
                        // the user confirms.
                        GlDialog gldialog = new GlDialog(getContext());
                        gldialog.builder()
                                .setMsg(getContext().getString(R.string.inver_con29))
                                .setPositiveButton(getContext().getString(R.string.coll_msg3), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sends the record id with "0" as the second argument.
                                        // Network or server errors arrive in errorDispose and are
                                        // only shown as a toast.
                                        HttpRequests.SingletonHolder.getHttpRequests().requestInverterDel(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                            @Override
                                            public void errorDispose(ApiException ex) {
                                                ToastUtil.showToast(ex.getErrorMsg());
                                            }

                                            @Override
                                            public void onSuccess(ApiRequest<String> t) {
                                                // A success code shows del_succ and posts a
                                                // StaUpdataEvent and a search_refresh MessageEvent
                                                // so subscribers reload their data. Any other code
                                                // shows the server message, and the row stays as it
                                                // is.
                                                if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {

                                                    ToastUtil.showCustomizeToast(ViewHolder.this.getContext().getString(R.string.del_succ));
                                                    EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                                                    EventBus.getDefault().post(new MessageEvent("search_refresh"));
                                                } else {
                                                    // Uses the shared mContext, the context of the last
                                                    // holder created, not necessarily this row's.
                                                    DialogUtils.dialogNoBgToast(InverterCollAdapter.this.mContext, t.getMsg());
                                                }
                                            }
                                        }, recordsBean.getId(), "0");
                                    }
                                })
                                .setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                                    // Intentionally empty: cancelling sends no request, and
                                    // closing the dialog is left to GlDialog.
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
