/*
 * Connects CommonActivity to its layout. bind looks up each required view by id, casts it to the
 * type of the matching field and stores it on the target. It then puts a click listener on the
 * dataRechargeStatement view that forwards to the target's onClick. unbind nulls the same eight
 * fields. Each lookup searches the given source, so the views must already be present there.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class CommonActivity$$ViewBinder<T extends CommonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field in that error; castView reuses the text if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (Button) finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // No cast here because the field is declared as a plain View.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.re_cache, "field 're_cache'");
    target.re_cache = (RelativeLayout) finder.castView(view, R.id.re_cache, "field 're_cache'");
    view = finder.findRequiredView(source, R.id.re_privacy_protocol, "field 're_privacy_protocol'");
    target.re_privacy_protocol = (RelativeLayout) finder.castView(view, R.id.re_privacy_protocol, "field 're_privacy_protocol'");
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
    target.tv_cache = (TextView) finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
    view = finder.findRequiredView(source, R.id.mSwitch, "field 'mSwitch'");
    target.mSwitch = (Switch) finder.castView(view, R.id.mSwitch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.dataRechargeStatement, "method 'onClick'");
    // The debouncing listener drops clicks that arrive too soon after one it has already passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.re_cache = null;
    target.re_privacy_protocol = null;
    target.tv_cache = null;
    target.mSwitch = null;
  }
}
