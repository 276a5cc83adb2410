/*
 * Shows the user's organizations as a list, with one row per OrgInfo holding a name, a code line
 * and two connector lines above and below. The base adapter asks setViewHolder for a row holder,
 * and each holder's bindData fills the views from one item. The connector lines depend on the
 * row's position, the size of the same list and the showMore flag. Row clicks go to a listener set
 * through setListener.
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

public class MyOrgRecAdapter extends BaseRecyclerAdapter<OrgInfo> {
    /**
     * Same list reference that is given to the base adapter; only its size is read here, to find
     * the last row.
     */
    private List<OrgInfo> orgInfoList;
    private OnMyOrgClickListener listener;

    /**
     * 标记是否显示更多
     */
    private boolean showMore;

    public MyOrgRecAdapter(List<OrgInfo> list) {
        super(list);
        this.orgInfoList = list;
    }

    public void setListener(OnMyOrgClickListener listener) {
        this.listener = listener;
    }

    /**
     * When true, the last row keeps its lower connector line visible. The flag is read during
     * binding, so rows already on screen change only when they are bound again.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    @Override
    public CommonHolder<OrgInfo> setViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(viewGroup.getContext(), viewGroup, R.layout.item_my_org);
    }

    class ViewHolder extends CommonHolder<OrgInfo> {

        @Bind(R.id.upperLine)
        View upperLineView;

        @Bind(R.id.downLine)
        View downLineView;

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

            handleLeftIconVisibility();

            String orgName = orgInfo.getName();
            if (orgInfo.getStop() != null && orgInfo.getStop() != 0) {
                orgNameView.setText(String.format(getContext().getString(R.string.mine_org_limited), orgName));
            } else {
                orgNameView.setText(orgName);
            }
            // This branch sets the text that is finally shown, replacing the one chosen above. For
            // type 0 it uses the limited format only when stop is exactly 1, and the plain name
            // otherwise. For any other type it uses the org_outer format whatever stop holds.
            // Example: type 0 with stop 2 shows the plain name.
            if (orgInfo.getType() == 0) {
                if (orgInfo.getStop() != null && 1 == orgInfo.getStop()) {
                    orgNameView.setText(String.format(getContext().getString(R.string.mine_org_limited), orgName));
                } else {
                    orgNameView.setText(orgName);
                }
            } else {
                orgNameView.setText(String.format(getContext().getString(R.string.org_outer), orgName));
            }
            // The code line is the my_orgCode text followed by the code, and a null code appears
            // as the text null through string concatenation.
            orgCodeView.setText(getContext().getString(R.string.my_orgCode) + orgInfo.getCode());

            // The listener field is read at click time, so a listener set after binding still
            // receives this row's OrgInfo.
            itemView.setOnClickListener(view -> {
                if(listener == null) return;
                listener.clickMyOrg(orgInfo);
            });
        }

        /**
         * 管理icon
         */
        private void handleLeftIconVisibility() {
            // Example with three items and showMore false: row 0 shows only the lower line, row 1
            // shows both, and row 2 shows only the upper one. Position 0 is tested first, so a
            // single item takes the first branch with both lines hidden. INVISIBLE keeps the
            // lines' space in the row.
            int position = getAdapterPosition();
            if (position == 0) {
                if (orgInfoList.size() == 1) {//当仅有一个机构时，则不显示上下线
                    upperLineView.setVisibility(View.INVISIBLE);
                    downLineView.setVisibility(View.INVISIBLE);
                } else {
                    upperLineView.setVisibility(View.INVISIBLE);
                    downLineView.setVisibility(View.VISIBLE);
                }
            } else if (position == orgInfoList.size() - 1) {
                if (showMore) {
                    upperLineView.setVisibility(View.VISIBLE);
                    downLineView.setVisibility(View.VISIBLE);
                } else {
                    upperLineView.setVisibility(View.VISIBLE);
                    downLineView.setVisibility(View.INVISIBLE);
                }
            } else {
                upperLineView.setVisibility(View.VISIBLE);
                downLineView.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnMyOrgClickListener {
        void clickMyOrg(OrgInfo evt);
    }
}
