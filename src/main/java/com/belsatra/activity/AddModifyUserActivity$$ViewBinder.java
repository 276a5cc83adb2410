/*
 * Connects the views of the AddModifyUserActivity layout to that activity's fields and sends
 * clicks on six ids to its single onClick method. bind looks up each view by id in the source,
 * casts it to the field's type and assigns it, and attaches a DebouncingOnClickListener to each
 * clickable id. unbind clears the same seventeen fields that bind set. Every lookup goes through
 * findRequiredView, so bind needs a source whose layout already holds all of these ids.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belsatra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddModifyUserActivity$$ViewBinder<T extends AddModifyUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each clickable id, so one lookup serves both the field cast and
    // the listener. The description string names the field and the method, and findRequiredView
    // uses it in the error it reports when the id is absent.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores further clicks until its re-enable is posted back to the
    // main thread, so a fast double tap reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    // viewTitle is assigned without castView because its field is declared as a plain View, so no
    // narrowing is needed.
    target.viewTitle = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.reSetUserOrFang = finder.castView(finder.findRequiredView(source, R.id.reSetUserOrFang, "field 'reSetUserOrFang'"), R.id.reSetUserOrFang, "field 'reSetUserOrFang'");
    target.editPhoneEmail = finder.castView(finder.findRequiredView(source, R.id.editPhoneEmail, "field 'editPhoneEmail'"), R.id.editPhoneEmail, "field 'editPhoneEmail'");
    target.tvError = finder.castView(finder.findRequiredView(source, R.id.tvError, "field 'tvError'"), R.id.tvError, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // reRegisUserFang, reSetUserOrFang and reLinkUser are the three panels the activity swaps
    // between, and all of them must be present in the layout for bind to succeed.
    target.reRegisUserFang = finder.castView(finder.findRequiredView(source, R.id.reRegisUserFang, "field 'reRegisUserFang'"), R.id.reRegisUserFang, "field 'reRegisUserFang'");
    target.editUserName = finder.castView(finder.findRequiredView(source, R.id.editUserName, "field 'editUserName'"), R.id.editUserName, "field 'editUserName'");
    target.imgSendMsg = finder.castView(finder.findRequiredView(source, R.id.imgSendMsg, "field 'imgSendMsg'"), R.id.imgSendMsg, "field 'imgSendMsg'");
    target.reLinkUser = finder.castView(finder.findRequiredView(source, R.id.reLinkUser, "field 'reLinkUser'"), R.id.reLinkUser, "field 'reLinkUser'");
    target.tvMsgContent = finder.castView(finder.findRequiredView(source, R.id.tvMsgContent, "field 'tvMsgContent'"), R.id.tvMsgContent, "field 'tvMsgContent'");
    target.tvShow1 = finder.castView(finder.findRequiredView(source, R.id.tvShow1, "field 'tvShow1'"), R.id.tvShow1, "field 'tvShow1'");
    target.circleImageView = finder.castView(finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'"), R.id.circleImageView, "field 'circleImageView'");
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'");
    target.tvPhoneEmail = finder.castView(finder.findRequiredView(source, R.id.tvPhoneEmail, "field 'tvPhoneEmail'"), R.id.tvPhoneEmail, "field 'tvPhoneEmail'");
    // lnIsSendMsg, reQues, btnRegisRelate and btnSure have no field in the activity; only a click
    // listener is attached. All of them route to the same onClick, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.lnIsSendMsg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.reQues, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegisRelate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners that bind attached stay on their
    // views.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.viewTitle = null;
    target.reSetUserOrFang = null;
    target.editPhoneEmail = null;
    target.tvError = null;
    target.btnNext = null;
    target.reRegisUserFang = null;
    target.editUserName = null;
    target.imgSendMsg = null;
    target.reLinkUser = null;
    target.tvMsgContent = null;
    target.tvShow1 = null;
    target.circleImageView = null;
    target.tvUserName = null;
    target.tvPhoneEmail = null;
  }
}
