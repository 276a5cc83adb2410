/*
 * Shows inverter records in a recycler list, one card per record, and a plain bottom row for
 * records flagged isBottom. For a card, bindData splits the power and energy figures into a whole
 * part and a fractional part, maps the numeric state to an icon, and turns the data timestamp into
 * a relative age. Tapping the card opens one of two detail activities, chosen by the record's
 * meter model. The delete button asks for confirmation, sends the delete request, and on success
 * posts three EventBus events.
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
import com.belsatra.mvp.model.StaCollUpdataEvent;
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

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class InverterStaAdapter extends BaseRecyclerAdapter<DisInverterList.PageBean.RecordsBean> {

    /**
     * Every ViewHolder constructor writes this field with the context of its parent, so it holds
     * the most recent holder's context. bindData calls getContext() instead.
     */
    Context mContext;

    @Override
    public CommonHolder<DisInverterList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {

        return new ViewHolder(parent.getContext(), parent);
    }

    /**
     * Declared as a non-static inner class so that its constructor can write the adapter's
     * mContext and bindData can call the adapter's getItemCount.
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
         * Each _xiao view shows the fractional part, leading dot included, of the number whose
         * whole part is in the matching gl_left view.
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

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_inverter_new);
            InverterStaAdapter.this.mContext = context;
        }

        @Override
        public void bindData(final DisInverterList.PageBean.RecordsBean item) {

            // A bottom record gets no card: frameLayout and the re_coll tap area are hidden, and
            // only rlBottom can show.
            if (item.isBottom()) {
                // rlBottom appears only when getItemCount() is 7 or more. For example, 6 items
                // hide it and 7 show it.
                if (InverterStaAdapter.this.getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    re_coll.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    re_coll.setVisibility(View.GONE);
                }

                frameLayout.setVisibility(View.GONE);
            } else {
                // Visibility is reset here because the same holder may last have shown a bottom
                // record, with these views hidden.
                frameLayout.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.GONE);
                re_coll.setVisibility(View.VISIBLE);
                // Parsing runs before any text is set, so a null or non-numeric getPac() throws
                // from Float.parseFloat and leaves the row unfilled. The float is then formatted
                // by BigDecimalUtils with 2 as the decimal count.
                String pac = BigDecimalUtils.getFloatFormatStr(Float.parseFloat(item.getPac()), 2);
                // Both energy strings are used raw and must not be null, because contains is
                // called on each of them below.
                String energyDay = item.getEtoday();
                String energyAll = item.getEtotal();
                if (StringUtil.isEmpty(item.getName())) {
                    tv_inverter_name.setText(getContext().getResources().getString(R.string.inverter_name));
                } else {
                    tv_inverter_name.setText(item.getName());
                }

                // State 1 makes the icon INVISIBLE, which keeps its space in the layout. State 2
                // and any unlisted value show the offline icon, and state 3 shows the error icon.
                switch (item.getState()) {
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
                        // For state 5 the icon depends on the stored mppt property: "0" hides it,
                        // and any other value, including "1" or no value, shows the error icon.
                        if ("0".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                            img_state.setVisibility(View.INVISIBLE);
                        } else {
                            if ("1".equals(LocalConfigManager.getInstance().getProperty("mppt"))) {
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.drawable.icon_state_error);
                            } else {
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.drawable.icon_state_error);
                            }
                        }
                        break;
                    default:
                        img_state.setVisibility(View.VISIBLE);
                        img_state.setImageResource(R.drawable.icon_state_offline);
                        break;
                }

                // Only null falls back to the coll_wei text; an empty station name is set as it
                // is.
                if (item.getStationName() == null) {
                    tv_inver_content_name.setText(R.string.coll_wei);
                } else {
                    tv_inver_content_name.setText(item.getStationName());
                }
                tv_inver_sn.setText(item.getSn());
                // Splits at the first dot. For example, "12.50" puts "12" in gl_left1 and ".50" in
                // gl_left1_xiao, and with no dot the whole string goes to gl_left1.
                if (pac.contains(".")) {
                    gl_left1.setText(pac.substring(0, pac.indexOf(".")));
                    gl_left1_xiao.setText(pac.substring(pac.indexOf(".")));
                } else {
                    gl_left1.setText(pac);
                }
                // When StringUtil.isEmpty reports getPacStr() as empty, "--" is shown instead.
                if (StringUtil.isEmpty(item.getPacStr())) {
                    gl_right1.setText("--");
                } else {
                    gl_right1.setText(item.getPacStr());
                }

                // Same split as for power, so "8.3" gives "8" and ".3". Here the else branch also
                // clears gl_left2_xiao, so a reused holder does not keep the previous fraction.
                if (energyDay.contains(".")) {
                    gl_left2.setText(energyDay.substring(0, energyDay.indexOf(".")));
                    gl_left2_xiao.setText(energyDay.substring(energyDay.indexOf(".")));
                } else {
                    gl_left2.setText(energyDay);
                    gl_left2_xiao.setText("");
                }
                gl_right2.setText(item.getEtodayStr());

                if (energyAll.contains(".")) {
                    gl_left3.setText(energyAll.substring(0, energyAll.indexOf(".")));
                    gl_left3_xiao.setText(energyAll.substring(energyAll.indexOf(".")));
                } else {
                    gl_left3.setText(energyAll);
                    gl_left3_xiao.setText("");
                }
                gl_right3.setText(item.getEtotalStr());

                // A null or zero timestamp shows "--". The null check comes first, so the zero
                // comparison never unboxes null.
                if (item.getDataTimestamp() == null || item.getDataTimestamp() == 0) {
                    gl_left4.setText("--");
                } else {
                    // ts is the age in milliseconds. A timestamp ahead of the device clock gives a
                    // negative ts, which falls into the first branch and shows as under one
                    // minute.
                    long ts = System.currentTimeMillis() - item.getDataTimestamp();
                    if(ts <= 60*1000l){ //1分钟之内
                        gl_left4.setText(R.string.gin_one_min);
                    }else if(ts > 60*1000l && ts <= 60l*60*1000){//1小时之内
                        int min = (int)(ts/(60*1000l));
                        gl_left4.setText(min + getContext().getResources().getString(R.string.gin_min_qian));
                    }else if(ts > 60l*60*1000 && ts <= 24*3600*1000l){//1小时前
                        int hour = (int)(ts/(3600*1000l));
                        gl_left4.setText(hour + getContext().getResources().getString(R.string.gin_hour_qian));
                    }else if(ts > 24*3600*1000l){//一天前
                        int day = (int)(ts/(24*3600*1000l));
                        // day is truncated, so ages just under 31 days still show a day count, and
                        // 31 days or more show the calendar date. The date uses the device's
                        // default time zone and locale.
                        if(day > 30){//超过1个月显示具体时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            gl_left4.setText(sdf.format(item.getDataTimestamp()));
                        }else{ //显示多少天前
                            gl_left4.setText(day + getContext().getResources().getString(R.string.gin_day_qian));
                        }
                    }
                }

                // Each bind attaches a new listener that captures this item, replacing the
                // listener set for the holder's previous item.
                re_coll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a tap that StringUtil.isFastDoubleClick flags, so a quick double
                        // tap opens one detail screen, not two.
                        if (StringUtil.isFastDoubleClick()) {
                            return;
                        }
                        // The == comparison unboxes the Integer, so a null meter model throws
                        // here. Models 2 and 3 open InverterEPMDetailActivity with type 1, and
                        // models 4 and 5 open it with type 0. Any other model opens
                        // InverterDetailActivity, which gets no type extra.
                        Integer meterModel = item.getInverterMeterModel();
                        if (meterModel == 2 ||meterModel == 3) {
                            Intent intent = new Intent(getContext(),
                                    InverterEPMDetailActivity.class);
                            intent.putExtra("inverid", item.getId());
                            intent.putExtra("type", 1);
                            getContext().startActivity(intent);

                        } else {

                            if (meterModel == 4 ||meterModel == 5) {
                                Intent intent = new Intent(getContext(),
                                        InverterEPMDetailActivity.class);
                                intent.putExtra("inverid", item.getId());
                                intent.putExtra("type", 0);
                                getContext().startActivity(intent);

                            } else {
                                Intent intent = new Intent(getContext(),
                                        InverterDetailActivity.class);
                                intent.putExtra("inverid", item.getId());
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
                // Deletion waits for the dialog's positive button; the negative listener does
                // nothing itself.
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        new GlDialog(getContext())
                                .builder()
                                .setMsg(getContext().getString(R.string.inver_con29))
                                .setPositiveButton(getContext().getString(R.string.coll_msg3), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Sends the record id with "0" as the second
                                                // argument. A failure reported as an ApiException
                                                // shows its message as a toast.
                                                HttpRequests.SingletonHolder.getHttpRequests().requestInverterDel(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                                    @Override
                                                    public void errorDispose(ApiException e) {
                                                        ToastUtil.showToast(e.getErrorMsg());
                                                    }

                                                    @Override
                                                    public void onSuccess(ApiRequest<String> request) {
                                                        // A response whose code differs from HTTP_SUCCESS
                                                        // counts as a failure: its message is shown in a
                                                        // dialog and no refresh events are posted.
                                                        if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                                                            DialogUtils.dialogNoBgToast(ViewHolder.this.getContext(), request.getMsg());
                                                            return;
                                                        }
                                                        ToastUtil.showCustomizeToast(ViewHolder.this.getContext().getString(R.string.del_succ));

                                                        // The adapter does not remove the row itself. These
                                                        // three posts are the only way the deletion is
                                                        // announced, so the list changes only if something
                                                        // subscribed to them reloads it.
                                                        EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
                                                        EventBus.getDefault().post(new StaUpdataEvent("刷新", "0"));
                                                        EventBus.getDefault().post(new MessageEvent("search_refresh"));

                                                    }
                                                }, item.getId(), "0");
                                            }
                                        }
                                )
                                .setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    }
                });
            }

        }
    }

}
