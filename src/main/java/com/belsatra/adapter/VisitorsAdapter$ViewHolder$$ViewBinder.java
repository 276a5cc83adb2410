/*
 * Binds the four row views of a VisitorsAdapter.ViewHolder to their layout ids under ButterKnife's
 * ViewBinder contract, and clears them again in unbind.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class VisitorsAdapter$ViewHolder$$ViewBinder<T extends VisitorsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with a message naming the field if the id is absent from the row, and
    // castView fails the same way if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_fangke_phone, "field 'tv_fangke_phone'");
    target.tv_fangke_phone = finder.castView(view, R.id.tv_fangke_phone, "field 'tv_fangke_phone'");
    view = finder.findRequiredView(source, R.id.tv_fangke_name, "field 'tv_fangke_name'");
    target.tv_fangke_name = finder.castView(view, R.id.tv_fangke_name, "field 'tv_fangke_name'");
    view = finder.findRequiredView(source, R.id.button_delete, "field 'button_delete'");
    target.button_delete = finder.castView(view, R.id.button_delete, "field 'button_delete'");
    view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.tv_fangke_phone = null;
    target.tv_fangke_name = null;
    target.button_delete = null;
    target.frameLayout = null;
  }
}
