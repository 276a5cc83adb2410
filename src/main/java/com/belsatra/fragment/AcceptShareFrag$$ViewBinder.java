/*
 * Connects an AcceptShareFrag to its layout: bind looks up the refresh layout, the list and the
 * empty-state panel by resource id in the given source and stores them in the fragment's
 * package-private fields, and unbind clears those fields again.
 */
package com.belsatra.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belsatra.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.liuzhenlin.swipe_menu_recycler_view.SwipeMenuRecyclerView;

public class AcceptShareFrag$$ViewBinder<T extends AcceptShareFrag> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so binding fails with a message naming the field if the layout
        // lacks that id.
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.ln_sta_que, "field 'ln_sta_que'");
        target.ln_sta_que = finder.castView(view, R.id.ln_sta_que, "field 'ln_sta_que'");
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.recyclerview = null;
        target.ln_sta_que = null;
    }
}
