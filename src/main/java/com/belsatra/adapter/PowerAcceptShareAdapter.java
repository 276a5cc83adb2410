/*
 * Binds each share record to a row and wires its delete button to a server request. On a success
 * code the PowerAcceptLister callback runs so the owner can fetch the list again; otherwise the
 * server message is toasted. The adapter does not remove the row itself, so the list changes only
 * when the owner reloads it.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.StationShareList;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ToastUtil;

/**
 * Rows of the stations shared with me: the station and who shared it. Deleting a row removes the
 * share on the server and asks the list to reload.
 */
public class PowerAcceptShareAdapter extends BaseRecyclerAdapter<StationShareList.RecordsBean> {
    /**
     * Set this before any delete is tapped, because onSuccess calls it directly.
     */
    private PowerAcceptLister powerAcceptLister;

    public interface PowerAcceptLister {
        void SendUpdata();
    }

    public void setPowerAcceptLister(PowerAcceptLister powerAcceptLister) {
        this.powerAcceptLister = powerAcceptLister;
    }

    @Override
    public CommonHolder<StationShareList.RecordsBean> setViewHolder(ViewGroup parent) {
        // Each holder inflates item_accept_share itself through CommonHolder, using the parent's
        // context.
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<StationShareList.RecordsBean> {
        TextView power_sharestation_name;
        TextView tv_share_user;
        Button button_delete;

        ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_accept_share);
            power_sharestation_name = itemView.findViewById(R.id.power_sharestation_name);
            tv_share_user = itemView.findViewById(R.id.tv_share_user);
            button_delete = itemView.findViewById(R.id.button_delete);
        }

        @Override
        public void bindData(StationShareList.RecordsBean recordsBean) {
            power_sharestation_name.setText(recordsBean.getDeviceNewName());
            tv_share_user.setText(recordsBean.getSharingName());
            // The click sends this record's id to requestStatioShareingDel. The listener is
            // replaced on each bind, so a recycled row deletes the record it currently shows.
            button_delete.setOnClickListener(v -> HttpRequests.SingletonHolder.getHttpRequests().requestStatioShareingDel(new BaseSubscriber<ApiRequest<String>>(getContext()) {
                @Override
                public void errorDispose(ApiException e) {
                    // Request or response failures end here and only show the error text.
                    ToastUtil.showToast(e.getErrorMsg());
                }

                @Override
                public void onSuccess(ApiRequest<String> request) {
                    // Only a code equal to Constants.Http.HTTP_SUCCESS counts as deleted; any
                    // other code shows the server's msg and leaves the list unchanged.
                    if (Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                        powerAcceptLister.SendUpdata();
                    } else {
                        ToastUtil.showToast(request.getMsg());
                    }
                }
            }, recordsBean.getId()));
        }
    }
}
