/*
 * Binds the ten views of an AlarmAllAdapter row holder. bind finds each view by its resource id in
 * the source and casts it to the type of the holder field. unbind drops every reference again. The
 * lookups do not depend on one another, so their order only decides which missing id is reported
 * first.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AlarmAllAdapter$ViewHolder$$ViewBinder<T extends AlarmAllAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout. castView fails when the view it is given is not the field's type. A layout change
    // that renames or retypes one of these views therefore breaks binding at once rather than
    // later.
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
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.ln_alarm_kuang, "field 'ln_alarm_kuang'");
    target.ln_alarm_kuang = finder.castView(view, R.id.ln_alarm_kuang, "field 'ln_alarm_kuang'");
    view = finder.findRequiredView(source, R.id.tv_alarm_zi, "field 'tv_alarm_zi'");
    target.tv_alarm_zi = finder.castView(view, R.id.tv_alarm_zi, "field 'tv_alarm_zi'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tv_point'");
    target.tv_point = finder.castView(view, R.id.tv_point, "field 'tv_point'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the holder's views. After unbind the fields stay null until
    // bind runs again.
    target.ln_alarm = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_state = null;
    target.button_delete = null;
    target.frameLayout = null;
    target.ln_alarm_kuang = null;
    target.tv_alarm_zi = null;
    target.tv_point = null;
  }
}
