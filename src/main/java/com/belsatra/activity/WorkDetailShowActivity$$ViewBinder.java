/*
 * Connects WorkDetailShowActivity's eleven annotated fields to views in the given source. bind
 * finds each id through the finder, casts the view to the field's declared type (including
 * MyGridView and RelativeLayout) and assigns it. unbind sets all eleven fields back to null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.MyGridView;

public class WorkDetailShowActivity$$ViewBinder<T extends WorkDetailShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted field
    // description in its message, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.tv_work_title, "field 'tv_work_title'");
    target.tv_work_title = finder.castView(view, R.id.tv_work_title, "field 'tv_work_title'");
    view = finder.findRequiredView(source, R.id.tv_work_buildstation, "field 'tv_work_buildstation'");
    target.tv_work_buildstation = finder.castView(view, R.id.tv_work_buildstation, "field 'tv_work_buildstation'");
    view = finder.findRequiredView(source, R.id.tv_work_questinfo, "field 'tv_work_questinfo'");
    target.tv_work_questinfo = finder.castView(view, R.id.tv_work_questinfo, "field 'tv_work_questinfo'");
    view = finder.findRequiredView(source, R.id.tv_work_phone, "field 'tv_work_phone'");
    target.tv_work_phone = finder.castView(view, R.id.tv_work_phone, "field 'tv_work_phone'");
    view = finder.findRequiredView(source, R.id.re_work_email, "field 're_work_email'");
    target.re_work_email = finder.castView(view, R.id.re_work_email, "field 're_work_email'");
    view = finder.findRequiredView(source, R.id.tv_work_email, "field 'tv_work_email'");
    target.tv_work_email = finder.castView(view, R.id.tv_work_email, "field 'tv_work_email'");
    // castView checks the found view against the field's type, here MyGridView, so a layout that
    // uses another view class for gridView fails during bind.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // There is no castView call because view_title is typed as a plain View.
    target.view_title = view;
  }

  /**
   * Clears every reference that bind set, so the target no longer points at the bound views.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.tv_work_title = null;
    target.tv_work_buildstation = null;
    target.tv_work_questinfo = null;
    target.tv_work_phone = null;
    target.re_work_email = null;
    target.tv_work_email = null;
    target.gridView = null;
    target.view_title = null;
  }
}
