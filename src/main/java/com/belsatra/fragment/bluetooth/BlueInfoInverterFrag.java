/*
 * Shows three collapsible sections, each with its own header, content area, arrow image and
 * separator view. Tapping a header toggles that section's content between shown and gone, swaps
 * the arrow drawable, and shows the separator only while the section is collapsed. Three boolean
 * flags hold each section's open state, and onClick uses the tapped view's id to pick the section.
 */
package com.belsatra.fragment.bluetooth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.R;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;

public class BlueInfoInverterFrag extends BaseFragment {



    @Bind(R.id.lnInverter)
    LinearLayout lnInverter;
    @Bind(R.id.lnInverterInfoContent)
    LinearLayout lnInverterInfoContent;
    @Bind(R.id.imgInverter)
    ImageView imgInverter;
    @Bind(R.id.viewInverter)
    View viewInverter;
    @Bind(R.id.lnPowerInfo)
    LinearLayout lnPowerInfo;
    @Bind(R.id.lnPowerInfoContent)
    LinearLayout lnPowerInfoContent;
    @Bind(R.id.imgPowerInfo)
    ImageView imgPowerInfo;
    @Bind(R.id.viewPowerInfo)
    View viewPowerInfo;
    @Bind(R.id.lnPv)
    LinearLayout lnPv;
    @Bind(R.id.lnPvContent)
    LinearLayout lnPvContent;
    @Bind(R.id.imgPv)
    ImageView imgPv;
    @Bind(R.id.viewPv)
    View viewPv;
    /**
     * isShow1, isShow2 and isShow3 track the inverter, power info and PV sections. They start
     * false, so the first tap on each header takes the expand branch.
     */
    private boolean isShow1 = false;
    private boolean isShow2 = false;
    private boolean isShow3 = false;


    @Override
    protected int provideContentViewId() {
        return R.layout.frag_blue_info_inverter;
    }

    /**
     * Sends no request; this page changes only on header taps.
     */
    @Override
    protected void loadData() {

    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.lnInverter, R.id.lnPowerInfo, R.id.lnPv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnInverter:
                // Example: a first tap with isShow1 false shows lnInverterInfoContent, hides
                // viewInverter, sets the up arrow and sets the flag to true; a second tap reverses
                // all of these.
                if (isShow1) {
                    imgInverter.setImageResource(R.drawable.add_sta_more_down);
                    lnInverterInfoContent.setVisibility(View.GONE);
                    viewInverter.setVisibility(View.VISIBLE);
                    isShow1 = false;
                } else {
                    imgInverter.setImageResource(R.drawable.add_sta_more_up);
                    lnInverterInfoContent.setVisibility(View.VISIBLE);
                    viewInverter.setVisibility(View.GONE);
                    isShow1 = true;
                }
                break;
            case R.id.lnPowerInfo:
                // Same toggle as above, driven by isShow2 for the power info views.
                if (isShow2) {
                    imgPowerInfo.setImageResource(R.drawable.add_sta_more_down);
                    lnPowerInfoContent.setVisibility(View.GONE);
                    viewPowerInfo.setVisibility(View.VISIBLE);
                    isShow2 = false;
                } else {
                    imgPowerInfo.setImageResource(R.drawable.add_sta_more_up);
                    lnPowerInfoContent.setVisibility(View.VISIBLE);
                    viewPowerInfo.setVisibility(View.GONE);
                    isShow2 = true;
                }
                break;
            case R.id.lnPv:
                // Same toggle again, driven by isShow3 for the PV views.
                if (isShow3) {
                    imgPv.setImageResource(R.drawable.add_sta_more_down);
                    lnPvContent.setVisibility(View.GONE);
                    viewPv.setVisibility(View.VISIBLE);
                    isShow3 = false;
                } else {
                    imgPv.setImageResource(R.drawable.add_sta_more_up);
                    lnPvContent.setVisibility(View.VISIBLE);
                    viewPv.setVisibility(View.GONE);
                    isShow3 = true;
                }
                break;
        }
    }


}
