/*
 * Binds the six views of the success layout to an OrgSuccessActivity's fields, and releases them.
 * bind requires each id to be present in the source and casts the found view to its field's type.
 * unbind nulls the same six fields, so the target must not touch them afterward.
 */
package com.belsatra.activity.org;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class OrgSuccessActivity$$ViewBinder<T extends OrgSuccessActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    // viewTitle is a plain View field, so the lookup result is stored without castView.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.btnSure, "field 'btnSure'");
    target.btnSure = finder.castView(view, R.id.btnSure, "field 'btnSure'");
  }

  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewTitle = null;
    target.tvContent = null;
    target.btnSure = null;
  }
}
