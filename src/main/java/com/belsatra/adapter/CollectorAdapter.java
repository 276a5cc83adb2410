/*
 * Shows collector records as RecyclerView rows and lets the user open a record or delete or unbind
 * it. setViewHolder creates a ViewHolder for each row. Its bindData fills in the name, serial,
 * station, package, contract end and data age, picks a signal icon from model, RSSI, state and
 * region build, and attaches click handlers. The delete button opens either delDialog or the
 * two-step untieDialog, and both end in delCollMothod, which sends the request and posts a
 * StaUpdataEvent on success. Every ViewHolder constructor writes the outer mContext field, and
 * bindData and the failure path of delCollMothod read it.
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

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.CollDetailActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.CollectorList;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserManagerUtils;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class CollectorAdapter extends BaseRecyclerAdapter<CollectorList.PageBean.RecordsBean> {
    /**
     * All holders share this field. Each new ViewHolder overwrites it with its own context, so it
     * holds the context of the most recently created row.
     */
    Context mContext;

    /**
     * The base adapter calls this for each new row; the holder takes the parent's context and
     * inflates item_collector_new against the parent.
     */
    @Override
    public CommonHolder<CollectorList.PageBean.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }


    /**
     * Single confirmation step. The positive button sends the request with status "1" and the
     * caller's type, and the negative button's listener runs no code, so nothing is sent.
     */
    private void delDialog(Context context, String msg, String ok, String collId, String del) {
        GlDialog glDialog = new GlDialog(context).builder();
        glDialog.setMsg(msg).setPositiveButton(ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delCollMothod(context, collId, "1", del);
            }
        }).setNegativeButton(context.getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }

    /**
     * Two-step flow used for collectors with a station. Confirming the first dialog opens a second
     * one built from coll_msg4. In it, the coll_msg5 button sends status "0" and the coll_msg3
     * button sends status "1", both with the caller's type. Cancelling the first dialog sends
     * nothing.
     */
    private void untieDialog(Context context, String msg, String ok, String collId, String del) {
        GlDialog glDialog = new GlDialog(context).builder();
        glDialog.setMsg(msg).setPositiveButton(ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlDialog glDialog = new GlDialog(context).builder();
                glDialog.setMsg(context.getResources().getString(R.string.coll_msg4)).setPositiveButton(context.getResources().getString(R.string.coll_msg5), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delCollMothod(context, collId, "0", del);
                    }
                }).setNegativeButton(context.getResources().getString(R.string.coll_msg3), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delCollMothod(context, collId, "1", del);
                    }
                }).show();
            }
        }).setNegativeButton(context.getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }

    /**
     * Passes collId, status and type to requestCollectorDel unchanged; the dialogs supply status
     * and type as "0" or "1". Success requires the response code to equal
     * Constants.Http.HTTP_SUCCESS. Any other code shows the server message in a dialog, and API
     * errors arrive in errorDispose and are shown as a toast.
     */
    private void delCollMothod(Context context, String collId, String status, String type) {
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorDel(new BaseSubscriber<ApiRequest<String>>(context) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> request) {

                if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    ToastUtil.showCustomizeToast(context.getResources().getString(R.string.del_succ));
                    // The event goes on the default bus with key collListUpdata; the adapter
                    // itself does not remove the row, so StaUpdataEvent subscribers handle the
                    // refresh.
                    EventBus.getDefault().post(new StaUpdataEvent("collListUpdata", "0"));
                } else {
                    // This uses the shared mContext rather than the context argument, so the
                    // dialog gets the context of the last created holder.
                    DialogUtils.dialogNoBgToast(mContext, request.getMsg());
                }
            }
        }, collId, status, type);

    }

    class ViewHolder extends CommonHolder<CollectorList.PageBean.RecordsBean> {
        @Bind(R.id.re_coll)
        RelativeLayout re_coll;
        @Bind(R.id.tv_coll_name)
        TextView tv_coll_name;
        @Bind(R.id.img_xinhao)
        ImageView img_xinhao;
        @Bind(R.id.tv_coll_content_name)
        TextView tv_coll_content_name;
        @Bind(R.id.tv_coll_time)
        TextView tv_coll_time;
        @Bind(R.id.tv_coll_endtime)
        TextView tv_coll_endtime;
        @Bind(R.id.tv_meal)
        TextView tv_meal;
        @Bind(R.id.tv_coll_sn)
        TextView tv_coll_sn;
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @Bind(R.id.frameLayouts)
        FrameLayout frameLayouts;
        @Bind(R.id.button_delete)
        Button button_delete;

        /**
         * Besides inflating the row layout, the constructor writes its context into the adapter's
         * shared mContext.
         */
        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_collector_new);
            mContext = context;
        }


        /**
         * A record flagged isBottom is drawn as a footer instead of a collector row. The content
         * row and frame are hidden, and rlBottom shows only when the adapter holds 7 or more
         * items. For example, with 5 items the footer is blank, and with 12 the rlBottom bar
         * appears.
         */
        @Override
        public void bindData(final CollectorList.PageBean.RecordsBean coll) {
            if (coll.isBottom()) {
                if (getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    re_coll.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    re_coll.setVisibility(View.GONE);
                }
                frameLayouts.setVisibility(View.GONE);
            } else {
                frameLayouts.setVisibility(View.VISIBLE);
                // The label follows the same rule as the click handler below: user type "0" or an
                // empty station id gives the coll_msg3 label, and anything else gives the
                // coll_untie label. Keep the two in step.
                String del =getContext().getResources().getString(R.string.coll_msg3);
                if("0".equals(MyApp.getLocalUserType())){
                    button_delete.setText(del);
                }else{
                    if(StringUtil.isEmpty(coll.getStationId())){
                        button_delete.setText(del);
                    }else{
                        String coll_untie =getContext().getResources().getString(R.string.coll_untie);
                        button_delete.setText(coll_untie);
                    }
                }
                rlBottom.setVisibility(View.GONE);
                re_coll.setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(coll.getName())) {
                    tv_coll_name.setText(R.string.coll_name);
                } else {
                    tv_coll_name.setText(coll.getName());
                }
                tv_coll_sn.setText(coll.getSn());

                // A model of GPRS or WIFI, in any letter case, picks that icon family by rssiLevel
                // 0 to 5, and levels 4 and 5 share the top icon. Any other model string sets no
                // icon here, and levels outside 0 to 5 leave whatever icon the recycled view
                // already had.
                if (coll.getModel() != null) {
                    if ("GPRS".equals(coll.getModel().toUpperCase())) {
                        switch (coll.getRssiLevel()) {
                            case 0:

                                img_xinhao.setImageResource(R.drawable.gprs1);

                                break;
                            case 1:
                                img_xinhao.setImageResource(R.drawable.gprs2);
                                break;
                            case 2:
                                img_xinhao.setImageResource(R.drawable.gprs3);
                                break;
                            case 3:
                                img_xinhao.setImageResource(R.drawable.gprs4);
                                break;
                            case 4:
                            case 5:
                                img_xinhao.setImageResource(R.drawable.gprs5);
                                break;
                        }
                    } else if ("WIFI".equals(coll.getModel().toUpperCase())) {
                        switch (coll.getRssiLevel()) {
                            case 0:
                                img_xinhao.setImageResource(R.drawable.wifi1);
                                break;
                            case 1:
                                img_xinhao.setImageResource(R.drawable.wifi2);
                                break;
                            case 2:
                                img_xinhao.setImageResource(R.drawable.wifi3);
                                break;
                            case 3:
                                img_xinhao.setImageResource(R.drawable.wifi4);
                                break;
                            case 4:
                            case 5:
                                img_xinhao.setImageResource(R.drawable.wifi5);
                                break;
                        }
                    }
                } else {
                    // With no model, the sign of rssi picks the family. With neither model nor
                    // rssi, the index 6 icon is chosen by build region, and state 1 below may
                    // replace it.
                    if (coll.getRssi() != null) {

                        //说明是WiFi的数据
                        if (coll.getRssi() < 0) {

                            switch (coll.getRssiLevel()) {
                                case 0:
                                    img_xinhao.setImageResource(R.drawable.wifi1);
                                    break;
                                case 1:
                                    img_xinhao.setImageResource(R.drawable.wifi2);
                                    break;
                                case 2:
                                    img_xinhao.setImageResource(R.drawable.wifi3);
                                    break;
                                case 3:
                                    img_xinhao.setImageResource(R.drawable.wifi4);
                                    break;
                                case 4:
                                case 5:
                                    img_xinhao.setImageResource(R.drawable.wifi5);
                                    break;
                            }
                        } else {

                            switch (coll.getRssiLevel()) {
                                case 0:

                                    img_xinhao.setImageResource(R.drawable.gprs1);

                                    break;
                                case 1:
                                    img_xinhao.setImageResource(R.drawable.gprs2);
                                    break;
                                case 2:
                                    img_xinhao.setImageResource(R.drawable.gprs3);
                                    break;
                                case 3:
                                    img_xinhao.setImageResource(R.drawable.gprs4);
                                    break;
                                case 4:
                                case 5:
                                    img_xinhao.setImageResource(R.drawable.gprs5);
                                    break;
                            }
                        }

                    } else {

                        // Domestic builds default to the GPRS family and other builds to WiFi; the
                        // state switch below reuses the same split.
                        if (AppBaseConfig.isDomesticVersion()) {
                            img_xinhao.setImageResource(R.drawable.gprs6);
                        } else {
                            img_xinhao.setImageResource(R.drawable.wifi6);
                        }
                    }


                }
                // The state adjusts the icon chosen above. State 1 makes it visible and, when both
                // model and rssi are null, swaps the index 6 default for a level-based icon. State
                // 2 forces the index 6 icon of the model's family, using the region default when
                // the model is null or unrecognised. State 3 only makes it visible. Other states
                // change neither image nor visibility.
                switch (coll.getState()) {
                    case 1:
                        img_xinhao.setVisibility(View.VISIBLE);
                        if(coll.getModel()==null&&coll.getRssi()==null){
                            if(AppBaseConfig.isDomesticVersion()){
                                switch (coll.getRssiLevel()) {
                                    case 0:

                                        img_xinhao.setImageResource(R.drawable.gprs1);

                                        break;
                                    case 1:
                                        img_xinhao.setImageResource(R.drawable.gprs2);
                                        break;
                                    case 2:
                                        img_xinhao.setImageResource(R.drawable.gprs3);
                                        break;
                                    case 3:
                                        img_xinhao.setImageResource(R.drawable.gprs4);
                                        break;
                                    case 4:
                                    case 5:
                                        img_xinhao.setImageResource(R.drawable.gprs5);
                                        break;
                                }
                            }else{
                                switch (coll.getRssiLevel()) {
                                    case 0:
                                        img_xinhao.setImageResource(R.drawable.wifi1);
                                        break;
                                    case 1:
                                        img_xinhao.setImageResource(R.drawable.wifi2);
                                        break;
                                    case 2:
                                        img_xinhao.setImageResource(R.drawable.wifi3);
                                        break;
                                    case 3:
                                        img_xinhao.setImageResource(R.drawable.wifi4);
                                        break;
                                    case 4:
                                    case 5:
                                        img_xinhao.setImageResource(R.drawable.wifi5);
                                        break;
                                }
                            }

                        }

                        break;
                    case 2:
                        if(coll.getModel()==null){
                            if(AppBaseConfig.isDomesticVersion()){
                                img_xinhao.setVisibility(View.VISIBLE);
                                img_xinhao.setImageResource(R.drawable.gprs6);
                            }else{
                                img_xinhao.setImageResource(R.drawable.wifi6);
                                img_xinhao.setVisibility(View.VISIBLE);
                            }
                        }else{
                            if ("GPRS".equals(coll.getModel().toUpperCase())) {
                                img_xinhao.setImageResource(R.drawable.gprs6);
                                img_xinhao.setVisibility(View.VISIBLE);
                            } else if ("WIFI".equals(coll.getModel().toUpperCase())) {
                                img_xinhao.setImageResource(R.drawable.wifi6);
                                img_xinhao.setVisibility(View.VISIBLE);
                            }else {
                                if(AppBaseConfig.isDomesticVersion()){
                                    img_xinhao.setVisibility(View.VISIBLE);
                                    img_xinhao.setImageResource(R.drawable.gprs6);
                                }else{
                                    img_xinhao.setImageResource(R.drawable.wifi6);
                                    img_xinhao.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    case 3:
                        img_xinhao.setVisibility(View.VISIBLE);
                        break;

                }

                // Only null falls back to coll_wei, and an empty string is shown as is; the name
                // and package checks use StringUtil.isEmpty instead.
                if (coll.getStationName() == null) {
                    tv_coll_content_name.setText(R.string.coll_wei);
                } else {
                    tv_coll_content_name.setText(coll.getStationName());
                }

                if (StringUtil.isEmpty(coll.getGprsPackage())) {
                    tv_meal.setText("--");
                } else {
                    tv_meal.setText(coll.getGprsPackage());
                }

                // The contract end is shown as a calendar date in the device's default time zone,
                // and null shows "--".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                if (coll.getContractTime() == null) {
                    tv_coll_endtime.setText("--");
                } else {
                    tv_coll_endtime.setText(simpleDateFormat.format(coll.getContractTime()));
                }

                // A null or zero timestamp is treated as missing.
                if (coll.getDataTimestamp() == null || coll.getDataTimestamp() == 0) {
                    tv_coll_time.setText("--");
                } else {
                    // The age buckets use upper-inclusive bounds and integer division. For
                    // example, 90 000 ms shows 1 minute, 5 h 59 min shows 5 hours, and exactly 24
                    // h shows 24 hours. A timestamp in the future makes millis negative, so it
                    // falls into the first bucket.
                    long millis = System.currentTimeMillis() - coll.getDataTimestamp();
                    //分钟60000 小时 3600000天 86400000
                    if (millis <= 60 * 1000) {
                        String minute = mContext.getString(R.string.gin_one_min);
                        tv_coll_time.setText(minute);
                    } else if (millis > 60 * 1000 && millis <= 60 * 60 * 1000) {
                        int minute = (int) (millis / (60 * 1000));
                        tv_coll_time.setText(minute + mContext.getString(R.string.gin_min_qian));
                    } else if (millis > 60 * 60 * 1000 && millis <= 24 * 60 * 60 * 1000) {
                        int showTime = (int) (millis / (60 * 60 * 1000));
                        tv_coll_time.setText(showTime + mContext.getString(R.string.gin_hour_qian));
                    } else if (millis > 24 * 60 * 60 * 1000) {
                        // 86 400 000 fits in an int, so the constant product does not overflow.
                        // Above 30 days the absolute date replaces the relative text; for example,
                        // 31 days shows the timestamp as yyyy-MM-dd.
                        int day = (int) (millis / (24 * 60 * 60 * 1000));
                        //>大于30天
                        if (day > 30) {
                            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");

                            // DateFormat.format accepts the Long directly as epoch milliseconds.
                            tv_coll_time.setText(dateformat.format(coll.getDataTimestamp()));
                        } else {
                            tv_coll_time.setText(day + getContext().getResources().getString(R.string.gin_day_qian));
                        }
                    }
                }

                // Opens CollDetailActivity with the record id in the "collid" extra.
                re_coll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), CollDetailActivity.class);
                        intent.putExtra("collid", coll.getId());
                        getContext().startActivity(intent);
                    }
                });
                // The listeners are set again on each bind so they capture the current record
                // rather than one from a recycled row.
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // If checkOperateCollector returns true, a no-permission dialog is shown
                        // and no dialog or request follows.
                        if(UserManagerUtils.checkOperateCollector()){
                            DialogUtils.dialogToast(getContext(), getContext().getResources().getString(R.string.no_permission));
                            return;
                        }
                        String str_del_coll = getContext().getString(R.string.inver_con38);
                        String str_del_sn = getContext().getString(R.string.gin_del_coll);
                        String str_del_sn2 = getContext().getString(R.string.gin_del_coll2);
                        String del = getContext().getResources().getString(R.string.coll_msg3);
                        String orgname = LocalConfigManager.getInstance().getProperty("orgName");
                        // The message falls back in steps. With both an org name and a serial,
                        // inver_con38 is filled with both. With a serial only, gin_del_coll2 is
                        // used with the serial. With no serial, gin_del_coll is used unformatted.
                        if (!StringUtil.isEmpty(orgname) && !StringUtil.isEmpty(coll.getSn())) {
                            str_del_sn = String.format(str_del_coll, orgname, coll.getSn());
                        } else {
                            if (!StringUtil.isEmpty(coll.getSn())) {
                                str_del_sn = String.format(str_del_sn2, coll.getSn());
                            }
                        }
                        // User type "0" always goes to the plain delete with type "1" and replaces
                        // the message built above with gin_del_coll2 and the serial.
                        if ("0".equals(MyApp.getLocalUserType())) {
                            str_del_sn = String.format(str_del_sn2, coll.getSn());
                            delDialog(getContext(), str_del_sn, del, coll.getId(), "1");
                        } else {

                            // Other users get the plain delete when no station id is set. With a
                            // station id, they get the untie dialog with type "0", worded from
                            // coll_untie2 with the serial and station name.
                            if (StringUtil.isEmpty(coll.getStationId())) {
                                delDialog(getContext(), str_del_sn, del, coll.getId(), "1");
                            } else {
                                String str_untie_sn = String.format(getContext().getResources().getString(R.string.coll_untie2), coll.getSn(), coll.getStationName());
                                String ok = getContext().getResources().getString(R.string.coll_untie3);
                                untieDialog(getContext(), str_untie_sn, ok, coll.getId(), "0");
                            }

                        }
                    }
                });



            }
        }
    }
}
