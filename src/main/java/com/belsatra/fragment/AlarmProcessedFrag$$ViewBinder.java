/*
 * Fills the seven view fields of an AlarmProcessedFrag from a layout source, then clears them
 * again. bind looks up each view by resource id through the ButterKnife Finder, casts it to the
 * field's declared type and stores it in the fragment's package-private field. unbind sets all
 * seven back to null. The quoted field names only label each lookup and cast in error messages.
 */
package com.belsatra.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

public class AlarmProcessedFrag$$ViewBinder<T extends AlarmProcessedFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so an id missing from the source stops binding instead of leaving a
   * null field. One local view variable is reused across all the lookups.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (TwinklingRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (SwipeMenuRecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    target.ln_alarm_que = (LinearLayout) finder.castView(view, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    view = finder.findRequiredView(source, R.id.img_goto, "field 'img_goto'");
    target.img_goto = (ImageView) finder.castView(view, R.id.img_goto, "field 'img_goto'");
    view = finder.findRequiredView(source, R.id.ln_up_num, "field 'ln_up_num'");
    target.ln_up_num = (LinearLayout) finder.castView(view, R.id.ln_up_num, "field 'ln_up_num'");
    view = finder.findRequiredView(source, R.id.tv_now_page, "field 'tv_now_page'");
    target.tv_now_page = (TextView) finder.castView(view, R.id.tv_now_page, "field 'tv_now_page'");
    view = finder.findRequiredView(source, R.id.tv_zong_page, "field 'tv_zong_page'");
    target.tv_zong_page = (TextView) finder.castView(view, R.id.tv_zong_page, "field 'tv_zong_page'");
  }

  /**
   * Drops every view reference so the fragment keeps none after its views are torn down. After
   * this call, each of these fields reads null.
   */
  @Override
  public void unbind(T target) {
    target.refreshLayout = null;
    target.recycler = null;
    target.ln_alarm_que = null;
    target.img_goto = null;
    target.ln_up_num = null;
    target.tv_now_page = null;
    target.tv_zong_page = null;
  }
}
