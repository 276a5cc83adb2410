/*
 * Binds the station detail screen's views to the activity's fields and releases them again. bind
 * looks up each of nine required views by id in the source, casts it to the field's type and
 * assigns it, so a missing id in the layout fails at bind time with a message naming the field.
 * unbind sets the same nine fields back to null.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class StationDetailActivity$$ViewBinder<T extends StationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'img_more'");
    target.img_more = finder.castView(view, R.id.img_more, "field 'img_more'");
    view = finder.findRequiredView(source, R.id.tablayout_station, "field 'tablayout_station'");
    target.tablayout_station = finder.castView(view, R.id.tablayout_station, "field 'tablayout_station'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'img_state'");
    target.img_state = finder.castView(view, R.id.img_state, "field 'img_state'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tv_id'");
    target.tv_id = finder.castView(view, R.id.tv_id, "field 'tv_id'");
    view = finder.findRequiredView(source, R.id.lnStaTitle, "field 'lnStaTitle'");
    // The field is declared as a plain View, so the found view is assigned directly without the
    // cast step used for the other fields.
    target.lnStaTitle = view;
    view = finder.findRequiredView(source, R.id.tvFangke, "field 'tvFangke'");
    target.tvFangke = finder.castView(view, R.id.tvFangke, "field 'tvFangke'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the old view hierarchy once
    // unbinding happens.
    target.btn_back = null;
    target.tv_title = null;
    target.img_more = null;
    target.tablayout_station = null;
    target.viewpager = null;
    target.img_state = null;
    target.tv_id = null;
    target.lnStaTitle = null;
    target.tvFangke = null;
  }
}
