/*
 * Wires the view fields of BindAccountActivity to its layout and clears them again. bind finds
 * each id through the finder, which requires every view to exist, and then casts it to the field's
 * declared type; view_title stays a plain View. unbind nulls the same seven fields so the activity
 * stops holding its views, so a field added to one method needs the matching line in the other.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.belsatra.utils.VerifyCodeView;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
        // castView returns the type of the field it is assigned to, so edit_code receives a
        // VerifyCodeView with no explicit cast.
        target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
        view = finder.findRequiredView(source, R.id.edit_user, "field 'edit_user'");
        target.edit_user = finder.castView(view, R.id.edit_user, "field 'edit_user'");
        view = finder.findRequiredView(source, R.id.edit_code, "field 'edit_code'");
        target.edit_code = finder.castView(view, R.id.edit_code, "field 'edit_code'");
        view = finder.findRequiredView(source, R.id.btn_yzm, "field 'btn_yzm'");
        target.btn_yzm = finder.castView(view, R.id.btn_yzm, "field 'btn_yzm'");
        view = finder.findRequiredView(source, R.id.btn_number_login, "field 'btn_number_login'");
        target.btn_number_login = finder.castView(view, R.id.btn_number_login, "field 'btn_number_login'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
        target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;
    }

    @Override
    public void unbind(T target) {
        target.btn_back = null;
        target.edit_user = null;
        target.edit_code = null;
        target.btn_yzm = null;
        target.btn_number_login = null;
        target.btn_login = null;
        target.view_title = null;
    }
}
