/*
 * Connects LoginActivity's annotated view fields to the views of its inflated layout, and later
 * drops those references. bind looks up each id through the ButterKnife finder in the given source
 * and writes the result into the target's field, either as a plain View or cast to the field's
 * declared type. unbind sets the same fields back to null. The two methods cover the same fields,
 * so a field added to one must be added to the other. bind needs the layout holding these ids to
 * be in place first.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * Generic in T so one binder serves LoginActivity and any subclass of it. The fields it writes
 * must not be private, because this class assigns them directly from the same package.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the following assignment
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_regis, "field 'btn_regis'");
    // btn_regis is declared as a plain View, so the found view is stored without castView;
    // view_title, view1, view2, view3 and thirdLoginLayout follow the same pattern.
    target.btn_regis = view;
    view = finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'");
    // castView converts the found view to the field's declared type, here EditText. A layout whose
    // edit_user is some other widget fails at this step, and the failure names the field.
    target.edit_user = finder.castView(view, R.id.edit_user, "field 'edit_user'");
    view = finder.findRequiredView(source, R.id.edit_pass, "field 'edit_pass'");
    target.edit_pass = finder.castView(view, R.id.edit_pass, "field 'edit_pass'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'iv_see'");
    target.iv_see = finder.castView(view, R.id.iv_see, "field 'iv_see'");
    view = finder.findRequiredView(source, R.id.ln_forget_pass, "field 'ln_forget_pass'");
    target.ln_forget_pass = finder.castView(view, R.id.ln_forget_pass, "field 'ln_forget_pass'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view = finder.findRequiredView(source, R.id.btn_share_wx, "field 'btn_share_wx'");
    target.btn_share_wx = finder.castView(view, R.id.btn_share_wx, "field 'btn_share_wx'");
    view = finder.findRequiredView(source, R.id.btn_share_qq, "field 'btn_share_qq'");
    target.btn_share_qq = finder.castView(view, R.id.btn_share_qq, "field 'btn_share_qq'");
    view = finder.findRequiredView(source, R.id.btn_share_zfb, "field 'btn_share_zfb'");
    target.btn_share_zfb = finder.castView(view, R.id.btn_share_zfb, "field 'btn_share_zfb'");
    view = finder.findRequiredView(source, R.id.btn_share_xl, "field 'btn_share_xl'");
    target.btn_share_xl = finder.castView(view, R.id.btn_share_xl, "field 'btn_share_xl'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.img_yzm, "field 'img_yzm'");
    target.img_yzm = finder.castView(view, R.id.img_yzm, "field 'img_yzm'");
    view = finder.findRequiredView(source, R.id.edit_erroryzm, "field 'edit_erroryzm'");
    target.edit_erroryzm = finder.castView(view, R.id.edit_erroryzm, "field 'edit_erroryzm'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.re_yzm, "field 're_yzm'");
    target.re_yzm = finder.castView(view, R.id.re_yzm, "field 're_yzm'");
    view = finder.findRequiredView(source, R.id.re_user, "field 're_user'");
    target.re_user = finder.castView(view, R.id.re_user, "field 're_user'");
    view = finder.findRequiredView(source, R.id.img_lisi, "field 'img_lisi'");
    target.img_lisi = finder.castView(view, R.id.img_lisi, "field 'img_lisi'");
    view = finder.findRequiredView(source, R.id.ln_check_ji, "field 'ln_check_ji'");
    target.ln_check_ji = finder.castView(view, R.id.ln_check_ji, "field 'ln_check_ji'");
    view = finder.findRequiredView(source, R.id.img_check_ji, "field 'img_check_ji'");
    target.img_check_ji = finder.castView(view, R.id.img_check_ji, "field 'img_check_ji'");
    view = finder.findRequiredView(source, R.id.ln_lang, "field 'ln_lang'");
    target.ln_lang = finder.castView(view, R.id.ln_lang, "field 'ln_lang'");
    view = finder.findRequiredView(source, R.id.ln_wifi, "field 'ln_wifi'");
    target.ln_wifi = finder.castView(view, R.id.ln_wifi, "field 'ln_wifi'");
    view = finder.findRequiredView(source, R.id.ln_qianyi, "field 'ln_qianyi'");
    target.ln_qianyi = finder.castView(view, R.id.ln_qianyi, "field 'ln_qianyi'");
    view = finder.findRequiredView(source, R.id.img_name_del, "field 'img_name_del'");
    target.img_name_del = finder.castView(view, R.id.img_name_del, "field 'img_name_del'");
    view = finder.findRequiredView(source, R.id.tv_userlogin, "field 'tv_userlogin'");
    target.tv_userlogin = finder.castView(view, R.id.tv_userlogin, "field 'tv_userlogin'");
    view = finder.findRequiredView(source, R.id.thirdLoginLayout, "field 'thirdLoginLayout'");
    // Last lookup. After it, every field that initView and the listeners in LoginActivity read
    // refers to a view from the bound layout.
    target.thirdLoginLayout = view;
  }

  @Override
  public void unbind(T target) {
    target.btn_regis = null;
    target.edit_user = null;
    target.edit_pass = null;
    target.iv_see = null;
    target.ln_forget_pass = null;
    target.btn_login = null;
    target.btn_share_wx = null;
    target.btn_share_qq = null;
    target.btn_share_zfb = null;
    target.btn_share_xl = null;
    target.view_title = null;
    target.view1 = null;
    target.view2 = null;
    target.img_yzm = null;
    target.edit_erroryzm = null;
    target.view3 = null;
    target.re_yzm = null;
    target.re_user = null;
    target.img_lisi = null;
    target.ln_check_ji = null;
    target.img_check_ji = null;
    target.ln_lang = null;
    target.ln_wifi = null;
    target.ln_qianyi = null;
    target.img_name_del = null;
    target.tv_userlogin = null;
    target.thirdLoginLayout = null;
  }
}
