/*
 * Draws each RoleUtils as a row with its title, description and a checked or unchecked icon taken
 * from isSelect. Selection lives in the items, so the owner changes the flags and redraws to move
 * the check.
 */
package com.belsatra.adapter.org;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.base.BaseListAdapter;
import com.belsatra.mvp.model.RoleUtils;

import java.util.List;

/**
 * Role list of SelectRoleActivity: title, description and a check mark on the selected role.
 */
public class OrgTypeListAdapter extends BaseListAdapter<RoleUtils> {

    public OrgTypeListAdapter(List<RoleUtils> list, Context context) {
        super(list, context);
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_org_type, parent, false);
        }
        // The icon is set on every bind in both branches, so a recycled row never keeps the
        // previous row's check mark.
        RoleUtils roleUtils = getItem(postion);
        ((TextView) itemView.findViewById(R.id.roleTitle)).setText(roleUtils.getTitle());
        ((TextView) itemView.findViewById(R.id.roleContent)).setText(roleUtils.getContent());
        ((ImageView) itemView.findViewById(R.id.roleCheck)).setImageResource(
                roleUtils.isSelect() ? R.drawable.icon_control_check : R.drawable.icon_control_uncheck);
        return itemView;
    }
}
