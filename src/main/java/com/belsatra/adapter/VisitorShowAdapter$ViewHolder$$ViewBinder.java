/*
 * Finds the five views of a visitor row by id in the source and stores them in the target holder's
 * fields. unbind clears those fields again, so bind must run before the holder's bindData uses
 * them.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class VisitorShowAdapter$ViewHolder$$ViewBinder<T extends VisitorShowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the layout lacks the id, and the
    // quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.tv_fangke_name, "field 'tv_fangke_name'");
    target.tv_fangke_name = finder.castView(view, R.id.tv_fangke_name, "field 'tv_fangke_name'");
    view = finder.findRequiredView(source, R.id.tv_fangke_phone, "field 'tv_fangke_phone'");
    target.tv_fangke_phone = finder.castView(view, R.id.tv_fangke_phone, "field 'tv_fangke_phone'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    // The message names the field lnFangke, not the layout id ln_fangke.
    view = finder.findRequiredView(source, R.id.ln_fangke, "field 'lnFangke'");
    target.lnFangke = finder.castView(view, R.id.ln_fangke, "field 'lnFangke'");
  }

  @Override
  public void unbind(T target) {
    target.tv_fangke_name = null;
    target.tv_fangke_phone = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.lnFangke = null;
  }
}
