package com.belsatra.activity;

import android.view.View;

import com.belsatra.R;
import com.belsatra.utils.ToastUtil;

class AddStationActivity$19 implements View.OnClickListener {
    final /* synthetic */ AddStationActivity this$0;

    AddStationActivity$19(AddStationActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Removes the chosen owner by emptying the shown name and phone and the stored id and contact.
     * It then shows reSetUser in place of lnOwnerShow.
     */
    public void onClick(View v) {
        this.this$0.tvOwnerName.setText("");
        this.this$0.tvOwnerPhone.setText("");
        // The id and contact are reset to empty strings, never null.
        this.this$0.userOrFangId = "";
        this.this$0.phoneOrEmail = "";
        ToastUtil.showCustomizeToast(this.this$0.getString(R.string.del_succ));
        this.this$0.reSetUser.setVisibility(View.VISIBLE);
        this.this$0.lnOwnerShow.setVisibility(View.GONE);
    }
}
