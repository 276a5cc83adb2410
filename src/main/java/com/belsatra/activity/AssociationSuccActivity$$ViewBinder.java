/*
 * Assigns AssociationSuccActivity's nine annotated view fields from its layout and clears them
 * again. bind finds each view by id, failing with the quoted description if one is missing, and
 * casts it to the field's declared type. No listeners are attached here; the activity sets its own
 * in initListener. unbind nulls the same nine fields.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AssociationSuccActivity$$ViewBinder<T extends AssociationSuccActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view_title is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = (View) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.ln_guanlian, "field 'ln_guanlian'");
    target.ln_guanlian = finder.castView(view, R.id.ln_guanlian, "field 'ln_guanlian'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.btn_home, "field 'btn_home'");
    target.btn_home = finder.castView(view, R.id.btn_home, "field 'btn_home'");
    view = finder.findRequiredView(source, R.id.tv_gl_succ, "field 'tv_gl_succ'");
    target.tv_gl_succ = finder.castView(view, R.id.tv_gl_succ, "field 'tv_gl_succ'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tv_send'");
    target.tv_send = finder.castView(view, R.id.tv_send, "field 'tv_send'");
  }

  /**
   * Only the field references are cleared; the listeners the activity attached remain on the
   * views.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.ln_guanlian = null;
    target.tv_name = null;
    target.btn_home = null;
    target.tv_gl_succ = null;
    target.tv_send = null;
  }
}
