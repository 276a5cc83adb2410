/*
 * Fills each visitor row with a name and either a mobile number or an email. A tap on the contact
 * opens the phone dialer when the text is numeric, and the delete button sends a delete request
 * for that visitor to the server. Each holder writes its context into the adapter's shared
 * mContext when it is built. After the server reports success, the adapter calls the
 * VisitorupdataLister that its owner registered through setVisitorupdataLister, so the list can be
 * reloaded.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.base.CommonHolder;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.VisitorBean;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

public class VisitorsAdapter extends BaseRecyclerAdapter<VisitorBean> {
    /**
     * Overwritten by every ViewHolder constructor, so it holds the context of the most recently
     * created row.
     */
    Context mContext;
    private VisitorupdataLister visitorupdataLister;
    /**
     * This must be called before any delete succeeds, because the success path calls the listener
     * without checking for null.
     */
    public void setVisitorupdataLister(VisitorupdataLister visitorupdataLister) {
        this.visitorupdataLister = visitorupdataLister;
    }

    @Override
    public CommonHolder<VisitorBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }


    class ViewHolder extends CommonHolder<VisitorBean> {
        @Bind(R.id.tv_fangke_phone)
        TextView tv_fangke_phone;
        @Bind(R.id.tv_fangke_name)
        TextView tv_fangke_name;
        @Bind(R.id.button_delete)
        Button button_delete;
        @Bind(R.id.frameLayout)
        FrameLayout frameLayout;
        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_visitor_fangke);
            mContext=context;
        }
        @Override
        public void bindData(VisitorBean visitorBean) {
            // A blank user name shows the tv_no_data string resource instead of an empty cell.
            if (StringUtil.isEmpty(visitorBean.getUserName())){
                tv_fangke_name.setText(R.string.tv_no_data);
            }else {
                tv_fangke_name.setText(visitorBean.getUserName());
            }
            if (!StringUtil.isEmpty(visitorBean.getMobile())){
                tv_fangke_phone.setText(visitorBean.getMobile());
                tv_fangke_phone.setTextColor(getContext().getResources().getColor(R.color.search_cancel));
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; with empty bounds the icon would not be drawn.
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_fangke_phone);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_fangke_phone.setCompoundDrawables(null, null, drawable, null);
            }else{
                // With no mobile, the email goes in the same view in another color, and the
                // compound drawables are cleared so no phone icon is left on the row.
                tv_fangke_phone.setText(visitorBean.getEmail());
                tv_fangke_phone.setTextColor(getContext().getResources().getColor(R.color.yzm_text));
                tv_fangke_phone.setCompoundDrawables(null, null, null, null);
            }
            frameLayout.setVisibility(View.GONE);
            tv_fangke_phone.setOnClickListener(v->{
                // The text is read at click time rather than from the bean, and the dialer opens
                // only when that text is non-empty and CheckUtils.isNum accepts it; any other tap
                // is ignored.
                if (!StringUtil.isEmpty(tv_fangke_phone.getText().toString())) {
                    if (CheckUtils.isNum(tv_fangke_phone.getText().toString())) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + tv_fangke_phone.getText().toString().trim()));
                        getContext().startActivity(dialIntent);
                    }
                }

            });
            button_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The server identifies the visitor by the bean's station id and user id; the
                    // subscriber is built with this holder's context.
                    HttpRequests.SingletonHolder.getHttpRequests().requestStationDelVisitor(new BaseSubscriber<ApiRequest<String>>(getContext())  {
                        @Override
                        public void errorDispose(ApiException ex) {
                            ToastUtil.showToast(ex.getErrorMsg());

                        }

                        @Override
                        public void onSuccess(ApiRequest<String> stringApiRequest) {
                         // Only a response code equal to Constants.Http.HTTP_SUCCESS counts as a
                         // deletion; any other code shows the server's message and leaves the list
                         // as it is.
                         if (Constants.Http.HTTP_SUCCESS.equals(stringApiRequest.getCode())){
                             ToastUtil.showToast(ViewHolder.this.getContext().getResources().getString(R.string.del_succ));
                             visitorupdataLister.updata();
                         }else{
                             ToastUtil.showToast(stringApiRequest.getMsg());
                         }

                        }
                    }, visitorBean.getStationId(),visitorBean.getUserId());
                }
            });
        }

    }
    /**
     * Callback the adapter fires after a visitor is deleted, so the owner can refresh its data.
     */
    public interface VisitorupdataLister{
        void  updata();
    }
}
