/*
 * Connects a RegisinstallActivity's fields to the views in its layout. bind finds each required id
 * in the source and casts the view to the field's type, with view_title kept as a plain View.
 * unbind nulls the same six fields so the activity no longer refers to them. The two text fields
 * and three buttons must be bound before initListener attaches listeners to them.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.belsatra.R;

public class RegisinstallActivity$$ViewBinder<T extends RegisinstallActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, naming the field in its message, rather than
        // leaving a null field behind.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
        view = finder.findRequiredView(source, R.id.edit_an_user, "field 'edit_an_user'");
        target.edit_an_user = finder.castView(view, R.id.edit_an_user, "field 'edit_an_user'");
        view = finder.findRequiredView(source, R.id.btn_an_yzm, "field 'btn_an_yzm'");
        target.btn_an_yzm = finder.castView(view, R.id.btn_an_yzm, "field 'btn_an_yzm'");
        view = finder.findRequiredView(source, R.id.edit_an_code, "field 'edit_an_code'");
        target.edit_an_code = finder.castView(view, R.id.edit_an_code, "field 'edit_an_code'");
        view = finder.findRequiredView(source, R.id.btn_an_send, "field 'btn_an_send'");
        target.btn_an_send = finder.castView(view, R.id.btn_an_send, "field 'btn_an_send'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind; adding a binding means adding its null-out here
        // too.
        target.btn_back = null;
        target.view_title = null;
        target.edit_an_user = null;
        target.btn_an_yzm = null;
        target.edit_an_code = null;
        target.btn_an_send = null;
    }
}
