/*
 * Binds the views of WorkOrderRemarkActivity's layout into its fields, and sends clicks on the
 * title, the right text and the back button to the activity's single onClick, which tells them
 * apart by view id. The activity's setup methods read these fields, so bind has to run before
 * them. unbind sets the five bound fields back to null.
 */
package com.belsatra.activity.workorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

public class WorkOrderRemarkActivity$$ViewBinder<T extends WorkOrderRemarkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
        target.view_title = view;

        // The title is clickable as well as bound. WorkOrderRemarkActivity.onClick answers a title
        // click with an explanation dialog, whatever the remark mode.
        view = finder.findRequiredView(source, R.id.title, "field 'titleView' and method 'onClick'");
        target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A click on the right text reaches updateState in the activity, which sends the remark to
        // the server.
        view = finder.findRequiredView(source, R.id.right, "field 'rightView' and method 'onClick'");
        target.rightView = finder.castView(view, R.id.right, "field 'rightView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.remarkText, "field 'remarkTextView'");
        // castView converts to the field's declared type, which is an EditText here, so the
        // activity can read the typed text.
        target.remarkTextView = finder.castView(view, R.id.remarkText, "field 'remarkTextView'");


        view = finder.findRequiredView(source, R.id.wordCount, "field 'wordCountView'");
        // wordCountView shows either the character counter or the creation time, depending on what
        // the activity writes into it.
        target.wordCountView = finder.castView(view, R.id.wordCount, "field 'wordCountView'");


        // The back button has no field, only a handler, which finishes the activity.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The listeners set in bind are not removed here; only the references are nulled.
        target.view_title = null;
        target.titleView = null;
        target.rightView = null;
        target.remarkTextView = null;
        target.wordCountView = null;
    }
}
