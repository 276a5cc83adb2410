package com.belsatra.activity;

import android.widget.TextView;

import com.belsatra.R;

/**
 * End of an installer's registration: the application is sent and waits for review; the button leads
 * back to log in like RegisSuccessActivity's.
 */
public class ApplySuccessActivity extends RegisSuccessActivity {
    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.regis_new_an);
        ((TextView) findViewById(R.id.tv_succ)).setText(R.string.gin_apply_success);
    }
}
