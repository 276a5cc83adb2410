/*
 * Shows a confirmation message chosen by the "type" extra, then leaves the screen. The back
 * button, the confirm button and the back key all go through jumpMerge. jumpMerge posts the
 * EventBus refresh events that match the same type and finishes the activity.
 */
package com.belsatra.activity.org;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.AccountSetValueEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.OrgInfoUpdataEvent;
import com.belsatra.mvp.model.OrgMaterialEvent;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加成功页面
 */
public class OrgSuccessActivity extends BaseActivity {
    /**
     * Starts as "", but initData can overwrite it with null when the extra is missing; jumpMerge
     * checks for that null.
     */
    private String type = "";
    private String name = "";

    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.viewTitle)
    View viewTitle;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.btnSure)
    Button btnSure;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_org_success;
    }

    @Override
    public void initView() {
        super.initView();
        //标题栏样式选择
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitle.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");
        // A null or empty type leaves the layout's default text in place.
        if (!StringUtil.isEmpty(type)) {
            if (type.equals("1")) {
                String content = String.format(getString(R.string.org_success_buildOrg), name);
                tvContent.setText(content);
            } else if(type.equals("2")) { //组织分配成功
                tvContent.setText(R.string.ass_succ);
            }else {
                String content = String.format(getString(R.string.org_success_addMember), name);
                tvContent.setText(content);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both buttons share jumpMerge, so leaving by either sends the same events.
        btnBack.setOnClickListener(view -> {
            jumpMerge();
        });

        btnSure.setOnClickListener(view -> {
            jumpMerge();
        });
    }

    /**
     * Routes the back key through jumpMerge. Other keys reach the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpMerge();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 按类型发送刷新事件并关闭页面
     */
    private void jumpMerge() {
        // Without a type there is nothing to announce, so the screen just closes.
        if (type == null) {
            finish();
            return;
        }
        switch (type) {
            case "1": //1、创建团队
                EventBus.getDefault().post(new OrgInfoUpdataEvent(null, 0));
                //添加组织，刷新我的页面
                EventBus.getDefault().post(new MessageEvent("org_add_org_refresh"));
                finish();
                break;
            case "2": //组织分配成功
                EventBus.getDefault().post(new AccountSetValueEvent("finish"));
                //2、组织分配，刷新团队设置页面
                EventBus.getDefault().post(new OrgMaterialEvent("update"));
                //添加组织，刷新我的页面
                EventBus.getDefault().post(new MessageEvent("org_add_org_refresh"));
                finish();
                break;
            case "3":
                //3、添加成员，刷新团队设置页面
                EventBus.getDefault().post(new OrgInfoUpdataEvent(null, 0));
                //添加成员，刷新我的团队页面
                EventBus.getDefault().post(new MessageEvent("org_add_member_refresh"));
                finish();
                break;
            // An unknown value such as "" or "4" closes the screen without posting any event.
            default:
                finish();
                break;
        }
    }
}
