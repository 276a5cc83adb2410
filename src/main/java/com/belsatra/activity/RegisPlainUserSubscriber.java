/*
 * Handles the server reply to a registration without organization data. On a success code it saves
 * the token and user profile keys to LocalConfigManager, opens RegisComActivity, posts a
 * RegisEvent and finishes the activity. Any other code shows the server message in a dialog, and
 * ApiException failures become a toast.
 */
package com.belsatra.activity;

import android.content.Context;
import android.content.Intent;

import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RegisPlainUserSubscriber extends BaseSubscriber<ApiRequest<User>> {
    final RegisActivity activity;

    RegisPlainUserSubscriber(RegisActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiRequest<User> data) {
        // equals is called on the constant, so a null code from the server takes the dialog branch
        // instead of throwing.
        if (Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
            //存储数据
            isTokenFirst = true;

            LocalConfigManager.getInstance().saveProperty("token", data.getCsrfToken());
            // A success code must arrive with a user object, because every line from here calls
            // data.getData() without a null check.
            LocalConfigManager.getInstance().saveProperty("userid", data.getData().getId());
            LocalConfigManager.getInstance().saveProperty("parentid", data.getData().getParentId());
            LocalConfigManager.getInstance().saveProperty("parentname", data.getData().getParentUserName());
            LocalConfigManager.getInstance().saveProperty("usertype", data.getData().getUserType() + "");
            LocalConfigManager.getInstance().saveProperty("username", data.getData().getUserName());

            LocalConfigManager.getInstance().saveProperty("usertemp", data.getData().getTemperatureUnit() + "");
            LocalConfigManager.getInstance().saveProperty("userlang", data.getData().getLanguage());
            LocalConfigManager.getInstance().saveProperty("c3party", data.getData().getC3party());

            Intent intent = new Intent(activity, RegisComActivity.class);
            intent.putExtra("state", "0");
            // SMS_TYPE is read from the activity as it stands when the reply arrives and is
            // forwarded as the smstype extra.
            intent.putExtra("smstype", activity.SMS_TYPE);
            activity.startActivity(intent);
            EventBus.getDefault().post(new RegisEvent("删除Activity"));
            activity.finish();
        } else {
            DialogUtils.dialogToast(activity, data.getMsg());
        }
    }

    @Override
    public void errorDispose(ApiException ex) {
        ToastUtil.showCustomizeToast(ex.getErrorMsg());
    }
}
