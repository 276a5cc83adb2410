/*
 * Lists visitor entries. Each row shows two labels numbered from its list position, the visitor's
 * name, and a phone row. The phone row is collapsed when the visitor has no phone and restored
 * otherwise. mContext is shared by the adapter and set in each holder's constructor, which
 * supplies the resources used by bindData.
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
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.DisplayUtil;
import com.belsatra.utils.FangKePerson;
import com.belsatra.utils.StringUtil;

public class VisitorShowAdapter extends BaseRecyclerAdapter<FangKePerson> {

    Context mContext;
    @Override
    public CommonHolder<FangKePerson> setViewHolder(ViewGroup parent) {

        // Each holder inflates layout_show_fang under the parent and stores the parent's context
        // in mContext.
        return new ViewHolder(parent.getContext(),parent);
    }

    class ViewHolder extends CommonHolder<FangKePerson>{
       @Bind(R.id.ln_fangke)
       LinearLayout lnFangke;
        @Bind(R.id.tv_fangke_name)
        TextView tv_fangke_name;

        @Bind(R.id.tv_fangke_phone)
        TextView tv_fangke_phone;

        @Bind(R.id.tv_name)
        TextView tv_name;

        @Bind(R.id.tv_phone)
        TextView tv_phone;
        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.layout_show_fang);
            mContext = context;
        }

        @Override
        public void bindData(FangKePerson fangKePeople) {
            // The label number is the adapter position plus one, so the first row reads 1. While a
            // layout update is pending, getAdapterPosition can return NO_POSITION (-1), and the
            // label then reads 0.
            String string = String.format(mContext.getResources()
                    .getString(R.string.sta_add_new47), getAdapterPosition() + 1);
            tv_name.setText(string);
            String phone = String.format(mContext.getResources().getString(R.string.sta_add_new488), getAdapterPosition() + 1);
            tv_phone.setText(phone);
            tv_fangke_name.setText(CheckNullUtils.checkString(fangKePeople.getName(),mContext));
            String fangphone = fangKePeople.getPhone();
            // An empty phone both hides lnFangke and sets its height to the converted value of 0
            // dp.
            if(StringUtil.isEmpty(fangphone)){
                lnFangke.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = lnFangke.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = DisplayUtil.dip2px(mContext,0);
                lnFangke.setLayoutParams(layoutParams);
            }else{
                // Restoring VISIBLE and WRAP_CONTENT here is needed because a recycled holder may
                // have been collapsed by an earlier row with no phone.
                lnFangke.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = lnFangke.getLayoutParams();
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lnFangke.setLayoutParams(layoutParams);
                tv_fangke_phone.setText(fangphone);
            }
        }
    }
}
