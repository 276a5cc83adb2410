/*
 * Copies the layout views an activity needs into its fields and clears them again. bind looks up
 * each id in the source through the Finder, casts it to the field's declared type and assigns it,
 * in the same order as the activity declares its @Bind fields; unbind sets each of those 33 fields
 * back to null. A missing id or a view of the wrong class makes the Finder throw during bind,
 * naming the field from the description string, so the layout and the field types must stay in
 * step with this list.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * Typed on the activity subclass so the generic target exposes the activity's package-private
 * fields; the binder must stay in the activity's package to assign them directly.
 */
public class FindAddUserActivity$$ViewBinder<T extends FindAddUserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes into the shared local view and then straight into the target, so a failure
   * partway leaves the earlier fields set and the later ones untouched. The source is the object
   * the views are searched in, passed on to the Finder unchanged.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only describes the field in the Finder's error when the id is absent from
    // the layout.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // No cast here because the field is declared as a plain View; the same holds for view_yezhu
    // and view_zi.
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // castView checks the found view against the field type, a Button here, and reports a mismatch
    // with the same description.
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'iv_see'");
    target.iv_see = finder.castView(view, R.id.iv_see, "field 'iv_see'");
    view = finder.findRequiredView(source, R.id.re_yezhu, "field 're_yezhu'");
    target.re_yezhu = finder.castView(view, R.id.re_yezhu, "field 're_yezhu'");
    view = finder.findRequiredView(source, R.id.tv_yezhu, "field 'tv_yezhu'");
    target.tv_yezhu = finder.castView(view, R.id.tv_yezhu, "field 'tv_yezhu'");
    view = finder.findRequiredView(source, R.id.view_yezhu, "field 'view_yezhu'");
    target.view_yezhu = view;
    view = finder.findRequiredView(source, R.id.re_zizhanghu, "field 're_zizhanghu'");
    target.re_zizhanghu = finder.castView(view, R.id.re_zizhanghu, "field 're_zizhanghu'");
    view = finder.findRequiredView(source, R.id.tv_zi, "field 'tv_zi'");
    target.tv_zi = finder.castView(view, R.id.tv_zi, "field 'tv_zi'");
    view = finder.findRequiredView(source, R.id.view_zi, "field 'view_zi'");
    target.view_zi = view;
    view = finder.findRequiredView(source, R.id.re_add_sta, "field 're_add_sta'");
    target.re_add_sta = finder.castView(view, R.id.re_add_sta, "field 're_add_sta'");
    view = finder.findRequiredView(source, R.id.tv_add_sta, "field 'tv_add_sta'");
    target.tv_add_sta = finder.castView(view, R.id.tv_add_sta, "field 'tv_add_sta'");
    view = finder.findRequiredView(source, R.id.re_change_sta, "field 're_change_sta'");
    target.re_change_sta = finder.castView(view, R.id.re_change_sta, "field 're_change_sta'");
    view = finder.findRequiredView(source, R.id.tv_change_sta, "field 'tv_change_sta'");
    target.tv_change_sta = finder.castView(view, R.id.tv_change_sta, "field 'tv_change_sta'");
    view = finder.findRequiredView(source, R.id.re_del_sta, "field 're_del_sta'");
    target.re_del_sta = finder.castView(view, R.id.re_del_sta, "field 're_del_sta'");
    view = finder.findRequiredView(source, R.id.tv_del_sta, "field 'tv_del_sta'");
    target.tv_del_sta = finder.castView(view, R.id.tv_del_sta, "field 'tv_del_sta'");
    view = finder.findRequiredView(source, R.id.re_inver_can_set, "field 're_inver_can_set'");
    target.re_inver_can_set = finder.castView(view, R.id.re_inver_can_set, "field 're_inver_can_set'");
    view = finder.findRequiredView(source, R.id.tv_inver_can_set, "field 'tv_inver_can_set'");
    target.tv_inver_can_set = finder.castView(view, R.id.tv_inver_can_set, "field 'tv_inver_can_set'");
    view = finder.findRequiredView(source, R.id.re_alarm_push, "field 're_alarm_push'");
    target.re_alarm_push = finder.castView(view, R.id.re_alarm_push, "field 're_alarm_push'");
    view = finder.findRequiredView(source, R.id.tv_alarm_push, "field 'tv_alarm_push'");
    target.tv_alarm_push = finder.castView(view, R.id.tv_alarm_push, "field 'tv_alarm_push'");
    view = finder.findRequiredView(source, R.id.re_inver_kg, "field 're_inver_kg'");
    target.re_inver_kg = finder.castView(view, R.id.re_inver_kg, "field 're_inver_kg'");
    view = finder.findRequiredView(source, R.id.tv_inver_kg, "field 'tv_inver_kg'");
    target.tv_inver_kg = finder.castView(view, R.id.tv_inver_kg, "field 'tv_inver_kg'");
    view = finder.findRequiredView(source, R.id.re_inver_update, "field 're_inver_update'");
    target.re_inver_update = finder.castView(view, R.id.re_inver_update, "field 're_inver_update'");
    view = finder.findRequiredView(source, R.id.tv_inver_update, "field 'tv_inver_update'");
    target.tv_inver_update = finder.castView(view, R.id.tv_inver_update, "field 'tv_inver_update'");
    // Adding a @Bind field to the activity needs a matching lookup pair here and a null assignment
    // in unbind.
    view = finder.findRequiredView(source, R.id.btn_zhuce, "field 'btn_zhuce'");
    target.btn_zhuce = finder.castView(view, R.id.btn_zhuce, "field 'btn_zhuce'");
    view = finder.findRequiredView(source, R.id.tv_error_msg, "field 'tv_error_msg'");
    target.tv_error_msg = finder.castView(view, R.id.tv_error_msg, "field 'tv_error_msg'");
    view = finder.findRequiredView(source, R.id.edit_username, "field 'edit_username'");
    target.edit_username = finder.castView(view, R.id.edit_username, "field 'edit_username'");
    view = finder.findRequiredView(source, R.id.del_edit_pass, "field 'del_edit_pass'");
    target.del_edit_pass = finder.castView(view, R.id.del_edit_pass, "field 'del_edit_pass'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, R.id.edit_phone, "field 'edit_phone'");
    view = finder.findRequiredView(source, R.id.re_send_msg, "field 're_send_msg'");
    target.re_send_msg = finder.castView(view, R.id.re_send_msg, "field 're_send_msg'");
    view = finder.findRequiredView(source, R.id.tv_send_msg, "field 'tv_send_msg'");
    target.tv_send_msg = finder.castView(view, R.id.tv_send_msg, "field 'tv_send_msg'");
    view = finder.findRequiredView(source, R.id.radio_button, "field 'radio_button'");
    // Last required lookup; no listeners are attached here, since the activity wires all its click
    // and text handlers itself.
    target.radio_button = finder.castView(view, R.id.radio_button, "field 'radio_button'");
  }

  /**
   * Releases every view reference bound above so the activity no longer holds its layout; only the
   * fields are touched, not the views or their listeners.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.iv_see = null;
    target.re_yezhu = null;
    target.tv_yezhu = null;
    target.view_yezhu = null;
    target.re_zizhanghu = null;
    target.tv_zi = null;
    target.view_zi = null;
    target.re_add_sta = null;
    target.tv_add_sta = null;
    target.re_change_sta = null;
    target.tv_change_sta = null;
    target.re_del_sta = null;
    target.tv_del_sta = null;
    target.re_inver_can_set = null;
    target.tv_inver_can_set = null;
    target.re_alarm_push = null;
    target.tv_alarm_push = null;
    target.re_inver_kg = null;
    target.tv_inver_kg = null;
    target.re_inver_update = null;
    target.tv_inver_update = null;
    target.btn_zhuce = null;
    target.tv_error_msg = null;
    target.edit_username = null;
    target.del_edit_pass = null;
    target.edit_phone = null;
    target.re_send_msg = null;
    target.tv_send_msg = null;
    target.radio_button = null;
  }
}
