/*
 * Shows notice records as rows with a title, publish date and image, plus a footer row, and
 * tapping a row opens NoticeActivity for that record. The base adapter asks setViewHolder for one
 * holder per row, and bindData chooses between the footer and a normal row each time a holder is
 * reused.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.NoticeActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.NoticeList;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.StringUtil;

import java.text.SimpleDateFormat;

public class DiscoveryAdapter extends BaseRecyclerAdapter<NoticeList.RecordsBean> {
    Context mContext;

    @Override
    public CommonHolder<NoticeList.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }

    class ViewHolder extends CommonHolder<NoticeList.RecordsBean> {
        @Bind(R.id.re_view)
        RelativeLayout re_view;
        @Bind(R.id.img_discovery)
        ImageView img_discovery;
        @Bind(R.id.tv_discovery_content)
        TextView tv_discovery_content;
        @Bind(R.id.tv_discovery_time)
        TextView tv_discovery_time;
        @Bind(R.id.rl_bottom)
        RelativeLayout rlBottom;

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_discovery_new);
            mContext = context;
        }

        @Override
        public void bindData(NoticeList.RecordsBean bean) {
            // A footer always shows rlBottom and hides the row. Both visibilities are set in
            // either branch because recycled holders switch between the two kinds.
            if (bean.isBottom()) {
                rlBottom.setVisibility(View.VISIBLE);
                re_view.setVisibility(View.GONE);
            } else {
                rlBottom.setVisibility(View.GONE);
                re_view.setVisibility(View.VISIBLE);
                tv_discovery_content.setText(bean.getTitle());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Long.valueOf gives a Long, so format reads the publish date as epoch
                // milliseconds and prints only the date in the device time zone.
                tv_discovery_time.setText(sdf.format(Long.valueOf(bean.getPublishDate())));
                GlImageUtils.displayImage(getContext(), img_discovery, bean.getUrl(), 12);
                re_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When StringUtil.isFastDoubleClick() returns true the tap is ignored.
                        // Otherwise NoticeActivity opens with the record id under the "msgid"
                        // extra.
                        if (!StringUtil.isFastDoubleClick()) {

                            Intent intent = new Intent(getContext(), NoticeActivity.class);
                            intent.putExtra("msgid", bean.getId());
                            getContext().startActivity(intent);
                        }
                    }
                });
            }
        }
    }
}
