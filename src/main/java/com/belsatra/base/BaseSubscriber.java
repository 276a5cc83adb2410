/*
 * Wraps an RxJava subscriber so that a request can show a loading dialog from onStart until
 * onNext, onCompleted or onError, then hands results to the subclass through onSuccess and
 * failures through errorDispose. Each error is first turned into an ApiException by
 * ApiErrorHelper. Code "Z0001" wipes the saved session and push registration, closes activities
 * and opens LoginActivity. Code "403" reads the HTTP error body either to record a clock offset or
 * to offer a re-login dialog. The static flags are shared by all subscribers, so the dialog's
 * state spans requests.
 */
package com.belsatra.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.LoginActivity;
import com.belsatra.fragment.HomeFrag;
import com.belsatra.network.ApiException;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Producer;
import rx.Subscriber;

/**
 * Subclasses supply onSuccess and errorDispose; the context is used for the loading dialog, the
 * re-login dialog and for starting LoginActivity.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    private QMUITipDialog tipDialog;
    /**
     * Public, so other code may set it again; while it is false, a 403 never opens the re-login
     * dialog.
     */
    public static boolean isTokenFirst = true;
    private static boolean isShowOnce = true;
    /**
     * Defaults to true, but both constructors overwrite it.
     */
    private boolean isShowDialog = true;
    private Context context;

    public BaseSubscriber(Context context, boolean isShowDialog) {
        this.context = context;
        this.isShowDialog = isShowDialog;
    }

    public BaseSubscriber(Context context) {
        // Same as passing true, so a loading dialog is shown.
        this(context, true);
    }

    @Override
    public void onStart() {
        // With the dialog turned off, tipDialog stays null and every later dismiss check skips it.
        if (!isShowDialog) return;
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(context.getString(R.string.loading))
                .create();
        tipDialog.show();
    }

    @Override
    public void setProducer(Producer producer) {
        super.setProducer(producer);
    }

    @Override
    public void onCompleted() {
        // The null check covers a subscriber that completes before onStart created a dialog.
        if (isShowDialog && tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowDialog && tipDialog != null) {
            tipDialog.dismiss();
        }
        ApiException apiException = ApiErrorHelper.handleCommonError(context, e);
        // A "0000" code skips both special branches below but still reaches errorDispose at the
        // end.
        if (!"0000".equals(apiException.getErrorCode())) {
            if ("Z0001".equals(apiException.getErrorCode())) {
                // Clears the stored session keys; stabq and statype are reset to "1" instead of
                // null.
                LocalConfigManager.getInstance().saveProperty("token", null);
                LocalConfigManager.getInstance().saveProperty("userid", null);
                LocalConfigManager.getInstance().saveProperty("usertype", null);
                LocalConfigManager.getInstance().saveProperty("usertemp", null);
                LocalConfigManager.getInstance().saveProperty("c3party", null);
                LocalConfigManager.getInstance().saveProperty("stabq", "1");
                LocalConfigManager.getInstance().saveProperty("statype", "1");
                LocalConfigManager.getInstance().saveProperty("orgid", null);//家庭编号
                LocalConfigManager.getInstance().saveProperty("orgtype", null);
                LocalConfigManager.getInstance().saveProperty("orgCode", null);
                LocalConfigManager.getInstance().saveProperty("orgName", null);
                LocalConfigManager.getInstance().saveProperty("usermoble", null);
                LocalConfigManager.getInstance().saveProperty("useremail", null);
                HomeFrag.state = null;
                //退出不在接收极光推送消息
                Set<String> set = new HashSet<>();
                // The tag removed is whatever MyApp.getLocalUserType() returns at this point,
                // after the properties above were cleared.
                set.add(MyApp.getLocalUserType());
                JPushInterface.deleteTags(context, 0, set);
                JPushInterface.addTags(context, 0, null);
                JPushInterface.deleteAlias(context, 0);
                //清楚所有的Activity
                MyApp.getInstance().exitAllActivity();
                // Activities are closed first, then LoginActivity is started from this
                // subscriber's context.
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            } else if ("403".equals(apiException.getErrorCode())) {
                // The error body is parsed as JSON with "message" and "timestamp"; any failure
                // inside the try leaves apiException as it was.
                ResponseBody errBody = ((HttpException) e).response().errorBody();
                try {
                    String str = errBody.string();
                    JSONObject errorJson = new JSONObject(str);
                    String message = errorJson.getString("message");
                    long timestamp = errorJson.getLong("timestamp");
                    long currentTimeMillis = System.currentTimeMillis();
                    // A message equal to the localized request_timed_out text is treated as a
                    // clock problem rather than a login problem.
                    if (context.getString(R.string.request_timed_out).equals(message)) {
                        // Server time minus device time, e.g. a server 20 minutes ahead gives
                        // 1,200,000 ms, above the 900,000 ms limit, so "1200000" is stored; the
                        // sign is dropped by Math.abs.
                        long timecha = timestamp - currentTimeMillis;
                        if (Math.abs(timecha) > 15 * 60 * 1000) {//正负15分钟
                            long timeCha = Math.abs(timecha);
                            LocalConfigManager.getInstance().saveProperty("timecha", timeCha + "");
                        } else {
                            // Within 15 minutes either way, the offset is stored as zero.
                            LocalConfigManager.getInstance().saveProperty("timecha", "0");
                        }
                    } else {
                        // Both flags are static, so at most one re-login dialog is shown at a
                        // time. isShowOnce is cleared as soon as the dialog opens and is set
                        // again when the button is pressed; isTokenFirst is cleared then too.
                        if (isTokenFirst && isShowOnce) {
                            // Not cancelable, so the button is the only way out and the only place
                            // that resets the flags.
                            new GlDialog(context).builder()
                                    .setMsg(message)
                                    .setSingleButton(context.getString(R.string.wancheng), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            isTokenFirst = false;
                                            isShowOnce = true;
                                            LocalConfigManager.getInstance().saveProperty("token", null);
                                            LocalConfigManager.getInstance().saveProperty("userid", null);
                                            LocalConfigManager.getInstance().saveProperty("usertype", null);
                                            LocalConfigManager.getInstance().saveProperty("usertemp", null);
                                            LocalConfigManager.getInstance().saveProperty("c3party", null);
                                            LocalConfigManager.getInstance().saveProperty("stabq", "1");
                                            LocalConfigManager.getInstance().saveProperty("statype", "1");
                                            LocalConfigManager.getInstance().saveProperty("orgid", null);//家庭编号
                                            LocalConfigManager.getInstance().saveProperty("orgtype", null);
                                            LocalConfigManager.getInstance().saveProperty("orgCode", null);
                                            LocalConfigManager.getInstance().saveProperty("orgName", null);
                                            LocalConfigManager.getInstance().saveProperty("usermoble", null);
                                            LocalConfigManager.getInstance().saveProperty("useremail", null);
                                            HomeFrag.state = null;
                                            JPushInterface.deleteAlias(context, 0);
                                            MyApp.getInstance().exitAllActivity();
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            context.startActivity(intent);
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                            // Cleared right after show, so a second 403 arriving while the dialog
                            // is open skips it.
                            isShowOnce = false;
                        }
                    }
                    // Keeps the error code but replaces the message with the server's text before
                    // reporting.
                    apiException = new ApiException(apiException.getErrorCode(), message);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The 403 path reports here, which is why the check below excludes "403", so
                // errorDispose runs once.
                errorDispose(apiException);
            }
        }
        // Every code other than "403", including "0000" and "Z0001", is reported here.
        if (!"403".equals(apiException.getErrorCode())) {
            if (apiException != null) {
                errorDispose(apiException);
            } else {
                errorDispose(new ApiException(e.toString(), e.getMessage()));
            }
        }
    }

    @Override
    public void onNext(T t) {
        // Dismisses on each item, so with several items dismiss is called repeatedly.
        if (isShowDialog && tipDialog != null) {
            tipDialog.dismiss();
        }
        onSuccess(t);
    }

    /**
     * Called after the loading dialog is dismissed, once per emitted item.
     */
    public abstract void onSuccess(T t);

    /**
     * Receives the converted error; for 403 its message may be the server's own.
     */
    public abstract void errorDispose(ApiException e);
}
