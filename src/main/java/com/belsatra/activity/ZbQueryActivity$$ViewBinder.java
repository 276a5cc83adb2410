/*
 * Fills the view fields of the search screen from a layout and clears them again. bind runs
 * through twenty fields: for each one it asks the finder for the view with the matching resource
 * id inside source. For typed fields it also casts that view, passing a field description that the
 * finder uses in its error messages. unbind sets the same twenty fields back to null, so the two
 * methods must stay in step whenever a field is added or removed.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.DeletableEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Generic over T so that any subclass of the search activity can use these bindings. It writes
 * only fields declared on the activity, which this class can reach because both sit in the same
 * package.
 */
public class ZbQueryActivity$$ViewBinder<T extends ZbQueryActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
    // view_title, viewInver and viewColl are declared as plain View, so they skip castView and
    // need no type check.
    target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.searchContentEt = (DeletableEditText) finder.castView((View) finder.findRequiredView(source, R.id.searchContentEt, "field 'searchContentEt'"), R.id.searchContentEt, "field 'searchContentEt'");
    target.img_scan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_scan, "field 'img_scan'"), R.id.img_scan, "field 'img_scan'");
    target.tv_query_scan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_query_scan, "field 'tv_query_scan'"), R.id.tv_query_scan, "field 'tv_query_scan'");
    target.refreshLayout = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.recyclerview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.lnSearchList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnSearchList, "field 'lnSearchList'"), R.id.lnSearchList, "field 'lnSearchList'");
    target.lnRecord = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnRecord, "field 'lnRecord'"), R.id.lnRecord, "field 'lnRecord'");
    target.listName = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listName, "field 'listName'"), R.id.listName, "field 'listName'");
    target.tvClearAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll'"), R.id.tvClearAll, "field 'tvClearAll'");
    target.reNullShow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reNullShow, "field 'reNullShow'"), R.id.reNullShow, "field 'reNullShow'");
    target.inverterLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.inverterLayout, "field 'inverterLayout'"), R.id.inverterLayout, "field 'inverterLayout'");
    target.collLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.collLayout, "field 'collLayout'"), R.id.collLayout, "field 'collLayout'");
    target.tvInver = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvInver, "field 'tvInver'"), R.id.tvInver, "field 'tvInver'");
    target.viewInver = (View) finder.findRequiredView(source, R.id.viewInver, "field 'viewInver'");
    target.tvColl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvColl, "field 'tvColl'"), R.id.tvColl, "field 'tvColl'");
    target.viewColl = (View) finder.findRequiredView(source, R.id.viewColl, "field 'viewColl'");
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.searchContentEt = null;
    target.img_scan = null;
    target.tv_query_scan = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.lnSearchList = null;
    target.lnRecord = null;
    target.listName = null;
    target.tvClearAll = null;
    target.reNullShow = null;
    target.inverterLayout = null;
    target.collLayout = null;
    target.tvInver = null;
    target.viewInver = null;
    target.tvColl = null;
    target.viewColl = null;
  }
}
