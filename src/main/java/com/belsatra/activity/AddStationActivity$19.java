/*
 * Handles the tap that removes the chosen owner. It blanks the owner name and phone text and
 * resets userOrFangId and phoneOrEmail to empty strings. It then shows the deletion toast, shows
 * reSetUser and hides lnOwnerShow.
 */
package com.belsatra.activity;

import android.view.View;

import com.belsatra.R;
import com.belsatra.utils.ToastUtil;

class AddStationActivity$19 implements View.OnClickListener {
    final AddStationActivity activity;

    AddStationActivity$19(AddStationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.tvOwnerName.setText("");
        this.activity.tvOwnerPhone.setText("");
        this.activity.userOrFangId = "";
        this.activity.phoneOrEmail = "";
        ToastUtil.showCustomizeToast(this.activity.getString(R.string.del_succ));
        this.activity.reSetUser.setVisibility(View.VISIBLE);
        this.activity.lnOwnerShow.setVisibility(View.GONE);
    }
}
