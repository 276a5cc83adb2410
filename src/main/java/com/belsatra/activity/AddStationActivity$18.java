/*
 * Click listener tied to an AddStationActivity whose onClick body is empty, so clicks routed to it
 * change nothing.
 */
package com.belsatra.activity;

import android.view.View;

class AddStationActivity$18 implements View.OnClickListener {
    final AddStationActivity activity;

    AddStationActivity$18(AddStationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

    }
}
