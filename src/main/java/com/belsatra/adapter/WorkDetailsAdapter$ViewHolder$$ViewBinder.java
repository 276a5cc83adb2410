/*
 * Binds the nine views of a WorkDetailsAdapter.ViewHolder, a left group and a right group, to
 * their layout ids under ButterKnife's ViewBinder contract, and nulls them in unbind.
 */
package com.belsatra.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkDetailsAdapter$ViewHolder$$ViewBinder<T extends WorkDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left group holds its container, avatar, text, picture and time views. If an id is
    // missing from the row layout, or a view's type differs from the field's, the bind fails with
    // a message naming the field.
    view = finder.findRequiredView(source, R.id.re_left_chart, "field 're_left_chart'");
    target.re_left_chart = finder.castView(view, R.id.re_left_chart, "field 're_left_chart'");
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tv_left_content, "field 'tv_left_content'");
    target.tv_left_content = finder.castView(view, R.id.tv_left_content, "field 'tv_left_content'");
    view = finder.findRequiredView(source, R.id.img_left_pic, "field 'img_left_pic'");
    target.img_left_pic = finder.castView(view, R.id.img_left_pic, "field 'img_left_pic'");
    view = finder.findRequiredView(source, R.id.tv_left_time, "field 'tv_left_time'");
    target.tv_left_time = finder.castView(view, R.id.tv_left_time, "field 'tv_left_time'");
    // The right group holds its container, avatar, question text and time. All nine views must
    // exist in the one row layout, because the adapter switches between the groups by visibility.
    view = finder.findRequiredView(source, R.id.re_right_chart, "field 're_right_chart'");
    target.re_right_chart = finder.castView(view, R.id.re_right_chart, "field 're_right_chart'");
    view = finder.findRequiredView(source, R.id.circleImageView_right, "field 'circleImageView_right'");
    target.circleImageView_right = finder.castView(view, R.id.circleImageView_right, "field 'circleImageView_right'");
    view = finder.findRequiredView(source, R.id.tv_right_question, "field 'tv_right_question'");
    target.tv_right_question = finder.castView(view, R.id.tv_right_question, "field 'tv_right_question'");
    view = finder.findRequiredView(source, R.id.tv_right_time, "field 'tv_right_time'");
    target.tv_right_time = finder.castView(view, R.id.tv_right_time, "field 'tv_right_time'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row views.
    target.re_left_chart = null;
    target.circleImageView = null;
    target.tv_left_content = null;
    target.img_left_pic = null;
    target.tv_left_time = null;
    target.re_right_chart = null;
    target.circleImageView_right = null;
    target.tv_right_question = null;
    target.tv_right_time = null;
  }
}
