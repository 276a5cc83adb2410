/*
 * Shows one head panel with four rows: today, month, year and total. Each row has a title and a
 * value split across two text views, in either a power mode or an income mode. newInstance passes
 * the mode through the fragment arguments, and handleIntent reads it back into headType. headType
 * then decides both which title strings initView sets and which OverInfoBean getters refreshData
 * feeds to handleData. handleData cuts each value at its first decimal point, putting the whole
 * part in one view and the fraction plus unit in the other.
 */
package com.belsatra.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.OverInfoBean;
import com.belsatra.utils.StringUtil;

public class OverviewHeadFrag extends BaseFragment {
    /**
     * Same key is written by newInstance and read by handleIntent, so both must agree.
     */
    private static final String KEY_HEAD_TYPE = "key_head_type";

    /**
     * Every check compares against TYPE_POWER only, so any other value, not just TYPE_INCOME,
     * takes the income branches.
     */
    static final int TYPE_POWER = 1;
    static final int TYPE_INCOME = 2;


    /**
     * Fields are package-private so the ViewBinder in this package can assign them. They are null
     * until bound and again after unbinding.
     */
    @Bind(R.id.dayTitle)
    TextView dayTitleView;
    @Bind(R.id.dayContent1)
    TextView dayContent1View;
    @Bind(R.id.dayContent2)
    TextView dayContent2View;


    @Bind(R.id.monthTitle)
    TextView monthTitleView;
    @Bind(R.id.monthContent1)
    TextView monthContent1View;
    @Bind(R.id.monthContent2)
    TextView monthContent2View;


    @Bind(R.id.yearTitle)
    TextView yearTitleView;
    @Bind(R.id.yearContent1)
    TextView yearContent1View;
    @Bind(R.id.yearContent2)
    TextView yearContent2View;


    @Bind(R.id.totalTitle)
    TextView totalTitleView;
    @Bind(R.id.totalContent1)
    TextView totalContent1View;
    @Bind(R.id.totalContent2)
    TextView totalContent2View;

    /**
     * Stays 0 until handleIntent assigns it.
     */
    private int headType;

    /**
     * The type goes into the arguments Bundle, which the Android framework keeps with the fragment
     * when it is recreated.
     */
    public static OverviewHeadFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_HEAD_TYPE, type);
        OverviewHeadFrag fragment = new OverviewHeadFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void handleIntent() {
        Bundle bundle = getArguments();
        // With no arguments, headType keeps 0, which is not TYPE_POWER, so the income titles and
        // income getters are used.
        if (bundle == null) {
            return;
        }
        // TYPE_POWER is the fallback only when a Bundle exists but lacks the key.
        headType = bundle.getInt(KEY_HEAD_TYPE, TYPE_POWER);
    }

    @Override
    public void initView(View view) {
        // Depends on headType having been read by handleIntent beforehand.
        if (this.headType == TYPE_POWER) {
            dayTitleView.setText(R.string.gai_day);

            monthTitleView.setText(R.string.gai_month);


            yearTitleView.setText(R.string.gai_year);


            totalTitleView.setText(R.string.gai_total);
        } else {
            dayTitleView.setText(R.string.today_income);

            monthTitleView.setText(R.string.month_income);


            yearTitleView.setText(R.string.year_income);


            totalTitleView.setText(R.string.lifetime_income);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.frag_overview_head;
    }

    /**
     * A null bean leaves every view showing its previous text.
     */
    void refreshData(OverInfoBean overInfoBean) {
        if (overInfoBean == null) {
            return;
        }
        if (this.headType == TYPE_POWER) {
            // Each call's second argument, the Str getter, is passed as the unit and appended
            // after the fractional part.
            handleData(overInfoBean.getEnergyToday(), overInfoBean.getEnergyTodayStr(), dayContent1View, dayContent2View);
            handleData(overInfoBean.getMonthEnergy(), overInfoBean.getMonthEnergyStr(), monthContent1View, monthContent2View);
            handleData(overInfoBean.getYearEnergy(), overInfoBean.getYearEnergyStr(), yearContent1View, yearContent2View);
            handleData(overInfoBean.getEnergyTotal(), overInfoBean.getEnergyTotalStr(), totalContent1View, totalContent2View);
        } else {
            handleData(overInfoBean.getIncomeToday(), overInfoBean.getIncomeTodayStr(), dayContent1View, dayContent2View);
            handleData(overInfoBean.getIncomeMonth(), overInfoBean.getIncomeMonthStr(), monthContent1View, monthContent2View);
            handleData(overInfoBean.getIncomeYear(), overInfoBean.getIncomeYearStr(), yearContent1View, yearContent2View);
            handleData(overInfoBean.getIncomeTotal(), overInfoBean.getIncomeTotalStr(), totalContent1View, totalContent2View);
        }
    }

    // Shows the integer part in tv1 and the fractional part plus unit in tv2
    private void handleData(String value, String unit, TextView tv1, TextView tv2) {
        // A value without a decimal point, such as "12", returns here, so that row keeps its old
        // text rather than showing the whole number.
        if (StringUtil.isEmpty(value) || !value.contains(".")) {
            return;
        }
        // Guards the case where the views are not bound, for example after unbind.
        if (tv1 == null || tv2 == null) {
            return;
        }
        // Example: value "12.34" with unit "kWh" puts "12" here. A value like "1.2.3" splits at
        // the first point, giving "1".
        tv1.setText(value.substring(0, value.indexOf(".")));
        // Continuing the example, this view gets ".34kWh". A null unit would be appended as the
        // text "null" by Java string concatenation.
        tv2.setText(value.substring(value.indexOf(".")) + unit);
    }
}
