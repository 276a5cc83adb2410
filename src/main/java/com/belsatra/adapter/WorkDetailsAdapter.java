/*
 * Shows a list of detail entries, each drawn in a right-hand group when getState() is true and in
 * a left-hand group otherwise. Both groups live in the single item_detail_left layout, and
 * bindData picks one by setting visibility. A left entry shows either its question text or a
 * picture, depending on whether it carries a photo. Each entry's time is formatted through
 * StringUtil.stampToDate.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.WorkDetail;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkDetailsAdapter  extends BaseRecyclerAdapter<WorkDetail> {
    /**
     * Set by each ViewHolder constructor to that holder's context.
     */
    Context mContext;

    @Override
    public CommonHolder<WorkDetail> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent);
    }


    class ViewHolder extends CommonHolder<WorkDetail> {
        @Bind(R.id.re_left_chart)
        RelativeLayout re_left_chart;
        @Bind(R.id.circleImageView)
        CircleImageView circleImageView;
        @Bind(R.id.tv_left_content)
        TextView tv_left_content;
        @Bind(R.id.img_left_pic)
        ImageView img_left_pic;
        @Bind(R.id.tv_left_time)
        TextView tv_left_time;
        @Bind(R.id.re_right_chart)
        RelativeLayout re_right_chart;
        @Bind(R.id.circleImageView_right)
        CircleImageView circleImageView_right;
        @Bind(R.id.tv_right_question)
        TextView tv_right_question;
        @Bind(R.id.tv_right_time)
        TextView tv_right_time;


        public ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_detail_left);
           mContext=context;
        }
        @Override
        public void bindData(WorkDetail workDetail) {
            // Both branches set the visibility of both groups, so each bind alone decides which
            // side shows, whatever the view displayed before.
            if (workDetail.getState()){
                re_left_chart.setVisibility(View.GONE);
                re_right_chart.setVisibility(View.VISIBLE);
                // The right side uses the entry's user photo, while the left side below uses its
                // process photo.
                GlImageUtils.displayAvatar(getContext(),circleImageView_right,workDetail.getUserphoto());
                tv_right_question.setText(workDetail.getQuestion());
                tv_right_time.setText(StringUtil.stampToDate(workDetail.getTime()));
            }else{
              // With no photo, the left group shows the question as text and hides the picture.
              // Otherwise it hides the text and loads the photo into img_left_pic, so the question
              // is not shown in that case.
              if (TextUtils.isEmpty(workDetail.getPhoto())){
                  re_left_chart.setVisibility(View.VISIBLE);
                  re_right_chart.setVisibility(View.GONE);
                  GlImageUtils.displayAvatar(getContext(),circleImageView,workDetail.getProcessphoto());
                  tv_left_content.setText(workDetail.getQuestion());
                  tv_left_content.setVisibility(View.VISIBLE);
                  img_left_pic.setVisibility(View.GONE);
                  tv_left_time.setText(StringUtil.stampToDate(workDetail.getTime()));
              }else{
                  re_left_chart.setVisibility(View.VISIBLE);
                  re_right_chart.setVisibility(View.GONE);
                  GlImageUtils.displayAvatar(getContext(),circleImageView,workDetail.getProcessphoto());
                  GlImageUtils.displayAvatar(getContext(),img_left_pic,workDetail.getPhoto());
                  img_left_pic.setVisibility(View.VISIBLE);
                  tv_left_content.setVisibility(View.GONE);
                  tv_left_time.setText(StringUtil.stampToDate(workDetail.getTime()));
              }
            }

        }
    }
}
