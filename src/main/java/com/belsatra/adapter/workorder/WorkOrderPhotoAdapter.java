/*
 * Fills one grid cell per photo path, loading the image through GlImageUtils.displayImage into a
 * reused or newly inflated cell; setItems swaps in a new path list and redraws.
 */
package com.belsatra.adapter.workorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belsatra.R;
import com.belsatra.base.BaseListAdapter;
import com.belsatra.utils.GlImageUtils;

import java.util.List;

/**
 * Photo grid of a work order: one image per photo path.
 */
public class WorkOrderPhotoAdapter extends BaseListAdapter<String> {

    public WorkOrderPhotoAdapter(List<String> list, Context context) {
        super(list, context);
    }

    public void setItems(List<String> items) {
        this.list = items;
        notifyDataSetChanged();
    }

    @Override
    public View initView(int postion, View itemView, ViewGroup parent) {
        if (itemView == null) {
            itemView = layoutInflater.inflate(R.layout.item_work_order_photo, parent, false);
        }
        // The loader is called on every bind, including recycled cells, with this position's path.
        GlImageUtils.displayImage(context, (ImageView) itemView.findViewById(R.id.photo), getItem(postion));
        return itemView;
    }
}
