/*
 * Connects the work-order detail layout to WorkOrderDetailActivity. bind looks up each view by id
 * from source through the finder and stores it in the matching field of target. For the eight
 * clickable ids it attaches a debouncing listener that passes the tapped view to target.onClick.
 * Ids that have both a field and a click are looked up only once, and that one view serves both
 * purposes. unbind clears the thirty view fields but does not detach the click listeners, and bind
 * must run before the activity reads any of these fields.
 */
package com.belsatra.activity.workorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.MyGridView;

public class WorkOrderDetailActivity$$ViewBinder<T extends WorkOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for each view that needs both a field and a listener, and it is
    // reassigned before each such use.
    View view;
    target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.titleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    // rightImg is fetched once: the same view is cast into rightView and also receives the
    // listener.
    view = (View) finder.findRequiredView(source, R.id.rightImg, "field 'rightView' and method 'onClick'");
    target.rightView = (ImageView) finder.castView(view, R.id.rightImg, "field 'rightView'");
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // handled, then calls doClick. Every listener here forwards to the single target.onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stationTitleLayout = (View) finder.findRequiredView(source, R.id.stationTitleLayout, "field 'stationTitleLayout'");
    view = (View) finder.findRequiredView(source, R.id.reportStationLayout, "field 'reportStationLayout' and method 'onClick'");
    // Plain View fields need no cast, so the view that was looked up is stored directly.
    target.reportStationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.repairInverterLayout, "field 'repairInverterLayout' and method 'onClick'");
    target.repairInverterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.alarmInfoLayout, "field 'alarmInfoLayout' and method 'onClick'");
    target.alarmInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.maintenanceStaffLayout = (View) finder.findRequiredView(source, R.id.maintenanceStaffLayout, "field 'maintenanceStaffLayout'");
    target.queInfoLayout = (View) finder.findRequiredView(source, R.id.queInfoLayout, "field 'queInfoLayout'");
    // The id photeLayout feeds the field photoLayout. Renaming either side alone breaks the lookup
    // or the binding.
    target.photoLayout = (View) finder.findRequiredView(source, R.id.photeLayout, "field 'photoLayout'");
    target.numLayout = (View) finder.findRequiredView(source, R.id.numLayout, "field 'numLayout'");
    target.dispatcherLayout = (View) finder.findRequiredView(source, R.id.dispatcherLayout, "field 'dispatcherLayout'");
    view = (View) finder.findRequiredView(source, R.id.dispatcherPhoneLayout, "field 'dispatcherPhoneLayout' and method 'onClick'");
    target.dispatcherPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ginLongFacLayout, "field 'ginLongFacLayout' and method 'onClick'");
    target.ginLongFacLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.createTimeLayout = (View) finder.findRequiredView(source, R.id.createTimeLayout, "field 'createTimeLayout'");
    view = (View) finder.findRequiredView(source, R.id.remarkLayout, "field 'remarkLayout' and method 'onClick'");
    target.remarkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text views inside the rows come next. They get no listeners; taps are taken on the
    // layout ids bound above.
    target.stationTitleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.stationTitle, "field 'stationTitleView'"), R.id.stationTitle, "field 'stationTitleView'");
    target.reportStationView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reportStation, "field 'reportStationView'"), R.id.reportStation, "field 'reportStationView'");
    target.repairInverterView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.repairInverter, "field 'repairInverterView'"), R.id.repairInverter, "field 'repairInverterView'");
    target.alarmInfoView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.alarmInfo, "field 'alarmInfoView'"), R.id.alarmInfo, "field 'alarmInfoView'");
    target.maintenanceStaffView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.maintenanceStaff, "field 'maintenanceStaffView'"), R.id.maintenanceStaff, "field 'maintenanceStaffView'");
    target.queInfoView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.queInfo, "field 'queInfoView'"), R.id.queInfo, "field 'queInfoView'");
    // The found view must be a MyGridView for this cast to pass; a plain GridView would fail the
    // check.
    target.gridView = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
    target.numView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.num, "field 'numView'"), R.id.num, "field 'numView'");
    target.dispatcherView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dispatcher, "field 'dispatcherView'"), R.id.dispatcher, "field 'dispatcherView'");
    target.dispatcherPhoneView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dispatcherPhone, "field 'dispatcherPhoneView'"), R.id.dispatcherPhone, "field 'dispatcherPhoneView'");
    target.ginLongFacView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ginLongFac, "field 'ginLongFacView'"), R.id.ginLongFac, "field 'ginLongFacView'");
    target.createTimeView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.createTime, "field 'createTimeView'"), R.id.createTime, "field 'createTimeView'");
    target.remarkView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark, "field 'remarkView'"), R.id.remark, "field 'remarkView'");
    // confirmBtn gets no listener here, because the activity sets its click action for each
    // work-order state in handleState.
    target.confirmBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.confirm, "field 'confirmBtn'"), R.id.confirm, "field 'confirmBtn'");
    // back has a click handler but no field, so only the listener is attached, and unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.view_title = null;
    target.titleView = null;
    target.rightView = null;
    target.stationTitleLayout = null;
    target.reportStationLayout = null;
    target.repairInverterLayout = null;
    target.alarmInfoLayout = null;
    target.maintenanceStaffLayout = null;
    target.queInfoLayout = null;
    target.photoLayout = null;
    target.numLayout = null;
    target.dispatcherLayout = null;
    target.dispatcherPhoneLayout = null;
    target.ginLongFacLayout = null;
    target.createTimeLayout = null;
    target.remarkLayout = null;
    target.stationTitleView = null;
    target.reportStationView = null;
    target.repairInverterView = null;
    target.alarmInfoView = null;
    target.maintenanceStaffView = null;
    target.queInfoView = null;
    target.gridView = null;
    target.numView = null;
    target.dispatcherView = null;
    target.dispatcherPhoneView = null;
    target.ginLongFacView = null;
    target.createTimeView = null;
    target.remarkView = null;
    target.confirmBtn = null;
  }
}
