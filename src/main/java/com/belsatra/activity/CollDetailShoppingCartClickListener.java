/*
 * Click listener that keeps one DataRechargeCollInfo and three views from construction and, on
 * each click, hands them with the clicked view to the activity's onShoppingCartDialogItemClick,
 * which does all the work.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;

public final class CollDetailShoppingCartClickListener implements View.OnClickListener {
    private final CollDetailActivity activity;
    private final DataRechargeCollInfo info;
    private final ImageView imageView;
    private final TextView firstTextView;
    private final TextView secondTextView;

    public CollDetailShoppingCartClickListener(CollDetailActivity activity, DataRechargeCollInfo info,
                                               ImageView imageView, TextView firstTextView, TextView secondTextView) {
        this.activity = activity;
        this.info = info;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    public final void onClick(View v) {
        // All fields are final, so every click of this listener reports the same item and views it
        // was built with.
        activity.onShoppingCartDialogItemClick(info, imageView, firstTextView, secondTextView, v);
    }
}
