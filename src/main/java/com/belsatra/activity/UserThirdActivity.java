/*
 * Lets the signed-in user link or unlink a WeChat account through one switch, while the QQ and
 * Weibo switches stay disabled. Turning the switch on starts a WeChat authorization request. The
 * answer comes back as a WeinxinMsgEvent, is looked up on the server in ThirdNameInfo, and
 * BindAcount then links the account the server returned. Turning the switch off asks for
 * confirmation and sends the unbind request in releaseBind. Whenever code resets the switch after
 * a failure or a cancel, it first sets isTouchWinxin so the change listener ignores that one
 * change. The field third holds the link state and is handed back to the caller when the screen
 * closes.
 */
package com.belsatra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.User;
import com.belsatra.mvp.model.WeinxinMsgEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.SwitchButton;
import com.belsatra.utils.ToastUtil;
import com.belsatra.wxapi.WXEntryActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserThirdActivity extends BaseActivity  {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.img_wx)
    ImageView img_wx;
    @Bind(R.id.img_qq)
    ImageView img_qq;
    @Bind(R.id.img_zfb)
    ImageView img_zfb;
    @Bind(R.id.img_xl)
    ImageView img_xl;
    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.btn_weixin)
    SwitchButton btn_weixin;
    @Bind(R.id.btn_weibo)
    SwitchButton btn_weibo;
    @Bind(R.id.btn_qq)
    SwitchButton btn_qq;

    @Bind(R.id.tv_nickname)
    TextView tv_nickname;
    /**
     * App id passed both to the WeChat API factory and to registerApp in bindWx.
     */
    private static final String WEIXIN_APP_ID ="YOUR_WEIXIN_APP_ID";
    private String TypePath;
    /**
     * One-shot guard read by the switch listener. Set to true just before a programmatic
     * setChecked, it makes the listener skip that event and clear the flag.
     */
    boolean isTouchWinxin =false;
    private boolean isTouchqq=true;
    /**
     * This is "weixin" while WeChat is linked (already at open, or after a bind succeeds on this
     * screen), and "" after an unbind.
     */
    String third ="";
    /**
     * Loading dialog created on the first bind attempt and reused after that. dismissTipDialog
     * hides it and re-enables the switch.
     */
    private QMUITipDialog tipDialog;

    private String accountName= null;


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_userthird;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Sizes the spacer view to the status bar height so the title sits below the status bar
        // when the screen is drawn full screen.
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(vp);
        tv_title.setText(R.string.bind_third_wei);
        tv_title_right.setVisibility(View.INVISIBLE);
        // Registering here lets Event receive the WeChat result; onDestroy undoes the
        // registration.
        EventBus.getDefault().register(this);

        // The stored party data is parsed as a list of JSON objects. Each entry whose path is
        // "weixin" shows the switch as on and sets third, and the last non-empty nickname read is
        // the one left on screen.
        if (MyApp.getC3Party() != null) {
            List<JSONObject> jsonObjects = StringUtil.getJsonObjects(MyApp.getC3Party());
            String path = null;
            String nickname = null;
            for (int i = 0; i < jsonObjects.size(); i++) {
                // If a key is missing, getString throws and the trace is printed. Each variable
                // then keeps its last value that was read successfully (null on the first entry).
                try {
                    path = jsonObjects.get(i).getString("path");
                    nickname = jsonObjects.get(i).getString("nickname");
                    accountName = jsonObjects.get(i).getString("userInfo");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!StringUtil.isEmpty(nickname)) {
                    tv_nickname.setText("(" + nickname + ")");
                }
                if ("weixin".equals(path)) {
                    btn_weixin.setChecked(true);
                    third = "weixin";
                } else if ("qq".equals(path)) {
                    isTouchqq =false;

                }
            }
        }
        // QQ and Weibo stay disabled; their click listeners only show a toast.
        btn_qq.setEnabled(false);
        btn_weibo.setEnabled(false);

    }

    @Override
    public void initListener() {
        // Every change, whether made by the user or by code, arrives here. A guarded change only
        // resets the guard, checking the switch starts bindWx, and unchecking it starts
        // releaseBind.
        btn_weixin.setOnCheckedChangeListener((compoundButton, b) -> {
            Log.d("UserThirdActivity","isTouchWinxin:"+isTouchWinxin+" isChecked:"+b);

            // Example: after a failed bind the code sets the guard and unchecks the switch. This
            // call sees true, sets the flag to false and returns, so no unbind dialog appears.
            if(isTouchWinxin){
                isTouchWinxin =false;
                return;
            }

            if(b){
                bindWx();
            }else{
                releaseBind();
            }

        });

        btn_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ToastUtil.showToast("暂无法使用");
            }
        });

        btn_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast("暂无法使用");
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both exits, this button and onBackPressed, return third with RESULT_OK, so the
                // caller gets the current link state even when nothing changed.
                Intent intent = new Intent();
                intent.putExtra("third",third);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

    }

    /**
     * Asks for confirmation before unlinking; the message puts the local user name between two
     * string resources. Confirming sends the unbind request for "weixin": on the success code,
     * third and the nickname are cleared, while an error, another code or Cancel turns the switch
     * back on under the guard. Because the dialog cannot be cancelled, the switch is never left
     * off without either a request or a reset.
     */
    private void releaseBind() {
        String string = getResources().getString(R.string.user_third_jie)+ MyApp.getLocalUserName()+getResources().getString(R.string.user_third_jie2);
        new GlDialog(this)
                .builder()
                .setMsg(string)
                .setPositiveButton(getResources().getString(R.string.sure), view ->  HttpRequests.SingletonHolder.getHttpRequests().requestUserDelParty(new BaseSubscriber<ApiRequest<User>>(this) {
                            @Override
                            public void errorDispose(ApiException t) {
                                ToastUtil.showToast(t.getErrorMsg());
                                isTouchWinxin =true;
                                btn_weixin.setChecked(true);
                            }

                            @Override
                            public void onSuccess(ApiRequest<User> apiRequest) {
                                if(Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
                                    ToastUtil.showToast(getString(R.string.jie_succ));
                                    third ="";
                                    tv_nickname.setText("");
                                }else{
                                    isTouchWinxin =true;
                                    btn_weixin.setChecked(true);
                                }
                            }
                        },
                        "weixin"))
                .setNegativeButton(getResources().getString(R.string.gin_cancel), view -> {
                    isTouchWinxin =true;
                    btn_weixin.setChecked(true);
                }).setCancelable(false).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the WeChat app resumes this screen, so the loading dialog is hidden and
        // the switch re-enabled here, whether or not a result event has arrived yet.
        dismissTipDialog();
        Log.d("UserThirdActivity","onResume: ");
    }

    /**
     * Starts a WeChat authorization. The switch stays disabled and the loading dialog stays
     * visible until dismissTipDialog runs. WXEntryActivity.LocState is set to 1 before the request
     * is sent.
     */
    private void bindWx() {
        btn_weixin.setEnabled(false);
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(getString(R.string.loading))
                    .create();
        }
        Log.d("UserThirdActivity","tipDialog:show ");
        tipDialog.show();
        WXEntryActivity.LocState=1;
        IWXAPI api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, true);
        api.registerApp(WEIXIN_APP_ID);
        // When the WeChat app is not installed, no request is sent. After 500 ms the switch is
        // turned back off under the guard and re-enabled, and the dialog is hidden.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtil.showToast(getString(R.string.login_msg3));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTouchWinxin=true;
                    btn_weixin.setEnabled(true);
                    btn_weixin.setChecked(false);
                    dismissTipDialog();
                }
            }, 500);
            return;
        }
        // The request asks for the snsapi_userinfo scope; this screen then waits for a
        // WeinxinMsgEvent in Event.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_ginlong_demo";
        api.sendReq(req);
    }


    /**
     * A message of "cancel" ends the attempt and turns the switch back off under the guard. Any
     * other message is treated as the WeChat account value and looked up with path "weixin".
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void Event(WeinxinMsgEvent event) {
        String message = event.getMessage();
        if("cancel".equals(message)){
            dismissTipDialog();
            isTouchWinxin =true;
            btn_weixin.setChecked(false);
        }else{
            ThirdNameInfo(message,"weixin");
        }
    }

    /**
     * The dialog is dismissed and the switch re-enabled only when the dialog is actually showing.
     * With no dialog, or one already hidden, nothing changes, and the switch keeps whatever
     * enabled state it had.
     */
    private void dismissTipDialog() {
        if(tipDialog != null &&tipDialog.isShowing()){
            tipDialog.dismiss();
            btn_weixin.setEnabled(true);
        }

    }

    /**
     * Links the account in path to the user as a "weixin" party; isLoading is passed to
     * BaseSubscriber. third becomes "weixin" only when the response has the success code and the
     * returned user has a non-null c3party. A success code with a null c3party changes nothing
     * else. Any other code clears the nickname, turns the switch off under the guard and shows the
     * server message.
     */
    private void BindAcount(String path,boolean isLoading) {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserThirdBind(new BaseSubscriber<ApiRequest<User>>(this,isLoading) {
                    @Override
                    public void errorDispose(ApiException t) {
                        dismissTipDialog();
                        ToastUtil.showToast(t.getErrorMsg());
                        isTouchWinxin =true;
                        btn_weixin.setChecked(false);
                    }

                    @Override
                    public void onSuccess(ApiRequest<User> apiRequest) {
                        dismissTipDialog();
                        if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())) {
                            User data = apiRequest.getData();
                            String c3party = data.getC3party();
                            if(c3party!=null) {
                                ToastUtil.showToast("绑定成功");
                                third ="weixin";
                            }

                        }else{
                            tv_nickname.setText("");
                            isTouchWinxin =true;
                            btn_weixin.setChecked(false);
                            DialogUtils.dialogToast(UserThirdActivity.this, apiRequest.getMsg());

                        }

                    }

                },
                path,
                "weixin"
        );
    }
    /**
     * Hides a loading dialog that is still open. The isRegistered check limits the unregister call
     * to the case where initView registered this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissTipDialog();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("third",third);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }


    /**
     * Sends the account value with path p1 to requestUserFindParty1 without a loading indicator,
     * then branches on the response code. For "B0054", the returned nickname is shown and the
     * returned account is bound at once. For "B0053", the loading dialog closes and a confirmation
     * dialog names the returned user name: confirming binds the accounts listed in the returned
     * c3party, and cancelling clears the nickname and turns the switch off under the guard.
     */
    private void ThirdNameInfo(String path,String p1) {

        Map<String, String> maps = new HashMap<>();
        maps.put("account", path);
        maps.put("path",p1);

        HttpRequests.SingletonHolder.getHttpRequests().requestUserFindParty1(new BaseSubscriber<ApiRequest<User>>(UserThirdActivity.this, false) {
                    @Override
                    public void errorDispose(ApiException t) {
                        dismissTipDialog();
                        ToastUtil.showToast(t.getErrorMsg());
                        isTouchWinxin =true;
                        btn_weixin.setChecked(false);
                    }

                    @Override
                    public void onSuccess(ApiRequest<User> apiRequest) {

                        String code = apiRequest.getCode();

                        if ("B0054".equals(code)) {
                            tv_nickname.setText("(" + apiRequest.getData().getNickname() + ")");
                            BindAcount(apiRequest.getData().getAccount(),false);

                        } else if ("B0053".equals(code)) {
                            dismissTipDialog();

                            String string = getResources().getString(R.string.user_third)+apiRequest.getData().getUserName()+"]";
                            new GlDialog(UserThirdActivity.this)
                                    .builder()
                                    .setMsg(string)
                                    .setPositiveButton(getResources().getString(R.string.user_third3), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            User thirdPartyBean = apiRequest.getData();
                                            String c3party = thirdPartyBean.getC3party();
                                            // Each entry in the c3party list triggers its own
                                            // BindAcount call with a loading indicator, and the
                                            // last non-empty nickname stays on screen.
                                            if(c3party!=null){
                                                List<JSONObject>  jsonObjects= null;
                                                jsonObjects= StringUtil.getJsonObjects(c3party);
                                                String account =null;
                                                String nickname =null;
                                                for (int i = 0; i < jsonObjects.size(); i++) {
                                                    try {
                                                        account = jsonObjects.get(i).getString("account");
                                                        nickname = jsonObjects.get(i).getString("nickname");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if(!StringUtil.isEmpty(nickname)){
                                                        tv_nickname.setText("("+nickname+")");
                                                    }
                                                    BindAcount(account,true);
                                                }
                                            }
                                        }
                                    })
                                    .setNegativeButton(getResources().getString(R.string.gin_cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            tv_nickname.setText("");
                                            isTouchWinxin =true;
                                            btn_weixin.setChecked(false);
                                        }
                                    })
                                    .setCancelable(false).show();


                        }else{
                            // The switch is turned back off under the guard and the nickname is
                            // cleared.
                            dismissTipDialog();
                            tv_nickname.setText("");
                            isTouchWinxin =true;
                            btn_weixin.setChecked(false);
                            DialogUtils.dialogToast(UserThirdActivity.this, apiRequest.getMsg());
                        }
                    }
                },
                maps
        );


    }
}
