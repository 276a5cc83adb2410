/*
 * Wires StationDeviceFrag's view fields to the views of an inflated layout and releases them
 * again. bind looks up each id on the given source through the ButterKnife Finder, which throws
 * when a required view is absent, then casts the view to the field's declared type. unbind sets
 * the same fields back to null. bind must run before the fragment touches any of these fields, and
 * unbind once it no longer needs them.
 */
package com.belsatra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The type bound lets this binder serve StationDeviceFrag or a subclass of it. It writes straight
 * into the fragment's package-private fields, which is why it sits in the same package.
 */
public class StationDeviceFrag$$ViewBinder<T extends StationDeviceFrag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines first finds the view by
    // id and then casts it into the matching field.
    View view;
    // The quoted description names the field in the error message raised when the id is missing or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.ln_coll, "field 'ln_coll'");
    target.ln_coll = finder.castView(view, R.id.ln_coll, "field 'ln_coll'");
    view = finder.findRequiredView(source, R.id.ln_inver, "field 'ln_inver'");
    target.ln_inver = finder.castView(view, R.id.ln_inver, "field 'ln_inver'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_coll, "field 'tv_coll'");
    target.tv_coll = finder.castView(view, R.id.tv_coll, "field 'tv_coll'");
    view = finder.findRequiredView(source, R.id.tv_inver, "field 'tv_inver'");
    target.tv_inver = finder.castView(view, R.id.tv_inver, "field 'tv_inver'");
    view = finder.findRequiredView(source, R.id.ln_show_coll, "field 'ln_show_coll'");
    target.ln_show_coll = finder.castView(view, R.id.ln_show_coll, "field 'ln_show_coll'");
    view = finder.findRequiredView(source, R.id.ln_title, "field 'ln_title'");
    target.ln_title = finder.castView(view, R.id.ln_title, "field 'ln_title'");
    view = finder.findRequiredView(source, R.id.btn_add_collect, "field 'btn_add_collect'");
    target.btn_add_collect = finder.castView(view, R.id.btn_add_collect, "field 'btn_add_collect'");
    view = finder.findRequiredView(source, R.id.img_sta_device, "field 'img_sta_device'");
    target.img_sta_device = finder.castView(view, R.id.img_sta_device, "field 'img_sta_device'");
    view = finder.findRequiredView(source, R.id.tv_device, "field 'tv_device'");
    target.tv_device = finder.castView(view, R.id.tv_device, "field 'tv_device'");
    view = finder.findRequiredView(source, R.id.ln_add_que, "field 'ln_add_que'");
    target.ln_add_que = finder.castView(view, R.id.ln_add_que, "field 'ln_add_que'");
    view = finder.findRequiredView(source, R.id.img_inver, "field 'img_inver'");
    target.img_inver = finder.castView(view, R.id.img_inver, "field 'img_inver'");
    view = finder.findRequiredView(source, R.id.img_coll, "field 'img_coll'");
    target.img_coll = finder.castView(view, R.id.img_coll, "field 'img_coll'");
    // The EPM tab views are bound like the others. collInfo, inverInfo and epmInfo restyle them on
    // every tab switch, so they must be bound before any tab click.
    view = finder.findRequiredView(source, R.id.lnEpm, "field 'lnEpm'");
    target.lnEpm = finder.castView(view, R.id.lnEpm, "field 'lnEpm'");
    view = finder.findRequiredView(source, R.id.tvEpm, "field 'tvEpm'");
    target.tvEpm = finder.castView(view, R.id.tvEpm, "field 'tvEpm'");
    view = finder.findRequiredView(source, R.id.imgEpm, "field 'imgEpm'");
    target.imgEpm = finder.castView(view, R.id.imgEpm, "field 'imgEpm'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same seventeen fields that bind assigns, in the same order. The adapters are not
    // fields set by bind and are left alone.
    target.ln_coll = null;
    target.ln_inver = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.tv_coll = null;
    target.tv_inver = null;
    target.ln_show_coll = null;
    target.ln_title = null;
    target.btn_add_collect = null;
    target.img_sta_device = null;
    target.tv_device = null;
    target.ln_add_que = null;
    target.img_inver = null;
    target.img_coll = null;
    target.lnEpm = null;
    target.tvEpm = null;
    target.imgEpm = null;
  }
}
