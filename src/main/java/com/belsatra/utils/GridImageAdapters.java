/*
 * Shows the picked media in a RecyclerView grid whose cells are built in code. getItemCount and
 * getItemViewType together put the add cell at index list.size() while the list is below
 * selectMax. A picture cell loads its compressed path when there is one, else its original path,
 * through GlImageUtils. Its delete mark removes the item from the list in place, refreshes the
 * whole grid and then reports the removed index. setList and setSelectMax do not refresh the grid
 * themselves.
 */
package com.belsatra.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked photos: each with a delete mark, followed by an add cell while fewer than
 * selectMax are picked. It works on the caller's own list, so a deletion shows there too.
 */
public class GridImageAdapters extends RecyclerView.Adapter<GridImageAdapters.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;
    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private final OnDelClickListener delClickListener;
    private OnItemClickListener itemClickListener;
    /**
     * setList shares the caller's list with this adapter; it starts empty so the counts work
     * before setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine by default: with 9 picked, getItemCount is 9 and no add cell shows; with 3 picked it is
     * 4.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnDelClickListener {
        void onDelClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapters(Context context, onAddPicClickListener addPicClickListener, OnDelClickListener delClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
        this.delClickListener = delClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The only position equal to list.size() is the extra add cell, which exists only while
        // the list is below selectMax.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(FrameLayout cell, ImageView image, ImageView delete) {
            super(cell);
            this.image = image;
            this.delete = delete;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is 90 dp tall and fills its column; the delete mark is a quarter of that size,
        // in the top end corner.
        int size = (int) (90 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.image.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            // Holders are reused between the two types, so the add cell hides the mark and a
            // picture cell makes it visible again.
            holder.delete.setVisibility(View.INVISIBLE);
            return;
        }
        LocalMedia media = list.get(position);
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        GlImageUtils.displayImage(context, holder.image, path);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // The position is read at click time because indices shift after each deletion;
            // NO_POSITION, or an index past the end of the list, is ignored.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // The whole grid is refreshed because every later index changes and the add cell
                // may come back.
                notifyDataSetChanged();
                if (delClickListener != null) {
                    delClickListener.onDelClick(index);
                }
            }
        });
        holder.image.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }
}
