/*
 * Receives the result that WeChat delivers to this activity after an authorization or share
 * request, and turns it into app navigation. onCreate hands the launching intent to the WeChat
 * API, which calls back onReq or onResp on this handler. onResp closes the activity for share
 * results and cancellations, and passes the code from a successful authorization to UploadCode.
 * The static LocState, which this class never assigns, decides what UploadCode does. With 0 it
 * posts the code to user/find3party and, from the reply, opens either the binding screen or the
 * home screen after saving the user's profile. With 1 it hands the code to EventBus listeners.
 */
package com.belsatra.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.belsatra.MyApp;
import com.belsatra.activity.BindAccountActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.mvp.model.LoginEvent;
import com.belsatra.mvp.model.WeinxinMsgEvent;
import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CheckNullUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IWXAPIEventHandler so that iwxapi.handleIntent can report WeChat's request or
 * response back to this instance.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    /**
     * Created in onCreate before handleIntent is called, so the callbacks never see it null.
     */
    private IWXAPI iwxapi;
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * Authorization code from the last successful SendAuth response, captured before it is
     * uploaded.
     */
    private String code;
    /**
     * Account value read from a B0054 reply and passed to BindAccountActivity as the "thirdid"
     * extra.
     */
    String unicode;
    /**
     * Static, so it is shared by every instance, and its default 0 selects the server login path.
     * It must be set before WeChat returns, because UploadCode reads it only at that moment.
     */
    public static int LocState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument turns off the SDK's signature check for this API instance.
        iwxapi = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);
        // Reads the WeChat payload from the launching intent and dispatches it to onReq or onResp
        // on this handler.
        iwxapi.handleIntent(getIntent(),this);
    }


    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are only logged, and the activity is not finished here.
        Log.i("frag",req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        // response type 2: message sent to WeChat
        if(resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // finish() alone does not leave this method, so return to skip the switch below.
            finish();
            return;
        }
        // Only these three error codes are acted on; any other code leaves the activity open.
        switch (resp.errCode) {
            // Denial and user cancel are treated alike: a "cancel" event is posted so the screen
            // that started the login can react, and then this activity closes.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                EventBus.getDefault().post(new WeinxinMsgEvent("cancel"));
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                EventBus.getDefault().post(new WeinxinMsgEvent("cancel"));
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Share responses already returned above, so a successful result reaching this
                // point is treated as an authorization response and cast to SendAuth.Resp.
                code = ((SendAuth.Resp) resp).code;
                // The activity is not finished here; the upload path closes it once it knows the
                // outcome.
                UploadCode(code);
                break;
        }
    }



    /**
     * 向服务器发送微信授权码
     * @param account 微信授权码
     */
    private void UploadCode(final String account) {
        // A new client is built on every call, with no shared connection pool.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // These entries become the JSON request body; "language" is added only when the app
        // language is non-empty.
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("path","weixin");
         if (!StringUtil.isEmpty(MyApp.getLocalLang())) {
            map.put("language", MyApp.getLocalLang());
        }
        // The timestamp is taken once so the Authorization signature and the Date header carry the
        // same value.
        final String date = HttpRequests.getGMTTime();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), StringUtil.map2Json(map));
        // With LocState 0 the code is exchanged with the server; any value other than 0 or 1 makes
        // this method do nothing.
        if(LocState==0) {
            // Both Authorization and Content-MD5 are computed from the literal string "null", the
            // request path and the date, not from the JSON body.
            Request request = new Request.Builder()
                    .url(HttpConstant.BASEURL + "user/find3party")
                    .addHeader("platform", "android")
                    .addHeader("language", MyApp.getLocalLang())
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", HttpRequests.ObtainAuth("null", "user/find3party", date))
                    .addHeader("Content-MD5", HttpRequests.getDigest("null"))
                    .addHeader("Date", date)
                    .post(body)
                    .build();
            //发送请求获取响应
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A network failure only shows the error text; the activity stays open.
                    ToastUtil.showToast(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read on OkHttp's background thread, and everything that touches
                    // views or starts activities is moved to the main thread below.
                    final String respStr = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject root = new JSONObject(respStr);
                                // A reply without "code" throws JSONException, which is caught
                                // below, toasted, and ends the activity.
                                String code = root.getString("code");
                                JSONObject obj = root.optJSONObject("data");
                                // A missing or non-object "data" is replaced by an empty object so
                                // that has() checks work. Required reads from it can still throw
                                // JSONException.
                                if (obj == null) {
                                    obj = new JSONObject();
                                }
                                JsonParser jsonParser = new JsonParser();
                                // This Gson copy of "data" is used only for has() checks. A key
                                // present with a JSON null still counts, which is why the values
                                // read below are compared with the text "null".
                                JsonObject asJsonObject = jsonParser.parse(obj.toString()).getAsJsonObject();
                                // For B0054 an activity for binding the returned account is
                                // opened, and this one is closed. If "account" is empty, nothing
                                // happens and this activity stays open.
                                if ("B0054".equals(code)) {
                                    unicode = obj.getString("account");
                                    if (!StringUtil.isEmpty(unicode)) {
                                        Intent intent = new Intent(WXEntryActivity.this, BindAccountActivity.class);
                                        intent.putExtra("thirdid", unicode);
                                        intent.putExtra("path","weixin");
                                        startActivity(intent);
                                        finish();
                                    }
                                } else if ("B0053".equals(code)) {
                                    // csrfToken comes from the root object, the rest from "data".
                                    // These four reads run before any save, so if "id" is missing
                                    // the exception fires first and no property is written.
                                    String token = root.getString("csrfToken");
                                    String userId = obj.getString("id");
                                    String user_type = obj.getString("userType");
                                    String c3party = obj.getString("c3party");
                                    // Each optional field is either stored or reset to "". An
                                    // absent key, an empty value, or the text "null" all clear the
                                    // property, so a previous user's value does not remain.
                                    if (asJsonObject.has("userName")) {
                                        String username = obj.getString("userName");
                                        if (!StringUtil.isEmpty(username) && !"null".equals(username)) {
                                            LocalConfigManager.getInstance().saveProperty("username", username);
                                        } else {
                                            LocalConfigManager.getInstance().saveProperty("username", "");
                                        }
                                    } else {
                                        LocalConfigManager.getInstance().saveProperty("username", "");
                                    }
                                    if (asJsonObject.has("temperatureUnit")) {

                                        String usertemp = obj.getString("temperatureUnit");
                                        if (!StringUtil.isEmpty(usertemp) && !"null".equals(usertemp)) {
                                            LocalConfigManager.getInstance().saveProperty("usertemp", usertemp);
                                        } else {
                                            LocalConfigManager.getInstance().saveProperty("usertemp", "");
                                        }
                                    } else {
                                        LocalConfigManager.getInstance().saveProperty("usertemp", "");
                                    }
                                    if (asJsonObject.has("language")) {
                                        String userlang = obj.getString("language");
                                        if (!StringUtil.isEmpty(userlang) && !"null".equals(userlang)) {
                                            LocalConfigManager.getInstance().saveProperty("userlang", userlang);
                                        } else {
                                            LocalConfigManager.getInstance().saveProperty("userlang", "");
                                        }
                                    } else {
                                        LocalConfigManager.getInstance().saveProperty("userlang", "");
                                    }
                                    if (asJsonObject.has("parentId")) {
                                        String parentid = obj.getString("parentId");
                                        if (!StringUtil.isEmpty(parentid) && !"null".equals(parentid)) {
                                            LocalConfigManager.getInstance().saveProperty("parentid", parentid);
                                        } else {
                                            LocalConfigManager.getInstance().saveProperty("parentid", "");
                                        }
                                    } else {
                                        LocalConfigManager.getInstance().saveProperty("parentid", "");
                                    }
                                    if (asJsonObject.has("parentUserName")) {
                                        String parentname = obj.getString("parentUserName");
                                        if (!StringUtil.isEmpty(parentname) && !"null".equals(parentname)) {
                                            LocalConfigManager.getInstance().saveProperty("parentname", parentname);
                                        } else {
                                            LocalConfigManager.getInstance().saveProperty("parentname", "");
                                        }
                                    } else {
                                        LocalConfigManager.getInstance().saveProperty("parentname", "");
                                    }
                                    // From here the optional fields are cleaned through
                                    // CheckNullUtils.checkString instead of the inline empty and
                                    // "null" checks above.
                                    if(asJsonObject.has("mobile")) {
                                        String mobile = obj.getString("mobile");
                                        LocalConfigManager.getInstance().saveProperty("usermoble", CheckNullUtils.checkString(mobile, WXEntryActivity.this));
                                    }else{
                                        LocalConfigManager.getInstance().saveProperty("usermoble","");
                                    }
                                    if(asJsonObject.has("email")) {
                                        String email = obj.getString("email");
                                        LocalConfigManager.getInstance().saveProperty("useremail", CheckNullUtils.checkString(email, WXEntryActivity.this));
                                    }else{
                                        LocalConfigManager.getInstance().saveProperty("useremail","");
                                    }
                                    if(asJsonObject.has("orgId")) {
                                        String orgid = obj.getString("orgId");
                                        LocalConfigManager.getInstance().saveProperty("orgid", CheckNullUtils.checkString(orgid, WXEntryActivity.this));
                                    }else{
                                        LocalConfigManager.getInstance().saveProperty("orgid","");
                                    }
                                    if(asJsonObject.has("orgType")) {
                                        String orgtype = obj.getString("orgType");
                                        LocalConfigManager.getInstance().saveProperty("orgtype", CheckNullUtils.checkString(orgtype, WXEntryActivity.this));
                                    }else{
                                        LocalConfigManager.getInstance().saveProperty("orgtype","");
                                    }
                                    if(asJsonObject.has("orgCode")) {
                                        String orgcode = obj.getString("orgCode");
                                        LocalConfigManager.getInstance().saveProperty("orgCode", CheckNullUtils.checkString(orgcode, WXEntryActivity.this));
                                    }else{
                                        LocalConfigManager.getInstance().saveProperty("orgCode","");
                                    }
                                    // The required values are saved only after all the optional
                                    // ones have been written.
                                    LocalConfigManager.getInstance().saveProperty("token", token);
                                    LocalConfigManager.getInstance().saveProperty("userid", userId);
                                    LocalConfigManager.getInstance().saveProperty("usertype", user_type);
                                    LocalConfigManager.getInstance().saveProperty("c3party", c3party);
                                    Intent intent = new Intent(WXEntryActivity.this, HomeActivity.class);
                                    startActivity(intent);
                                    // LoginEvent tells other screens that the login finished,
                                    // after HomeActivity has been started and before this activity
                                    // closes.
                                    EventBus.getDefault().post(new LoginEvent("finish login", "1"));
                                    finish();
                                } else {
                                    // Any other code shows the server's "msg" in a dialog and
                                    // keeps the activity open. If "msg" is missing, the catch
                                    // below toasts the error and finishes.
                                    String msg = root.getString("msg");
                                    DialogUtils.dialogToast(WXEntryActivity.this, msg);
                                }
                            } catch (JSONException e) {
                                // Every JSON error in the reply ends the activity, so the user
                                // returns to the previous screen.
                                e.printStackTrace();
                                ToastUtil.showToast(e.getMessage());
                                finish();
                            }
                        }
                    });
                }
            });
        }else if(LocState==1){
            // With LocState 1 no request is made: the raw authorization code is posted on EventBus
            // for a listening screen to use, and the activity closes.
            EventBus.getDefault().post(new WeinxinMsgEvent(account));
            finish();
        }
    }
}
