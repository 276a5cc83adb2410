/*
 * Confirms a login using the code passed as the "sid" intent extra. The login button sends that
 * code through requestQrcodeLogin. On a success code it posts an ActivityAddStaEvent to the
 * default EventBus, closes this screen and shows a success toast; on an error it shows the error
 * message. The cancel button only closes the screen.
 */
package com.belsatra.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.ActivityAddStaEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WebLoginActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_web_login)
    Button btn_web_login;
    @Bind(R.id.btn_web_cancel)
    Button btn_web_cancel;

    /**
     * Login code from the "sid" extra; null when the extra is absent, and sent to the server as
     * is.
     */
    String code;

    //网页登录界面
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_web_page;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams);

        code = getIntent().getStringExtra("sid");
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_web_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequests.SingletonHolder.getHttpRequests().requestQrcodeLogin(new BaseSubscriber<ApiRequest<String>>(WebLoginActivity.this) {

                    @Override
                    public void errorDispose(ApiException errorEntity) {
                        ToastUtil.showToast(errorEntity.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequest<String> response) {
                        // Only a success code posts the event and closes the screen.
                        if(Constants.Http.HTTP_SUCCESS.equals(response.getCode())){
                            // The event goes to the subscribers on the default bus before this
                            // screen starts closing.
                            EventBus.getDefault().post(new ActivityAddStaEvent("finish所有Activity"));
                            finish();
                            // finish only asks for the screen to close, so the toast after it
                            // still runs.
                            ToastUtil.showToast(R.string.login_succ);
                        }
                    }
                },code);
            }
        });
        btn_web_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
