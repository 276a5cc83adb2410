/*
 * Connects the four views of a MyOrgRecAdapter row holder to their layout ids and releases them
 * again. bind looks up each id in the row's view and casts the name and code views to TextView,
 * and it must run before the holder fills them. findRequiredView fails, naming the quoted field,
 * when an id is missing. unbind sets every field back to null.
 */
package com.belsatra.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class MyOrgRecAdapter$ViewHolder$$ViewBinder<T extends MyOrgRecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.upperLine, "field 'upperLineView'");
    target.upperLineView = view;
    view = finder.findRequiredView(source, R.id.downLine, "field 'downLineView'");
    target.downLineView = view;
    view = finder.findRequiredView(source, R.id.orgName, "field 'orgNameView'");
    target.orgNameView = finder.castView(view, R.id.orgName, "field 'orgNameView'");
    view = finder.findRequiredView(source, R.id.orgCode, "field 'orgCodeView'");
    target.orgCodeView = finder.castView(view, R.id.orgCode, "field 'orgCodeView'");
  }

  @Override public void unbind(T target) {
    target.upperLineView = null;
    target.downLineView = null;
    target.orgNameView = null;
    target.orgCodeView = null;
  }
}
