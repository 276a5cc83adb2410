/*
 * Binds twelve views of an InverAlarmActivity from the given source by resource ID and clears the
 * same twelve fields in unbind. Typed fields go through castView, which casts to the declared type
 * of the field, while fields declared as View are assigned directly.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

public class InverAlarmActivity$$ViewBinder<T extends InverAlarmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rg_group, "field 'rg_group'");
    target.rg_group = finder.castView(view, R.id.rg_group, "field 'rg_group'");
    // view1 to view4 are the four strips the activity recolors to mark which alarm-state tab is
    // checked.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The recycler field is a SwipeMenuRecyclerView, so this cast fails if the layout puts a
    // different view type under R.id.recycler.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    // ln_alarm_que is the panel the activity shows in place of the list when a first-page request
    // returns no records.
    view = finder.findRequiredView(source, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    target.ln_alarm_que = finder.castView(view, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
  }

  /**
   * Nulls all twelve fields in the order bind set them; the activity must not touch them
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.rg_group = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view_title = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.ln_alarm_que = null;
    target.tv_title_right = null;
  }
}
