/*
 * Lists organizations found by a search, one row per OrgInfo with its name and code. The tapped
 * OrgInfo is passed to the listener set through setListener. The base adapter gets row holders
 * from setViewHolder and fills each one through bindData.
 */
package com.belsatra.adapter.org;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.OrgInfo;

import java.util.List;

public class OrgSearchRecAdapter extends BaseRecyclerAdapter<OrgInfo> {
    private OnSearchOrgClickListener listener;

    public void setListener(OnSearchOrgClickListener listener) {
        this.listener = listener;
    }

    public OrgSearchRecAdapter(List<OrgInfo> list) {
        super(list);
    }

    @Override
    public CommonHolder<OrgInfo> setViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(viewGroup.getContext(), viewGroup, R.layout.item_org_search);
    }

    class ViewHolder extends CommonHolder<OrgInfo> {

        @Bind(R.id.orgName)
        TextView orgNameView;

        @Bind(R.id.orgCode)
        TextView orgCodeView;

        public ViewHolder(Context context, ViewGroup root, int layoutRes) {
            super(context, root, layoutRes);
        }


        @Override
        public void bindData(final OrgInfo orgInfo) {
            if (orgInfo == null) return;

            String orgName = orgInfo.getName();
            // Unlike the my-organizations list, the stop value plays no part here: type 0 shows
            // the plain name, and any other type shows the name inside the org_outer format.
            if (orgInfo.getType() == 0){
                orgNameView.setText(orgName);
            }else{
                orgNameView.setText(String.format(getContext().getString(R.string.org_outer),orgName));
            }
            orgCodeView.setText(getContext().getString(R.string.my_orgCode) + orgInfo.getCode());

            // The listener is read when the row is tapped, so if none is set the tap is ignored.
            // The OrgInfo sent is the one bound to this row.
            itemView.setOnClickListener(view -> {
                if(listener == null) return;
                listener.searchOrgClick(orgInfo);
            });
        }

    }

    public interface OnSearchOrgClickListener {
        void searchOrgClick(OrgInfo evt);
    }
}
