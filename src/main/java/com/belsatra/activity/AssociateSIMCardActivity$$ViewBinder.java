/*
 * Binds AssociateSIMCardActivity's annotated fields and its click handler to views in its layout.
 * bind looks up each required view by id, casts it to the field's declared type and assigns it. It
 * then puts debouncing click listeners on the phone text, the back button and the submit button,
 * and all three forward to the single onClick, which switches on the view id. unbind later clears
 * the six view fields.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class AssociateSIMCardActivity$$ViewBinder<T extends AssociateSIMCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it. findRequiredView fails with
   * the quoted field description when an id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = (View) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.editSn, "field 'editSn'");
    target.editSn = finder.castView(view, R.id.editSn, "field 'editSn'");
    view = finder.findRequiredView(source, R.id.editSimCard, "field 'editSimCard'");
    target.editSimCard = finder.castView(view, R.id.editSimCard, "field 'editSimCard'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.viewTitle = null;
    target.titleView = null;
    target.tvTitleRight = null;
    target.editSn = null;
    target.editSimCard = null;
    target.tvPhone = null;
  }
}
