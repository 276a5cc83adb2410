/*
 * Shows one of two panels, chosen by the "icbc" intent extra: a manager panel, or a reporter panel
 * whose QR code image is fetched from the server. The screen runs full screen, with viewTitle
 * sized to the status bar's height, and hides the back and right title buttons. A row in either
 * panel leads to the same confirm-and-logout flow. That flow removes the push tag, clears stored
 * user properties, the static HomeFrag state, the app cache and the databases, and sends a logout
 * request. It then closes the tracked activities and opens LoginActivity.
 */
package com.belsatra.activity.icbccard;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.LoginActivity;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.fragment.HomeFrag;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DataCleanManagers;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 工商银行扫码开户
 */
public class ICBCCardOpenActivity extends BaseActivity{
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.lnICBCManager)
    LinearLayout lnICBCManager;
    @Bind(R.id.reICBCManager)
    RelativeLayout reICBCManager;
    @Bind(R.id.lnReporter)
    LinearLayout lnReporter;
    @Bind(R.id.reReporter)
    RelativeLayout reReporter;
    @Bind(R.id.imgQrCode)
    ImageView imgQrCode;

    /**
     * Holds the "icbc" extra read in initData. Only "icbc_manager" selects the manager panel; any
     * other string shows the reporter panel.
     */
    private String type;

    @Override
    public void initView() {
        super.initView();
        // After the switch to full screen, viewTitle gets full width and the status bar height
        // reported by LayoutUtil, so it reserves that strip at the top of the title area.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        tvTitle.setText(R.string.system_ginlong);
        tvTitleRight.setVisibility(View.GONE);
        // With the back button hidden, the title bar offers no way out; the rows wired in
        // initListener provide the logout path instead.
        btnBack.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getStringExtra("icbc");
        // Example: the extra "icbc_manager" shows lnICBCManager and makes no request. Any other
        // string, such as "reporter", hides that panel, shows lnReporter and starts the QR
        // request.
        if(type.equals("icbc_manager")){
            lnICBCManager.setVisibility(View.VISIBLE);
            lnReporter.setVisibility(View.GONE);
        }else{
            lnICBCManager.setVisibility(View.GONE);
            lnReporter.setVisibility(View.VISIBLE);
            reqSystemQrUrl();
        }
    }


    /**
     * Asks the shared HttpRequests instance for the system QR URL. The answer arrives later in the
     * BaseSubscriber callbacks, which are built with this activity.
     */
    private void reqSystemQrUrl(){
        HttpRequests httpRequests = HttpRequests.SingletonHolder.getHttpRequests();
        httpRequests.requestSystemQrUrl(new BaseSubscriber<ApiRequests<User>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                // On failure the error message is only shown as a toast; imgQrCode is left as it
                // was.
                ToastUtil.showCustomizeToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequests<User> t) {
                // A response counts as success only when its code equals HTTP_SUCCESS; any other
                // code shows the server's message instead.
                if (Constants.Http.HTTP_SUCCESS.equals(t.getCode())) {
                    if(t.getData() != null){
                        // Only the first User in the returned data is used, and its url is taken
                        // as the QR image address.
                        String imageUrl = t.getData().get(0).getUrl();
                        // Loads that URL into imgQrCode, passing img_logo_white as the drawable
                        // resource that GlImageUtils takes along with it.
                        GlImageUtils.displayImageByPhRes(ICBCCardOpenActivity.this, imgQrCode, imageUrl, R.drawable.img_logo_white);
                    }

                } else {
                    ToastUtil.showCustomizeToast(t.getMsg());
                }
            }
        });


    }

    @Override
    public void initListener() {
        super.initListener();
        // Both rows run the same confirmation and logout, so the two panels leave the screen the
        // same way.
        reICBCManager.setOnClickListener(view -> exitToLogin());
        reReporter.setOnClickListener(view -> exitToLogin());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_icbc_cardopen;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the QR request goes straight through HttpRequests.
        return null;
    }

    /**
     * 退回登录界面
     */
    private void exitToLogin(){
        // Nothing is cleared until the positive button is pressed. The negative button is given a
        // null listener, so cancelling runs no code from this screen.
        new GlDialog(this).builder().setMsg(getResources().getString(R.string.set_msg1)).setPositiveButton(getResources().getString(R.string.wancheng), v -> {
            //注销JPush
            Set<String> tags_alias = new HashSet<>();
            // The current user id is read and removed as a push tag here, before userid is set to
            // null just below; after that point it would no longer be stored.
            tags_alias.add(MyApp.getLocalUserId());
            JPushInterface.deleteTags(this,0,tags_alias);
            JPushInterface.addTags(this, 0, null);
            //清空本地保存的信息
            LocalConfigManager.getInstance().saveProperty("userid", null);
            LocalConfigManager.getInstance().saveProperty("parentid", null);
            LocalConfigManager.getInstance().saveProperty("parentname", null);
            LocalConfigManager.getInstance().saveProperty("username",null);
            LocalConfigManager.getInstance().saveProperty("usertype", null);
            LocalConfigManager.getInstance().saveProperty("usertemp",null);
            LocalConfigManager.getInstance().saveProperty("userlang",null);
            LocalConfigManager.getInstance().saveProperty("c3party",null);
            // Unlike the other keys, stabq and statype are reset to "1" rather than null.
            LocalConfigManager.getInstance().saveProperty("stabq","1");
            LocalConfigManager.getInstance().saveProperty("statype","1");
            LocalConfigManager.getInstance().saveProperty("starecord",null);
            LocalConfigManager.getInstance().saveProperty("collrecord",null);
            LocalConfigManager.getInstance().saveProperty("inverrecord",null);
            // HomeFrag's static fields outlive this activity, so they are reset by hand: state to
            // null and type to 1.
            HomeFrag.state = null;
            HomeFrag.type = 1;
            // 清除app 的缓存
            DataCleanManagers.cleanInternalCache(getApplicationContext());
            DataCleanManagers.cleanDatabases(getApplicationContext());
            // The logout request starts while the token is still stored; the token is cleared only
            // on the next line.
            CommonReqUtils.reqLogout(this);
            LocalConfigManager.getInstance().saveProperty("token", null);
            //清空所有Activity记录
            MyApp.getInstance().exitAllActivity();
            //进入LoginActivity界面
            Intent intent = new Intent(this, LoginActivity.class);
            // LoginActivity is started only after exitAllActivity has run.
            startActivity(intent);

        }).setNegativeButton(getResources().getString(R.string.gin_cancel),null).show();
    }

}
