/*
 * Binds the five views of the logo screen's layout to the fields of an OrgSetLogoActivity, and
 * clears them again. bind looks up each required view by id in the source and casts it to the
 * field's declared type. unbind nulls the same fields, so no view field of the target may be used
 * after unbind.
 */
package com.belsatra.activity.org;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class OrgSetLogoActivity$$ViewBinder<T extends OrgSetLogoActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imgMore, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.imgMore, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    // viewTitle is declared as a plain View, so the found view is assigned without a cast.
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.imgLogo, "field 'imgLogo'");
  }

  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.imgMore = null;
    target.viewTitle = null;
    target.imgLogo = null;
  }
}
