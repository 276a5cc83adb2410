/*
 * Copies references to the views of a HomeFrag layout into that fragment's fields and later clears
 * them. bind asks the ButterKnife finder for each view by resource id, checks its type with
 * castView wherever the field is narrower than View, and writes it straight into the target's
 * field, so those fields must be visible from this package. unbind sets the same fields back to
 * null. The binder keeps no state of its own, so one instance can serve any number of targets;
 * bind must run once the layout exists, and unbind when its views are discarded.
 */
package com.belsatra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.google.android.material.appbar.AppBarLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * T may be HomeFrag or any subclass of it, because the binder only reads and writes fields
 * reachable through HomeFrag.
 */
public class HomeFrag$$ViewBinder<T extends com.belsatra.fragment.HomeFrag> implements ButterKnife.ViewBinder<T> {
  /**
   * Resolves every id against source in a fixed order; the finder decides how source is searched.
   * findRequiredView raises an error naming the quoted field when an id is not found, and castView
   * raises one when the found view is not an instance of the field's class. There is no recovery
   * inside the method, so a failure leaves the target half bound: fields earlier in the list are
   * set, and later ones keep whatever values they had.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; it only carries each found view from the
    // lookup to the assignment that follows it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    // If the layout gave the refreshLayout id to some other widget type, binding would stop at
    // this cast, before recyclerview is even looked up.
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (SwipeMenuRecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    // fake_status_bar, like re_station_change and the other fields assigned without castView
    // below, accepts any View, so for these only the presence of the id is checked, not the widget
    // type.
    target.fake_status_bar = view;
    view = (View) finder.findRequiredView(source, R.id.re_station_change, "field 're_station_change'");
    target.re_station_change = view;
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'");
    target.tv_title_name = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tv_title_name'");
    view = (View) finder.findRequiredView(source, R.id.img_staton_add, "field 'img_staton_add'");
    target.img_staton_add = (ImageView) finder.castView(view, R.id.img_staton_add, "field 'img_staton_add'");
    view = (View) finder.findRequiredView(source, R.id.img_staton_map, "field 'img_staton_map'");
    target.img_staton_map = (ImageView) finder.castView(view, R.id.img_staton_map, "field 'img_staton_map'");
    view = (View) finder.findRequiredView(source, R.id.img_staton_search, "field 'img_staton_search'");
    target.img_staton_search = (ImageView) finder.castView(view, R.id.img_staton_search, "field 'img_staton_search'");
    view = (View) finder.findRequiredView(source, R.id.re_station_zc, "field 're_station_zc'");
    target.re_station_zc = (RelativeLayout) finder.castView(view, R.id.re_station_zc, "field 're_station_zc'");
    view = (View) finder.findRequiredView(source, R.id.re_station_yc, "field 're_station_yc'");
    target.re_station_yc = (RelativeLayout) finder.castView(view, R.id.re_station_yc, "field 're_station_yc'");
    view = (View) finder.findRequiredView(source, R.id.tv_station_zc_num, "field 'tv_station_zc_num'");
    target.tv_station_zc_num = (TextView) finder.castView(view, R.id.tv_station_zc_num, "field 'tv_station_zc_num'");
    view = (View) finder.findRequiredView(source, R.id.tv_zc_name, "field 'tv_zc_name'");
    target.tv_zc_name = (TextView) finder.castView(view, R.id.tv_zc_name, "field 'tv_zc_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_station_yc_num, "field 'tv_station_yc_num'");
    target.tv_station_yc_num = (TextView) finder.castView(view, R.id.tv_station_yc_num, "field 'tv_station_yc_num'");
    view = (View) finder.findRequiredView(source, R.id.tv_que_msg, "field 'tv_que_msg'");
    target.tv_que_msg = (TextView) finder.castView(view, R.id.tv_que_msg, "field 'tv_que_msg'");
    view = (View) finder.findRequiredView(source, R.id.btn_que_add, "field 'btn_que_add'");
    target.btn_que_add = (Button) finder.castView(view, R.id.btn_que_add, "field 'btn_que_add'");
    view = (View) finder.findRequiredView(source, R.id.ln_add_coll, "field 'ln_add_coll'");
    target.ln_add_coll = (LinearLayout) finder.castView(view, R.id.ln_add_coll, "field 'ln_add_coll'");
    view = (View) finder.findRequiredView(source, R.id.tv_yc_name, "field 'tv_yc_name'");
    target.tv_yc_name = (TextView) finder.castView(view, R.id.tv_yc_name, "field 'tv_yc_name'");
    view = (View) finder.findRequiredView(source, R.id.img_goto, "field 'img_goto'");
    target.img_goto = (ImageView) finder.castView(view, R.id.img_goto, "field 'img_goto'");
    view = (View) finder.findRequiredView(source, R.id.ln_up_num, "field 'ln_up_num'");
    target.ln_up_num = (LinearLayout) finder.castView(view, R.id.ln_up_num, "field 'ln_up_num'");
    view = (View) finder.findRequiredView(source, R.id.tv_now_page, "field 'tv_now_page'");
    target.tv_now_page = (TextView) finder.castView(view, R.id.tv_now_page, "field 'tv_now_page'");
    view = (View) finder.findRequiredView(source, R.id.tv_zong_page, "field 'tv_zong_page'");
    target.tv_zong_page = (TextView) finder.castView(view, R.id.tv_zong_page, "field 'tv_zong_page'");
    view = (View) finder.findRequiredView(source, R.id.re_station_all, "field 're_station_all'");
    target.re_station_all = (RelativeLayout) finder.castView(view, R.id.re_station_all, "field 're_station_all'");
    view = (View) finder.findRequiredView(source, R.id.tv_station_all, "field 'tv_station_all'");
    target.tv_station_all = (TextView) finder.castView(view, R.id.tv_station_all, "field 'tv_station_all'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_name, "field 'tv_all_name'");
    target.tv_all_name = (TextView) finder.castView(view, R.id.tv_all_name, "field 'tv_all_name'");
    view = (View) finder.findRequiredView(source, R.id.re_station_alarm, "field 're_station_alarm'");
    target.re_station_alarm = (RelativeLayout) finder.castView(view, R.id.re_station_alarm, "field 're_station_alarm'");
    view = (View) finder.findRequiredView(source, R.id.tv_station_alarm, "field 'tv_station_alarm'");
    target.tv_station_alarm = (TextView) finder.castView(view, R.id.tv_station_alarm, "field 'tv_station_alarm'");
    view = (View) finder.findRequiredView(source, R.id.tv_alarm_name, "field 'tv_alarm_name'");
    target.tv_alarm_name = (TextView) finder.castView(view, R.id.tv_alarm_name, "field 'tv_alarm_name'");
    view = (View) finder.findRequiredView(source, R.id.tv_info_msg1, "field 'tv_info_msg1'");
    target.tv_info_msg1 = (TextView) finder.castView(view, R.id.tv_info_msg1, "field 'tv_info_msg1'");
    view = (View) finder.findRequiredView(source, R.id.tv_info_msg2, "field 'tv_info_msg2'");
    target.tv_info_msg2 = (TextView) finder.castView(view, R.id.tv_info_msg2, "field 'tv_info_msg2'");
    view = (View) finder.findRequiredView(source, R.id.tv_info_msg3, "field 'tv_info_msg3'");
    target.tv_info_msg3 = (TextView) finder.castView(view, R.id.tv_info_msg3, "field 'tv_info_msg3'");
    view = (View) finder.findRequiredView(source, R.id.tv_info_msg4, "field 'tv_info_msg4'");
    target.tv_info_msg4 = (TextView) finder.castView(view, R.id.tv_info_msg4, "field 'tv_info_msg4'");
    view = (View) finder.findRequiredView(source, R.id.view_quan, "field 'view_quan'");
    // These four views and the four re_station_check views after them are also stored as plain
    // View, so their widgets in the layout may be of any type.
    target.view_quan = view;
    view = (View) finder.findRequiredView(source, R.id.view_zheng, "field 'view_zheng'");
    target.view_zheng = view;
    view = (View) finder.findRequiredView(source, R.id.view_bao, "field 'view_bao'");
    target.view_bao = view;
    view = (View) finder.findRequiredView(source, R.id.view_li, "field 'view_li'");
    target.view_li = view;
    view = (View) finder.findRequiredView(source, R.id.re_station_check1, "field 're_station_check1'");
    target.re_station_check1 = view;
    view = (View) finder.findRequiredView(source, R.id.re_station_check2, "field 're_station_check2'");
    target.re_station_check2 = view;
    view = (View) finder.findRequiredView(source, R.id.re_station_check3, "field 're_station_check3'");
    target.re_station_check3 = view;
    view = (View) finder.findRequiredView(source, R.id.re_station_check4, "field 're_station_check4'");
    target.re_station_check4 = view;
    view = (View) finder.findRequiredView(source, R.id.img_sort1, "field 'img_sort1'");
    // Each of the four sort images is checked on its own, so a wrong type on img_sort3 would leave
    // img_sort1 and img_sort2 set and img_sort4 untouched.
    target.img_sort1 = (ImageView) finder.castView(view, R.id.img_sort1, "field 'img_sort1'");
    view = (View) finder.findRequiredView(source, R.id.img_sort2, "field 'img_sort2'");
    target.img_sort2 = (ImageView) finder.castView(view, R.id.img_sort2, "field 'img_sort2'");
    view = (View) finder.findRequiredView(source, R.id.img_sort3, "field 'img_sort3'");
    target.img_sort3 = (ImageView) finder.castView(view, R.id.img_sort3, "field 'img_sort3'");
    view = (View) finder.findRequiredView(source, R.id.img_sort4, "field 'img_sort4'");
    target.img_sort4 = (ImageView) finder.castView(view, R.id.img_sort4, "field 'img_sort4'");
    view = (View) finder.findRequiredView(source, R.id.appbarlayout, "field 'appbarlayout'");
    // Material and AndroidX containers are checked the same way as framework widgets; castView
    // only needs the found view to be an instance of the field's class.
    target.appbarlayout = (AppBarLayout) finder.castView(view, R.id.appbarlayout, "field 'appbarlayout'");
    view = (View) finder.findRequiredView(source, R.id.re_xsyd, "field 're_xsyd'");
    // The three views of the re_xsyd group are kept as plain View, like the other untyped fields
    // above.
    target.re_xsyd = view;
    view = (View) finder.findRequiredView(source, R.id.img_xsyd_xs_del, "field 'img_xsyd_xs_del'");
    target.img_xsyd_xs_del = view;
    view = (View) finder.findRequiredView(source, R.id.re_xsyd_all, "field 're_xsyd_all'");
    target.re_xsyd_all = view;
    view = (View) finder.findRequiredView(source, R.id.img_sta_icon, "field 'img_sta_icon'");
    target.img_sta_icon = (ImageView) finder.castView(view, R.id.img_sta_icon, "field 'img_sta_icon'");
    view = (View) finder.findRequiredView(source, R.id.tvShowVersion, "field 'tvShowVersion'");
    target.tvShowVersion = (TextView) finder.castView(view, R.id.tvShowVersion, "field 'tvShowVersion'");
    view = (View) finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    // The lookups do not depend on one another, so order only decides which fields are already set
    // when a lookup fails part-way.
    target.coordinatorLayout = (CoordinatorLayout) finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = (View) finder.findRequiredView(source, R.id.tvShowTitle, "field 'tvShowTitle'");
    target.tvShowTitle = (TextView) finder.castView(view, R.id.tvShowTitle, "field 'tvShowTitle'");
  }

  /**
   * Sets each field that bind assigns back to null, in the same order, so the fragment stops
   * holding the views once its view hierarchy is discarded. The views themselves are left as they
   * are. Assigning null cannot fail, so this also runs through after a bind that stopped part-way.
   */
  @Override
  public void unbind(T target) {
    // After this, any fragment code that still reads these fields, such as a callback arriving
    // after the view is destroyed, must expect null.
    target.refreshLayout = null;
    target.recyclerview = null;
    target.fake_status_bar = null;
    target.re_station_change = null;
    target.tv_title_name = null;
    target.img_staton_add = null;
    target.img_staton_map = null;
    target.img_staton_search = null;
    target.re_station_zc = null;
    target.re_station_yc = null;
    target.tv_station_zc_num = null;
    target.tv_zc_name = null;
    target.tv_station_yc_num = null;
    target.tv_que_msg = null;
    target.btn_que_add = null;
    target.ln_add_coll = null;
    target.tv_yc_name = null;
    target.img_goto = null;
    target.ln_up_num = null;
    target.tv_now_page = null;
    target.tv_zong_page = null;
    target.re_station_all = null;
    target.tv_station_all = null;
    target.tv_all_name = null;
    target.re_station_alarm = null;
    target.tv_station_alarm = null;
    target.tv_alarm_name = null;
    target.tv_info_msg1 = null;
    target.tv_info_msg2 = null;
    target.tv_info_msg3 = null;
    target.tv_info_msg4 = null;
    target.view_quan = null;
    target.view_zheng = null;
    target.view_bao = null;
    target.view_li = null;
    target.re_station_check1 = null;
    target.re_station_check2 = null;
    target.re_station_check3 = null;
    target.re_station_check4 = null;
    target.img_sort1 = null;
    target.img_sort2 = null;
    target.img_sort3 = null;
    target.img_sort4 = null;
    target.appbarlayout = null;
    target.re_xsyd = null;
    target.img_xsyd_xs_del = null;
    target.re_xsyd_all = null;
    target.img_sta_icon = null;
    target.tvShowVersion = null;
    target.coordinatorLayout = null;
    // tvShowTitle is the last field in both lists; a field added to bind needs a matching line
    // here, or the fragment keeps that view reachable after unbind.
    target.tvShowTitle = null;
  }
}
