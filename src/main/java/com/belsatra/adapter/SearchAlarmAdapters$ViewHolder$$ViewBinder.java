/*
 * Finds each view that the search-alarm row holder uses, looks it up by id in the source, and
 * stores it in the matching field of the target holder. unbind later sets those same fields back
 * to null. The holder's bindData reads these fields, so bind has to run before it and unbind
 * should not run before it.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class SearchAlarmAdapters$ViewHolder$$ViewBinder<T extends SearchAlarmAdapters.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the id is missing from
    // the inflated layout. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.ln_alarm, "field 'ln_alarm'");
    target.ln_alarm = finder.castView(view, R.id.ln_alarm, "field 'ln_alarm'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'");
    target.button_delete = finder.castView(view, R.id.button_delete, "field 'button_delete'");
    // The message names the Java field rlBottom, not the layout id rl_bottom, so a lookup failure
    // points at the holder field.
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'");
    target.tv_msg = finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
  }

  @Override
  public void unbind(T target) {
    // Drops the holder's references to all ten views. Any bindData call after this would hit null
    // fields.
    target.ln_alarm = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_state = null;
    target.button_delete = null;
    target.rlBottom = null;
    target.frameLayout = null;
    target.tv_code = null;
    target.tv_msg = null;
  }
}
