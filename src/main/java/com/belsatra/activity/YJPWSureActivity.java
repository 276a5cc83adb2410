/*
 * Confirmation screen in the Wi-Fi setup flow. It reads a serial number, a Wi-Fi name and a
 * password from the launching intent. When the re_peizhi row is tapped, it calls
 * requestCollectorWifiUpdate with the serial number, and on a success code it opens
 * YJPWDeployActivity with the same three extras. initView sets the title and the status-bar spacer
 * and registers the screen on EventBus. A YJPWFinishEvent closes the screen, and onDestroy undoes
 * the registration.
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
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.YJPWFinishEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YJPWSureActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.re_peizhi)
    RelativeLayout re_peizhi;
    private static final String TAG=YJPWSureActivity.class.getSimpleName();
    private String sn;
    private String wifiName;
    private String wifiPass;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_yjpw_sure;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);//设置全屏
        // Gives view_title full width and a height equal to the status-bar height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);
        tv_title.setText(R.string.yjpw_msg10);
        tv_title_right.setVisibility(View.GONE);
        // This pairs with the unregister in onDestroy. Without it, posted YJPWFinishEvent
        // instances would never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent=getIntent();
        // The extras are read once here. The three values are checked before the request and then
        // passed on unchanged to the next screen.
        sn=intent.getStringExtra("sn");
        wifiName=intent.getStringExtra("wifiname");
        wifiPass=intent.getStringExtra("wifipass");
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
        re_peizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values must be non-empty, even though only sn goes into the request,
                // because the deploy screen receives all three.
                if (!StringUtil.isEmpty(wifiName)&&!StringUtil.isEmpty(sn)&&!StringUtil.isEmpty(wifiPass)){
                    wifiUpdate();
                }else {
                    ToastUtil.showToast(getResources().getString(R.string.inver_nonum));
                }

            }
        });

    }



    private void wifiUpdate(){
        // Only sn is sent with this request. wifiName and wifiPass are carried forward in the
        // intent to the next screen instead.
        HttpRequests.SingletonHolder.getHttpRequests().requestCollectorWifiUpdate(new BaseSubscriber<ApiRequest<String>>(this) {
            @Override
            public void errorDispose(ApiException exception) {
                ToastUtil.showCustomizeToast(exception.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<String> request) {
                // If a response arrives with a code other than HTTP_SUCCESS, the server message is
                // shown and the user stays here. Failures reported as ApiException go to
                // errorDispose instead.
                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())){
                    ToastUtil.showCustomizeToast(request.getMsg());
                    return;
                }
                Intent intent=new Intent(YJPWSureActivity.this,YJPWDeployActivity.class);
                intent.putExtra("sn",sn);
                intent.putExtra("wifiname",wifiName);
                intent.putExtra("wifipass",wifiPass);
                // This screen is not finished on success. It stays on the back stack until a
                // YJPWFinishEvent arrives or the user presses back.
                startActivity(intent);
            }
        },sn);
    }

    /**
     * Delivery on the main thread means finish runs on the UI thread, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YJPWFinishEvent event) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
