/*
 * Shows notice records in a RecyclerView. Each row displays the title, the creation time as MM-dd
 * HH:mm and the content, and tapping the row opens InfoActivity with the notice id. Every holder
 * writes its context into the adapter's shared mContext.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.activity.InfoActivity;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.NoticeList;

import java.text.SimpleDateFormat;

public class InfoManagerAdapter extends BaseRecyclerAdapter<NoticeList.RecordsBean> {

    /**
     * Replaced by each new holder's context, so it holds the context of the latest holder, or null
     * before any holder exists.
     */
    Context mContext;

    @Override
    public CommonHolder<NoticeList.RecordsBean> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);

    }

    class ViewHolder extends CommonHolder<NoticeList.RecordsBean> {
        @Bind(R.id.ln_infomanager)
        LinearLayout ln_infomanager;
        @Bind(R.id.tv_info_title)
        TextView tv_info_title;
        @Bind(R.id.tv_info_content)
        TextView tv_info_content;
        @Bind(R.id.tv_info_time)
        TextView tv_info_time;

        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_infomanager);
            InfoManagerAdapter.this.mContext = context;
        }

        @Override
        public void bindData(NoticeList.RecordsBean recordsBean) {
            tv_info_title.setText(recordsBean.getTitle());
            // Long.valueOf turns getCreateDate() into a Long that is read as milliseconds since
            // the epoch; the pattern leaves out the year, so dates from different years look
            // alike.
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
            tv_info_time.setText(format.format(Long.valueOf(recordsBean.getCreateDate())));
            tv_info_content.setText(recordsBean.getContent());

            // Set again on every bind, so the captured record always matches the row's current
            // data; the id goes to InfoActivity under the key "id".
            ln_infomanager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), InfoActivity.class);
                    intent.putExtra("id", recordsBean.getId());
                    getContext().startActivity(intent);
                }
            });


        }
    }

}
