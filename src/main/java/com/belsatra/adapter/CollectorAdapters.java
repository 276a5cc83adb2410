/*
 * Renders paged collector records in a recycler list and lets the user open, delete or unbind each
 * one. The base adapter gets one ViewHolder per row from setViewHolder. bindData either lays out a
 * footer row or fills name, serial, signal icon, station, package, contract end and data age, then
 * sets two click listeners. The delete button opens either a single confirm dialog (delDialog) or
 * a two-step unbind dialog (untieDialog), and both end in delCollMothod, which sends the request
 * and posts refresh events. mContext is written by every ViewHolder constructor and read when the
 * data age is formatted.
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
import com.belsatra.mvp.model.StaCollUpdataEvent;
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

public class CollectorAdapters extends BaseRecyclerAdapter<CollectorList.PageBean.RecordsBean> {
    /**
     * Shared by all holders; each new ViewHolder overwrites it, so it holds the context of the
     * most recently created holder.
     */
    Context mContext;

    @Override
    public CommonHolder<CollectorList.PageBean.RecordsBean> setViewHolder(ViewGroup viewGroup) {
        // The holder takes its context from the RecyclerView parent and stores it in mContext.
        return new ViewHolder(viewGroup.getContext(), viewGroup);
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

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_collector_new);
            mContext = context;
        }

        @Override
        public void bindData(CollectorList.PageBean.RecordsBean bean) {


            // A record flagged isBottom is a footer: its own row content and frame stay hidden,
            // and rlBottom shows only when getItemCount() is 7 or more (at 6 the row is fully
            // hidden).
            if (bean.isBottom()) {
                if (getItemCount() < 7) {
                    rlBottom.setVisibility(View.GONE);
                    re_coll.setVisibility(View.GONE);
                } else {
                    rlBottom.setVisibility(View.VISIBLE);
                    re_coll.setVisibility(View.GONE);
                }
                frameLayouts.setVisibility(View.GONE);
            } else {
                // User type "0" always gets the delete label. Other users see the unbind label
                // when the record has a station id and the delete label otherwise. The click
                // handler below makes the same split, so the label matches the dialog it opens.
                String name = getContext().getResources().getString(R.string.coll_msg3);
                if ("0".equals(MyApp.getLocalUserType())) {
                    button_delete.setText(name);
                } else {
                    if (StringUtil.isEmpty(bean.getStationId())) {
                        button_delete.setText(name);
                    } else {
                        String name1 = getContext().getResources().getString(R.string.coll_untie);
                        button_delete.setText(name1);
                    }
                }

                rlBottom.setVisibility(View.GONE);
                re_coll.setVisibility(View.VISIBLE);
                frameLayouts.setVisibility(View.VISIBLE);

                // An empty or missing name falls back to the coll_name string.
                if (StringUtil.isEmpty(bean.getName())) {
                    tv_coll_name.setText(getContext().getResources().getString(R.string.coll_name));
                } else {
                    tv_coll_name.setText(bean.getName());
                }
                tv_coll_sn.setText(bean.getSn());
                // With no model, the sign of rssi picks the icon family: negative rssi uses
                // wifi1–wifi5, zero or positive uses gprs1–gprs5, indexed by getRssiLevel. For
                // example, rssi -60 with level 2 shows wifi3. A null rssi shows the "6" icon,
                // gprs6 or wifi6 by AppBaseConfig.isDomesticVersion().
                if (bean.getModel() == null) {
                    if (bean.getRssi() != null) {
                        if (bean.getRssi() != null) {
                            if (bean.getRssi() < 0) {
                                // Levels 4 and 5 share the top icon; any other level leaves
                                // whatever icon the holder already had.
                                switch (bean.getRssiLevel()) {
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
                                switch (bean.getRssiLevel()) {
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
                        }
                    } else {
                        if (AppBaseConfig.isDomesticVersion()) {
                            img_xinhao.setVisibility(View.VISIBLE);
                            img_xinhao.setImageResource(R.drawable.gprs6);

                        } else {
                            img_xinhao.setImageResource(R.drawable.wifi6);
                            img_xinhao.setVisibility(View.VISIBLE);

                        }
                    }
                } else {
                    // The model is upper-cased before comparing, so "gprs" and "Gprs" both select
                    // the gprs set. A model other than GPRS or WIFI sets no icon here.
                    if ("GPRS".equals(bean.getModel().toUpperCase())) {
                        switch (bean.getRssiLevel()) {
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
                    } else if ("WIFI".equals(bean.getModel().toUpperCase())) {
                        switch (bean.getRssiLevel()) {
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
                // State then adjusts the icon. States 1 and 3 only force it visible. State 2
                // replaces the level icon chosen above with the "6" icon of the row's family:
                // model GPRS gives gprs6, WIFI gives wifi6, and a null or other model is decided
                // by isDomesticVersion. Any other state leaves the visibility untouched.
                switch (bean.getState()) {
                    case 1:
                        img_xinhao.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (bean.getModel() == null) {
                            if (AppBaseConfig.isDomesticVersion()) {
                                img_xinhao.setVisibility(View.VISIBLE);
                                img_xinhao.setImageResource(R.drawable.gprs6);

                            } else {
                                img_xinhao.setImageResource(R.drawable.wifi6);
                                img_xinhao.setVisibility(View.VISIBLE);

                            }
                        } else {
                            if ("GPRS".equals(bean.getModel().toUpperCase())) {
                                img_xinhao.setImageResource(R.drawable.gprs6);
                                img_xinhao.setVisibility(View.VISIBLE);
                            } else if ("WIFI".equals(bean.getModel().toUpperCase())) {
                                img_xinhao.setImageResource(R.drawable.wifi6);
                                img_xinhao.setVisibility(View.VISIBLE);
                            } else {
                                if (AppBaseConfig.isDomesticVersion()) {
                                    img_xinhao.setVisibility(View.VISIBLE);
                                    img_xinhao.setImageResource(R.drawable.gprs6);

                                } else {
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

                // Only null falls back to coll_wei; an empty station name is shown as it is.
                if (bean.getStationName() == null) {
                    tv_coll_content_name.setText(R.string.coll_wei);
                } else {
                    tv_coll_content_name.setText(bean.getStationName());
                }

                // An empty package shows "--".
                if (StringUtil.isEmpty(bean.getGprsPackage())) {
                    tv_meal.setText("--");
                } else {
                    tv_meal.setText(bean.getGprsPackage());
                }

                // format takes a Date or a Number of epoch milliseconds and prints only the date
                // part in the device's default time zone.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                if (bean.getContractTime() == null) {
                    tv_coll_endtime.setText("--");
                } else {
                    tv_coll_endtime.setText(simpleDateFormat2.format(bean.getContractTime()));
                }

                // A null or zero timestamp shows "--". Otherwise the age is shown as a relative
                // string, or as a date once it is older than 30 days.
                if (bean.getDataTimestamp() != null) {
                    if (bean.getDataTimestamp() != 0) {
                        // The age is now minus the timestamp. A timestamp in the future gives a
                        // negative ms and lands in the first branch.
                        long ms = System.currentTimeMillis() - bean.getDataTimestamp();
                        // Up to 60 000 ms, inclusive, shows the fixed one-minute string.
                        if (ms <= 60 * 1000) {
                            tv_coll_time.setText(mContext.getString(R.string.gin_one_min));
                        } else if (ms > 60 * 1000 && ms <= 60 * 60 * 1000) {
                            // Whole minutes, truncated: 150 000 ms gives 2.
                            int p = (int) (ms / (60 * 1000));
                            tv_coll_time.setText(p + mContext.getString(R.string.gin_min_qian));
                        } else if (ms > 60 * 60 * 1000 && ms <= 24 * 60 * 60 * 1000) {
                            // Whole hours, truncated: 5 400 000 ms gives 1.
                            int p = (int) (ms / (60 * 60 * 1000));
                            tv_coll_time.setText(p + mContext.getString(R.string.gin_hour_qian));
                        } else if (ms > 24 * 60 * 60 * 1000) {
                            // Whole days, truncated: 90 000 000 ms gives 1. Above 30 days the
                            // absolute date replaces the count, so 31 days prints the data date.
                            int p = (int) (ms / (24 * 60 * 60 * 1000));
                            if (p > 30) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                tv_coll_time.setText(simpleDateFormat.format(bean.getDataTimestamp()));
                            } else {
                                tv_coll_time.setText(p + getContext().getResources().getString(R.string.gin_day_qian));
                            }
                        }
                    } else {
                        tv_coll_time.setText("--");
                    }
                } else {
                    tv_coll_time.setText("--");
                }
                // Tapping the row opens CollDetailActivity with this record's id under the
                // "collid" extra.
                re_coll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), CollDetailActivity.class);
                        intent.putExtra("collid", bean.getId());
                        getContext().startActivity(intent);
                    }
                });

                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When checkOperateCollector() returns true, the action is blocked with a
                        // no-permission toast and no dialog opens.
                        if (UserManagerUtils.checkOperateCollector()) {
                            DialogUtils.dialogToast(getContext(), getContext().getResources().getString(R.string.no_permission));
                        } else {
                            // msg1 starts as the generic delete text. It becomes the
                            // org-and-serial text when both are non-empty, or the serial-only text
                            // when only the serial is non-empty.
                            String msgs = getContext().getString(R.string.inver_con38);
                            String msg1 = getContext().getString(R.string.gin_del_coll);
                            String msg2 = getContext().getString(R.string.gin_del_coll2);
                            String orgName = LocalConfigManager.getInstance().getProperty("orgName");

                            if (!StringUtil.isEmpty(orgName) && !StringUtil.isEmpty(bean.getSn())) {
                                msg1 = String.format(msgs, orgName, bean.getSn());
                            } else if (!StringUtil.isEmpty(bean.getSn())) {
                                msg1 = String.format(msg2, bean.getSn());
                            }

                            String name = getContext().getResources().getString(R.string.coll_msg3);
                            // User type "0" always uses the serial-only text, replacing the org
                            // variant, and deletes with flag "1".
                            if ("0".equals(MyApp.getLocalUserType())) {
                                msg1 = String.format(msg2, bean.getSn());
                                delDialog(getContext(), msg1, name, bean.getId(), "1");
                            } else {
                                // A record with a station id gets the unbind dialog with the
                                // serial and station name and type "0". Without one, it gets the
                                // plain delete dialog with the msg1 built above and flag "1".
                                if (!StringUtil.isEmpty(bean.getStationId())) {
                                    msg1 = String.format(getContext().getResources().getString(R.string.coll_untie2), bean.getSn(), bean.getStationName());
                                    String msg4 = getContext().getResources().getString(R.string.coll_untie3);
                                    untieDialog(getContext(), msg1, msg4, bean.getId(), "0");
                                } else {
                                    delDialog(getContext(), msg1, name, bean.getId(), "1");
                                }
                            }
                        }
                    }
                });
            }


        }

    }

    /**
     * Two steps. The first dialog's positive button opens a second dialog whose positive
     * (coll_msg5) calls delCollMothod with dle "0" and whose negative (coll_msg3) calls it with
     * dle "1"; both pass typeDel through. Cancelling the first dialog sends nothing. The mContext
     * parameter shadows the adapter field.
     */
    private void untieDialog(final Context mContext, String msg, String content, final String cid, final String typeDel) {
        new GlDialog(mContext)
                .builder()
                .setMsg(msg)
                .setPositiveButton(content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new GlDialog(mContext)
                                .builder()
                                .setMsg(mContext.getResources().getString(R.string.coll_msg4))
                                .setPositiveButton(mContext.getResources().getString(R.string.coll_msg5), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        delCollMothod(mContext, cid, "0", typeDel);

                                    }
                                }).setNegativeButton(mContext.getResources().getString(R.string.coll_msg3), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        delCollMothod(mContext, cid, "1", typeDel);
                                    }
                                }).show();
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * One confirm step. The positive button sends dle "1" with the given delFlag, and cancel
     * closes without a request. The mContext parameter shadows the adapter field.
     */
    private void delDialog(final Context mContext, String msg, String content, final String cid, final String delFlag) {
        new GlDialog(mContext)
                .builder()
                .setMsg(msg)
                .setPositiveButton(content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delCollMothod(mContext, cid, "1", delFlag);
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * Sends cid, dle and type through requestCollectorDel. errorDispose only toasts the error
     * message and posts no events.
     */
    private void delCollMothod(final Context context, String cid, String dle, String type) {
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorDel(new BaseSubscriber<ApiRequest<String>>(context) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> stringApiRequest) {
                // A code equal to HTTP_SUCCESS toasts success. Any other code shows the server
                // message in a dialog.
                if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())) {
                    ToastUtil.showCustomizeToast(context.getResources().getString(R.string.del_succ));
                    // Both reply branches post the same two events, so subscribers reload the
                    // station and collector lists even when the server refused the deletion.
                    EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
                    EventBus.getDefault().post(new StaUpdataEvent("collListUpdata", "0"));
                } else {
                    DialogUtils.dialogNoBgToast(context, stringApiRequest.getMsg());
                    EventBus.getDefault().post(new StaCollUpdataEvent("update", "0"));
                    EventBus.getDefault().post(new StaUpdataEvent("collListUpdata", "0"));
                }
            }
        }, cid, dle, type);
    }
}
