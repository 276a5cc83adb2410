/*
 * Handles JPush broadcasts according to their action. Registration, notification arrival,
 * rich-push callbacks, connection changes and button clicks are only logged. A custom message
 * posts an AlarmListPointEvent and a clear_update_red_point MessageEvent. When the user opens a
 * notification, its JSON extra is parsed into alarmId and type, and type picks the activity to
 * start; any other type falls back to alarm details, home or login.
 */
package com.belsatra.jPushUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.belsatra.MyApp;
import com.belsatra.activity.AlarmDetailsActivity;
import com.belsatra.activity.HomeActivity;
import com.belsatra.activity.LoginActivity;
import com.belsatra.activity.MessageCenterActivity;
import com.belsatra.activity.ZbQueryActivity;
import com.belsatra.activity.recharge.DataRechargeActivity;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.AlarmListPointEvent;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private static Integer countNum = 0;
    /**
     * Set only from an opened notification's JSON; if a key is missing, the value this instance
     * held before is kept.
     */
    private String alarmId;
    private String type;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Each branch compares the action string, and an action that matches none of them reaches
        // the final log.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = extras.getString("cn.jpush.android.REGISTRATION_ID");
            Log.e(TAG, "JPush用户注册成功id: " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.e(TAG, "extra" + extras.getString("cn.jpush.android.EXTRA"));
            EventBus.getDefault().post(new AlarmListPointEvent("刷新"));//更新报警列表
            // WorkOrderListFragment ignores this message, since it acts only on
            // work_order_list_refresh.
            EventBus.getDefault().post(new MessageEvent("clear_update_red_point"));
            Log.e(TAG, "接受到推送下来的自定义消息id: " + extras.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            int notifactionId = extras.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.e(TAG, "接受到推送下来的通知id: " + notifactionId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            String stringExtra = extras.getString("cn.jpush.android.EXTRA");
            Log.e(TAG, "aa:"+stringExtra);
            // A JSON error is only printed; the code still goes on to dispatch on whatever alarmId
            // and type hold.
            try {
                JSONObject jsonObject = new JSONObject(stringExtra);
                if (jsonObject.has("id")) {
                    alarmId = jsonObject.getString("id");
                }
                if (jsonObject.has("type")) {
                    type = jsonObject.getString("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The constant is the receiver of equals, so a null type does not throw and reaches
            // the final else branch.
            if (Constants.JPushMsg.PUSH_WORK.equals(type)) {
                // type 2 opens no page
            } else if (Constants.JPushMsg.PUSH_SIM.equals(type)) {
                Intent yhIntent = new Intent(context, DataRechargeActivity.class);
                // NEW_TASK is needed to start an activity from a receiver's non-activity context;
                // SINGLE_TOP and CLEAR_TOP reuse an existing instance of the target and remove the
                // activities above it.
                yhIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(yhIntent);
            } else if (Constants.JPushMsg.PUSH_ZB_COLL.equals(type) || Constants.JPushMsg.PUSH_ZB_INVER.equals(type)) {
                Intent zbIntent = new Intent(context, ZbQueryActivity.class);
                zbIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(zbIntent);
            } else if (Constants.JPushMsg.PUSH_INVOICE.equals(type)) {
                Intent messageIntent = new Intent(context, MessageCenterActivity.class);
                messageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(messageIntent);
            } else {
                // Reached for any other type, including none. Whether an alarm id is present
                // decides between the details page and the login or home page.
                if (StringUtil.isEmpty(alarmId)) {//报警id为空
                    if (StringUtil.isEmpty(MyApp.getToken())) {//token为空说没有登录，跳到登录页面
                        Intent i = new Intent(context, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    } else {//登录了，跳到首页activity
                        Intent monitoringIntent = new Intent(context, HomeActivity.class);
                        monitoringIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(monitoringIntent);
                    }
                } else {//有报警id，调到报警详情
                    Intent intent1 = new Intent(context, AlarmDetailsActivity.class);
                    // The details screen gets all of the push extras, plus the alarm id and a push
                    // marker under their own keys.
                    intent1.putExtras(extras);
                    intent1.putExtra("alarmid", alarmId);
                    intent1.putExtra("push", "1");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                }
            }
            Log.e(TAG, "用户点击打开了通知跳转的Activity: ");
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.e(TAG, "onReceive: " + extras.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is missing.
            boolean state = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.e(TAG, "onReceive: " + intent.getAction() + " 连接状态变化 " + state);
        } else if ("cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION".equals(intent.getAction())) {
            Log.e(TAG, "[MyReceiver] 用户点击了通知栏按钮");
        } else {
            Log.e(TAG, "onReceive:  未处理的意图- " + intent.getAction());
        }
    }
}
