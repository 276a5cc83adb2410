/*
 * Connects the view fields of an EpmAdapter.ViewHolder to the views of its row, and later releases
 * them. bind resolves each resource id against source through the finder and casts the result to
 * the field's declared type, so the row layout must contain every listed id with a matching view
 * class. unbind sets the same seventeen fields back to null, so the holder no longer refers to the
 * row's views.
 */
package com.belsatra.adapter;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsatra.R;

/**
 * Typed on the holder class, so one binder serves EpmAdapter.ViewHolder and any subclass of it; it
 * can write the holder's package-visible fields because it sits in the same package.
 */
public class EpmAdapter$ViewHolder$$ViewBinder<T extends com.belsatra.adapter.EpmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView takes the id plus a description naming the field, which ButterKnife puts in
    // the error it throws when the view is absent; castView then casts to the field's type and
    // fails if the view has another class. Each lookup is independent, so the order of these lines
    // carries no meaning.
    target.rlBottom = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'");
    target.reEPM = finder.castView(finder.<RelativeLayout>findRequiredView(source, R.id.reEPM, "field 'reEPM'"), R.id.reEPM, "field 'reEPM'");
    target.tvEpmName = finder.castView(finder.<TextView>findRequiredView(source, R.id.tvEpmName, "field 'tvEpmName'"), R.id.tvEpmName, "field 'tvEpmName'");
    target.tvEpmSn = finder.castView(finder.<TextView>findRequiredView(source, R.id.tvEpmSn, "field 'tvEpmSn'"), R.id.tvEpmSn, "field 'tvEpmSn'");
    target.tvEpmContent = finder.castView(finder.<TextView>findRequiredView(source, R.id.tvEpmContent, "field 'tvEpmContent'"), R.id.tvEpmContent, "field 'tvEpmContent'");
    target.gl_left1 = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_left1, "field 'gl_left1'"), R.id.gl_left1, "field 'gl_left1'");
    target.gl_right1 = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_right1, "field 'gl_right1'"), R.id.gl_right1, "field 'gl_right1'");
    target.gl_left2 = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_left2, "field 'gl_left2'"), R.id.gl_left2, "field 'gl_left2'");
    target.gl_right2 = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_right2, "field 'gl_right2'"), R.id.gl_right2, "field 'gl_right2'");
    target.gl_left3 = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_left3, "field 'gl_left3'"), R.id.gl_left3, "field 'gl_left3'");
    target.gl_right3 = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_right3, "field 'gl_right3'"), R.id.gl_right3, "field 'gl_right3'");
    target.gl_left4 = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_left4, "field 'gl_left4'"), R.id.gl_left4, "field 'gl_left4'");
    target.gl_left1_xiao = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_left1_xiao, "field 'gl_left1_xiao'"), R.id.gl_left1_xiao, "field 'gl_left1_xiao'");
    target.gl_left2_xiao = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_left2_xiao, "field 'gl_left2_xiao'"), R.id.gl_left2_xiao, "field 'gl_left2_xiao'");
    target.gl_left3_xiao = finder.castView(finder.<TextView>findRequiredView(source, R.id.gl_left3_xiao, "field 'gl_left3_xiao'"), R.id.gl_left3_xiao, "field 'gl_left3_xiao'");
    target.frameLayout = finder.castView(finder.<FrameLayout>findRequiredView(source, R.id.frameLayout, "field 'frameLayout'"), R.id.frameLayout, "field 'frameLayout'");
    target.button_delete = finder.castView(finder.<Button>findRequiredView(source, R.id.button_delete, "field 'button_delete'"), R.id.button_delete, "field 'button_delete'");
  }

  /**
   * Undoes bind field by field; a new field added to bind needs its matching null here.
   */
  @Override
  public void unbind(T target) {
    // After these assignments the holder's view fields stay null until bind runs again, so nothing
    // may touch them in between.
    target.rlBottom = null;
    target.reEPM = null;
    target.tvEpmName = null;
    target.tvEpmSn = null;
    target.tvEpmContent = null;
    target.gl_left1 = null;
    target.gl_right1 = null;
    target.gl_left2 = null;
    target.gl_right2 = null;
    target.gl_left3 = null;
    target.gl_right3 = null;
    target.gl_left4 = null;
    target.gl_left1_xiao = null;
    target.gl_left2_xiao = null;
    target.gl_left3_xiao = null;
    target.frameLayout = null;
    target.button_delete = null;
  }
}
