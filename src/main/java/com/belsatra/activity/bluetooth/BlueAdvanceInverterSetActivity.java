/*
 * Screen with no presenter that only inflates aty_blue_advance_set, the same layout the battery
 * settings screen uses.
 */
package com.belsatra.activity.bluetooth;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;

public class BlueAdvanceInverterSetActivity extends BaseActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_blue_advance_set;
    }

    @Override
    protected BasePresenter createPresenter() {

        return null;
    }
}
