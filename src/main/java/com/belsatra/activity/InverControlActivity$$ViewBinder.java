/*
 * Copies the views of InverControlActivity's layout into the activity's package-private fields,
 * and later clears them. bind resolves every id through the ButterKnife Finder against the given
 * source and casts each view to the field's declared type. unbind sets each of the same fields to
 * null. Both methods cover the same 24 fields, matching the activity's @Bind annotations field for
 * field, so a field added to one method must be added to the other.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.SwitchButton;

/**
 * The type parameter lets the binder fill a subclass of InverControlActivity as well, because
 * every write goes through fields declared on InverControlActivity itself.
 */
public class InverControlActivity$$ViewBinder<T extends InverControlActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * with an error quoting the field description string, instead of leaving a null field. castView
   * does the same when the found view has a different type. Binding must therefore happen after
   * the layout holding these ids is in place in source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view_title is declared as a plain View, so there is no castView check, and any view type
    // with this id is accepted.
    target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
    // SwitchButton is the project's own widget class, so the layout element with this id must be
    // that class or a subclass for the cast to pass.
    target.switchButton = (SwitchButton) finder.castView((View) finder.findRequiredView(source, R.id.switchButton, "field 'switchButton'"), R.id.switchButton, "field 'switchButton'");
    target.lnContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'"), R.id.lnContent, "field 'lnContent'");
    target.reGJBZ = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reGJBZ, "field 'reGJBZ'"), R.id.reGJBZ, "field 'reGJBZ'");
    target.tvGJBZ = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGJBZ, "field 'tvGJBZ'"), R.id.tvGJBZ, "field 'tvGJBZ'");
    target.reReactivePower = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reReactivePower, "field 'reReactivePower'"), R.id.reReactivePower, "field 'reReactivePower'");
    target.tvReactivePower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReactivePower, "field 'tvReactivePower'"), R.id.tvReactivePower, "field 'tvReactivePower'");
    target.reActivePower = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reActivePower, "field 'reActivePower'"), R.id.reActivePower, "field 'reActivePower'");
    target.tvActivePower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvActivePower, "field 'tvActivePower'"), R.id.tvActivePower, "field 'tvActivePower'");
    target.reFactor = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reFactor, "field 'reFactor'"), R.id.reFactor, "field 'reFactor'");
    target.tvFactor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFactor, "field 'tvFactor'"), R.id.tvFactor, "field 'tvFactor'");
    target.reInsulationThreshold = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reInsulationThreshold, "field 'reInsulationThreshold'"), R.id.reInsulationThreshold, "field 'reInsulationThreshold'");
    target.tvInsulationThreshold = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvInsulationThreshold, "field 'tvInsulationThreshold'"), R.id.tvInsulationThreshold, "field 'tvInsulationThreshold'");
    target.reAT = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reAT, "field 'reAT'"), R.id.reAT, "field 'reAT'");
    // tv1 to tv6 are bound alongside the value texts, and the activity recolours them as a group
    // when rows are enabled or disabled.
    target.tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tv2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    target.tv3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
    target.tv4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv4, "field 'tv4'"), R.id.tv4, "field 'tv4'");
    target.tv5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv5, "field 'tv5'"), R.id.tv5, "field 'tv5'");
    target.tv6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv6, "field 'tv6'"), R.id.tv6, "field 'tv6'");
    target.tvShow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvShow, "field 'tvShow'"), R.id.tvShow, "field 'tvShow'");
  }

  /**
   * Nulling each field drops the activity's references to its views. Any use of these fields
   * afterwards throws a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.switchButton = null;
    target.lnContent = null;
    target.reGJBZ = null;
    target.tvGJBZ = null;
    target.reReactivePower = null;
    target.tvReactivePower = null;
    target.reActivePower = null;
    target.tvActivePower = null;
    target.reFactor = null;
    target.tvFactor = null;
    target.reInsulationThreshold = null;
    target.tvInsulationThreshold = null;
    target.reAT = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvShow = null;
  }
}
