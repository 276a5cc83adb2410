/*
 * Shows a list of user names to pick from as the receiver when a station is added by invitation.
 * The adapter creates one holder per row from the item_packstation layout. Each bind shows the
 * user's name and makes the whole row clickable. A click passes that user's name, id and photo URL
 * to the listener set by setAddAcceptStationLister.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.UserNameList;
import com.belsatra.utils.StringUtil;

/**
 * 添加电站（邀请） 选择接收人名称
 */
public class AddAcceptStationAdapter extends BaseRecyclerAdapter<UserNameList> {

    Context mContext;
    private AddAcceptStationLister addAcceptStationLister;

    public void setAddAcceptStationLister(AddAcceptStationLister addAcceptStationLister) {
        this.addAcceptStationLister = addAcceptStationLister;
    }

    @Override
    public CommonHolder setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<UserNameList> {

        @Bind(R.id.tv_pack_name)
        TextView tv_pack_name;
        @Bind(R.id.ln_pack)
        LinearLayout ln_pack;

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_packstation);
            // Each new holder overwrites the adapter's shared mContext with its own context.
            mContext = context;
        }

        @Override
        public void bindData(UserNameList userNameList) {

            tv_pack_name.setText(userNameList.getUserName());

            ln_pack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that StringUtil.isFastDoubleClick flags are dropped. Otherwise the
                    // listener is called without a null check, so it must be set before any row
                    // can be clicked.
                    if (StringUtil.isFastDoubleClick()) {
                        return;
                    } else {
                        //发送邀请人名称数据
                        addAcceptStationLister.SendAcceptName(userNameList.getUserName(),userNameList.getId(),userNameList.getPhotoUrl());
                    }
                }
            });

        }
    }

    public interface AddAcceptStationLister {
        void SendAcceptName(String AcceptName,String id,String photoUrl);
    }
}
