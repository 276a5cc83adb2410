/*
 * Connects the eleven view fields of ChangeUrlActivity to the views in its layout through
 * ButterKnife's Finder, and releases them again. bind looks up each id in source, casts the view
 * to the field's declared type and assigns it to the target. unbind sets the same fields back to
 * null so the activity stops referencing its views.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

public class ChangeUrlActivity$$ViewBinder<T extends com.belsatra.activity.ChangeUrlActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails with the quoted field
        // description when an id is absent, so the layout must contain all eleven ids.
        View view;
        // viewTitle is declared as a plain View, so it is assigned without the castView step the
        // other fields go through.
        view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
        target.viewTitle = view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.editUrl, "field 'editUrl'");
        target.editUrl = finder.castView(view, R.id.editUrl, "field 'editUrl'");
        view = finder.findRequiredView(source, R.id.btnChange, "field 'btnChange'");
        target.btnChange = finder.castView(view, R.id.btnChange, "field 'btnChange'");
        view = finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'");
        view = finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
        target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'");
        view = finder.findRequiredView(source, R.id.btn3, "field 'btn3'");
        target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'");
        view = finder.findRequiredView(source, R.id.btn4, "field 'btn4'");
        target.btn4 = finder.castView(view, R.id.btn4, "field 'btn4'");
        view = finder.findRequiredView(source, R.id.btn5, "field 'btn5'");
        target.btn5 = finder.castView(view, R.id.btn5, "field 'btn5'");
    }

    /**
     * Nulls every field that bind assigned. bind attached no listeners, so there is nothing else
     * to undo here.
     */
    @Override
    public void unbind(T target) {
        target.viewTitle = null;
        target.btnBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.editUrl = null;
        target.btnChange = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
    }
}
