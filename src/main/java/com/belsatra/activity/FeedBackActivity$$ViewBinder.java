/*
 * Wires the feedback screen's layout views into the activity's fields and releases them again.
 * bind looks each view up by id, failing if it is absent, and casts it to the field's type; unbind
 * nulls the same five fields.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // view_title is declared as a plain View, so the found view is stored without a cast.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.editFeed, "field 'editFeed'");
    target.editFeed = finder.castView(view, R.id.editFeed, "field 'editFeed'");
  }

  @Override
  public void unbind(final T target) {
    // Nulling every bound field drops the activity's references to its views once binding is torn
    // down.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.editFeed = null;
  }
}
