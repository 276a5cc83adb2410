package com.belsatra.activity;

import android.view.View;

import com.belsatra.network.HttpRequests;

/**
 * Click handler that removes the station's owner by sending "-1" as the user value.
 */
class StationChangeInfoActivity$21 implements View.OnClickListener {
    final StationChangeInfoActivity this$0;

    StationChangeInfoActivity$21(StationChangeInfoActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity serves as the subscriber's Context. On success the subscriber sets
        // userOrFangId to the same "-1".
        HttpRequests.SingletonHolder.getHttpRequests().requestStationUpdateStationUser(new StationChangeInfoActivity$21$1(this, this.this$0), this.this$0.staId, "-1");
    }
}
