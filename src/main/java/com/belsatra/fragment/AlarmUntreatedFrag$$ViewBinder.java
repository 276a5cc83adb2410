/*
 * Looks up the seven views that AlarmUntreatedFrag declares with @Bind and stores each one, cast
 * to its field type, on the fragment. unbind clears the same seven fields to null.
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

public class AlarmUntreatedFrag$$ViewBinder<T extends AlarmUntreatedFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds the required view by id in
    // source, then casts it to the field's declared type. The quoted text names the field in any
    // failure message.
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    target.ln_alarm_que = finder.castView(view, R.id.ln_alarm_que, "field 'ln_alarm_que'");
    view = finder.findRequiredView(source, R.id.img_goto, "field 'img_goto'");
    target.img_goto = finder.castView(view, R.id.img_goto, "field 'img_goto'");
    view = finder.findRequiredView(source, R.id.ln_up_num, "field 'ln_up_num'");
    target.ln_up_num = finder.castView(view, R.id.ln_up_num, "field 'ln_up_num'");
    view = finder.findRequiredView(source, R.id.tv_now_page, "field 'tv_now_page'");
    target.tv_now_page = finder.castView(view, R.id.tv_now_page, "field 'tv_now_page'");
    view = finder.findRequiredView(source, R.id.tv_zong_page, "field 'tv_zong_page'");
    target.tv_zong_page = finder.castView(view, R.id.tv_zong_page, "field 'tv_zong_page'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the fragment holds no view references once
    // unbound.
    target.refreshLayout = null;
    target.recycler = null;
    target.ln_alarm_que = null;
    target.img_goto = null;
    target.ln_up_num = null;
    target.tv_now_page = null;
    target.tv_zong_page = null;
  }
}
