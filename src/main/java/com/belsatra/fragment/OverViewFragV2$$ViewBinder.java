/*
 * Binds the views of the overview fragment's inflated layout to that fragment's fields, and routes
 * taps on nine of those views to its single onClick method. bind looks up each view ID in source
 * through the finder and casts it to the type of the field that receives it. For clickable views
 * it attaches a listener that forwards the tapped view to target.onClick, which tells them apart
 * by ID. unbind later clears the same fields in the same order, so bind must come first and unbind
 * must not be used on a target that was never bound.
 */
package com.belsatra.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

/**
 * T is the fragment type or a subclass, so the field assignments and the onClick calls below
 * compile against OverViewFragV2 members.
 */
public class OverViewFragV2$$ViewBinder<T extends OverViewFragV2> implements ButterKnife.ViewBinder<T> {
	/**
	 * Views are looked up from source, which need not be the target itself, and are written into
	 * the target's fields one by one in layout-ID order.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description if the layout has no view with this
		// ID, so every ID here must exist in the inflated layout; castView then converts the view
		// to the field's declared type.
		view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
		target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
		view = (View) finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
		// The titleLayout field is declared as a plain View, so the found view is stored without a
		// cast; the same holds for moreView, redPointView, titleLineView, pointView1 and
		// pointView2.
		target.titleLayout = view;
		view = (View) finder.findRequiredView(source, R.id.title, "field 'titleView'");
		target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
		view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
		target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
		// The description mentions both the field and the method because this view is stored and
		// also made clickable.
		view = (View) finder.findRequiredView(source, R.id.more, "field 'moreView' and method 'onClick'");
		target.moreView = view;
		// The debouncing listener filters out rapid repeat taps before doClick runs, then forwards
		// the tapped view so onClick can switch on its ID.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.redPoint, "field 'redPointView'");
		target.redPointView = view;
		view = (View) finder.findRequiredView(source, R.id.overviewBg, "field 'overviewBgView'");
		target.overviewBgView = finder.castView(view, R.id.overviewBg, "field 'overviewBgView'");
		view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
		target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
		view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
		target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
		view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
		target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
		view = (View) finder.findRequiredView(source, R.id.ln_no_list, "field 'lnNoList'");
		target.lnNoList = finder.castView(view, R.id.ln_no_list, "field 'lnNoList'");
		view = (View) finder.findRequiredView(source, R.id.re_deng, "field 'reDeng'");
		target.reDeng = finder.castView(view, R.id.re_deng, "field 'reDeng'");
		view = (View) finder.findRequiredView(source, R.id.img_deng, "field 'imgDeng'");
		target.imgDeng = finder.castView(view, R.id.img_deng, "field 'imgDeng'");
		view = (View) finder.findRequiredView(source, R.id.tv_tree, "field 'tvTree'");
		target.tvTree = finder.castView(view, R.id.tv_tree, "field 'tvTree'");
		view = (View) finder.findRequiredView(source, R.id.tv_tree_unit, "field 'tvTreeUnit'");
		target.tvTreeUnit = finder.castView(view, R.id.tv_tree_unit, "field 'tvTreeUnit'");
		view = (View) finder.findRequiredView(source, R.id.tv_co2, "field 'tvCo2'");
		target.tvCo2 = finder.castView(view, R.id.tv_co2, "field 'tvCo2'");
		view = (View) finder.findRequiredView(source, R.id.tv_co2_unit, "field 'tvCo2Unit'");
		target.tvCo2Unit = finder.castView(view, R.id.tv_co2_unit, "field 'tvCo2Unit'");
		// The listener is attached to the same view instance that was just cast and stored, so
		// lnAll and the clickable view are one object.
		view = (View) finder.findRequiredView(source, R.id.lnAll, "field 'lnAll' and method 'onClick'");
		target.lnAll = finder.castView(view, R.id.lnAll, "field 'lnAll'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tvAll, "field 'tvAll'");
		target.tvAll = finder.castView(view, R.id.tvAll, "field 'tvAll'");
		view = (View) finder.findRequiredView(source, R.id.lnAlarm, "field 'lnAlarm' and method 'onClick'");
		target.lnAlarm = finder.castView(view, R.id.lnAlarm, "field 'lnAlarm'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tvAlarm, "field 'tvAlarm'");
		target.tvAlarm = finder.castView(view, R.id.tvAlarm, "field 'tvAlarm'");
		view = (View) finder.findRequiredView(source, R.id.lnNormal, "field 'lnNormal' and method 'onClick'");
		target.lnNormal = finder.castView(view, R.id.lnNormal, "field 'lnNormal'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tvNormal, "field 'tvNormal'");
		target.tvNormal = finder.castView(view, R.id.tvNormal, "field 'tvNormal'");
		view = (View) finder.findRequiredView(source, R.id.lnOffline, "field 'lnOffline' and method 'onClick'");
		target.lnOffline = finder.castView(view, R.id.lnOffline, "field 'lnOffline'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tvOffline, "field 'tvOffline'");
		target.tvOffline = finder.castView(view, R.id.tvOffline, "field 'tvOffline'");
		view = (View) finder.findRequiredView(source, R.id.tvNowPower, "field 'tvNowPower'");
		target.tvNowPower = finder.castView(view, R.id.tvNowPower, "field 'tvNowPower'");
		view = (View) finder.findRequiredView(source, R.id.tvNowPower2, "field 'tvNowPower2'");
		target.tvNowPower2 = finder.castView(view, R.id.tvNowPower2, "field 'tvNowPower2'");
		view = (View) finder.findRequiredView(source, R.id.tvInstallCapa, "field 'tvInstallCapa'");
		target.tvInstallCapa = finder.castView(view, R.id.tvInstallCapa, "field 'tvInstallCapa'");
		view = (View) finder.findRequiredView(source, R.id.tvInstallCapa2, "field 'tvInstallCapa2'");
		target.tvInstallCapa2 = finder.castView(view, R.id.tvInstallCapa2, "field 'tvInstallCapa2'");
		view = (View) finder.findRequiredView(source, R.id.circleView, "field 'circleView'");
		target.circleView = finder.castView(view, R.id.circleView, "field 'circleView'");
		view = (View) finder.findRequiredView(source, R.id.lnChartShow, "field 'lnChartShow'");
		target.lnChartShow = finder.castView(view, R.id.lnChartShow, "field 'lnChartShow'");
		view = (View) finder.findRequiredView(source, R.id.titleLine, "field 'titleLineView'");
		target.titleLineView = view;
		view = (View) finder.findRequiredView(source, R.id.headViewPager, "field 'headViewPager'");
		target.headViewPager = finder.castView(view, R.id.headViewPager, "field 'headViewPager'");
		// The two page-indicator dots are both stored and clickable; onClick moves the header
		// pager to page 0 or 1 depending on which one was tapped.
		view = (View) finder.findRequiredView(source, R.id.point1, "field 'pointView1' and method 'onClick'");
		target.pointView1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.point2, "field 'pointView2' and method 'onClick'");
		target.pointView2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These two views are required and clickable but are not kept in any field, so the target
		// reaches them only through the view passed to onClick.
		view = (View) finder.findRequiredView(source, R.id.re_deng_big, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The message centre entry is bound last; onClick hides the red dot and opens the message
		// screen for this ID.
		view = (View) finder.findRequiredView(source, R.id.messageCenter, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * All thirty-five fields set in bind are cleared here, but the click listeners stay attached
	 * to their views and still refer to the target.
	 */
	@Override public void unbind(T target) {
		target.scrollView = null;
		target.titleLayout = null;
		target.titleView = null;
		target.refreshLayout = null;
		target.moreView = null;
		target.redPointView = null;
		target.overviewBgView = null;
		target.tabLayout = null;
		target.viewPager = null;
		target.recycler = null;
		target.lnNoList = null;
		target.reDeng = null;
		target.imgDeng = null;
		target.tvTree = null;
		target.tvTreeUnit = null;
		target.tvCo2 = null;
		target.tvCo2Unit = null;
		target.lnAll = null;
		target.tvAll = null;
		target.lnAlarm = null;
		target.tvAlarm = null;
		target.lnNormal = null;
		target.tvNormal = null;
		target.lnOffline = null;
		target.tvOffline = null;
		target.tvNowPower = null;
		target.tvNowPower2 = null;
		target.tvInstallCapa = null;
		target.tvInstallCapa2 = null;
		target.circleView = null;
		target.lnChartShow = null;
		target.titleLineView = null;
		target.headViewPager = null;
		target.pointView1 = null;
		target.pointView2 = null;
	}
}
