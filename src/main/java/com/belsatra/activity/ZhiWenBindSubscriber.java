/*
 * Handles the reply to the bind request sent from CommonActivity.checkBtn. An error shows the
 * returned message and leaves the switch untouched. Success checks the switch and stores true
 * under the "zhiwen" key, the same key onAuthenticated sets to false.
 */
package com.belsatra.activity;

import android.content.Context;

import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;

class ZhiWenBindSubscriber extends BaseSubscriber<ApiRequest<User>> {

    final CommonActivity activity;

    public ZhiWenBindSubscriber(CommonActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void errorDispose(ApiException ex) {
        ToastUtil.showToast(ex.getErrorMsg());
    }

    @Override
    public void onSuccess(ApiRequest<User> userApiRequest) {
        activity.mSwitch.setChecked(true);
        LocalConfigManager.getInstance().saveBooleanProperty("zhiwen", true);
    }
}
