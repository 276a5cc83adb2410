/*
 * Connects the views in HomeActivity's layout to its fields and sets up three click handlers. bind
 * is called with a finder and a source to search. It looks up each id in turn, casts the view to
 * the field's type where that type is narrower than View, and writes it straight into the target.
 * It then attaches debounced click listeners to three layouts, and all three forward to
 * target.onClick. unbind later writes null to every field that bind filled, so the fields may only
 * be read between the two calls, and the binder itself keeps no state.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The type parameter T lets this binder serve HomeActivity or any subclass of it. The fields are
 * assigned directly from this package, so every field named here must be visible to
 * com.belsatra.activity and cannot be private.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with an exception carrying the quoted
   * description when the id is not found under source. Lookups run in listing order, so a failure
   * leaves the earlier fields set and the later ones untouched. For example, if the layout lacks
   * re_reset, the call throws while mViewPager through re_sure already hold views and tv_station
   * onward are still unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local slot is reused for every lookup. Each value is used by the assignment right after
    // it, so nothing carries over from one pair of lines to the next.
    View view;
    // The description string names the field, not the id, so an error message points at the
    // HomeActivity member to check.
    view = finder.findRequiredView(source, R.id.app_act_main_vp, "field 'mViewPager'");
    // castView narrows the found View to the declared type of mViewPager. If the layout uses an
    // incompatible widget for this id, the cast fails with an exception that repeats the same
    // description.
    target.mViewPager = finder.castView(view, R.id.app_act_main_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.bottom_bar1, "field 'bottom_bar1'");
    target.bottom_bar1 = finder.castView(view, R.id.bottom_bar1, "field 'bottom_bar1'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'");
    target.drawer_layout = finder.castView(view, R.id.drawer_layout, "field 'drawer_layout'");
    view = finder.findRequiredView(source, R.id.ln_right, "field 'ln_right'");
    target.ln_right = finder.castView(view, R.id.ln_right, "field 'ln_right'");
    // Field and id share a name here only by convention. The real link is the explicit R.id
    // constant on each line, so renaming a field means editing its assignment, its description and
    // its clearing line in unbind.
    view = finder.findRequiredView(source, R.id.re_station, "field 're_station'");
    target.re_station = finder.castView(view, R.id.re_station, "field 're_station'");
    view = finder.findRequiredView(source, R.id.re_inver, "field 're_inver'");
    target.re_inver = finder.castView(view, R.id.re_inver, "field 're_inver'");
    view = finder.findRequiredView(source, R.id.re_coll, "field 're_coll'");
    target.re_coll = finder.castView(view, R.id.re_coll, "field 're_coll'");
    view = finder.findRequiredView(source, R.id.ln_sta_lie, "field 'ln_sta_lie'");
    target.ln_sta_lie = finder.castView(view, R.id.ln_sta_lie, "field 'ln_sta_lie'");
    view = finder.findRequiredView(source, R.id.ln_inver_lie, "field 'ln_inver_lie'");
    target.ln_inver_lie = finder.castView(view, R.id.ln_inver_lie, "field 'ln_inver_lie'");
    view = finder.findRequiredView(source, R.id.ln_coll_lie, "field 'ln_coll_lie'");
    target.ln_coll_lie = finder.castView(view, R.id.ln_coll_lie, "field 'ln_coll_lie'");
    view = finder.findRequiredView(source, R.id.re_sure, "field 're_sure'");
    target.re_sure = finder.castView(view, R.id.re_sure, "field 're_sure'");
    view = finder.findRequiredView(source, R.id.re_reset, "field 're_reset'");
    target.re_reset = finder.castView(view, R.id.re_reset, "field 're_reset'");
    view = finder.findRequiredView(source, R.id.tv_station, "field 'tv_station'");
    target.tv_station = finder.castView(view, R.id.tv_station, "field 'tv_station'");
    view = finder.findRequiredView(source, R.id.tv_inver, "field 'tv_inver'");
    target.tv_inver = finder.castView(view, R.id.tv_inver, "field 'tv_inver'");
    view = finder.findRequiredView(source, R.id.tv_coll, "field 'tv_coll'");
    target.tv_coll = finder.castView(view, R.id.tv_coll, "field 'tv_coll'");
    // The numbered ln_sta and tv_sta fields are each bound to their own id, and none is derived
    // from another. Adding or dropping one needs its own pair of lines here and its own line in
    // unbind.
    view = finder.findRequiredView(source, R.id.ln_sta1, "field 'ln_sta1'");
    target.ln_sta1 = finder.castView(view, R.id.ln_sta1, "field 'ln_sta1'");
    view = finder.findRequiredView(source, R.id.ln_sta2, "field 'ln_sta2'");
    target.ln_sta2 = finder.castView(view, R.id.ln_sta2, "field 'ln_sta2'");
    view = finder.findRequiredView(source, R.id.ln_sta3, "field 'ln_sta3'");
    target.ln_sta3 = finder.castView(view, R.id.ln_sta3, "field 'ln_sta3'");
    view = finder.findRequiredView(source, R.id.tv_sta1, "field 'tv_sta1'");
    target.tv_sta1 = finder.castView(view, R.id.tv_sta1, "field 'tv_sta1'");
    view = finder.findRequiredView(source, R.id.tv_sta2, "field 'tv_sta2'");
    target.tv_sta2 = finder.castView(view, R.id.tv_sta2, "field 'tv_sta2'");
    view = finder.findRequiredView(source, R.id.tv_sta3, "field 'tv_sta3'");
    target.tv_sta3 = finder.castView(view, R.id.tv_sta3, "field 'tv_sta3'");
    view = finder.findRequiredView(source, R.id.tv_sta4, "field 'tv_sta4'");
    target.tv_sta4 = finder.castView(view, R.id.tv_sta4, "field 'tv_sta4'");
    view = finder.findRequiredView(source, R.id.tv_sta5, "field 'tv_sta5'");
    target.tv_sta5 = finder.castView(view, R.id.tv_sta5, "field 'tv_sta5'");
    view = finder.findRequiredView(source, R.id.tv_sta6, "field 'tv_sta6'");
    target.tv_sta6 = finder.castView(view, R.id.tv_sta6, "field 'tv_sta6'");
    view = finder.findRequiredView(source, R.id.tv_sta7, "field 'tv_sta7'");
    target.tv_sta7 = finder.castView(view, R.id.tv_sta7, "field 'tv_sta7'");
    view = finder.findRequiredView(source, R.id.tv_sta8, "field 'tv_sta8'");
    target.tv_sta8 = finder.castView(view, R.id.tv_sta8, "field 'tv_sta8'");
    view = finder.findRequiredView(source, R.id.tv_sta9, "field 'tv_sta9'");
    target.tv_sta9 = finder.castView(view, R.id.tv_sta9, "field 'tv_sta9'");
    view = finder.findRequiredView(source, R.id.ln_sta_show, "field 'ln_sta_show'");
    target.ln_sta_show = finder.castView(view, R.id.ln_sta_show, "field 'ln_sta_show'");
    view = finder.findRequiredView(source, R.id.img_skid_wen, "field 'img_skid_wen'");
    target.img_skid_wen = finder.castView(view, R.id.img_skid_wen, "field 'img_skid_wen'");
    // Lookups go by id alone, so a view nested at any depth under source is found. If an id occurs
    // more than once, the platform's view search decides which one is returned, not this code.
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.tv6, "field 'tv6'");
    target.tv6 = finder.castView(view, R.id.tv6, "field 'tv6'");
    view = finder.findRequiredView(source, R.id.tv7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv8, "field 'tv8'");
    target.tv8 = finder.castView(view, R.id.tv8, "field 'tv8'");
    view = finder.findRequiredView(source, R.id.tv9, "field 'tv9'");
    target.tv9 = finder.castView(view, R.id.tv9, "field 'tv9'");
    view = finder.findRequiredView(source, R.id.tv10, "field 'tv10'");
    target.tv10 = finder.castView(view, R.id.tv10, "field 'tv10'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    // The rong views come in re and tv pairs, bound one after the other. Each half still needs its
    // own id, and a missing tv half stops bind after its re half has already been stored.
    view = finder.findRequiredView(source, R.id.re_rong1, "field 're_rong1'");
    target.re_rong1 = finder.castView(view, R.id.re_rong1, "field 're_rong1'");
    view = finder.findRequiredView(source, R.id.tv_rong1, "field 'tv_rong1'");
    target.tv_rong1 = finder.castView(view, R.id.tv_rong1, "field 'tv_rong1'");
    view = finder.findRequiredView(source, R.id.re_rong2, "field 're_rong2'");
    target.re_rong2 = finder.castView(view, R.id.re_rong2, "field 're_rong2'");
    view = finder.findRequiredView(source, R.id.tv_rong2, "field 'tv_rong2'");
    target.tv_rong2 = finder.castView(view, R.id.tv_rong2, "field 'tv_rong2'");
    view = finder.findRequiredView(source, R.id.re_rong3, "field 're_rong3'");
    target.re_rong3 = finder.castView(view, R.id.re_rong3, "field 're_rong3'");
    view = finder.findRequiredView(source, R.id.tv_rong3, "field 'tv_rong3'");
    target.tv_rong3 = finder.castView(view, R.id.tv_rong3, "field 'tv_rong3'");
    view = finder.findRequiredView(source, R.id.re_rong4, "field 're_rong4'");
    target.re_rong4 = finder.castView(view, R.id.re_rong4, "field 're_rong4'");
    view = finder.findRequiredView(source, R.id.tv_rong4, "field 'tv_rong4'");
    target.tv_rong4 = finder.castView(view, R.id.tv_rong4, "field 'tv_rong4'");
    view = finder.findRequiredView(source, R.id.re_rong5, "field 're_rong5'");
    target.re_rong5 = finder.castView(view, R.id.re_rong5, "field 're_rong5'");
    view = finder.findRequiredView(source, R.id.tv_rong5, "field 'tv_rong5'");
    target.tv_rong5 = finder.castView(view, R.id.tv_rong5, "field 'tv_rong5'");
    view = finder.findRequiredView(source, R.id.re_rong6, "field 're_rong6'");
    target.re_rong6 = finder.castView(view, R.id.re_rong6, "field 're_rong6'");
    view = finder.findRequiredView(source, R.id.tv_rong6, "field 'tv_rong6'");
    target.tv_rong6 = finder.castView(view, R.id.tv_rong6, "field 'tv_rong6'");
    // The min and max inputs are bound separately, and nothing here checks or links their values.
    view = finder.findRequiredView(source, R.id.edit_minrong, "field 'edit_minrong'");
    target.edit_minrong = finder.castView(view, R.id.edit_minrong, "field 'edit_minrong'");
    view = finder.findRequiredView(source, R.id.edit_maxrong, "field 'edit_maxrong'");
    target.edit_maxrong = finder.castView(view, R.id.edit_maxrong, "field 'edit_maxrong'");
    view = finder.findRequiredView(source, R.id.re_wifi, "field 're_wifi'");
    target.re_wifi = finder.castView(view, R.id.re_wifi, "field 're_wifi'");
    view = finder.findRequiredView(source, R.id.re_gprs, "field 're_gprs'");
    target.re_gprs = finder.castView(view, R.id.re_gprs, "field 're_gprs'");
    view = finder.findRequiredView(source, R.id.tv_wifi, "field 'tv_wifi'");
    target.tv_wifi = finder.castView(view, R.id.tv_wifi, "field 'tv_wifi'");
    view = finder.findRequiredView(source, R.id.tv_gprs, "field 'tv_gprs'");
    target.tv_gprs = finder.castView(view, R.id.tv_gprs, "field 'tv_gprs'");
    // These inputs are cast to whatever type the fields declare. An id that resolves to a
    // different widget class in the layout fails here rather than later when the field is used.
    view = finder.findRequiredView(source, R.id.edit_min_invercapa, "field 'edit_min_invercapa'");
    target.edit_min_invercapa = finder.castView(view, R.id.edit_min_invercapa, "field 'edit_min_invercapa'");
    view = finder.findRequiredView(source, R.id.edit_max_invercapa, "field 'edit_max_invercapa'");
    target.edit_max_invercapa = finder.castView(view, R.id.edit_max_invercapa, "field 'edit_max_invercapa'");
    view = finder.findRequiredView(source, R.id.edit_inver_mode, "field 'edit_inver_mode'");
    target.edit_inver_mode = finder.castView(view, R.id.edit_inver_mode, "field 'edit_inver_mode'");
    view = finder.findRequiredView(source, R.id.ln_zhu, "field 'ln_zhu'");
    target.ln_zhu = finder.castView(view, R.id.ln_zhu, "field 'ln_zhu'");
    view = finder.findRequiredView(source, R.id.ln_zuzi, "field 'ln_zuzi'");
    target.ln_zuzi = finder.castView(view, R.id.ln_zuzi, "field 'ln_zuzi'");
    // btn_back_zuzhi is stored like any other view. No listener is attached to it in this binder,
    // so any click handling for it must be set up elsewhere.
    view = finder.findRequiredView(source, R.id.btn_back_zuzhi, "field 'btn_back_zuzhi'");
    target.btn_back_zuzhi = finder.castView(view, R.id.btn_back_zuzhi, "field 'btn_back_zuzhi'");
    view = finder.findRequiredView(source, R.id.grid_neizu, "field 'grid_neizu'");
    target.grid_neizu = finder.castView(view, R.id.grid_neizu, "field 'grid_neizu'");
    view = finder.findRequiredView(source, R.id.girdView_sheng, "field 'girdView_sheng'");
    target.girdView_sheng = finder.castView(view, R.id.girdView_sheng, "field 'girdView_sheng'");
    view = finder.findRequiredView(source, R.id.girdView_shi, "field 'girdView_shi'");
    target.girdView_shi = finder.castView(view, R.id.girdView_shi, "field 'girdView_shi'");
    view = finder.findRequiredView(source, R.id.re_sheng, "field 're_sheng'");
    target.re_sheng = finder.castView(view, R.id.re_sheng, "field 're_sheng'");
    // view_grid2 is stored without castView. This compiles only because the field accepts a plain
    // View, so if its declared type is ever narrowed, this line needs a castView call like its
    // neighbours.
    view = finder.findRequiredView(source, R.id.view_grid2, "field 'view_grid2'");
    target.view_grid2 = view;
    view = finder.findRequiredView(source, R.id.img_sheng, "field 'img_sheng'");
    target.img_sheng = finder.castView(view, R.id.img_sheng, "field 'img_sheng'");
    view = finder.findRequiredView(source, R.id.ln_sheng_show, "field 'ln_sheng_show'");
    target.ln_sheng_show = finder.castView(view, R.id.ln_sheng_show, "field 'ln_sheng_show'");
    view = finder.findRequiredView(source, R.id.re_shi, "field 're_shi'");
    target.re_shi = finder.castView(view, R.id.re_shi, "field 're_shi'");
    view = finder.findRequiredView(source, R.id.view_grid3, "field 'view_grid3'");
    target.view_grid3 = view;
    view = finder.findRequiredView(source, R.id.img_shi, "field 'img_shi'");
    target.img_shi = finder.castView(view, R.id.img_shi, "field 'img_shi'");
    view = finder.findRequiredView(source, R.id.ln_shi, "field 'ln_shi'");
    target.ln_shi = finder.castView(view, R.id.ln_shi, "field 'ln_shi'");
    // The id allStations and the field allStationsView differ in name. The description uses the
    // field name, so a missing-view error reports allStationsView even though the layout id is
    // allStations.
    view = finder.findRequiredView(source, R.id.allStations, "field 'allStationsView'");
    target.allStationsView = finder.castView(view, R.id.allStations, "field 'allStationsView'");
    view = finder.findRequiredView(source, R.id.re_mysta, "field 're_mysta'");
    target.re_mysta = finder.castView(view, R.id.re_mysta, "field 're_mysta'");
    view = finder.findRequiredView(source, R.id.tv_mysta, "field 'tv_mysta'");
    target.tv_mysta = finder.castView(view, R.id.tv_mysta, "field 'tv_mysta'");
    view = finder.findRequiredView(source, R.id.re_myinver, "field 're_myinver'");
    target.re_myinver = finder.castView(view, R.id.re_myinver, "field 're_myinver'");
    view = finder.findRequiredView(source, R.id.tv_myinver, "field 'tv_myinver'");
    target.tv_myinver = finder.castView(view, R.id.tv_myinver, "field 'tv_myinver'");
    view = finder.findRequiredView(source, R.id.re_mycoll, "field 're_mycoll'");
    target.re_mycoll = finder.castView(view, R.id.re_mycoll, "field 're_mycoll'");
    view = finder.findRequiredView(source, R.id.tv_mycoll, "field 'tv_mycoll'");
    target.tv_mycoll = finder.castView(view, R.id.tv_mycoll, "field 'tv_mycoll'");
    view = finder.findRequiredView(source, R.id.tv_sta_name, "field 'tv_sta_name'");
    target.tv_sta_name = finder.castView(view, R.id.tv_sta_name, "field 'tv_sta_name'");
    // view_show_sta takes the raw View, so no cast check happens for it, and any widget type with
    // this id is accepted.
    view = finder.findRequiredView(source, R.id.view_show_sta, "field 'view_show_sta'");
    target.view_show_sta = view;
    view = finder.findRequiredView(source, R.id.re_my, "field 're_my'");
    target.re_my = finder.castView(view, R.id.re_my, "field 're_my'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    // The three power-type views are looked up one by one, and none reuses another's lookup.
    view = finder.findRequiredView(source, R.id.tvPowerType1, "field 'tvPowerType1'");
    target.tvPowerType1 = finder.castView(view, R.id.tvPowerType1, "field 'tvPowerType1'");
    view = finder.findRequiredView(source, R.id.tvPowerType2, "field 'tvPowerType2'");
    target.tvPowerType2 = finder.castView(view, R.id.tvPowerType2, "field 'tvPowerType2'");
    view = finder.findRequiredView(source, R.id.tvPowerType3, "field 'tvPowerType3'");
    target.tvPowerType3 = finder.castView(view, R.id.tvPowerType3, "field 'tvPowerType3'");
    // innerOrgLayout is kept as a plain View, so any view type carrying this id satisfies it.
    view = finder.findRequiredView(source, R.id.innerOrgLayout, "field 'innerOrgLayout'");
    target.innerOrgLayout = view;
    view = finder.findRequiredView(source, R.id.povertyAlleviationLayout, "field 'povertyAlleviationLayout'");
    target.povertyAlleviationLayout = finder.castView(view, R.id.povertyAlleviationLayout, "field 'povertyAlleviationLayout'");
    view = finder.findRequiredView(source, R.id.placeHolderStaLayout, "field 'placeHolderStaLayout'");
    target.placeHolderStaLayout = finder.castView(view, R.id.placeHolderStaLayout, "field 'placeHolderStaLayout'");
    // The id ln_sendmoney_type is bound to the field fundingMethodLayout. The error description
    // follows the field name, so search by the id when tracing this line from the layout side.
    view = finder.findRequiredView(source, R.id.ln_sendmoney_type, "field 'fundingMethodLayout'");
    target.fundingMethodLayout = view;
    view = finder.findRequiredView(source, R.id.fundingMethodLine, "field 'fundingMethodLineView'");
    target.fundingMethodLineView = view;
    view = finder.findRequiredView(source, R.id.countryLayout, "field 'countryLayout'");
    target.countryLayout = view;
    view = finder.findRequiredView(source, R.id.countryArrowLayout, "field 'countryArrowLayout'");
    target.countryArrowLayout = view;
    // countryArrowLayout above is kept as a plain View, while countryArrowImgView here is cast.
    // Mixing the two is fine because each line matches only its own field's type.
    view = finder.findRequiredView(source, R.id.countryArrowImg, "field 'countryArrowImgView'");
    target.countryArrowImgView = finder.castView(view, R.id.countryArrowImg, "field 'countryArrowImgView'");
    view = finder.findRequiredView(source, R.id.countryLine, "field 'countryLineView'");
    target.countryLineView = view;
    view = finder.findRequiredView(source, R.id.countryGridView, "field 'countryGridView'");
    target.countryGridView = finder.castView(view, R.id.countryGridView, "field 'countryGridView'");
    view = finder.findRequiredView(source, R.id.provinceLayout, "field 'provinceLayout'");
    target.provinceLayout = view;
    view = finder.findRequiredView(source, R.id.cityLayout, "field 'cityLayout'");
    target.cityLayout = view;
    view = finder.findRequiredView(source, R.id.displayRangLayout, "field 'displayRangLayout'");
    target.displayRangLayout = view;
    view = finder.findRequiredView(source, R.id.invertModelLine, "field 'invertModelLineView'");
    target.invertModelLineView = view;
    // The id ln_inver_mode goes to invertModelLayout, while the separate edit_inver_mode field was
    // bound earlier from its own id. The two lookups are independent.
    view = finder.findRequiredView(source, R.id.ln_inver_mode, "field 'invertModelLayout'");
    target.invertModelLayout = view;
    view = finder.findRequiredView(source, R.id.plantTypeContent, "field 'plantTypeContentLayout'");
    target.plantTypeContentLayout = view;
    view = finder.findRequiredView(source, R.id.gridTypeContent, "field 'gridTypeContentLayout'");
    target.gridTypeContentLayout = view;
    view = finder.findRequiredView(source, R.id.investmentTypeContent, "field 'investmentTypeContentLayout'");
    target.investmentTypeContentLayout = view;
    view = finder.findRequiredView(source, R.id.plantTypeArrowImg, "field 'plantTypeArrowImgView'");
    target.plantTypeArrowImgView = finder.castView(view, R.id.plantTypeArrowImg, "field 'plantTypeArrowImgView'");
    view = finder.findRequiredView(source, R.id.gridTypeArrowImg, "field 'gridTypeArrowImgView'");
    target.gridTypeArrowImgView = finder.castView(view, R.id.gridTypeArrowImg, "field 'gridTypeArrowImgView'");
    view = finder.findRequiredView(source, R.id.investmentTypeArrowImg, "field 'investmentTypeArrowImgView'");
    target.investmentTypeArrowImgView = finder.castView(view, R.id.investmentTypeArrowImg, "field 'investmentTypeArrowImgView'");
    // The Epm trio follows the same rule as the rest: each view needs its own id under source, or
    // bind stops at that line.
    view = finder.findRequiredView(source, R.id.reEpm, "field 'reEpm'");
    target.reEpm = finder.castView(view, R.id.reEpm, "field 'reEpm'");
    view = finder.findRequiredView(source, R.id.tvEpm, "field 'tvEpm'");
    target.tvEpm = finder.castView(view, R.id.tvEpm, "field 'tvEpm'");
    view = finder.findRequiredView(source, R.id.lnEpm, "field 'lnEpm'");
    target.lnEpm = finder.castView(view, R.id.lnEpm, "field 'lnEpm'");
    // plantTypeLayout is looked up only to attach a listener and is not stored on the target, so
    // unbind has no field to clear for it. Its description reads method 'onClick', so a missing id
    // reports the click binding rather than a field.
    view = finder.findRequiredView(source, R.id.plantTypeLayout, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks until its posted re-enable runs on the main thread,
    // so a rapid double tap reaches onClick once. Its enabled flag is static in the library, so a
    // tap on one of these three layouts also blocks taps on the other two until the flag is reset.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          // The clicked view is passed through unchanged, so onClick must tell the three layouts
          // apart by the view it receives.
          target.onClick(clicked);
        }
      });
    // gridTypeLayout forwards to the same target.onClick as plantTypeLayout, and the distinction
    // is left entirely to that method.
    view = finder.findRequiredView(source, R.id.gridTypeLayout, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // investmentTypeLayout is the final lookup. If its id were missing, the two listeners above
    // would already be attached and every field would already be set when the exception is thrown.
    view = finder.findRequiredView(source, R.id.investmentTypeLayout, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Clears each field that bind assigned, in the same order, so the target stops referring to its
   * views. No lookup happens here, so unbind cannot fail on a missing view. Listeners attached in
   * bind stay on their views. After this call every listed field reads null, so code touching them
   * must run between bind and unbind.
   */
  @Override
  public void unbind(T target) {
    // Clearing order has no effect on the result. Only the final state, with every field null,
    // matters to callers.
    target.mViewPager = null;
    target.bottom_bar1 = null;
    target.drawer_layout = null;
    target.ln_right = null;
    target.re_station = null;
    target.re_inver = null;
    target.re_coll = null;
    target.ln_sta_lie = null;
    target.ln_inver_lie = null;
    target.ln_coll_lie = null;
    target.re_sure = null;
    target.re_reset = null;
    target.tv_station = null;
    target.tv_inver = null;
    target.tv_coll = null;
    target.ln_sta1 = null;
    target.ln_sta2 = null;
    target.ln_sta3 = null;
    target.tv_sta1 = null;
    target.tv_sta2 = null;
    target.tv_sta3 = null;
    target.tv_sta4 = null;
    target.tv_sta5 = null;
    target.tv_sta6 = null;
    target.tv_sta7 = null;
    target.tv_sta8 = null;
    target.tv_sta9 = null;
    target.ln_sta_show = null;
    target.img_skid_wen = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.re_rong1 = null;
    target.tv_rong1 = null;
    target.re_rong2 = null;
    target.tv_rong2 = null;
    target.re_rong3 = null;
    target.tv_rong3 = null;
    target.re_rong4 = null;
    target.tv_rong4 = null;
    target.re_rong5 = null;
    target.tv_rong5 = null;
    target.re_rong6 = null;
    target.tv_rong6 = null;
    target.edit_minrong = null;
    target.edit_maxrong = null;
    target.re_wifi = null;
    target.re_gprs = null;
    target.tv_wifi = null;
    target.tv_gprs = null;
    target.edit_min_invercapa = null;
    target.edit_max_invercapa = null;
    target.edit_inver_mode = null;
    target.ln_zhu = null;
    target.ln_zuzi = null;
    target.btn_back_zuzhi = null;
    target.grid_neizu = null;
    target.girdView_sheng = null;
    target.girdView_shi = null;
    target.re_sheng = null;
    // Fields that bind stored without castView are cleared the same way as cast ones. Their
    // declared type makes no difference here.
    target.view_grid2 = null;
    target.img_sheng = null;
    target.ln_sheng_show = null;
    target.re_shi = null;
    target.view_grid3 = null;
    target.img_shi = null;
    target.ln_shi = null;
    // allStationsView is cleared under its field name, and the allStations id plays no part in
    // unbinding.
    target.allStationsView = null;
    target.re_mysta = null;
    target.tv_mysta = null;
    target.re_myinver = null;
    target.tv_myinver = null;
    target.re_mycoll = null;
    target.tv_mycoll = null;
    target.tv_sta_name = null;
    target.view_show_sta = null;
    target.re_my = null;
    target.right = null;
    target.tvPowerType1 = null;
    target.tvPowerType2 = null;
    target.tvPowerType3 = null;
    target.innerOrgLayout = null;
    target.povertyAlleviationLayout = null;
    target.placeHolderStaLayout = null;
    // fundingMethodLayout is the field bound from ln_sendmoney_type. A field added to bind must
    // get a matching line here, or it keeps its view after unbind.
    target.fundingMethodLayout = null;
    target.fundingMethodLineView = null;
    target.countryLayout = null;
    target.countryArrowLayout = null;
    target.countryArrowImgView = null;
    target.countryLineView = null;
    target.countryGridView = null;
    target.provinceLayout = null;
    target.cityLayout = null;
    target.displayRangLayout = null;
    target.invertModelLineView = null;
    target.invertModelLayout = null;
    // The three type content layouts are cleared, but the plantType, gridType and investmentType
    // click layouts never had fields, so nothing about them changes here.
    target.plantTypeContentLayout = null;
    target.gridTypeContentLayout = null;
    target.investmentTypeContentLayout = null;
    target.plantTypeArrowImgView = null;
    target.gridTypeArrowImgView = null;
    target.investmentTypeArrowImgView = null;
    target.reEpm = null;
    target.tvEpm = null;
    // lnEpm is the last field that bind assigns, so after this line no field written by bind still
    // holds a view.
    target.lnEpm = null;
  }
}
