/*
 * Passes the work-order count reply to the MyFrag given at construction, which shows the counts if
 * the reply is usable.
 */
package com.belsatra.fragment;

import android.content.Context;

import com.belsatra.base.BaseSubscriber;
import com.belsatra.mvp.model.workorder.WorkOrderNumInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;

class WorkOrderNumSubscriber extends BaseSubscriber<ApiRequest<WorkOrderNumInfo>> {

    final MyFrag myFrag;

    WorkOrderNumSubscriber(MyFrag myFrag, Context context, boolean isShow) {
        super(context, isShow);
        this.myFrag = myFrag;
    }

    @Override
    public void onSuccess(ApiRequest<WorkOrderNumInfo> request) {
        myFrag.handleWorkOrderNum(request);
    }

    /**
     * Left empty, so a failed request keeps the section that requestWorkOrderNum hid.
     */
    @Override
    public void errorDispose(ApiException e) {

    }
}
