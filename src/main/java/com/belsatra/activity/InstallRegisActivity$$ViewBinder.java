/*
 * Attaches the registration screen's widgets to its fields and detaches them again, following the
 * ButterKnife ViewBinder contract. bind looks up each of the 23 ids in the source through the
 * Finder and stores the result in the target field of the same name. unbind sets those same 23
 * fields back to null. Both methods must list the same fields, so a field added to one needs
 * adding to the other. The target fields must also stay reachable from this class in the same
 * package.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class InstallRegisActivity$$ViewBinder<T extends com.belsatra.activity.InstallRegisActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so an id missing from the inflated layout stops binding
   * with a failure whose message carries the quoted field description. Views already found before
   * that point stay assigned. The order of lookups does not change the result, because each step
   * writes only its own field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View are stored as found. Fields with a narrower widget type go
    // through castView, which converts the found view to the field's type and names the same field
    // in its failure if the view is of another type.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.edit_gs_name, "field 'edit_gs_name'");
    target.edit_gs_name = finder.castView(view, R.id.edit_gs_name, "field 'edit_gs_name'");
    view = finder.findRequiredView(source, R.id.img_name_del, "field 'img_name_del'");
    target.img_name_del = finder.castView(view, R.id.img_name_del, "field 'img_name_del'");
    view = finder.findRequiredView(source, R.id.view_name, "field 'view_name'");
    target.view_name = view;
    view = finder.findRequiredView(source, R.id.edit_gs_addr, "field 'edit_gs_addr'");
    target.edit_gs_addr = finder.castView(view, R.id.edit_gs_addr, "field 'edit_gs_addr'");
    view = finder.findRequiredView(source, R.id.img_addr_del, "field 'img_addr_del'");
    target.img_addr_del = finder.castView(view, R.id.img_addr_del, "field 'img_addr_del'");
    view = finder.findRequiredView(source, R.id.view_addr, "field 'view_addr'");
    target.view_addr = view;
    view = finder.findRequiredView(source, R.id.tv_gs_people, "field 'tv_gs_people'");
    target.tv_gs_people = finder.castView(view, R.id.tv_gs_people, "field 'tv_gs_people'");
    view = finder.findRequiredView(source, R.id.img_num, "field 'img_num'");
    target.img_num = finder.castView(view, R.id.img_num, "field 'img_num'");
    view = finder.findRequiredView(source, R.id.view_people, "field 'view_people'");
    target.view_people = view;
    view = finder.findRequiredView(source, R.id.img_upload_photo, "field 'img_upload_photo'");
    target.img_upload_photo = finder.castView(view, R.id.img_upload_photo, "field 'img_upload_photo'");
    view = finder.findRequiredView(source, R.id.re_list, "field 're_list'");
    target.re_list = finder.castView(view, R.id.re_list, "field 're_list'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete'");
    target.btn_complete = finder.castView(view, R.id.btn_complete, "field 'btn_complete'");
    view = finder.findRequiredView(source, R.id.edit_id_card, "field 'edit_id_card'");
    target.edit_id_card = finder.castView(view, R.id.edit_id_card, "field 'edit_id_card'");
    view = finder.findRequiredView(source, R.id.img_id_card_del, "field 'img_id_card_del'");
    target.img_id_card_del = finder.castView(view, R.id.img_id_card_del, "field 'img_id_card_del'");
    view = finder.findRequiredView(source, R.id.view_card, "field 'view_card'");
    target.view_card = view;
    view = finder.findRequiredView(source, R.id.img_upload_photo2, "field 'img_upload_photo2'");
    target.img_upload_photo2 = finder.castView(view, R.id.img_upload_photo2, "field 'img_upload_photo2'");
    view = finder.findRequiredView(source, R.id.re_list_check, "field 're_list_check'");
    target.re_list_check = finder.castView(view, R.id.re_list_check, "field 're_list_check'");
    view = finder.findRequiredView(source, R.id.tv_check_id, "field 'tv_check_id'");
    target.tv_check_id = finder.castView(view, R.id.tv_check_id, "field 'tv_check_id'");
    view = finder.findRequiredView(source, R.id.img_check_id, "field 'img_check_id'");
    target.img_check_id = finder.castView(view, R.id.img_check_id, "field 'img_check_id'");
    view = finder.findRequiredView(source, R.id.tv_card_show, "field 'tv_card_show'");
    target.tv_card_show = finder.castView(view, R.id.tv_card_show, "field 'tv_card_show'");
    view = finder.findRequiredView(source, R.id.re_pop_quest, "field 're_pop_quest'");
    target.re_pop_quest = finder.castView(view, R.id.re_pop_quest, "field 're_pop_quest'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds views of the discarded layout.
   * Reading any of these fields after this call yields null.
   */
  @Override public void unbind(T target) {
    target.view_title = null;
    target.btn_back = null;
    target.edit_gs_name = null;
    target.img_name_del = null;
    target.view_name = null;
    target.edit_gs_addr = null;
    target.img_addr_del = null;
    target.view_addr = null;
    target.tv_gs_people = null;
    target.img_num = null;
    target.view_people = null;
    target.img_upload_photo = null;
    target.re_list = null;
    target.btn_complete = null;
    target.edit_id_card = null;
    target.img_id_card_del = null;
    target.view_card = null;
    target.img_upload_photo2 = null;
    target.re_list_check = null;
    target.tv_check_id = null;
    target.img_check_id = null;
    target.tv_card_show = null;
    target.re_pop_quest = null;
  }
}
