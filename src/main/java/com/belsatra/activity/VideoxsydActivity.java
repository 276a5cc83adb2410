/*
 * Shows three embedded video players under a title bar that clears the status bar. initView lays
 * out the title, and initData gives each player a video address and the same thumbnail. Static
 * calls on the player library stop playback when the screen pauses or is destroyed, and the
 * library gets first turn at the back key.
 */
package com.belsatra.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoxsydActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.jz_video1)
    JCVideoPlayerStandard jz_video1;
    @Bind(R.id.jz_video2)
    JCVideoPlayerStandard jz_video2;
    @Bind(R.id.jz_video3)
    JCVideoPlayerStandard jz_video3;
    @Bind(R.id.view_title)
    View view_title;
    /**
     * initData gives url2 to the first player, url3 to the second and url4 to the third.
     */
    private String url1 ="http://www.vendor.example/Uploads/file/5bf2151707f01.mp4";
    private String url2 ="https://media.vendor.example/video/%E5%AE%89%E8%A3%85%E5%95%86%E5%BB%BA%E7%94%B5%E7%AB%99%EF%BC%8C%E6%96%B0%E5%BB%BA%E4%B8%9A%E4%B8%BB%EF%BC%8C%E6%B7%BB%E5%8A%A0%E8%AE%BE%E5%A4%87.mp4";
    private String url3 ="https://media.vendor.example/video/%E4%B8%9A%E4%B8%BB%E6%B3%A8%E5%86%8C.mp4";
    private String url4 ="https://media.vendor.example/video/%E5%AE%89%E8%A3%85%E5%95%86%E6%B3%A8%E5%86%8C.mp4";


    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players whenever the screen leaves the foreground stops any video that is
        // still playing.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void initData() {
        super.initData();
        // Each player gets an empty title, and the drawable below is shown as its thumbnail until
        // playback starts.
        jz_video1.setUp(url2
                , 0,"");
        jz_video1.thumbImageView.setImageResource(R.drawable.icon_video_show);

        jz_video2.setUp(url3
                , 0,"");
        jz_video2.thumbImageView.setImageResource(R.drawable.icon_video_show);

        jz_video3.setUp(url4
                , 0,"");
        jz_video3.thumbImageView.setImageResource(R.drawable.icon_video_show);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_video_xsyd;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(vp);
        tv_title.setText(R.string.video_msg1);
        tv_title_right.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player has handled the key itself, for example by
        // leaving full screen; in that case the activity stays open.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception thrown during release is caught here, so it cannot escape onDestroy.
        try {
            JCVideoPlayerStandard.releaseAllVideos();
        } catch (Exception e) {
        }
    }
}
