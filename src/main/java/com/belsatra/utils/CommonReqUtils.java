/*
 * Wraps one-off backend calls for work orders, collector Wi-Fi setup, logout, language change,
 * latest messages, Alipay or WeChat payment and inverter control. Each method builds a parameter
 * map where needed and sends it through the shared HttpRequests singleton with an anonymous
 * BaseSubscriber. The response callbacks check the server code against Constants.Http.HTTP_SUCCESS
 * and then show a GlDialog, a toast, start an activity or call a listener. Payment runs as a
 * chain: reqPay picks a channel, PayHandleHelper takes over, and reqOrderPayDetailHandlePay later
 * confirms the order, posts EventBus refreshes and opens PaySuccessActivity.
 */
package com.belsatra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.activity.CollWifiListActivity;
import com.belsatra.activity.pay.PaySuccessActivity;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.MessageInfo;
import com.belsatra.mvp.model.WifiListInfo;
import com.belsatra.mvp.model.pay.PayOrderDetailInfo;
import com.belsatra.mvp.model.pay.WechatPayInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.pay.PayHandleHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 一些公共类的请求
 */
public class CommonReqUtils {

    /**
     * 工单更改状态
     */
    public static void updateWorkOrder(Context context,Map<String,String> param,boolean needShowLoading,final UpdateWorkOrderListener listener){
        // The listener fires only when the response is non-null, its code equals HTTP_SUCCESS and
        // a listener was given; any other response is dropped silently.
        HttpRequests.SingletonHolder.getHttpRequests().requestWorkOrderUpdate(new BaseSubscriber<ApiRequest>(context,needShowLoading) {
            @Override
            public void onSuccess(ApiRequest apiRequest) {
                if (apiRequest == null){
                    return;
                }
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
                    return;
                }
                if (listener == null){
                    return;
                }
                listener.updateSuccess();
            }

            // Left empty, so a failed update shows nothing and the listener is never called.
            @Override
            public void errorDispose(ApiException ex) {

            }
        },param);
    }


    /**
     * 收到工单推送后，请求已读
     */
    public static void readPushWorkOrder(Context context,String workOrderId){
        Map<String,String> param = new HashMap<>();
        param.put("id",workOrderId);
        // Runs without a loading indicator, and both callbacks are empty, so nothing depends on
        // this call's result.
        HttpRequests.SingletonHolder.getHttpRequests().requestWorkOrderReadPush(new BaseSubscriber<ApiRequest>(context,false) {
            @Override
            public void onSuccess(ApiRequest apiRequest) {
            }

            @Override
            public void errorDispose(ApiException ex) {
            }
        },param);
    }

    //查询wifi列表，要查询成功时才进行弹窗
    public static void requestWifiList(final Context context,String stationId,String stationName){
        Map<String,String> param = new HashMap<>();
        param.put("stationId",stationId);
        HttpRequests.SingletonHolder.getHttpRequests().requestWifiList(new BaseSubscriber<ApiRequest<WifiListInfo>>(context,false) {
            @Override
            public void onSuccess(ApiRequest<WifiListInfo> apiRequest) {
                // The dialog path runs only while MyApp.getSnapValue() is exactly "1"; any other
                // value, null included, skips it.
                if (!"1".equals(MyApp.getSnapValue())){
                   return;
                }
                handleWifiListInfo(context,apiRequest,stationId,stationName);
            }

            @Override
            public void errorDispose(ApiException e) {
                // Errors are toasted even when the snap check would have dropped a successful
                // response.
                ToastUtil.showToast(e.getErrorMsg());
            }
        },param);
    }

    /**
     * Each early return below leaves the screen unchanged, so a prompt appears only for a
     * successful, non-empty list.
     */
    private static void handleWifiListInfo(final Context context,ApiRequest<WifiListInfo> apiRequest,final String stationId,final String stationName){
        if (apiRequest == null || !Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
            return;
        }
        if (apiRequest.getData() == null){
            return;
        }
        WifiListInfo wifiListInfo = apiRequest.getData();
        List wifiList = wifiListInfo.getParam();
        if (CollectionUtils.isEmpty(wifiList)){
            return;
        }
        // For example, configurationCount 2 returns here; configurationCount 0 with count 0
        // returns on the next check; configurationCount 0 with count 3 reaches the dialog with 3
        // filled into the message.
        if (wifiListInfo.getConfigurationCount() > 0){
            return;
        }
        if (wifiListInfo.getConfigurationCount() == 0 && wifiListInfo.getCount() == 0){
            return;
        }

        new GlDialog(context).builder()
                .setTitle(false)
                .setMsg(String.format(context.getString(R.string.check_collector_wifi), wifiListInfo.getCount()))
                .setPositiveButton(context.getString(R.string.go_to_configuration), v->{
                    Intent intent = new Intent(context, CollWifiListActivity.class);
                    intent.putExtra("key_station_id",stationId);
                    intent.putExtra("key_station_name",stationName);
                    // The list goes into the extra as Serializable, so each element must be
                    // serializable for startActivity to succeed.
                    intent.putExtra("key_collector_list",(Serializable)wifiList);
                    context.startActivity(intent);
                })
                .setNegativeButton(context.getString(R.string.talk_later),null)
                .show();
    }

    /**
     * 后台登出
     */
    public static void reqLogout(Context context){
        // No loading indicator, and the success body is empty, so logout never waits on the
        // server's answer.
        HttpRequests.SingletonHolder.getHttpRequests().requestUserLogout(new BaseSubscriber<ApiRequest<String>>(context,false) {
            @Override
            public void onSuccess(ApiRequest<String> apiRequest) {

            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        });
    }

    //更改语言的后台调用
    public static void reqUserChangeLang(final Context context,String langCode, final Locale locale, final Class<?> cls){
        HttpRequests.SingletonHolder.getHttpRequests().requestUserChangeLang(new BaseSubscriber<ApiRequest<String>>(context) {
            @Override
            public void onSuccess(ApiRequest<String> apiRequest) {
                // The local language changes only after the server accepts the change; on error
                // the current locale stays and only a toast appears.
                LangUtils.setLanguage(context,locale,cls);
            }

            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }
        },langCode);
    }


    /**
     * 获取实时最新一条消息
     */
    public static void reqLatestMsg(final Context context){
        // No loading indicator; a null response, null data or a network error shows nothing.
        HttpRequests.SingletonHolder.getHttpRequests().requestMsgRealTime(new BaseSubscriber<ApiRequest<MessageInfo>>(context,false) {
            @Override
            public void onSuccess(ApiRequest<MessageInfo> apiRequest) {
                if (apiRequest == null){
                    return;
                }
                if (apiRequest.getData() == null){
                    return;
                }
                handleMsgInfo(context,apiRequest.getData());
            }

            @Override
            public void errorDispose(ApiException ex) {

            }
        });
    }

    private static void handleMsgInfo(Context context,MessageInfo messageInfo){
        // A message without an id is never shown, because the id is what stops it from being shown
        // twice.
        if (messageInfo.getId() == null){
            return;
        }

        // The key includes the local user id, so each user on the device tracks their own last
        // seen message.
        String key = "key_latest_msg_id_"+MyApp.getLocalUserId();
        // -1 is the default when nothing is stored yet. For example, stored 42 and incoming 42
        // returns; incoming 43 is saved and shown.
        long msgId = LocalConfigManager.getInstance().getLongProperty(key,-1);
        if (msgId != -1 && msgId == messageInfo.getId()
                ){
            return;
        }

        // The id is saved before the dialog is shown, so the same message appears at most once per
        // user, whether or not it is dismissed.
        LocalConfigManager.getInstance().saveLongProperty(key,messageInfo.getId());

        new GlDialog(context)
                .builder()
                .setTitle(messageInfo.getTitle())
                .setMsg(messageInfo.getContent())
                .setSingleButton(context.getString(R.string.i_know),null)
                .show();
    }


    /**
     * 处理支付----调支付接口
     * @param type 0支付宝;其他为微信支付
     */
    public static void reqPay(final Activity context, int type, final String orderCode, final String  money){
        // Only 0 selects Alipay; any other value goes to WeChat, and money is passed on only for
        // Alipay.
        if (type == 0){
            reqAliPay(context,orderCode,money);
        }else {
            reqWechatPay(context,orderCode);
        }
    }

    //请求支付宝接口
    public static void reqAliPay(final Activity context,final String orderId,final String money){
        HttpRequests.SingletonHolder.getHttpRequests().requestAliPay(new BaseSubscriber<ApiRequest<String>>(context) {
            @Override
            public void onSuccess(ApiRequest<String> apiRequest) {
                // Checks run in order: no response, then a failed code (server message if present,
                // else the generic failure text), then an empty order string; each of these ends
                // with a toast.
                if (apiRequest == null){
                    ToastUtil.showToast(R.string.pay_failure);
                    return;
                }
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
                    if (TextUtils.isEmpty(apiRequest.getMsg())){
                        ToastUtil.showToast(R.string.pay_failure);
                        return;
                    }
                    ToastUtil.showToast(apiRequest.getMsg());
                    return;
                }
                if (TextUtils.isEmpty(apiRequest.getData())){
                    ToastUtil.showToast(R.string.pay_failure);
                    return;
                }
                // PayHandleHelper is a shared singleton, so its context is set to this activity
                // before the payment call.
                PayHandleHelper.getInstance().setContext(context);
                PayHandleHelper.getInstance().payWithAlipay(orderId,apiRequest.getData(),money);
            }

            @Override
            public void errorDispose(ApiException ex) {
                if (ex == null){
                    return;
                }
                // Error code "1222" gets the connection-lost dialog instead of a toast; a null
                // exception shows nothing.
                if ("1222".equals(ex.getErrorCode())){
                    DialogUtils.showInternetConnectLostDialog(context);
                    return;
                }
                ToastUtil.showToast(ex.getErrorMsg());
            }
        },orderId,1);
    }

    //请求微信接口
    public static void reqWechatPay(final Activity context,final String orderId){
        HttpRequests.SingletonHolder.getHttpRequests().requestWechatPay(new BaseSubscriber<ApiRequest<WechatPayInfo>>(context) {
            @Override
            public void onSuccess(ApiRequest<WechatPayInfo> apiRequest) {
                if (apiRequest == null){
                    ToastUtil.showToast(R.string.pay_failure);
                    return;
                }
                if (!Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
                    if (TextUtils.isEmpty(apiRequest.getMsg())){
                        ToastUtil.showToast(R.string.pay_failure);
                        return;
                    }
                    ToastUtil.showToast(apiRequest.getMsg());
                    return;
                }
                // Unlike the Alipay path, the data is not checked for null before being passed on.
                PayHandleHelper.getInstance().setContext(context);
                PayHandleHelper.getInstance().payWithWechat(apiRequest.getData());
            }

            @Override
            public void errorDispose(ApiException ex) {
                if (ex == null){
                    return;
                }
                if ("1222".equals(ex.getErrorCode())){
                    DialogUtils.showInternetConnectLostDialog(context);
                    return;
                }
                ToastUtil.showToast(ex.getErrorMsg());
            }
        },orderId,1);
    }

    /**
     * 支付完成后查询订单详情并处理
     */
    public static void reqOrderPayDetailHandlePay(Activity context,String totalMoney, String orderId){
        // A null activity or empty order id returns at once without a request.
        if (context == null || TextUtils.isEmpty(orderId)){
            return;
        }
        HttpRequests.SingletonHolder.getHttpRequests().requestOrderDetail(new BaseSubscriber<ApiRequest<PayOrderDetailInfo>>(context) {
            @Override
            public void onSuccess(ApiRequest<PayOrderDetailInfo> apiRequest) {
                // Any failure, including a missing state, returns silently, leaving the user on
                // the current screen.
                if (apiRequest == null || !Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
                    return;
                }
                PayOrderDetailInfo payOrderDetailInfo = apiRequest.getData();
                if (payOrderDetailInfo == null){
                    return;
                }
                Integer state = payOrderDetailInfo.getState();
                // Only state 1 counts as paid; for example, state 0 or null stops here.
                if (state == null || state != 1){
                    return;
                }

                //支付成功后的处理
                EventBus.getDefault().post(new MessageEvent("data_recharge_list_refresh"));
                // Each posted key is a separate MessageEvent, so every subscriber screen watching
                // one of these keys refreshes or clears itself.
                EventBus.getDefault().post(new MessageEvent("data_recharge_empty_shopping_cart"));
                EventBus.getDefault().post(new MessageEvent("data_recharge_search_list_refresh"));
                EventBus.getDefault().post(new MessageEvent("pay_order_list_refresh"));
                EventBus.getDefault().post(new MessageEvent("coll_detail_pay_refresh"));


                Intent intent = new Intent(context, PaySuccessActivity.class);
                intent.putExtra("key_money",totalMoney);
                intent.putExtra("key_order_id",orderId);
                context.startActivity(intent);
                // The paying activity is finished after PaySuccessActivity starts, so Back does
                // not return to the payment screen.
                context.finish();
            }

            @Override
            public void errorDispose(ApiException ex) {
                // Only a non-empty error message is shown, as a dialog toast; other errors stay
                // silent.
                if (ex != null && !TextUtils.isEmpty(ex.getErrorMsg())){
                    DialogUtils.dialogToast(context,ex.getErrorMsg());
                }
            }
        },orderId);
    }

    /**
     * 易控下发接口
     * @param param 请求参数
     * @param isFinish 是否需要关闭activity
     */
    public static void reqInverterControlV3(@NotNull final Activity activity, Map<String,String> param, final boolean isFinish, final OrderIssuedSuccessListener listener){

        // The response carries a list of nested ApiRequest results; handleInverterControlData
        // reads the outer code and only the first nested item.
        HttpRequests.SingletonHolder.getHttpRequests().requestInverterControlV3(new BaseSubscriber<ApiRequest<List<ApiRequest>>>(activity) {
            @Override
            public void onSuccess(ApiRequest<List<ApiRequest>> apiRequest) {
                if (apiRequest == null){
                    return;
                }
                handleInverterControlData(apiRequest,activity,listener,isFinish);
            }

            @Override
            public void errorDispose(ApiException ex) {
                // The error message is toasted with no check that the exception is non-null.
                ToastUtil.showToast(ex.getErrorMsg());
            }
        },param);
    }

    /**
     * With a listener, the activity is kept open (isFinish false).
     */
    public static void reqInverterControlV3(@NotNull final Activity activity, Map<String,String> param, final OrderIssuedSuccessListener listener){
        reqInverterControlV3(activity,param,false,listener);
    }

    /**
     * No listener; the caller decides whether the activity finishes.
     */
    public static void reqInverterControlV3(@NotNull final Activity activity, Map<String,String> param, final boolean isFinish){
        reqInverterControlV3(activity,param,isFinish,null);
    }

    /**
     * With neither option given, the activity finishes after success is confirmed and no listener
     * runs.
     */
    public static void reqInverterControlV3(@NotNull final Activity activity, Map<String,String> param){
        reqInverterControlV3(activity,param,true,null);
    }

    /**
     * An empty or null list always ends in a failure dialog with no message, whatever the outer
     * code.
     */
    private static void handleInverterControlData(ApiRequest<List<ApiRequest>> apiRequest, @NotNull final Activity activity,final OrderIssuedSuccessListener listener,final boolean isFinish){
        if (Constants.Http.HTTP_SUCCESS.equals(apiRequest.getCode())){
            List<ApiRequest> list = apiRequest.getData();
            if (CollectionUtils.isEmpty(list)){
                new GlDialog(activity).builder()
                        .setTitle(activity.getString(R.string.order_issued_fail))
                        .setMsg(false)
                        .setSingleButton(activity.getString(R.string.sure),R.color.gray_33_color,null)
                        .show();
                return;
            }
            // Only the first item is inspected; any further items never affect the outcome.
            ApiRequest subApiRequest =  list.get(0);
            // Success needs both the outer code and the first item's code to equal HTTP_SUCCESS;
            // for example, outer success with an item code of "0" falls through to the failure
            // dialog.
            if (subApiRequest != null && !TextUtils.isEmpty(subApiRequest.getCode()) && Constants.Http.HTTP_SUCCESS.equals(subApiRequest.getCode())){
                if (TextUtils.isEmpty(subApiRequest.getMsg())){
                    // The two success dialogs differ only in whether the item's message is shown.
                    new GlDialog(activity).builder()
                            .setTitle(activity.getString(R.string.order_issued_success))
                            .setMsg(false)
                            .setSingleButton(activity.getString(R.string.sure),R.color.gray_33_color,v->{
                                // The listener runs before finish, and only when the user presses
                                // the button, not when the dialog appears.
                                if (listener != null){
                                    listener.issuedSuccess();
                                }
                                if (isFinish){
                                    activity.finish();
                                }
                            })
                            .show();
                }else {
                    new GlDialog(activity).builder()
                            .setTitle(activity.getString(R.string.order_issued_success))
                            .setMsg(subApiRequest.getMsg())
                            .setSingleButton(activity.getString(R.string.sure),R.color.gray_33_color,v->{
                                if (listener != null){
                                    listener.issuedSuccess();
                                }
                                if (isFinish){
                                    activity.finish();
                                }
                            })
                            .show();
                }
            }else {
                // A null or message-less item still yields a failure dialog, just without text.
                String msg = null;
                if (subApiRequest != null && !TextUtils.isEmpty(subApiRequest.getMsg())){
                    msg = subApiRequest.getMsg();
                }
                new GlDialog(activity).builder()
                        .setTitle(activity.getString(R.string.order_issued_fail))
                        .setMsg(msg)
                        .setSingleButton(activity.getString(R.string.sure),R.color.gray_33_color,null)
                        .show();
            }
        }else {
            // With a failed outer code, the first item is read only for its message; its own code
            // is ignored.
            List<ApiRequest> list = apiRequest.getData();
            if (CollectionUtils.isEmpty(list)){
                new GlDialog(activity).builder()
                        .setTitle(activity.getString(R.string.order_issued_fail))
                        .setMsg(false)
                        .setSingleButton(activity.getString(R.string.sure),R.color.gray_33_color,null)
                        .show();
                return;
            }
            ApiRequest subApiRequest =  list.get(0);
            String msg = null;
            if (subApiRequest != null && !TextUtils.isEmpty(subApiRequest.getMsg())){
                msg = subApiRequest.getMsg();
            }
            new GlDialog(activity).builder()
                    .setTitle(activity.getString(R.string.order_issued_fail))
                    .setMsg(msg)
                    .setSingleButton(activity.getString(R.string.sure),R.color.gray_33_color,null)
                    .show();
        }
    }

    /**
     * Callback for updateWorkOrder, invoked on the main success path only.
     */
    public interface UpdateWorkOrderListener{
        void updateSuccess();
    }

    /**
     * Callback that handleInverterControlData runs when the user confirms a success dialog.
     */
    public interface OrderIssuedSuccessListener{
        void issuedSuccess();
    }
}
