/*
 * Connects the organization-code search screen's fourteen layout views to the activity's fields.
 * bind resolves each view by id through the Finder, which fails at once if the layout lacks that
 * id. It casts each view to its field's declared type, such as DeletableEditText for the search
 * box, ListView for the history and LinearLayout or RelativeLayout for the panels. unbind nulls
 * the same fourteen fields, so views are no longer reachable from the activity. Each id here must
 * exist in the activity's layout, or binding fails before any listener is set.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class FindOrgCodeActivity$$ViewBinder<T extends FindOrgCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewTitle is typed as View, so no cast is needed and the found view is assigned directly.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = view;
    view = finder.findRequiredView(source, R.id.btn_search_cancel, "field 'btnSearchCancel'");
    target.btnSearchCancel = finder.castView(view, R.id.btn_search_cancel, "field 'btnSearchCancel'");
    view = finder.findRequiredView(source, R.id.searchOrgEt, "field 'searchOrgEt'");
    target.searchOrgEt = finder.castView(view, R.id.searchOrgEt, "field 'searchOrgEt'");
    view = finder.findRequiredView(source, R.id.tvOrgCode, "field 'tvOrgCode'");
    target.tvOrgCode = finder.castView(view, R.id.tvOrgCode, "field 'tvOrgCode'");
    view = finder.findRequiredView(source, R.id.tvOrgName, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tvOrgName, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.tvOrgUserName, "field 'tvOrgUserName'");
    target.tvOrgUserName = finder.castView(view, R.id.tvOrgUserName, "field 'tvOrgUserName'");
    view = finder.findRequiredView(source, R.id.tvOrgPhone, "field 'tvOrgPhone'");
    target.tvOrgPhone = finder.castView(view, R.id.tvOrgPhone, "field 'tvOrgPhone'");
    view = finder.findRequiredView(source, R.id.tvOrgEmail, "field 'tvOrgEmail'");
    target.tvOrgEmail = finder.castView(view, R.id.tvOrgEmail, "field 'tvOrgEmail'");
    view = finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'");
    target.lnContent = finder.castView(view, R.id.lnContent, "field 'lnContent'");
    // reNullShow is the not-found panel, and its message text is bound next as title1.
    view = finder.findRequiredView(source, R.id.reNullShow, "field 'reNullShow'");
    target.reNullShow = finder.castView(view, R.id.reNullShow, "field 'reNullShow'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.lnRecord, "field 'lnRecord'");
    target.lnRecord = finder.castView(view, R.id.lnRecord, "field 'lnRecord'");
    // listName shows the stored search history, and tvClearAll below clears it.
    view = finder.findRequiredView(source, R.id.listName, "field 'listName'");
    target.listName = finder.castView(view, R.id.listName, "field 'listName'");
    view = finder.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll'");
    target.tvClearAll = finder.castView(view, R.id.tvClearAll, "field 'tvClearAll'");
  }

  @Override
  public void unbind(final T target) {
    target.viewTitle = null;
    target.btnSearchCancel = null;
    target.searchOrgEt = null;
    target.tvOrgCode = null;
    target.tvOrgName = null;
    target.tvOrgUserName = null;
    target.tvOrgPhone = null;
    target.tvOrgEmail = null;
    target.lnContent = null;
    target.reNullShow = null;
    target.title1 = null;
    target.lnRecord = null;
    target.listName = null;
    target.tvClearAll = null;
  }
}
