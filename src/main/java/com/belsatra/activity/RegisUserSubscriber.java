/*
 * Handles the registration reply the same way RegisPlainUserSubscriber does. On a success code it
 * additionally stores orgid, orgtype, orgCode, orgName, usermoble and useremail before opening
 * RegisComActivity with state "0" and the activity's SMS_TYPE, posting a RegisEvent and finishing
 * the activity. A non-success code shows the server message in a dialog, and ApiException failures
 * are shown as a toast.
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
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RegisUserSubscriber extends BaseSubscriber<ApiRequest<User>> {
    final RegisActivity activity;

    RegisUserSubscriber(RegisActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiRequest<User> data) {
        if (Constants.Http.HTTP_SUCCESS.equals(data.getCode())) {
            //存储数据
            isTokenFirst = true;

            // The token comes from the response envelope, not from the user object. Every key
            // after it reads data.getData() and needs that object to be non-null.
            LocalConfigManager.getInstance().saveProperty("token", data.getCsrfToken());
            LocalConfigManager.getInstance().saveProperty("userid", data.getData().getId());
            LocalConfigManager.getInstance().saveProperty("parentid", data.getData().getParentId());
            LocalConfigManager.getInstance().saveProperty("parentname", data.getData().getParentUserName());
            LocalConfigManager.getInstance().saveProperty("usertype", data.getData().getUserType() + "");
            LocalConfigManager.getInstance().saveProperty("username", data.getData().getUserName());

            LocalConfigManager.getInstance().saveProperty("usertemp", data.getData().getTemperatureUnit() + "");
            LocalConfigManager.getInstance().saveProperty("userlang", data.getData().getLanguage());
            LocalConfigManager.getInstance().saveProperty("c3party", data.getData().getC3party());
            // These four values use + "", so each is stored as text even when its getter returns a
            // number. A null reference would be saved as the string "null".
            LocalConfigManager.getInstance().saveProperty("orgid", data.getData().getOrgId() + "");
            LocalConfigManager.getInstance().saveProperty("orgtype", data.getData().getOrgType() + "");
            LocalConfigManager.getInstance().saveProperty("orgCode", data.getData().getOrgCode() + "");
            LocalConfigManager.getInstance().saveProperty("orgName", data.getData().getOrgName() + "");

            // Mobile and email are first passed through CheckNullUtils.checkString, with the
            // activity as its second argument, unlike the fields above.
            LocalConfigManager.getInstance().saveProperty("usermoble", CheckNullUtils.checkString(data.getData().getMobile(), activity));
            LocalConfigManager.getInstance().saveProperty("useremail", CheckNullUtils.checkString(data.getData().getEmail(), activity));

            Intent intent = new Intent(activity, RegisComActivity.class);
            intent.putExtra("state", "0");
            intent.putExtra("smstype", activity.SMS_TYPE);
            activity.startActivity(intent);
            // The event is posted after startActivity and before finish, so subscribers receive it
            // while this activity is still running.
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
