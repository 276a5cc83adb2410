/*
 * Lists the members of an organization, showing each member's name and role. A tap on the row is
 * reported to the listener given to the constructor. The base adapter obtains row holders from
 * setViewHolder and calls bindData for each OrgMemberInfo.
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
import com.belsatra.mvp.model.OrgMemberInfo;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.UserUtil;

import java.util.List;

public class OrgMemberRecAdapter extends BaseRecyclerAdapter<OrgMemberInfo> {
    private OnItemClickListener onItemClickListener;

    public OrgMemberRecAdapter(List<OrgMemberInfo> list, OnItemClickListener onItemClickListener) {
        super(list);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommonHolder<OrgMemberInfo> setViewHolder(ViewGroup viewGroup) {
        return new ViewHolder(viewGroup.getContext(), viewGroup, R.layout.item_org_member);
    }

    class ViewHolder extends CommonHolder<OrgMemberInfo> {

        @Bind(R.id.memberLayout)
        View memberLayout;

        @Bind(R.id.orgMemberName)
        TextView orgMemberNameView;

        @Bind(R.id.orgMemberRole)
        TextView orgMemberRoleView;

        public ViewHolder(Context context, ViewGroup root, int layoutRes) {
            super(context, root, layoutRes);
        }


        @Override
        public void bindData(OrgMemberInfo orgMemberInfo) {
            if (orgMemberInfo == null) return;

            orgMemberNameView.setText(orgMemberInfo.getMemberName(getContext()));
            // The null check comes first because the flag is an Integer compared by unboxing. Flag
            // 2 appends the cannot-login tip, passed through CheckNullUtils.AddBrackets, to the
            // role name from UserUtil. Any other value, or null, shows the role name alone.
            if (orgMemberInfo.getLoginFlag() != null && orgMemberInfo.getLoginFlag() == 2){//无登录权限
                String cannotLoginTip = CheckNullUtils.AddBrackets(getContext().getString(R.string.mine_org_cannotLoginTip),getContext());
                orgMemberRoleView.setText(UserUtil.getUserRoleName(getContext(),orgMemberInfo.getUserType()) + cannotLoginTip);
            }else{
                orgMemberRoleView.setText(UserUtil.getUserRoleName(getContext(),orgMemberInfo.getUserType()));
            }

            // The click hands over the member id, organization id and user type of the item bound
            // here, and nothing is sent when no listener was given.
            memberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener == null) return;
                    onItemClickListener.onItemClick(orgMemberInfo.getId(),orgMemberInfo.getOrgId(),orgMemberInfo.getUserType());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String memberId,String orgId,Integer userType);
    }
}
