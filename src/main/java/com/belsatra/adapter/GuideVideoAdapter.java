/*
 * Shows guide videos in a RecyclerView. The constructor hands the list to the base adapter, each
 * holder inflates item_guide_video_list, and bindData fills the title, prepares the
 * JCVideoPlayerStandard with the video URL and loads the cover into the player's thumbnail. Each
 * holder keeps its own context, so no state is shared between rows.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseRecyclerAdapter;
import com.belsatra.base.CommonHolder;
import com.belsatra.mvp.model.GuideVideoInfo;
import com.belsatra.utils.GlImageUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class GuideVideoAdapter extends BaseRecyclerAdapter<GuideVideoInfo> {


    /**
     * The list is passed to setDataList as given; what the base adapter does with it is up to
     * BaseRecyclerAdapter.
     */
    public GuideVideoAdapter(List<GuideVideoInfo> guideVideoList) {
        setDataList(guideVideoList);
    }

    @Override
    public CommonHolder<GuideVideoInfo> setViewHolder(ViewGroup parent) {
        return new ViewHolder(parent.getContext(), parent, R.layout.item_guide_video_list);
    }

    /**
     * Being static, the holder cannot reach adapter fields, so it stores the context it is built
     * with for image loading.
     */
    static class ViewHolder extends CommonHolder<GuideVideoInfo> {
        @Bind(R.id.title)
        TextView titleView;
        @Bind(R.id.video)
        JCVideoPlayerStandard videoView;
        private Context mContext;

        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
            mContext = context;
        }

        @Override
        public void bindData(GuideVideoInfo guideVideoInfo) {

            // A null item returns before any view is changed.
            if(guideVideoInfo == null) {
                return;
            }
            // Each field is applied when non-empty; an empty name, URL or cover clears that
            // view.
            if(!TextUtils.isEmpty(guideVideoInfo.getName())) {
                titleView.setText(guideVideoInfo.getName());
            } else {
                titleView.setText("");
            }
            if(!TextUtils.isEmpty(guideVideoInfo.getVideoUrl())) {
                // Both branches pass 1 and an empty string; only the URL differs, and an empty URL
                // is still handed to setUp.
                videoView.setUp(guideVideoInfo.getVideoUrl(), 1, "");
            } else {
                videoView.setUp("", 1, "");
            }

            if(!TextUtils.isEmpty(guideVideoInfo.getCoverUrl())) {
                // The cover is loaded through GlImageUtils into the player's thumbImageView, using
                // the holder's context.
                GlImageUtils.displayImage(mContext, videoView.thumbImageView,guideVideoInfo.getCoverUrl());
            } else {
                videoView.thumbImageView.setImageDrawable(null);
            }
        }
    }
}
