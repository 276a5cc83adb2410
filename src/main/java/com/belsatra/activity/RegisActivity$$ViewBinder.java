/*
 * Copies views from an inflated registration layout into fields of a RegisActivity, and later
 * clears them. bind looks up each id through ButterKnife's Finder, casts the view to the type of
 * the field it is assigned to, and stores it on the target. unbind sets the same 67 fields back to
 * null, in the same order. The two methods are a pair: bind needs the layout to exist in source,
 * and unbind is the call that drops every reference bind created.
 */
package com.belsatra.activity;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * The binder is typed on T rather than on RegisActivity, so it also accepts subclasses. Every
 * field it writes must be at least package-visible on RegisActivity, which works because the
 * binder sits in the same package, com.belsatra.activity.
 */
public class RegisActivity$$ViewBinder<T extends RegisActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the place searched, such as the activity, a dialog or a root View, depending on
   * finder. findRequiredView throws with the description string if an id is absent. So a layout
   * missing any of these ids stops binding at the first missing one, and every later field keeps
   * its previous value.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView takes its target type from the field being assigned, here the declared type of
    // btn_back. If the view under R.id.btn_back is not of that type, binding fails with an error
    // that names field 'btn_back'.
    target.btn_back = finder.castView(finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
    // This is the only lookup without castView. findRequiredView already returns a View, so
    // view_title must be declared as View or a supertype for the assignment to compile, and any
    // kind of view under this id is accepted.
    target.view_title = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.reOwner = finder.castView(finder.findRequiredView(source, R.id.reOwner, "field 'reOwner'"), R.id.reOwner, "field 'reOwner'");
    // Views are bound in runs that share a name prefix, starting with the re_an_/tv_an_/edit_an_
    // run. The tv_xing numbers are out of numeric order, so find an entry by its name rather than
    // by its position when adding or removing one.
    target.re_an_phone_email = finder.castView(finder.findRequiredView(source, R.id.re_an_phone_email, "field 're_an_phone_email'"), R.id.re_an_phone_email, "field 're_an_phone_email'");
    target.tv_an_phone_email = finder.castView(finder.findRequiredView(source, R.id.tv_an_phone_email, "field 'tv_an_phone_email'"), R.id.tv_an_phone_email, "field 'tv_an_phone_email'");
    target.re_an_quhao = finder.castView(finder.findRequiredView(source, R.id.re_an_quhao, "field 're_an_quhao'"), R.id.re_an_quhao, "field 're_an_quhao'");
    target.tv_an_quhao = finder.castView(finder.findRequiredView(source, R.id.tv_an_quhao, "field 'tv_an_quhao'"), R.id.tv_an_quhao, "field 'tv_an_quhao'");
    target.re_an_phone2 = finder.castView(finder.findRequiredView(source, R.id.re_an_phone2, "field 're_an_phone2'"), R.id.re_an_phone2, "field 're_an_phone2'");
    target.tv_xing9 = finder.castView(finder.findRequiredView(source, R.id.tv_xing9, "field 'tv_xing9'"), R.id.tv_xing9, "field 'tv_xing9'");
    target.edit_an_phone = finder.castView(finder.findRequiredView(source, R.id.edit_an_phone, "field 'edit_an_phone'"), R.id.edit_an_phone, "field 'edit_an_phone'");
    target.re_an_email = finder.castView(finder.findRequiredView(source, R.id.re_an_email, "field 're_an_email'"), R.id.re_an_email, "field 're_an_email'");
    target.edit_an_email = finder.castView(finder.findRequiredView(source, R.id.edit_an_email, "field 'edit_an_email'"), R.id.edit_an_email, "field 'edit_an_email'");
    target.tv_xing5 = finder.castView(finder.findRequiredView(source, R.id.tv_xing5, "field 'tv_xing5'"), R.id.tv_xing5, "field 'tv_xing5'");
    target.tv_xing10 = finder.castView(finder.findRequiredView(source, R.id.tv_xing10, "field 'tv_xing10'"), R.id.tv_xing10, "field 'tv_xing10'");
    target.edit_an_code = finder.castView(finder.findRequiredView(source, R.id.edit_an_code, "field 'edit_an_code'"), R.id.edit_an_code, "field 'edit_an_code'");
    target.btn_an_yzm = finder.castView(finder.findRequiredView(source, R.id.btn_an_yzm, "field 'btn_an_yzm'"), R.id.btn_an_yzm, "field 'btn_an_yzm'");
    target.tv_xing6 = finder.castView(finder.findRequiredView(source, R.id.tv_xing6, "field 'tv_xing6'"), R.id.tv_xing6, "field 'tv_xing6'");
    target.edit_an_user = finder.castView(finder.findRequiredView(source, R.id.edit_an_user, "field 'edit_an_user'"), R.id.edit_an_user, "field 'edit_an_user'");
    target.tv_an_user_tishi = finder.castView(finder.findRequiredView(source, R.id.tv_an_user_tishi, "field 'tv_an_user_tishi'"), R.id.tv_an_user_tishi, "field 'tv_an_user_tishi'");
    target.tv_xing7 = finder.castView(finder.findRequiredView(source, R.id.tv_xing7, "field 'tv_xing7'"), R.id.tv_xing7, "field 'tv_xing7'");
    target.edit_an_pass = finder.castView(finder.findRequiredView(source, R.id.edit_an_pass, "field 'edit_an_pass'"), R.id.edit_an_pass, "field 'edit_an_pass'");
    target.iv_see2 = finder.castView(finder.findRequiredView(source, R.id.iv_see2, "field 'iv_see2'"), R.id.iv_see2, "field 'iv_see2'");
    target.tv_an_mima_tishi = finder.castView(finder.findRequiredView(source, R.id.tv_an_mima_tishi, "field 'tv_an_mima_tishi'"), R.id.tv_an_mima_tishi, "field 'tv_an_mima_tishi'");
    target.ln_an_xieyi = finder.castView(finder.findRequiredView(source, R.id.ln_an_xieyi, "field 'ln_an_xieyi'"), R.id.ln_an_xieyi, "field 'ln_an_xieyi'");
    target.img_check_ji = finder.castView(finder.findRequiredView(source, R.id.img_check_ji, "field 'img_check_ji'"), R.id.img_check_ji, "field 'img_check_ji'");
    target.tv_xing8 = finder.castView(finder.findRequiredView(source, R.id.tv_xing8, "field 'tv_xing8'"), R.id.tv_xing8, "field 'tv_xing8'");
    target.tv_install_tishi1 = finder.castView(finder.findRequiredView(source, R.id.tv_install_tishi1, "field 'tv_install_tishi1'"), R.id.tv_install_tishi1, "field 'tv_install_tishi1'");
    target.tv_xing11 = finder.castView(finder.findRequiredView(source, R.id.tv_xing11, "field 'tv_xing11'"), R.id.tv_xing11, "field 'tv_xing11'");
    target.edit_an_jxsnum = finder.castView(finder.findRequiredView(source, R.id.edit_an_jxsnum, "field 'edit_an_jxsnum'"), R.id.edit_an_jxsnum, "field 'edit_an_jxsnum'");
    target.tvChangeNewNum = finder.castView(finder.findRequiredView(source, R.id.tvChangeNewNum, "field 'tvChangeNewNum'"), R.id.tvChangeNewNum, "field 'tvChangeNewNum'");
    target.iv_see1 = finder.castView(finder.findRequiredView(source, R.id.iv_see1, "field 'iv_see1'"), R.id.iv_see1, "field 'iv_see1'");
    target.img_name_del = finder.castView(finder.findRequiredView(source, R.id.img_name_del, "field 'img_name_del'"), R.id.img_name_del, "field 'img_name_del'");
    target.reInstaller = finder.castView(finder.findRequiredView(source, R.id.reInstaller, "field 'reInstaller'"), R.id.reInstaller, "field 'reInstaller'");
    target.btn_complete = finder.castView(finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete'"), R.id.btn_complete, "field 'btn_complete'");
    // This run mirrors the earlier an_ run for many entries, for example edit_yz_phone beside
    // edit_an_phone and img_check_ji2 beside img_check_ji. Each of these pairs uses two distinct
    // ids, and both ids must exist in the layout.
    target.re_phone_email = finder.castView(finder.findRequiredView(source, R.id.re_phone_email, "field 're_phone_email'"), R.id.re_phone_email, "field 're_phone_email'");
    target.tv_phone_email = finder.castView(finder.findRequiredView(source, R.id.tv_phone_email, "field 'tv_phone_email'"), R.id.tv_phone_email, "field 'tv_phone_email'");
    target.re_quhao = finder.castView(finder.findRequiredView(source, R.id.re_quhao, "field 're_quhao'"), R.id.re_quhao, "field 're_quhao'");
    target.tv_quhao = finder.castView(finder.findRequiredView(source, R.id.tv_quhao, "field 'tv_quhao'"), R.id.tv_quhao, "field 'tv_quhao'");
    target.re_yz_phone2 = finder.castView(finder.findRequiredView(source, R.id.re_yz_phone2, "field 're_yz_phone2'"), R.id.re_yz_phone2, "field 're_yz_phone2'");
    target.edit_yz_phone = finder.castView(finder.findRequiredView(source, R.id.edit_yz_phone, "field 'edit_yz_phone'"), R.id.edit_yz_phone, "field 'edit_yz_phone'");
    target.re_yz_email = finder.castView(finder.findRequiredView(source, R.id.re_yz_email, "field 're_yz_email'"), R.id.re_yz_email, "field 're_yz_email'");
    target.edit_yz_email = finder.castView(finder.findRequiredView(source, R.id.edit_yz_email, "field 'edit_yz_email'"), R.id.edit_yz_email, "field 'edit_yz_email'");
    target.btn_yz_yzm = finder.castView(finder.findRequiredView(source, R.id.btn_yz_yzm, "field 'btn_yz_yzm'"), R.id.btn_yz_yzm, "field 'btn_yz_yzm'");
    target.edit_yz_code = finder.castView(finder.findRequiredView(source, R.id.edit_yz_code, "field 'edit_yz_code'"), R.id.edit_yz_code, "field 'edit_yz_code'");
    target.edit_yz_user = finder.castView(finder.findRequiredView(source, R.id.edit_yz_user, "field 'edit_yz_user'"), R.id.edit_yz_user, "field 'edit_yz_user'");
    target.tv_xing1 = finder.castView(finder.findRequiredView(source, R.id.tv_xing1, "field 'tv_xing1'"), R.id.tv_xing1, "field 'tv_xing1'");
    target.tv_user_tishi = finder.castView(finder.findRequiredView(source, R.id.tv_user_tishi, "field 'tv_user_tishi'"), R.id.tv_user_tishi, "field 'tv_user_tishi'");
    target.tv_xing2 = finder.castView(finder.findRequiredView(source, R.id.tv_xing2, "field 'tv_xing2'"), R.id.tv_xing2, "field 'tv_xing2'");
    target.edit_yz_pass = finder.castView(finder.findRequiredView(source, R.id.edit_yz_pass, "field 'edit_yz_pass'"), R.id.edit_yz_pass, "field 'edit_yz_pass'");
    target.tv_mima_tishi = finder.castView(finder.findRequiredView(source, R.id.tv_mima_tishi, "field 'tv_mima_tishi'"), R.id.tv_mima_tishi, "field 'tv_mima_tishi'");
    target.ln_xieyi2 = finder.castView(finder.findRequiredView(source, R.id.ln_xieyi2, "field 'ln_xieyi2'"), R.id.ln_xieyi2, "field 'ln_xieyi2'");
    target.img_check_ji2 = finder.castView(finder.findRequiredView(source, R.id.img_check_ji2, "field 'img_check_ji2'"), R.id.img_check_ji2, "field 'img_check_ji2'");
    target.tv_install_tishi2 = finder.castView(finder.findRequiredView(source, R.id.tv_install_tishi2, "field 'tv_install_tishi2'"), R.id.tv_install_tishi2, "field 'tv_install_tishi2'");
    target.tv_xing3 = finder.castView(finder.findRequiredView(source, R.id.tv_xing3, "field 'tv_xing3'"), R.id.tv_xing3, "field 'tv_xing3'");
    target.tv_xing4 = finder.castView(finder.findRequiredView(source, R.id.tv_xing4, "field 'tv_xing4'"), R.id.tv_xing4, "field 'tv_xing4'");
    target.tv_yzm_code = finder.castView(finder.findRequiredView(source, R.id.tv_yzm_code, "field 'tv_yzm_code'"), R.id.tv_yzm_code, "field 'tv_yzm_code'");
    target.img_name_del2 = finder.castView(finder.findRequiredView(source, R.id.img_name_del2, "field 'img_name_del2'"), R.id.img_name_del2, "field 'img_name_del2'");
    target.btn_next = finder.castView(finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'"), R.id.btn_next, "field 'btn_next'");
    target.tv_xing20 = finder.castView(finder.findRequiredView(source, R.id.tv_xing20, "field 'tv_xing20'"), R.id.tv_xing20, "field 'tv_xing20'");
    target.tv_xing19 = finder.castView(finder.findRequiredView(source, R.id.tv_xing19, "field 'tv_xing19'"), R.id.tv_xing19, "field 'tv_xing19'");
    // The field is tvTitle, but the id and the description both use tv_title, so a failure here
    // reports field 'tv_title' rather than the Java name. If either is renamed, the description
    // text has to be updated by hand to match.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tvPrompt = finder.castView(finder.findRequiredView(source, R.id.tvPrompt, "field 'tvPrompt'"), R.id.tvPrompt, "field 'tvPrompt'");
    target.editOrgan = finder.castView(finder.findRequiredView(source, R.id.editOrgan, "field 'editOrgan'"), R.id.editOrgan, "field 'editOrgan'");
    target.tv_xing = finder.castView(finder.findRequiredView(source, R.id.tv_xing, "field 'tv_xing'"), R.id.tv_xing, "field 'tv_xing'");
    target.lnSelectRole = finder.castView(finder.findRequiredView(source, R.id.lnSelectRole, "field 'lnSelectRole'"), R.id.lnSelectRole, "field 'lnSelectRole'");
    target.reSelectOrg = finder.castView(finder.findRequiredView(source, R.id.reSelectOrg, "field 'reSelectOrg'"), R.id.reSelectOrg, "field 'reSelectOrg'");
    // This is the last lookup. If any earlier view was missing or had the wrong type, execution
    // never reaches this point, and this field and the other unreached ones are left as they were.
    target.reSelectOwner = finder.castView(finder.findRequiredView(source, R.id.reSelectOwner, "field 'reSelectOwner'"), R.id.reSelectOwner, "field 'reSelectOwner'");
  }

  /**
   * Nulls exactly the fields that bind sets, in the same order. A field added to bind must also be
   * cleared here, or the target keeps holding that view after unbinding. Only the references are
   * dropped; the views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.btn_back = null;
    target.view_title = null;
    target.reOwner = null;
    target.re_an_phone_email = null;
    target.tv_an_phone_email = null;
    target.re_an_quhao = null;
    target.tv_an_quhao = null;
    target.re_an_phone2 = null;
    target.tv_xing9 = null;
    target.edit_an_phone = null;
    target.re_an_email = null;
    target.edit_an_email = null;
    target.tv_xing5 = null;
    target.tv_xing10 = null;
    target.edit_an_code = null;
    target.btn_an_yzm = null;
    target.tv_xing6 = null;
    target.edit_an_user = null;
    target.tv_an_user_tishi = null;
    target.tv_xing7 = null;
    target.edit_an_pass = null;
    target.iv_see2 = null;
    target.tv_an_mima_tishi = null;
    target.ln_an_xieyi = null;
    target.img_check_ji = null;
    target.tv_xing8 = null;
    target.tv_install_tishi1 = null;
    target.tv_xing11 = null;
    target.edit_an_jxsnum = null;
    target.tvChangeNewNum = null;
    target.iv_see1 = null;
    target.img_name_del = null;
    target.reInstaller = null;
    target.btn_complete = null;
    target.re_phone_email = null;
    target.tv_phone_email = null;
    target.re_quhao = null;
    target.tv_quhao = null;
    target.re_yz_phone2 = null;
    target.edit_yz_phone = null;
    target.re_yz_email = null;
    target.edit_yz_email = null;
    target.btn_yz_yzm = null;
    target.edit_yz_code = null;
    target.edit_yz_user = null;
    target.tv_xing1 = null;
    target.tv_user_tishi = null;
    target.tv_xing2 = null;
    target.edit_yz_pass = null;
    target.tv_mima_tishi = null;
    target.ln_xieyi2 = null;
    target.img_check_ji2 = null;
    target.tv_install_tishi2 = null;
    target.tv_xing3 = null;
    target.tv_xing4 = null;
    target.tv_yzm_code = null;
    target.img_name_del2 = null;
    target.btn_next = null;
    target.tv_xing20 = null;
    target.tv_xing19 = null;
    // Cleared under its Java name tvTitle, even though bind looked it up as tv_title.
    target.tvTitle = null;
    target.tvPrompt = null;
    target.editOrgan = null;
    target.tv_xing = null;
    target.lnSelectRole = null;
    target.reSelectOrg = null;
    // After this every bound field is null, so any code on the target that uses these views fails
    // with NullPointerException until bind runs again.
    target.reSelectOwner = null;
  }
}
