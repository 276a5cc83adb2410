/*
 * Keeps a RecyclerView's items in one mutable list and leaves row creation and binding to
 * CommonHolder subclasses. onCreateViewHolder asks setViewHolder for a holder, and
 * onBindViewHolder gives that holder the item at its position. setDataList, addItems and
 * clearDatas change the list and then redraw every row with notifyDataSetChanged.
 */
package com.belsatra.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses give the row holder in setViewHolder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until data arrives, and the constructor copies the given
     * items into this list.
     */
    protected List<T> mDataList = new ArrayList<>();

    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(List<T> list) {
        if (list != null) {
            mDataList.addAll(list);
        }
    }

    public abstract CommonHolder<T> setViewHolder(ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return setViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CommonHolder<T>) holder).bindData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live list; a change made through it skips notifyDataSetChanged, so the rows stay
     * stale until the next redraw.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Replaces the items with the given list.
     */
    public void setDataList(List<T> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        // A null list leaves the adapter empty but still redraws it.
        notifyDataSetChanged();
    }

    /**
     * Appends the given items after the current ones.
     */
    public void addItems(List<T> list) {
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clearDatas() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
