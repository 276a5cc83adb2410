/*
 * Shows a row of organization names, one OrgNameViewHolder per OrgInfo, where the image and the
 * text colour of each row depend on its place in the list. The holder reads the adapter position
 * and the size of dataList, which is the list given to the base adapter. Taps are reported as
 * positions to the listener set through setListener.
 */
package com.belsatra.adapter.org;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.OrgInfo;

import java.util.ArrayList;
import java.util.List;

public class OrgNameRecAdapter extends BaseRecyclerAdapter<OrgInfo> {
    private List<OrgInfo> dataList = new ArrayList<>();
    private OnOrgClickListener listener;

    public OrgNameRecAdapter(List<OrgInfo> list) {
        super(list);
        this.dataList = list;
    }

    public void setListener(OnOrgClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CommonHolder<OrgInfo> setViewHolder(ViewGroup viewGroup) {
        return new OrgNameViewHolder(viewGroup.getContext(), viewGroup, R.layout.item_org_name);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    class OrgNameViewHolder extends CommonHolder<OrgInfo> {

        @Bind(R.id.orgNameRight)
        ImageView orgNameRightView;

        @Bind(R.id.orgName)
        TextView orgNameView;

        public OrgNameViewHolder(Context context, ViewGroup root, int layoutRes) {
            super(context, root, layoutRes);
        }


        @Override
        public void bindData(final OrgInfo orgInfo) {
            if (orgInfo == null) return;
            // Example with three names: row 0 hides the image with GONE, freeing its space, and
            // has orange text. Row 1 shows the image with orange text. Row 2, the last, shows the
            // image with gray text. A single name is both first and last, so it has no image and
            // gray text.
            final int adapterPosition = getAdapterPosition();
            if (adapterPosition == 0){
                orgNameRightView.setVisibility(View.GONE);
            }else{
                orgNameRightView.setVisibility(View.VISIBLE);
            }
            if (adapterPosition == dataList.size() - 1){
                orgNameView.setTextColor(getContext().getResources().getColor(R.color.gray_99_color));
            }else{
                orgNameView.setTextColor(getContext().getResources().getColor(R.color.orange_f08519_color));
            }
            String orgName = orgInfo.getName();

            orgNameView.setText(orgName);

            // The listener receives the position captured at bind time, not one read at click
            // time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener == null) return;
                    listener.onOrgClick(adapterPosition);
                }
            });
        }

    }

    public interface OnOrgClickListener {
        void onOrgClick(int position);
    }
}
