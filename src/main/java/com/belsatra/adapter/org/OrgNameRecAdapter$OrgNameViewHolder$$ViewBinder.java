/*
 * Connects an OrgNameRecAdapter row holder to its views: the image at orgNameRight is cast to
 * ImageView and the name at orgName to TextView. bind fails, naming the quoted field, when either
 * id is missing, and unbind nulls both fields.
 */
package com.belsatra.adapter.org;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class OrgNameRecAdapter$OrgNameViewHolder$$ViewBinder<T extends OrgNameRecAdapter.OrgNameViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orgNameRight, "field 'orgNameRightView'");
    target.orgNameRightView = finder.castView(view, R.id.orgNameRight, "field 'orgNameRightView'");
    view = finder.findRequiredView(source, R.id.orgName, "field 'orgNameView'");
    target.orgNameView = finder.castView(view, R.id.orgName, "field 'orgNameView'");
  }

  @Override public void unbind(T target) {
    target.orgNameRightView = null;
    target.orgNameView = null;
  }
}
