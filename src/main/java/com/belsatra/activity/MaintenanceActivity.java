/*
 * Shows a maintenance screen with a title bar and, only for the domestic version, a tappable phone
 * row that opens the dialer. initView styles the layout named by provideContentViewId, and
 * initListener wires the back button and phone row; both need the @Bind fields filled first. No
 * presenter is used.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.core.AppBaseConfig;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;

/**
 * 维护
 */
public class MaintenanceActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.tv_phone)
    TextView  tv_phone;
    @Bind(R.id.lnPhone)
    LinearLayout lnPhone;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_work_weihu;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // The spacer view takes the status bar's height, so the title sits below the status bar
        // once the screen is drawn full screen.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(lp);
        tv_title.setText(R.string.work_weihu4);
        tv_title_right.setVisibility(View.GONE);
        // GONE rather than INVISIBLE, so outside the domestic version the row takes no space.
        if(AppBaseConfig.isDomesticVersion()) {
            lnPhone.setVisibility(View.VISIBLE);
        } else {
            lnPhone.setVisibility(View.GONE);
        }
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
        lnPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps flagged by the double-click check are ignored, so a quick double tap opens
                // the dialer once.
                if(!StringUtil.isFastDoubleClick()){
                    // ACTION_DIAL only fills the number into the dialer; the user still places the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "4000000000");
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }
}
