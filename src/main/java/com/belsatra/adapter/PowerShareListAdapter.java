/*
 * Shows a list of shared power-station records, one card per record, and lets the user delete a
 * record, cancel a share or open the station's details. setViewHolder makes a ViewHolder on the
 * item_power_sharestations layout, and bindData fills its views from one record and wires click
 * handlers that each capture that record. Delete and cancel first ask for confirmation through
 * GlDialog, then send a request with the record id. On success they call sendUpData on the
 * listener given to setPowerShareupdataListers. Tapping a card can also mark an unread share as
 * read on the server.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.StationDetailActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.StationSharedList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

public class PowerShareListAdapter extends BaseRecyclerAdapter<StationSharedList.RecordsBean> {
    /**
     * Each ViewHolder constructor assigns this, so it holds the context of the most recently
     * created holder's parent.
     */
    Context mContext;
    /**
     * Both success handlers call this without a null check, so it must be set before a delete or
     * cancel request can complete.
     */
    private PowerShareupdataListers powerShareupdataListers;

    public void setPowerShareupdataListers(PowerShareupdataListers powerShareupdataListers) {
        this.powerShareupdataListers = powerShareupdataListers;
    }

    /**
     * Each new holder is built on the parent's context and the item_power_sharestations layout.
     */
    @Override
    public CommonHolder<StationSharedList.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }


    class ViewHolder extends CommonHolder<StationSharedList.RecordsBean> {
        @Bind(R.id.img_sharestation_pic)
        ImageView img_sharestation_pic;
        @Bind(R.id.img_station_state)
        ImageView img_station_state;
        @Bind(R.id.power_sharestation_name)
        TextView power_sharestation_name;
        @Bind(R.id.tv_share_type)
        TextView tv_share_type;
        @Bind(R.id.tv_left_daypower)
        TextView tv_left_daypower;
        @Bind(R.id.tv_right_daypower)
        TextView tv_right_daypower;
        @Bind(R.id.tv_daypower_unit)
        TextView tv_daypower_unit;
        @Bind(R.id.tv_left_ljpower)
        TextView tv_left_ljpower;
        @Bind(R.id.tv_right_ljpower)
        TextView tv_right_ljpower;
        @Bind(R.id.tv_ljpower_unit)
        TextView tv_ljpower_unit;
        @Bind(R.id.tv_left_zjpack)
        TextView tv_left_zjpack;
        @Bind(R.id.tv_right_zjpack)
        TextView tv_right_zjpack;
        @Bind(R.id.tv_zjpack_unit)
        TextView tv_zjpack_unit;
        @Bind(R.id.re_share_sta)
        RelativeLayout re_share_sta;
        @Bind(R.id.button_cancel)
        Button button_cancel;
        @Bind(R.id.button_delete)
        Button button_delete;
        @Bind(R.id.tv_sharepoint)
        TextView tv_sharepoint;
        public ViewHolder(Context mContext, ViewGroup parent) {
            super(mContext, parent, R.layout.item_power_sharestations);
            PowerShareListAdapter.this.mContext = mContext;
        }

        /**
         * Rebuilds every part of the card from one record and replaces the three click listeners,
         * so each listener acts on the record bound last.
         */
        @Override
        public void bindData(final StationSharedList.RecordsBean recordsBean) {
            String dayValue = String.valueOf(recordsBean.geteToday());
            String totalValue = String.valueOf(recordsBean.geteTotal());
            String packValue = String.valueOf(recordsBean.getCapacity());
            GlImageUtils.displayImage(getContext(), img_sharestation_pic, recordsBean.getDiagram());
            power_sharestation_name.setText(recordsBean.getDeviceNewName());
            // State "1" and "4" only set the label. Unlisted states leave the label
            // untouched.
            button_cancel.setVisibility(View.VISIBLE);
            // Cancel is made visible before this chain so that only state "3" hides it. State "2"
            // hides the label with INVISIBLE, which keeps its space in the layout, while GONE on
            // the cancel button gives its space up.
            if("1".equals(recordsBean.getState())){
                tv_share_type.setVisibility(View.VISIBLE);
                tv_share_type.setText("待接受");
            }else if ("2".equals(recordsBean.getState())){
                tv_share_type.setVisibility(View.INVISIBLE);
            }else if ("3".equals(recordsBean.getState())){
                button_cancel.setVisibility(View.GONE);
                tv_share_type.setVisibility(View.VISIBLE);
                tv_share_type.setText("已拒绝");
            }else if ("4".equals(recordsBean.getState())){
                tv_share_type.setVisibility(View.VISIBLE);
                tv_share_type.setText("已取消");
            }
            // The null check must come first, because the == 0 comparisons unbox the value and
            // unboxing null throws. The badge shows only for an unread record in state "2" or "3".
            // For example, state "2" with 0 shows it, and state "1" with 0 hides it.
            if(recordsBean.getSharingHasRead()!=null){
                if("2".equals(recordsBean.getState()) && recordsBean.getSharingHasRead()==0){
                    tv_sharepoint.setVisibility(View.VISIBLE);
                }else if("3".equals(recordsBean.getState()) && recordsBean.getSharingHasRead()==0){
                    tv_sharepoint.setVisibility(View.VISIBLE);
                }else {
                    tv_sharepoint.setVisibility(View.GONE);
                }
            }else {
                tv_sharepoint.setVisibility(View.GONE);
            }
            // getSstate must hold an integer, or parseInt throws NumberFormatException. Values
            // other than 1, 2 and 3 leave the icon as it was.
            int state = Integer.parseInt(recordsBean.getSstate());
            if (state == 1) {
                img_station_state.setImageResource(R.drawable.icon_state_normal);
            } else if (state == 2) {
                img_station_state.setImageResource(R.drawable.icon_state_offline);
            } else if (state == 3) {
                img_station_state.setImageResource(R.drawable.icon_state_error);
            }
            // Each value is shown as its integer part and its decimal part
            tv_left_daypower.setText(dayValue.substring(0, dayValue.indexOf(".")));
            // The decimal part keeps its dot: for "12.5" the left view gets "12" and this one gets
            // ".5". The text must contain a '.', because with none indexOf returns -1 and
            // substring(0, -1) throws.
            tv_right_daypower.setText(dayValue.substring(dayValue.indexOf(".")));
            tv_daypower_unit.setText(recordsBean.geteTodayStr());
            tv_left_ljpower.setText(totalValue.substring(0, totalValue.indexOf(".")));
            tv_right_ljpower.setText(totalValue.substring(totalValue.indexOf(".")));
            tv_ljpower_unit.setText(recordsBean.geteTotalStr());
            tv_left_zjpack.setText(packValue.substring(0, packValue.indexOf(".")));
            tv_right_zjpack.setText(packValue.substring(packValue.indexOf(".")));
            tv_zjpack_unit.setText(recordsBean.getCapacityStr());
            // Only the positive button sends the delete request. A failure shows the server's
            // message in a toast and notifies no one.
            button_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlDialog glDialog = new GlDialog(getContext());
                    glDialog.builder()
                            .setMsg("确定删除该电站？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The record id follows the subscriber. On success the
                                    // listener is notified so its owner can refresh the list.
                                    HttpRequests.SingletonHolder.getHttpRequests().requestStatioShareingDel(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                        @Override
                                        public void errorDispose(ApiException e) {
                                            ToastUtil.showToast(e.getErrorMsg());
                                        }

                                        @Override
                                        public void onSuccess(ApiRequest<String> sharingList) {
                                            ToastUtil.showToast("删除成功");
                                            powerShareupdataListers.sendUpData();
                                        }
                                    },recordsBean.getId());
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                // The negative button takes no action of its own.
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
            });
            // Cancel follows the same confirm-then-request path as delete, but it calls the
            // sharing-cancel request with the same record id.
            button_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlDialog glDialog = new GlDialog(getContext());
                    glDialog.builder()
                            .setMsg("确定取消该共享电站？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HttpRequests.SingletonHolder.getHttpRequests().requestStationSharingCancel(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                        @Override
                                        public void errorDispose(ApiException e) {
                                            ToastUtil.showToast(e.getErrorMsg());
                                        }

                                        @Override
                                        public void onSuccess(ApiRequest<String> sharingList) {
                                            ToastUtil.showToast("取消共享成功");
                                            powerShareupdataListers.sendUpData();
                                        }
                                    },recordsBean.getId());
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
            });
                // Tapping the card opens StationDetailActivity with the station's id and name as
                // the "id" and "title" extras, unless isFastDoubleClick reports a repeated tap.
                re_share_sta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtil.isFastDoubleClick()) {
                            Intent intent = new Intent(getContext(), StationDetailActivity.class);
                            intent.putExtra("id", recordsBean.getDeviceNewId());
                            intent.putExtra("title", recordsBean.getDeviceNewName());
                            getContext().startActivity(intent);
                        }
                        // The read mark is sent whether or not the double-click guard skipped the
                        // navigation, using the same unread and state "2" or "3" rule as the
                        // badge. The record itself is not changed here, so the badge stays until
                        // the card is bound again with new data.
                        if(recordsBean.getSharingHasRead()!=null){
                            if(recordsBean.getSharingHasRead()==0 && "2".equals(recordsBean.getState())){
                                HttpRequests.SingletonHolder.getHttpRequests().requestShareIsRead(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                                    @Override
                                    public void errorDispose(ApiException e) {
                                        ToastUtil.showToast(e.getErrorMsg());
                                    }

                                    // Success needs no action here, and errors are shown as
                                    // toasts.
                                    @Override
                                    public void onSuccess(ApiRequest<String> apiRequest) {

                                    }
                                },recordsBean.getId());
                            }else if(recordsBean.getSharingHasRead()==0 && "3".equals(recordsBean.getState())){
                                HttpRequests.SingletonHolder.getHttpRequests().requestShareIsRead(new BaseSubscriber<ApiRequest<String>>(getContext()){
                                    @Override
                                    public void errorDispose(ApiException e) {
                                        ToastUtil.showToast(e.getErrorMsg());
                                    }

                                    @Override
                                    public void onSuccess(ApiRequest<String> apiRequest) {

                                    }
                                },recordsBean.getId());
                            }
                        }

                    }
                });
            }
    }

    /**
     * The adapter's owner implements this. sendUpData is called once after each successful delete
     * or cancel.
     */
    public interface PowerShareupdataListers{
        public void sendUpData();
    }
}
