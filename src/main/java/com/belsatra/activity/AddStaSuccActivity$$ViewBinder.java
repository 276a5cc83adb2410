/*
 * Binds the eight views of AddStaSuccActivity's layout to its annotated fields and nulls them
 * again on unbind. Each lookup uses findRequiredView, so every listed id must be present in the
 * layout. Each view is then cast to its field's declared type.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AddStaSuccActivity$$ViewBinder<T extends AddStaSuccActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view_title is a plain View field, so it needs no castView step, unlike the buttons, text and
    // layout fields below.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.btn_add_coll, "field 'btn_add_coll'");
    target.btn_add_coll = finder.castView(view, R.id.btn_add_coll, "field 'btn_add_coll'");
    view = finder.findRequiredView(source, R.id.btn_new_build, "field 'btn_new_build'");
    target.btn_new_build = finder.castView(view, R.id.btn_new_build, "field 'btn_new_build'");
    // re_pu is cast to RelativeLayout and ln_ti to LinearLayout. These two containers are swapped
    // in visibility by the activity for its state 1.
    view = finder.findRequiredView(source, R.id.re_pu, "field 're_pu'");
    target.re_pu = finder.castView(view, R.id.re_pu, "field 're_pu'");
    view = finder.findRequiredView(source, R.id.btn_pu_build, "field 'btn_pu_build'");
    target.btn_pu_build = finder.castView(view, R.id.btn_pu_build, "field 'btn_pu_build'");
    view = finder.findRequiredView(source, R.id.ln_ti, "field 'ln_ti'");
    target.ln_ti = finder.castView(view, R.id.ln_ti, "field 'ln_ti'");
  }

  @Override
  public void unbind(T target) {
    // Unbind clears every field that bind assigned, in the same order.
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.btn_add_coll = null;
    target.btn_new_build = null;
    target.re_pu = null;
    target.btn_pu_build = null;
    target.ln_ti = null;
  }
}
