/*
 * Pages are supplied as prebuilt views. instantiateItem adds the view at a position to the
 * container and returns that same view as the page key; isViewFromObject matches the key by
 * identity, and destroyItem removes the view again.
 */
package com.belsatra.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over ready-made page views, one page per view (the launch guide pages).
 */
public class ViewpageAdapter extends PagerAdapter {
    private List<View> views;

    public ViewpageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so a page view must be removed by destroyItem before it
        // is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
