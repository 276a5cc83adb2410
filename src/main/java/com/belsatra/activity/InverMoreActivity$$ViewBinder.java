/*
 * Connects an InverMoreActivity, or a subclass of it, to the views of its layout. bind looks up
 * each resource id and stores the result in the target field of the same name, and unbind clears
 * those fields again. The ButterKnife library calls bind with a Finder that knows how to search
 * the given source, and calls unbind later. The target's fields are the only state the two methods
 * share. bind must run before the target reads any of these fields, and after unbind every one of
 * them is null. The 145 fields set in bind are the same 145 fields cleared in unbind, so adding a
 * view means editing both lists.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * Implements the library's ViewBinder contract for the target type. Because T is bounded by
 * InverMoreActivity, one binder serves subclasses too, since they inherit the fields. Every field
 * written here must be visible from this class in the same package. Making a field private, or
 * moving the activity to another package, stops this code from compiling.
 */
public class InverMoreActivity$$ViewBinder<T extends InverMoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks the layout ids in a fixed sequence, with one lookup and one assignment per field. source
   * is whatever the given finder searches, such as an activity or a view, and the third argument
   * of each call is only text for an error message. findRequiredView throws when an id is absent,
   * so a failure stops binding part-way. Fields earlier in the list are then already set, while
   * later ones keep the values they had before.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. It holds the raw View only until that View
    // is cast and copied into the target, so its value after one step carries nothing into the
    // next.
    View view;
    // findRequiredView never hands back null. If the layout lacks btn_back, it throws an exception
    // whose message includes the description "field 'btn_back'", which names the field that could
    // not be bound.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // castView takes its result type from the field being assigned. If the layout element for
    // btn_back has a class the field cannot hold, the cast fails here, with the id and description
    // in the message, rather than at the field's first use.
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    // view_title is assigned without castView because the field accepts a plain View. The same
    // holds for view_zhi and view_jiao below. Giving any of these fields a narrower type would
    // need a castView call here for the assignment to compile.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
    // ln_zhi, ln_jiao, tv_zhi, view_zhi, tv_jiao and view_jiao form a group after the title bar.
    // No lookup depends on an earlier one, so changing their order only changes which missing id
    // gets reported first.
    view = finder.findRequiredView(source, R.id.ln_zhi, "field 'ln_zhi'");
    target.ln_zhi = finder.castView(view, R.id.ln_zhi, "field 'ln_zhi'");
    view = finder.findRequiredView(source, R.id.ln_jiao, "field 'ln_jiao'");
    target.ln_jiao = finder.castView(view, R.id.ln_jiao, "field 'ln_jiao'");
    view = finder.findRequiredView(source, R.id.tv_zhi, "field 'tv_zhi'");
    target.tv_zhi = finder.castView(view, R.id.tv_zhi, "field 'tv_zhi'");
    view = finder.findRequiredView(source, R.id.view_zhi, "field 'view_zhi'");
    target.view_zhi = view;
    view = finder.findRequiredView(source, R.id.tv_jiao, "field 'tv_jiao'");
    target.tv_jiao = finder.castView(view, R.id.tv_jiao, "field 'tv_jiao'");
    view = finder.findRequiredView(source, R.id.view_jiao, "field 'view_jiao'");
    target.view_jiao = view;
    // sc_zhiliu and ln_jiaoliu are bound like any other view. The type each cast targets comes
    // entirely from the field declared in the activity, so changing a field's type there is
    // enough, as long as the layout element's class is compatible with it.
    view = finder.findRequiredView(source, R.id.sc_zhiliu, "field 'sc_zhiliu'");
    target.sc_zhiliu = finder.castView(view, R.id.sc_zhiliu, "field 'sc_zhiliu'");
    view = finder.findRequiredView(source, R.id.ln_jiaoliu, "field 'ln_jiaoliu'");
    target.ln_jiaoliu = finder.castView(view, R.id.ln_jiaoliu, "field 'ln_jiaoliu'");
    // From here one pattern repeats for indices 1 to 32, giving 96 lookups. Each index binds three
    // fields, tv_ivN, tv_iaN and tv_pvN, in that order. For index 7, the ids are R.id.tv_iv7,
    // R.id.tv_ia7 and R.id.tv_pv7. A layout missing R.id.tv_ia7 would stop binding just after
    // tv_iv7 has been set.
    view = finder.findRequiredView(source, R.id.tv_iv1, "field 'tv_iv1'");
    target.tv_iv1 = finder.castView(view, R.id.tv_iv1, "field 'tv_iv1'");
    view = finder.findRequiredView(source, R.id.tv_ia1, "field 'tv_ia1'");
    target.tv_ia1 = finder.castView(view, R.id.tv_ia1, "field 'tv_ia1'");
    view = finder.findRequiredView(source, R.id.tv_pv1, "field 'tv_pv1'");
    target.tv_pv1 = finder.castView(view, R.id.tv_pv1, "field 'tv_pv1'");
    view = finder.findRequiredView(source, R.id.tv_iv2, "field 'tv_iv2'");
    target.tv_iv2 = finder.castView(view, R.id.tv_iv2, "field 'tv_iv2'");
    view = finder.findRequiredView(source, R.id.tv_ia2, "field 'tv_ia2'");
    target.tv_ia2 = finder.castView(view, R.id.tv_ia2, "field 'tv_ia2'");
    view = finder.findRequiredView(source, R.id.tv_pv2, "field 'tv_pv2'");
    target.tv_pv2 = finder.castView(view, R.id.tv_pv2, "field 'tv_pv2'");
    view = finder.findRequiredView(source, R.id.tv_iv3, "field 'tv_iv3'");
    target.tv_iv3 = finder.castView(view, R.id.tv_iv3, "field 'tv_iv3'");
    view = finder.findRequiredView(source, R.id.tv_ia3, "field 'tv_ia3'");
    target.tv_ia3 = finder.castView(view, R.id.tv_ia3, "field 'tv_ia3'");
    view = finder.findRequiredView(source, R.id.tv_pv3, "field 'tv_pv3'");
    target.tv_pv3 = finder.castView(view, R.id.tv_pv3, "field 'tv_pv3'");
    view = finder.findRequiredView(source, R.id.tv_iv4, "field 'tv_iv4'");
    target.tv_iv4 = finder.castView(view, R.id.tv_iv4, "field 'tv_iv4'");
    view = finder.findRequiredView(source, R.id.tv_ia4, "field 'tv_ia4'");
    target.tv_ia4 = finder.castView(view, R.id.tv_ia4, "field 'tv_ia4'");
    view = finder.findRequiredView(source, R.id.tv_pv4, "field 'tv_pv4'");
    target.tv_pv4 = finder.castView(view, R.id.tv_pv4, "field 'tv_pv4'");
    view = finder.findRequiredView(source, R.id.tv_iv5, "field 'tv_iv5'");
    target.tv_iv5 = finder.castView(view, R.id.tv_iv5, "field 'tv_iv5'");
    view = finder.findRequiredView(source, R.id.tv_ia5, "field 'tv_ia5'");
    target.tv_ia5 = finder.castView(view, R.id.tv_ia5, "field 'tv_ia5'");
    view = finder.findRequiredView(source, R.id.tv_pv5, "field 'tv_pv5'");
    target.tv_pv5 = finder.castView(view, R.id.tv_pv5, "field 'tv_pv5'");
    // Index 6 is the first index that also has a container field, ln_pv6, bound further down.
    // Indices 1 to 5 get only their three tv fields in this binder.
    view = finder.findRequiredView(source, R.id.tv_iv6, "field 'tv_iv6'");
    target.tv_iv6 = finder.castView(view, R.id.tv_iv6, "field 'tv_iv6'");
    view = finder.findRequiredView(source, R.id.tv_ia6, "field 'tv_ia6'");
    target.tv_ia6 = finder.castView(view, R.id.tv_ia6, "field 'tv_ia6'");
    view = finder.findRequiredView(source, R.id.tv_pv6, "field 'tv_pv6'");
    target.tv_pv6 = finder.castView(view, R.id.tv_pv6, "field 'tv_pv6'");
    view = finder.findRequiredView(source, R.id.tv_iv7, "field 'tv_iv7'");
    target.tv_iv7 = finder.castView(view, R.id.tv_iv7, "field 'tv_iv7'");
    view = finder.findRequiredView(source, R.id.tv_ia7, "field 'tv_ia7'");
    target.tv_ia7 = finder.castView(view, R.id.tv_ia7, "field 'tv_ia7'");
    view = finder.findRequiredView(source, R.id.tv_pv7, "field 'tv_pv7'");
    target.tv_pv7 = finder.castView(view, R.id.tv_pv7, "field 'tv_pv7'");
    view = finder.findRequiredView(source, R.id.tv_iv8, "field 'tv_iv8'");
    target.tv_iv8 = finder.castView(view, R.id.tv_iv8, "field 'tv_iv8'");
    view = finder.findRequiredView(source, R.id.tv_ia8, "field 'tv_ia8'");
    target.tv_ia8 = finder.castView(view, R.id.tv_ia8, "field 'tv_ia8'");
    view = finder.findRequiredView(source, R.id.tv_pv8, "field 'tv_pv8'");
    target.tv_pv8 = finder.castView(view, R.id.tv_pv8, "field 'tv_pv8'");
    view = finder.findRequiredView(source, R.id.tv_iv9, "field 'tv_iv9'");
    target.tv_iv9 = finder.castView(view, R.id.tv_iv9, "field 'tv_iv9'");
    view = finder.findRequiredView(source, R.id.tv_ia9, "field 'tv_ia9'");
    target.tv_ia9 = finder.castView(view, R.id.tv_ia9, "field 'tv_ia9'");
    view = finder.findRequiredView(source, R.id.tv_pv9, "field 'tv_pv9'");
    target.tv_pv9 = finder.castView(view, R.id.tv_pv9, "field 'tv_pv9'");
    view = finder.findRequiredView(source, R.id.tv_iv10, "field 'tv_iv10'");
    target.tv_iv10 = finder.castView(view, R.id.tv_iv10, "field 'tv_iv10'");
    view = finder.findRequiredView(source, R.id.tv_ia10, "field 'tv_ia10'");
    target.tv_ia10 = finder.castView(view, R.id.tv_ia10, "field 'tv_ia10'");
    view = finder.findRequiredView(source, R.id.tv_pv10, "field 'tv_pv10'");
    target.tv_pv10 = finder.castView(view, R.id.tv_pv10, "field 'tv_pv10'");
    // When every id is present, the lookup order has no effect on the result, because each step
    // writes a different field. The order only decides which missing id is reported when one is
    // absent.
    view = finder.findRequiredView(source, R.id.tv_iv11, "field 'tv_iv11'");
    target.tv_iv11 = finder.castView(view, R.id.tv_iv11, "field 'tv_iv11'");
    view = finder.findRequiredView(source, R.id.tv_ia11, "field 'tv_ia11'");
    target.tv_ia11 = finder.castView(view, R.id.tv_ia11, "field 'tv_ia11'");
    view = finder.findRequiredView(source, R.id.tv_pv11, "field 'tv_pv11'");
    target.tv_pv11 = finder.castView(view, R.id.tv_pv11, "field 'tv_pv11'");
    view = finder.findRequiredView(source, R.id.tv_iv12, "field 'tv_iv12'");
    target.tv_iv12 = finder.castView(view, R.id.tv_iv12, "field 'tv_iv12'");
    view = finder.findRequiredView(source, R.id.tv_ia12, "field 'tv_ia12'");
    target.tv_ia12 = finder.castView(view, R.id.tv_ia12, "field 'tv_ia12'");
    view = finder.findRequiredView(source, R.id.tv_pv12, "field 'tv_pv12'");
    target.tv_pv12 = finder.castView(view, R.id.tv_pv12, "field 'tv_pv12'");
    view = finder.findRequiredView(source, R.id.tv_iv13, "field 'tv_iv13'");
    target.tv_iv13 = finder.castView(view, R.id.tv_iv13, "field 'tv_iv13'");
    view = finder.findRequiredView(source, R.id.tv_ia13, "field 'tv_ia13'");
    target.tv_ia13 = finder.castView(view, R.id.tv_ia13, "field 'tv_ia13'");
    view = finder.findRequiredView(source, R.id.tv_pv13, "field 'tv_pv13'");
    target.tv_pv13 = finder.castView(view, R.id.tv_pv13, "field 'tv_pv13'");
    view = finder.findRequiredView(source, R.id.tv_iv14, "field 'tv_iv14'");
    target.tv_iv14 = finder.castView(view, R.id.tv_iv14, "field 'tv_iv14'");
    view = finder.findRequiredView(source, R.id.tv_ia14, "field 'tv_ia14'");
    target.tv_ia14 = finder.castView(view, R.id.tv_ia14, "field 'tv_ia14'");
    view = finder.findRequiredView(source, R.id.tv_pv14, "field 'tv_pv14'");
    target.tv_pv14 = finder.castView(view, R.id.tv_pv14, "field 'tv_pv14'");
    view = finder.findRequiredView(source, R.id.tv_iv15, "field 'tv_iv15'");
    target.tv_iv15 = finder.castView(view, R.id.tv_iv15, "field 'tv_iv15'");
    view = finder.findRequiredView(source, R.id.tv_ia15, "field 'tv_ia15'");
    target.tv_ia15 = finder.castView(view, R.id.tv_ia15, "field 'tv_ia15'");
    view = finder.findRequiredView(source, R.id.tv_pv15, "field 'tv_pv15'");
    target.tv_pv15 = finder.castView(view, R.id.tv_pv15, "field 'tv_pv15'");
    view = finder.findRequiredView(source, R.id.tv_iv16, "field 'tv_iv16'");
    target.tv_iv16 = finder.castView(view, R.id.tv_iv16, "field 'tv_iv16'");
    view = finder.findRequiredView(source, R.id.tv_ia16, "field 'tv_ia16'");
    target.tv_ia16 = finder.castView(view, R.id.tv_ia16, "field 'tv_ia16'");
    view = finder.findRequiredView(source, R.id.tv_pv16, "field 'tv_pv16'");
    target.tv_pv16 = finder.castView(view, R.id.tv_pv16, "field 'tv_pv16'");
    view = finder.findRequiredView(source, R.id.tv_iv17, "field 'tv_iv17'");
    target.tv_iv17 = finder.castView(view, R.id.tv_iv17, "field 'tv_iv17'");
    view = finder.findRequiredView(source, R.id.tv_ia17, "field 'tv_ia17'");
    target.tv_ia17 = finder.castView(view, R.id.tv_ia17, "field 'tv_ia17'");
    view = finder.findRequiredView(source, R.id.tv_pv17, "field 'tv_pv17'");
    target.tv_pv17 = finder.castView(view, R.id.tv_pv17, "field 'tv_pv17'");
    view = finder.findRequiredView(source, R.id.tv_iv18, "field 'tv_iv18'");
    target.tv_iv18 = finder.castView(view, R.id.tv_iv18, "field 'tv_iv18'");
    view = finder.findRequiredView(source, R.id.tv_ia18, "field 'tv_ia18'");
    target.tv_ia18 = finder.castView(view, R.id.tv_ia18, "field 'tv_ia18'");
    view = finder.findRequiredView(source, R.id.tv_pv18, "field 'tv_pv18'");
    target.tv_pv18 = finder.castView(view, R.id.tv_pv18, "field 'tv_pv18'");
    view = finder.findRequiredView(source, R.id.tv_iv19, "field 'tv_iv19'");
    target.tv_iv19 = finder.castView(view, R.id.tv_iv19, "field 'tv_iv19'");
    view = finder.findRequiredView(source, R.id.tv_ia19, "field 'tv_ia19'");
    target.tv_ia19 = finder.castView(view, R.id.tv_ia19, "field 'tv_ia19'");
    view = finder.findRequiredView(source, R.id.tv_pv19, "field 'tv_pv19'");
    target.tv_pv19 = finder.castView(view, R.id.tv_pv19, "field 'tv_pv19'");
    // All 32 indices are required, since no lookup in this class is optional. A layout holding
    // only indices 1 to 20, for example, would fail at R.id.tv_iv21 and leave every later field
    // unbound.
    view = finder.findRequiredView(source, R.id.tv_iv20, "field 'tv_iv20'");
    target.tv_iv20 = finder.castView(view, R.id.tv_iv20, "field 'tv_iv20'");
    view = finder.findRequiredView(source, R.id.tv_ia20, "field 'tv_ia20'");
    target.tv_ia20 = finder.castView(view, R.id.tv_ia20, "field 'tv_ia20'");
    view = finder.findRequiredView(source, R.id.tv_pv20, "field 'tv_pv20'");
    target.tv_pv20 = finder.castView(view, R.id.tv_pv20, "field 'tv_pv20'");
    view = finder.findRequiredView(source, R.id.tv_iv21, "field 'tv_iv21'");
    target.tv_iv21 = finder.castView(view, R.id.tv_iv21, "field 'tv_iv21'");
    view = finder.findRequiredView(source, R.id.tv_ia21, "field 'tv_ia21'");
    target.tv_ia21 = finder.castView(view, R.id.tv_ia21, "field 'tv_ia21'");
    view = finder.findRequiredView(source, R.id.tv_pv21, "field 'tv_pv21'");
    target.tv_pv21 = finder.castView(view, R.id.tv_pv21, "field 'tv_pv21'");
    view = finder.findRequiredView(source, R.id.tv_iv22, "field 'tv_iv22'");
    target.tv_iv22 = finder.castView(view, R.id.tv_iv22, "field 'tv_iv22'");
    view = finder.findRequiredView(source, R.id.tv_ia22, "field 'tv_ia22'");
    target.tv_ia22 = finder.castView(view, R.id.tv_ia22, "field 'tv_ia22'");
    view = finder.findRequiredView(source, R.id.tv_pv22, "field 'tv_pv22'");
    target.tv_pv22 = finder.castView(view, R.id.tv_pv22, "field 'tv_pv22'");
    view = finder.findRequiredView(source, R.id.tv_iv23, "field 'tv_iv23'");
    target.tv_iv23 = finder.castView(view, R.id.tv_iv23, "field 'tv_iv23'");
    view = finder.findRequiredView(source, R.id.tv_ia23, "field 'tv_ia23'");
    target.tv_ia23 = finder.castView(view, R.id.tv_ia23, "field 'tv_ia23'");
    view = finder.findRequiredView(source, R.id.tv_pv23, "field 'tv_pv23'");
    target.tv_pv23 = finder.castView(view, R.id.tv_pv23, "field 'tv_pv23'");
    view = finder.findRequiredView(source, R.id.tv_iv24, "field 'tv_iv24'");
    target.tv_iv24 = finder.castView(view, R.id.tv_iv24, "field 'tv_iv24'");
    view = finder.findRequiredView(source, R.id.tv_ia24, "field 'tv_ia24'");
    target.tv_ia24 = finder.castView(view, R.id.tv_ia24, "field 'tv_ia24'");
    view = finder.findRequiredView(source, R.id.tv_pv24, "field 'tv_pv24'");
    target.tv_pv24 = finder.castView(view, R.id.tv_pv24, "field 'tv_pv24'");
    view = finder.findRequiredView(source, R.id.tv_iv25, "field 'tv_iv25'");
    target.tv_iv25 = finder.castView(view, R.id.tv_iv25, "field 'tv_iv25'");
    view = finder.findRequiredView(source, R.id.tv_ia25, "field 'tv_ia25'");
    target.tv_ia25 = finder.castView(view, R.id.tv_ia25, "field 'tv_ia25'");
    view = finder.findRequiredView(source, R.id.tv_pv25, "field 'tv_pv25'");
    target.tv_pv25 = finder.castView(view, R.id.tv_pv25, "field 'tv_pv25'");
    view = finder.findRequiredView(source, R.id.tv_iv26, "field 'tv_iv26'");
    target.tv_iv26 = finder.castView(view, R.id.tv_iv26, "field 'tv_iv26'");
    view = finder.findRequiredView(source, R.id.tv_ia26, "field 'tv_ia26'");
    target.tv_ia26 = finder.castView(view, R.id.tv_ia26, "field 'tv_ia26'");
    view = finder.findRequiredView(source, R.id.tv_pv26, "field 'tv_pv26'");
    target.tv_pv26 = finder.castView(view, R.id.tv_pv26, "field 'tv_pv26'");
    view = finder.findRequiredView(source, R.id.tv_iv27, "field 'tv_iv27'");
    target.tv_iv27 = finder.castView(view, R.id.tv_iv27, "field 'tv_iv27'");
    view = finder.findRequiredView(source, R.id.tv_ia27, "field 'tv_ia27'");
    target.tv_ia27 = finder.castView(view, R.id.tv_ia27, "field 'tv_ia27'");
    view = finder.findRequiredView(source, R.id.tv_pv27, "field 'tv_pv27'");
    target.tv_pv27 = finder.castView(view, R.id.tv_pv27, "field 'tv_pv27'");
    view = finder.findRequiredView(source, R.id.tv_iv28, "field 'tv_iv28'");
    target.tv_iv28 = finder.castView(view, R.id.tv_iv28, "field 'tv_iv28'");
    view = finder.findRequiredView(source, R.id.tv_ia28, "field 'tv_ia28'");
    target.tv_ia28 = finder.castView(view, R.id.tv_ia28, "field 'tv_ia28'");
    view = finder.findRequiredView(source, R.id.tv_pv28, "field 'tv_pv28'");
    target.tv_pv28 = finder.castView(view, R.id.tv_pv28, "field 'tv_pv28'");
    view = finder.findRequiredView(source, R.id.tv_iv29, "field 'tv_iv29'");
    target.tv_iv29 = finder.castView(view, R.id.tv_iv29, "field 'tv_iv29'");
    view = finder.findRequiredView(source, R.id.tv_ia29, "field 'tv_ia29'");
    target.tv_ia29 = finder.castView(view, R.id.tv_ia29, "field 'tv_ia29'");
    view = finder.findRequiredView(source, R.id.tv_pv29, "field 'tv_pv29'");
    target.tv_pv29 = finder.castView(view, R.id.tv_pv29, "field 'tv_pv29'");
    view = finder.findRequiredView(source, R.id.tv_iv30, "field 'tv_iv30'");
    target.tv_iv30 = finder.castView(view, R.id.tv_iv30, "field 'tv_iv30'");
    view = finder.findRequiredView(source, R.id.tv_ia30, "field 'tv_ia30'");
    target.tv_ia30 = finder.castView(view, R.id.tv_ia30, "field 'tv_ia30'");
    view = finder.findRequiredView(source, R.id.tv_pv30, "field 'tv_pv30'");
    target.tv_pv30 = finder.castView(view, R.id.tv_pv30, "field 'tv_pv30'");
    view = finder.findRequiredView(source, R.id.tv_iv31, "field 'tv_iv31'");
    target.tv_iv31 = finder.castView(view, R.id.tv_iv31, "field 'tv_iv31'");
    view = finder.findRequiredView(source, R.id.tv_ia31, "field 'tv_ia31'");
    target.tv_ia31 = finder.castView(view, R.id.tv_ia31, "field 'tv_ia31'");
    view = finder.findRequiredView(source, R.id.tv_pv31, "field 'tv_pv31'");
    target.tv_pv31 = finder.castView(view, R.id.tv_pv31, "field 'tv_pv31'");
    // Index 32 is the last of the 96 lookups. Its three fields are also the last of this group to
    // be cleared in unbind, which follows the same order.
    view = finder.findRequiredView(source, R.id.tv_iv32, "field 'tv_iv32'");
    target.tv_iv32 = finder.castView(view, R.id.tv_iv32, "field 'tv_iv32'");
    view = finder.findRequiredView(source, R.id.tv_ia32, "field 'tv_ia32'");
    target.tv_ia32 = finder.castView(view, R.id.tv_ia32, "field 'tv_ia32'");
    view = finder.findRequiredView(source, R.id.tv_pv32, "field 'tv_pv32'");
    target.tv_pv32 = finder.castView(view, R.id.tv_pv32, "field 'tv_pv32'");
    // A second, smaller series covers indices 1 to 3 with the tv_jiao_ prefix, again in iv, ia, pv
    // order for each index, for 9 lookups. These ids differ from the tv_ivN series, so the layout
    // must contain both series for binding to succeed.
    view = finder.findRequiredView(source, R.id.tv_jiao_iv1, "field 'tv_jiao_iv1'");
    target.tv_jiao_iv1 = finder.castView(view, R.id.tv_jiao_iv1, "field 'tv_jiao_iv1'");
    view = finder.findRequiredView(source, R.id.tv_jiao_ia1, "field 'tv_jiao_ia1'");
    target.tv_jiao_ia1 = finder.castView(view, R.id.tv_jiao_ia1, "field 'tv_jiao_ia1'");
    view = finder.findRequiredView(source, R.id.tv_jiao_pv1, "field 'tv_jiao_pv1'");
    target.tv_jiao_pv1 = finder.castView(view, R.id.tv_jiao_pv1, "field 'tv_jiao_pv1'");
    view = finder.findRequiredView(source, R.id.tv_jiao_iv2, "field 'tv_jiao_iv2'");
    target.tv_jiao_iv2 = finder.castView(view, R.id.tv_jiao_iv2, "field 'tv_jiao_iv2'");
    view = finder.findRequiredView(source, R.id.tv_jiao_ia2, "field 'tv_jiao_ia2'");
    target.tv_jiao_ia2 = finder.castView(view, R.id.tv_jiao_ia2, "field 'tv_jiao_ia2'");
    view = finder.findRequiredView(source, R.id.tv_jiao_pv2, "field 'tv_jiao_pv2'");
    target.tv_jiao_pv2 = finder.castView(view, R.id.tv_jiao_pv2, "field 'tv_jiao_pv2'");
    view = finder.findRequiredView(source, R.id.tv_jiao_iv3, "field 'tv_jiao_iv3'");
    target.tv_jiao_iv3 = finder.castView(view, R.id.tv_jiao_iv3, "field 'tv_jiao_iv3'");
    view = finder.findRequiredView(source, R.id.tv_jiao_ia3, "field 'tv_jiao_ia3'");
    target.tv_jiao_ia3 = finder.castView(view, R.id.tv_jiao_ia3, "field 'tv_jiao_ia3'");
    view = finder.findRequiredView(source, R.id.tv_jiao_pv3, "field 'tv_jiao_pv3'");
    target.tv_jiao_pv3 = finder.castView(view, R.id.tv_jiao_pv3, "field 'tv_jiao_pv3'");
    // Containers ln_pv6 through ln_pv32 are bound after all the labels, for 27 lookups. No ln_pv
    // field is bound for indices 1 to 5, so the container numbering starts at 6. The first
    // container, ln_pv6, shares its number with tv_iv6, not with tv_iv1.
    view = finder.findRequiredView(source, R.id.ln_pv6, "field 'ln_pv6'");
    target.ln_pv6 = finder.castView(view, R.id.ln_pv6, "field 'ln_pv6'");
    view = finder.findRequiredView(source, R.id.ln_pv7, "field 'ln_pv7'");
    target.ln_pv7 = finder.castView(view, R.id.ln_pv7, "field 'ln_pv7'");
    view = finder.findRequiredView(source, R.id.ln_pv8, "field 'ln_pv8'");
    target.ln_pv8 = finder.castView(view, R.id.ln_pv8, "field 'ln_pv8'");
    view = finder.findRequiredView(source, R.id.ln_pv9, "field 'ln_pv9'");
    target.ln_pv9 = finder.castView(view, R.id.ln_pv9, "field 'ln_pv9'");
    view = finder.findRequiredView(source, R.id.ln_pv10, "field 'ln_pv10'");
    target.ln_pv10 = finder.castView(view, R.id.ln_pv10, "field 'ln_pv10'");
    view = finder.findRequiredView(source, R.id.ln_pv11, "field 'ln_pv11'");
    target.ln_pv11 = finder.castView(view, R.id.ln_pv11, "field 'ln_pv11'");
    view = finder.findRequiredView(source, R.id.ln_pv12, "field 'ln_pv12'");
    target.ln_pv12 = finder.castView(view, R.id.ln_pv12, "field 'ln_pv12'");
    view = finder.findRequiredView(source, R.id.ln_pv13, "field 'ln_pv13'");
    target.ln_pv13 = finder.castView(view, R.id.ln_pv13, "field 'ln_pv13'");
    view = finder.findRequiredView(source, R.id.ln_pv14, "field 'ln_pv14'");
    target.ln_pv14 = finder.castView(view, R.id.ln_pv14, "field 'ln_pv14'");
    view = finder.findRequiredView(source, R.id.ln_pv15, "field 'ln_pv15'");
    target.ln_pv15 = finder.castView(view, R.id.ln_pv15, "field 'ln_pv15'");
    view = finder.findRequiredView(source, R.id.ln_pv16, "field 'ln_pv16'");
    target.ln_pv16 = finder.castView(view, R.id.ln_pv16, "field 'ln_pv16'");
    view = finder.findRequiredView(source, R.id.ln_pv17, "field 'ln_pv17'");
    target.ln_pv17 = finder.castView(view, R.id.ln_pv17, "field 'ln_pv17'");
    view = finder.findRequiredView(source, R.id.ln_pv18, "field 'ln_pv18'");
    target.ln_pv18 = finder.castView(view, R.id.ln_pv18, "field 'ln_pv18'");
    view = finder.findRequiredView(source, R.id.ln_pv19, "field 'ln_pv19'");
    target.ln_pv19 = finder.castView(view, R.id.ln_pv19, "field 'ln_pv19'");
    view = finder.findRequiredView(source, R.id.ln_pv20, "field 'ln_pv20'");
    target.ln_pv20 = finder.castView(view, R.id.ln_pv20, "field 'ln_pv20'");
    view = finder.findRequiredView(source, R.id.ln_pv21, "field 'ln_pv21'");
    target.ln_pv21 = finder.castView(view, R.id.ln_pv21, "field 'ln_pv21'");
    view = finder.findRequiredView(source, R.id.ln_pv22, "field 'ln_pv22'");
    target.ln_pv22 = finder.castView(view, R.id.ln_pv22, "field 'ln_pv22'");
    view = finder.findRequiredView(source, R.id.ln_pv23, "field 'ln_pv23'");
    target.ln_pv23 = finder.castView(view, R.id.ln_pv23, "field 'ln_pv23'");
    view = finder.findRequiredView(source, R.id.ln_pv24, "field 'ln_pv24'");
    target.ln_pv24 = finder.castView(view, R.id.ln_pv24, "field 'ln_pv24'");
    view = finder.findRequiredView(source, R.id.ln_pv25, "field 'ln_pv25'");
    target.ln_pv25 = finder.castView(view, R.id.ln_pv25, "field 'ln_pv25'");
    view = finder.findRequiredView(source, R.id.ln_pv26, "field 'ln_pv26'");
    target.ln_pv26 = finder.castView(view, R.id.ln_pv26, "field 'ln_pv26'");
    view = finder.findRequiredView(source, R.id.ln_pv27, "field 'ln_pv27'");
    target.ln_pv27 = finder.castView(view, R.id.ln_pv27, "field 'ln_pv27'");
    view = finder.findRequiredView(source, R.id.ln_pv28, "field 'ln_pv28'");
    target.ln_pv28 = finder.castView(view, R.id.ln_pv28, "field 'ln_pv28'");
    view = finder.findRequiredView(source, R.id.ln_pv29, "field 'ln_pv29'");
    target.ln_pv29 = finder.castView(view, R.id.ln_pv29, "field 'ln_pv29'");
    view = finder.findRequiredView(source, R.id.ln_pv30, "field 'ln_pv30'");
    target.ln_pv30 = finder.castView(view, R.id.ln_pv30, "field 'ln_pv30'");
    view = finder.findRequiredView(source, R.id.ln_pv31, "field 'ln_pv31'");
    target.ln_pv31 = finder.castView(view, R.id.ln_pv31, "field 'ln_pv31'");
    view = finder.findRequiredView(source, R.id.ln_pv32, "field 'ln_pv32'");
    target.ln_pv32 = finder.castView(view, R.id.ln_pv32, "field 'ln_pv32'");
    // tvPowerAndPin is the final lookup, so it is left unset whenever any earlier required id is
    // missing. Once this line completes, all 145 fields hold non-null views.
    view = finder.findRequiredView(source, R.id.tvPowerAndPin, "field 'tvPowerAndPin'");
    target.tvPowerAndPin = finder.castView(view, R.id.tvPowerAndPin, "field 'tvPowerAndPin'");
  }

  /**
   * Reverses bind by setting every bound field of the target to null, in the same order bind used.
   * It does not change, remove or detach the views themselves; it only drops the target's
   * references to them. Target code that reads these fields after unbind sees null, so such reads
   * must run before unbind or check for null.
   */
  @Override public void unbind(T target) {
    // The title bar fields are cleared first, matching their place at the start of bind.
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.view_title = null;
    target.ln_zhi = null;
    target.ln_jiao = null;
    target.tv_zhi = null;
    target.view_zhi = null;
    target.tv_jiao = null;
    target.view_jiao = null;
    target.sc_zhiliu = null;
    target.ln_jiaoliu = null;
    // The 96 numbered fields follow, index by index from 1 to 32, with iv, ia and pv for each
    // index. A field added to the bind list but not here would keep its View after unbind.
    target.tv_iv1 = null;
    target.tv_ia1 = null;
    target.tv_pv1 = null;
    target.tv_iv2 = null;
    target.tv_ia2 = null;
    target.tv_pv2 = null;
    target.tv_iv3 = null;
    target.tv_ia3 = null;
    target.tv_pv3 = null;
    target.tv_iv4 = null;
    target.tv_ia4 = null;
    target.tv_pv4 = null;
    target.tv_iv5 = null;
    target.tv_ia5 = null;
    target.tv_pv5 = null;
    target.tv_iv6 = null;
    target.tv_ia6 = null;
    target.tv_pv6 = null;
    target.tv_iv7 = null;
    target.tv_ia7 = null;
    target.tv_pv7 = null;
    target.tv_iv8 = null;
    target.tv_ia8 = null;
    target.tv_pv8 = null;
    target.tv_iv9 = null;
    target.tv_ia9 = null;
    target.tv_pv9 = null;
    target.tv_iv10 = null;
    target.tv_ia10 = null;
    target.tv_pv10 = null;
    target.tv_iv11 = null;
    target.tv_ia11 = null;
    target.tv_pv11 = null;
    target.tv_iv12 = null;
    target.tv_ia12 = null;
    target.tv_pv12 = null;
    target.tv_iv13 = null;
    target.tv_ia13 = null;
    target.tv_pv13 = null;
    target.tv_iv14 = null;
    target.tv_ia14 = null;
    target.tv_pv14 = null;
    target.tv_iv15 = null;
    target.tv_ia15 = null;
    target.tv_pv15 = null;
    target.tv_iv16 = null;
    target.tv_ia16 = null;
    target.tv_pv16 = null;
    target.tv_iv17 = null;
    target.tv_ia17 = null;
    target.tv_pv17 = null;
    target.tv_iv18 = null;
    target.tv_ia18 = null;
    target.tv_pv18 = null;
    target.tv_iv19 = null;
    target.tv_ia19 = null;
    target.tv_pv19 = null;
    target.tv_iv20 = null;
    target.tv_ia20 = null;
    target.tv_pv20 = null;
    target.tv_iv21 = null;
    target.tv_ia21 = null;
    target.tv_pv21 = null;
    target.tv_iv22 = null;
    target.tv_ia22 = null;
    target.tv_pv22 = null;
    target.tv_iv23 = null;
    target.tv_ia23 = null;
    target.tv_pv23 = null;
    target.tv_iv24 = null;
    target.tv_ia24 = null;
    target.tv_pv24 = null;
    target.tv_iv25 = null;
    target.tv_ia25 = null;
    target.tv_pv25 = null;
    target.tv_iv26 = null;
    target.tv_ia26 = null;
    target.tv_pv26 = null;
    target.tv_iv27 = null;
    target.tv_ia27 = null;
    target.tv_pv27 = null;
    target.tv_iv28 = null;
    target.tv_ia28 = null;
    target.tv_pv28 = null;
    target.tv_iv29 = null;
    target.tv_ia29 = null;
    target.tv_pv29 = null;
    target.tv_iv30 = null;
    target.tv_ia30 = null;
    target.tv_pv30 = null;
    target.tv_iv31 = null;
    target.tv_ia31 = null;
    target.tv_pv31 = null;
    target.tv_iv32 = null;
    target.tv_ia32 = null;
    target.tv_pv32 = null;
    // The nine tv_jiao_ fields of indices 1 to 3 are cleared next, matching the second series in
    // bind.
    target.tv_jiao_iv1 = null;
    target.tv_jiao_ia1 = null;
    target.tv_jiao_pv1 = null;
    target.tv_jiao_iv2 = null;
    target.tv_jiao_ia2 = null;
    target.tv_jiao_pv2 = null;
    target.tv_jiao_iv3 = null;
    target.tv_jiao_ia3 = null;
    target.tv_jiao_pv3 = null;
    // ln_pv6 to ln_pv32 are cleared as a block of 27. As in bind, there are no entries for indices
    // 1 to 5.
    target.ln_pv6 = null;
    target.ln_pv7 = null;
    target.ln_pv8 = null;
    target.ln_pv9 = null;
    target.ln_pv10 = null;
    target.ln_pv11 = null;
    target.ln_pv12 = null;
    target.ln_pv13 = null;
    target.ln_pv14 = null;
    target.ln_pv15 = null;
    target.ln_pv16 = null;
    target.ln_pv17 = null;
    target.ln_pv18 = null;
    target.ln_pv19 = null;
    target.ln_pv20 = null;
    target.ln_pv21 = null;
    target.ln_pv22 = null;
    target.ln_pv23 = null;
    target.ln_pv24 = null;
    target.ln_pv25 = null;
    target.ln_pv26 = null;
    target.ln_pv27 = null;
    target.ln_pv28 = null;
    target.ln_pv29 = null;
    target.ln_pv30 = null;
    target.ln_pv31 = null;
    target.ln_pv32 = null;
    // Clearing tvPowerAndPin completes the list. After this line, none of the 145 fields still
    // refers to a view from the bound layout.
    target.tvPowerAndPin = null;
  }
}
