/*
 * Assigns each view field of an InverConReqActivity from the layout by resource id through
 * ButterKnife's Finder, and sets the same ten fields back to null on unbind. bind has to run
 * before the activity reads any of these fields, and after unbind they stay null until bound
 * again.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class InverConReqActivity$$ViewBinder<T extends InverConReqActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, and castView fails when the found view is not the declared type, so a layout
        // change that breaks a field shows up here at bind time.
        target.btn_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'"), R.id.btn_back, "field 'btn_back'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_title_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'"), R.id.tv_title_right, "field 'tv_title_right'");
        // view_title and reMian are declared as plain View, so the found view is assigned without
        // a cast.
        target.view_title = (View) finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.ivSee = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSee, "field 'ivSee'"), R.id.ivSee, "field 'ivSee'");
        target.editWorkTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.editWorkTitle, "field 'editWorkTitle'"), R.id.editWorkTitle, "field 'editWorkTitle'");
        target.reInputPassword = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reInputPassword, "field 'reInputPassword'"), R.id.reInputPassword, "field 'reInputPassword'");
        target.reMian = (View) finder.findRequiredView(source, R.id.reMian, "field 'reMian'");
        target.btnAccept = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnAccept, "field 'btnAccept'"), R.id.btnAccept, "field 'btnAccept'");
        // This field is looked up by the id img_name_del, not by an id matching its own name.
        target.imgNameDel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_name_del, "field 'imgNameDel'"), R.id.img_name_del, "field 'imgNameDel'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the activity's references to its views.
        target.btn_back = null;
        target.tv_title = null;
        target.tv_title_right = null;
        target.view_title = null;
        target.ivSee = null;
        target.editWorkTitle = null;
        target.reInputPassword = null;
        target.reMian = null;
        target.btnAccept = null;
        target.imgNameDel = null;
    }
}
