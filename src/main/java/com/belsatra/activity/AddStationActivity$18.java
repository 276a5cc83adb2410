package com.belsatra.activity;

import android.view.View;

class AddStationActivity$18 implements View.OnClickListener {
    final /* synthetic */ AddStationActivity this$0;

    AddStationActivity$18(AddStationActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Takes the click and does nothing.
     */
    public void onClick(View v) {

    }
}
