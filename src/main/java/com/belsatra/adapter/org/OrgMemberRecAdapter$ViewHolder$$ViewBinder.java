/*
 * Connects the three views of an OrgMemberRecAdapter row holder to their layout ids: the clickable
 * row container as a plain View, and the name and role as TextViews. bind must run before the
 * holder uses them and fails on a missing id. unbind clears all three fields to null.
 */
package com.belsatra.adapter.org;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class OrgMemberRecAdapter$ViewHolder$$ViewBinder<T extends OrgMemberRecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.memberLayout, "field 'memberLayout'");
    target.memberLayout = view;
    view = finder.findRequiredView(source, R.id.orgMemberName, "field 'orgMemberNameView'");
    target.orgMemberNameView = finder.castView(view, R.id.orgMemberName, "field 'orgMemberNameView'");
    view = finder.findRequiredView(source, R.id.orgMemberRole, "field 'orgMemberRoleView'");
    target.orgMemberRoleView = finder.castView(view, R.id.orgMemberRole, "field 'orgMemberRoleView'");
  }

  @Override public void unbind(T target) {
    target.memberLayout = null;
    target.orgMemberNameView = null;
    target.orgMemberRoleView = null;
  }
}
