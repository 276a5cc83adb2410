/*
 * Binds the activity's thirteen view fields to the views in its layout, and clears them again.
 * bind looks up each id through the finder, casts the view to the field's type and stores it on
 * the target. unbind sets the same fields back to null. bind must run before the target reads any
 * of these fields, and they are null again after unbind.
 */
package com.belsatra.activity.org;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class AccountSetValueActivity$$ViewBinder<T extends com.belsatra.activity.org.AccountSetValueActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required, so a missing id makes ButterKnife throw here instead of leaving a
	 * null field. The quoted description names the field in that error message.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
		target.btnBack = (Button) finder.castView(view, R.id.btn_back, "field 'btnBack'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
		target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
		view = finder.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
		// viewTitle is declared as a plain View, so it is stored without a cast.
		target.viewTitle = view;
		view = finder.findRequiredView(source, R.id.editName, "field 'editName'");
		target.editName = (EditText) finder.castView(view, R.id.editName, "field 'editName'");
		view = finder.findRequiredView(source, R.id.imgDel, "field 'imgDel'");
		target.imgDel = (ImageView) finder.castView(view, R.id.imgDel, "field 'imgDel'");
		view = finder.findRequiredView(source, R.id.rePage1, "field 'rePage1'");
		target.rePage1 = (RelativeLayout) finder.castView(view, R.id.rePage1, "field 'rePage1'");
		view = finder.findRequiredView(source, R.id.lnPage2, "field 'lnPage2'");
		target.lnPage2 = (LinearLayout) finder.castView(view, R.id.lnPage2, "field 'lnPage2'");
		view = finder.findRequiredView(source, R.id.editOrgCode, "field 'editOrgCode'");
		target.editOrgCode = (EditText) finder.castView(view, R.id.editOrgCode, "field 'editOrgCode'");
		view = finder.findRequiredView(source, R.id.lnSelectOrgType, "field 'lnSelectOrgType'");
		target.lnSelectOrgType = (LinearLayout) finder.castView(view, R.id.lnSelectOrgType, "field 'lnSelectOrgType'");
		view = finder.findRequiredView(source, R.id.imgOrgTypeTip, "field 'imgOrgTypeTip'");
		target.imgOrgTypeTip = (ImageView) finder.castView(view, R.id.imgOrgTypeTip, "field 'imgOrgTypeTip'");
		view = finder.findRequiredView(source, R.id.tvSelectType, "field 'tvSelectType'");
		target.tvSelectType = (TextView) finder.castView(view, R.id.tvSelectType, "field 'tvSelectType'");
		view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
		target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
	}

	/**
	 * Nulls exactly the fields that bind set, so the target no longer holds references to the
	 * layout's views once unbound.
	 */
	@Override
	public void unbind(T target) {
		target.btnBack = null;
		target.tvTitle = null;
		target.tvTitleRight = null;
		target.viewTitle = null;
		target.editName = null;
		target.imgDel = null;
		target.rePage1 = null;
		target.lnPage2 = null;
		target.editOrgCode = null;
		target.lnSelectOrgType = null;
		target.imgOrgTypeTip = null;
		target.tvSelectType = null;
		target.btnSubmit = null;
	}
}
