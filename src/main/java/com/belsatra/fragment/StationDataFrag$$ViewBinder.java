/*
 * Copies views from the inflated layout into StationDataFrag's fields through ButterKnife and
 * clears them on unbind; bind must run before the fragment reads any of these fields.
 */
package com.belsatra.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

/**
 * T may be StationDataFrag or a subclass; only the fields it inherits from StationDataFrag are
 * written.
 */
public class StationDataFrag$$ViewBinder<T extends StationDataFrag> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the quoted field, when source lacks the id, and castView
        // checks the view against the field's type, so a layout that drops or retypes an id fails
        // here at bind time.
        target.rg_group = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'"), R.id.rg_group, "field 'rg_group'");
        target.view1 = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = (View) finder.findRequiredView(source, R.id.view4, "field 'view4'");
        target.refreshLayout = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.recycler = (SwipeMenuRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
        target.ln_alarm_que = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_alarm_que, "field 'ln_alarm_que'"), R.id.ln_alarm_que, "field 'ln_alarm_que'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the fragment's references to the destroyed view tree.
        target.rg_group = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.ln_alarm_que = null;
    }
}
