/*
 * Implements the ButterKnife binder for CollChangeActivity. bind looks up six required views by id
 * in the source and stores each in the matching field of the target, casting to the field's type.
 * unbind clears the same six fields.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class CollChangeActivity$$ViewBinder<T extends CollChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these ids stops binding there.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // No cast is needed because view_title is declared as a plain View.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_change_coll, "field 'btn_change_coll'");
    target.btn_change_coll = (Button) finder.castView(view, R.id.btn_change_coll, "field 'btn_change_coll'");
    // The id name and field name differ, so the error message uses the field name changeCollView.
    view = finder.findRequiredView(source, R.id.img_coll_change2, "field 'changeCollView'");
    target.changeCollView = (ImageView) finder.castView(view, R.id.img_coll_change2, "field 'changeCollView'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so the views are no longer held once unbound.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.btn_change_coll = null;
    target.changeCollView = null;
  }
}
