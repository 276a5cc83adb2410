/*
 * Connects an OrgSearchRecAdapter row holder to its name and code TextViews by layout id. bind
 * must run before the holder sets their text and fails, naming the quoted field, if an id is
 * missing. unbind nulls both fields.
 */
package com.belsatra.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class OrgSearchRecAdapter$ViewHolder$$ViewBinder<T extends OrgSearchRecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orgName, "field 'orgNameView'");
    target.orgNameView = finder.castView(view, R.id.orgName, "field 'orgNameView'");
    view = finder.findRequiredView(source, R.id.orgCode, "field 'orgCodeView'");
    target.orgCodeView = finder.castView(view, R.id.orgCode, "field 'orgCodeView'");
  }

  @Override public void unbind(T target) {
    target.orgNameView = null;
    target.orgCodeView = null;
  }
}
