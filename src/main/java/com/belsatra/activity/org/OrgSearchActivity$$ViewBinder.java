/*
 * Binds the view fields of OrgSearchActivity from its layout by ID and routes taps on the
 * clear-all and cancel views to the activity's onClick through debouncing click listeners.
 * `unbind` sets the bound fields back to null.
 */
package com.belsatra.activity.org;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;
import com.belsatra.utils.DeletableEditText;

public class OrgSearchActivity$$ViewBinder<T extends OrgSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given a description string; it names the field or method in the error
    // raised when the ID is absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.searchEt, "field 'searchOrgEt'");
    target.searchOrgEt = (DeletableEditText) finder.castView(view, R.id.searchEt, "field 'searchOrgEt'");
    view = (View) finder.findRequiredView(source, R.id.recordLayout, "field 'recordLayout'");
    target.recordLayout = (LinearLayout) finder.castView(view, R.id.recordLayout, "field 'recordLayout'");
    view = (View) finder.findRequiredView(source, R.id.recordName, "field 'recordNameLv'");
    target.recordNameLv = (ListView) finder.castView(view, R.id.recordName, "field 'recordNameLv'");
    view = (View) finder.findRequiredView(source, R.id.clearAll, "field 'clearAllView' and method 'onClick'");
    target.clearAllView = (TextView) finder.castView(view, R.id.clearAll, "field 'clearAllView'");
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contentLayout is declared as a plain View, so no castView step is needed.
    target.contentLayout = (View) finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    view = (View) finder.findRequiredView(source, R.id.orgRec, "field 'orgRec'");
    target.orgRec = (RecyclerView) finder.castView(view, R.id.orgRec, "field 'orgRec'");
    view = (View) finder.findRequiredView(source, R.id.lnDefault, "field 'lnDefault'");
    target.lnDefault = (LinearLayout) finder.castView(view, R.id.lnDefault, "field 'lnDefault'");
    // The cancel view gets a click listener but is stored in no field, so `unbind` has nothing to
    // null for it.
    view = (View) finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven bound fields are cleared here; the click listeners set in `bind` are left on
    // their views.
    target.searchOrgEt = null;
    target.recordLayout = null;
    target.recordNameLv = null;
    target.clearAllView = null;
    target.contentLayout = null;
    target.orgRec = null;
    target.lnDefault = null;
  }
}
