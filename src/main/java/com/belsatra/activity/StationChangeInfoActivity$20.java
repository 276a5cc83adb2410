package com.belsatra.activity;

import android.view.View;

/**
 * Click listener that keeps the activity it belongs to in this$0.
 */
class StationChangeInfoActivity$20 implements View.OnClickListener{
    final StationChangeInfoActivity this$0;

    StationChangeInfoActivity$20(StationChangeInfoActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
