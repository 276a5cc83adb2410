package com.belsatra.activity;

import android.content.Context;
import android.view.View;

import com.belsatra.R;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.utils.ToastUtil;

/**
 * Subscriber for the request that clears the station's owner. listener leads back to the click
 * listener, and through it to the activity.
 */
class StationChangeInfoActivity$21$1 extends BaseSubscriber<ApiRequest<String>> {
    final StationChangeInfoActivity$21 listener;

    StationChangeInfoActivity$21$1(StationChangeInfoActivity$21 listener, Context context) {
        super(context);
        this.listener = listener;
    }

    /**
     * On a transport or API failure this only shows the error message, and the owner row stays as
     * it was.
     */
    @Override
    public void errorDispose(ApiException error) {
        ToastUtil.showCustomizeToast(error.getErrorMsg());
    }

    @Override
    public void onSuccess(ApiRequest<String> request) {
        // Only the code "0" counts as success. Comparing from the literal also treats a null code
        // as failure without throwing.
        if("0".equals(request.getCode())) {
            // Resets local state to match the "-1" sent with the request, then swaps the owner row
            // for the set-user row.
            this.listener.this$0.tvOwnerPhone.setText("");
            this.listener.this$0.userOrFangId = "-1";
            this.listener.this$0.phoneOrEmail = "";
            ToastUtil.showCustomizeToast(this.listener.this$0.getString(R.string.del_succ));
            this.listener.this$0.reSetUser.setVisibility(View.VISIBLE);
            this.listener.this$0.lnOwnerShow.setVisibility(View.GONE);
            return;
        }

        // Any other code shows the server's message and leaves the owner fields untouched.
        ToastUtil.showCustomizeToast(request.getMsg());
    }
}
