/*
 * Copies the question screen's views into the activity's fields. bind looks each view up by its id
 * with findRequiredView, casts it to the field's type and assigns it, and unbind sets the same six
 * fields back to null. The description string names the field in the error raised when a view is
 * missing or has the wrong type.
 */
package com.belsatra.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belsatra.R;

public class WorkQuestionActivity$$ViewBinder<T extends WorkQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right'");
    target.tv_title_right = finder.castView(view, R.id.tv_title_right, "field 'tv_title_right'");
    view = finder.findRequiredView(source, R.id.edit_work_question, "field 'edit_work_question'");
    target.edit_work_question = finder.castView(view, R.id.edit_work_question, "field 'edit_work_question'");
    view = finder.findRequiredView(source, R.id.tv_question_num, "field 'tv_question_num'");
    target.tv_question_num = finder.castView(view, R.id.tv_question_num, "field 'tv_question_num'");
    // view_title is a plain View field, so the found view is assigned without a castView step.
    view = finder.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.view_title = view;
  }

  @Override
  public void unbind(T target) {
    target.btn_back = null;
    target.tv_title = null;
    target.tv_title_right = null;
    target.edit_work_question = null;
    target.tv_question_num = null;
    target.view_title = null;
  }
}
