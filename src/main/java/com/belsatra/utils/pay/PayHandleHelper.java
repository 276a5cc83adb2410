/*
 * Starts Alipay and WeChat payments from an activity stored beforehand in a lazily created
 * singleton. For Alipay, a pool thread runs the blocking SDK call and adds the order money and id
 * to the returned map. It then posts that map to a handler built once in the constructor, which
 * wraps it in a PayResult and logs it. For WeChat, the order's fields are copied into a request
 * that the SDK sends to the installed app. setContext must run before either payment method, since
 * both read the stored activity.
 */
package com.belsatra.utils.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.belsatra.R;
import com.belsatra.mvp.model.pay.PayResult;
import com.belsatra.mvp.model.pay.WechatPayInfo;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.ThreadPoolUtils;
import com.belsatra.utils.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHandleHelper {
    public final static String ALIPAY_CANCEL = "6001";
    public final static String ALIPAY_INTERNET_CONNECT_ERROR = "6002";
    public final static String ALIPAY_SUCCESS = "9000";
    public final static String KEY_ORDER_MONEY = "key_order_money";
    public final static String KEY_ORDER_ID = "key_order_id";
    private final static String TAG = "pay";

    /**
     * The instance is created on first call without locking, so the no-argument Handler inside
     * binds to the looper of whichever thread calls this first.
     */
    public static PayHandleHelper getInstance() {
        if (null == instance) {
            instance = new PayHandleHelper();
        }
        return instance;
    }

    /**
     * 传入当前activity
     *
     * @param activity
     */
    public void setContext(Activity activity) {
        mActivity = activity;
    }

    private static PayHandleHelper instance;
    private Handler mHandler;
    private Activity mActivity;

    private PayHandleHelper() {
        initHandler();
    }

    /**
     * 支付宝回调 handler
     *
     */
    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // Keeps one handler per instance, the one every Alipay task posts its result to.
        if (mHandler != null) {
            return;
        }
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                // msg.obj is the map built in payWithAlipay. It holds the SDK's result entries
                // plus the KEY_ORDER_MONEY and KEY_ORDER_ID entries.
                Map result = (Map) msg.obj;

                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                Log.d(TAG, "handleMessage: resultStatus\n" + payResult);
            }
        };
    }

    /**
     * 支付宝支付
     *
     * @param outTradeNo
     * @param payInfo
     */
    public void payWithAlipay(String outTradeNo,String payInfo,String money) {
        // Fails on the calling thread before any work is queued, because the pool task builds
        // PayTask from mActivity; empty payInfo instead returns silently with no result posted.
        if (mActivity == null) {
            throw new NullPointerException("You must call method(setContext) before call aliPay");
        }
        if (TextUtils.isEmpty(payInfo)) {
            return;
        }
        ThreadPoolUtils.execute(() -> {
                PayTask task = new PayTask(mActivity);
                // payV2 blocks until the payment UI finishes, which is why it runs on a pool
                // thread rather than the caller's.
                Map<String, String> result = task.payV2(payInfo, true);
                // These entries go into the SDK's own result map, so the handler gets money and
                // order id alongside the status.
                result.put(KEY_ORDER_MONEY, money);
                result.put(KEY_ORDER_ID, outTradeNo);
                Log.i(TAG, payInfo+  "  result:" + new Gson().toJson(result));
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
        });
    }

    /**
     * 使用微信支付
     *
     * @param payOrder
     */
    public void payWithWechat(WechatPayInfo payOrder) {
        // A null order shows a failure toast, while a missing WeChat app returns without any
        // message.
        if (null == payOrder) {
            ToastUtil.showToast(R.string.pay_failure);
            return;
        }
        if (!AppUtils.isWeChatAppInstalled(mActivity)) {
            return;
        }
        // A new API object is created and registered on every call before the request is sent.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        // Each field is copied unchanged from the server-provided order; nothing is built or
        // checked here.
        request.appId = payOrder.getAppid();
        request.partnerId = payOrder.getPartnerid();
        request.prepayId = payOrder.getPrepayid();
        request.packageValue = payOrder.getPackageValue();
        request.nonceStr = payOrder.getNoncestr();
        request.timeStamp = payOrder.getTimestamp();
        request.sign = payOrder.getSign();
        msgApi.sendReq(request);
    }
}
