/*
 * Shows the help screen. It holds a switch that posts a StaUpdataEvent on the default EventBus,
 * and rows that open a video screen, a feedback screen, or WelComeActivity with a "type" extra.
 * initView sets the title bar according to AppBaseConfig.isDomesticVersion and sets the switch
 * from the local "xsyd" property. initData hides the guide row when
 * UserManagerUtils.checkNewGuideManager() returns true. initListener attaches all click and switch
 * handlers.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.mvp.model.StaUpdataEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.UserManagerUtils;

import org.greenrobot.eventbus.EventBus;

public class HelpActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.switch_help)
    SwitchButton switch_help;
    @Bind(R.id.reGuide)
    RelativeLayout reGuide;
    @Bind(R.id.re_video)
    RelativeLayout re_video;
    @Bind(R.id.reBuildSta)
    RelativeLayout reBuildSta;
    @Bind(R.id.reSeeSta)
    RelativeLayout reSeeSta;
    @Bind(R.id.reDealAlarm)
    RelativeLayout reDealAlarm;
    @Bind(R.id.reDealLixian)
    RelativeLayout reDealLixian;
    @Bind(R.id.commonProblemLayout)
    View commonProblemLayout;

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Sizes the spacer to the status-bar height, so that under fullScreen the title bar sits
        // below the status bar.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(params);

        // The title texts set here are provisional: the branch below sets them again for the
        // domestic build, or replaces the title and hides the right text otherwise.
        tv_title.setText(R.string.help_set);
        tv_title_right.setText(R.string.feedback);

        if(AppBaseConfig.isDomesticVersion()) {
            commonProblemLayout.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.help_set);
            tv_title_right.setVisibility(View.VISIBLE);
            tv_title_right.setText(R.string.feedback);
        }else{ // 海外版本
            commonProblemLayout.setVisibility(View.GONE);
            tv_title.setText(R.string.solis_help_set);
            tv_title_right.setVisibility(View.GONE);
        }

        // A stored "1" sets the switch off. An empty or missing property, or any other value, sets
        // it on. For example, an absent "xsyd" takes the else branch and sets checked to true.
        if(!StringUtil.isEmpty(LocalConfigManager.getInstance().getProperty("xsyd"))){
            if("1".equals(LocalConfigManager.getInstance().getProperty("xsyd"))){
                switch_help.setChecked(false);
            }else{
                switch_help.setChecked(true);
            }
        }else{
            switch_help.setChecked(true);
        }

    }

    @Override
    public void initData() {
        super.initData();
        if(UserManagerUtils.checkNewGuideManager()){
            reGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        switch_help.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both states post an event whose second argument is "5". The first argument is
                // "open" when checked and "gb" when unchecked.
                if(isChecked){
                    EventBus.getDefault().post(new StaUpdataEvent("open","5"));
                }else{
                    EventBus.getDefault().post(new StaUpdataEvent("gb","5"));
                }
            }
        });

        re_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the video screen without any extras.
                startActivity(new Intent(HelpActivity.this,VideoxsydActivityV2.class));
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens feedback. It is reachable only in the domestic build, because
                // tv_title_right is hidden otherwise.
                startActivity(new Intent(HelpActivity.this,FeedBackActivity.class));
            }
        });

        reBuildSta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four tutorial rows all open WelComeActivity and differ only in the "type"
                // extra, "1" to "4".
                Intent intent = new Intent(HelpActivity.this,WelComeActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });

        reSeeSta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this,WelComeActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });

        reDealAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this,WelComeActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
            }
        });

        reDealLixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HelpActivity.this,WelComeActivity.class);
                intent.putExtra("type","4");
                startActivity(intent);
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        // Layout that the base class inflates. It must contain every id that the ViewBinder
        // requires.
        return R.layout.aty_help;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen only navigates and posts events.
        return null;
    }
}
