package com.belsatra.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder of BaseRecyclerAdapter: inflates its layout into the list, binds its views with
 * ButterKnife and shows one item per bindData call.
 */
public abstract class CommonHolder<T> extends RecyclerView.ViewHolder {
    private final Context mContext;

    public CommonHolder(Context context, ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        mContext = context;
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return mContext;
    }

    public abstract void bindData(T t);
}
