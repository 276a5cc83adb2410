/*
 * Shows a message as a short, centred toast inflated from dialog_toastview. Repeats are filtered
 * through the static fields lastTime and lastStr, which every caller shares. A call within 1000 ms
 * of the last shown toast is dropped, and if it repeats that text, the window restarts from this
 * call.
 */
package com.belsatra.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatra.MyApp;
import com.belsatra.R;

public class ToastUtil {

    private static long lastTime;
    private static String lastStr = "";
    //处理间隔，毫秒。
    private static final int REPEAT_LIMIT_TIME = 1000;

    public static void showToast(int resId) {
        // Ids below 1, and resources that resolve to an empty string, show nothing.
        if (resId < 1) return;
        String string = MyApp.getInstance().getApplicationContext().getResources().getString(resId);
        if (TextUtils.isEmpty(string))
            return;
        showToast(string);
    }

    public static void showToast(String word) {
        showCustomizeToast(word);
    }

    public static void showCustomizeToast(String msg) {
        final Long now = System.currentTimeMillis();
        // For example, "A" is shown at 0 ms. "A" again at 500 moves lastTime to 500 without
        // showing. "A" at 1200 is still within 1000 ms and is dropped, and "B" at 1600 is 1100 ms
        // later and is shown.
        if (now - lastTime < REPEAT_LIMIT_TIME) {
            if (lastStr.equals(msg)) {//二者时间间隔小于1000ms且字符串相同，说明为重复操作
                lastTime = now;//更新时间
            }
            return;
        }
        lastTime = now;
        lastStr = msg;
        Toast toast = new Toast(MyApp.getInstance().getApplicationContext());
        LayoutInflater inflater = LayoutInflater.from(MyApp.getInstance().getApplicationContext());
        View view= inflater.inflate(R.layout.dialog_toastview,null);
        TextView textView = (TextView)view.findViewById(R.id.tvShow);
        textView.setText(msg);
        toast.setView(view);
        // toast信息显示的位置：左、上、右、下，或者正中间。如果不设置可以放到哪个位置则显示在正中间居下部份
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Toast的持续时间：0 or Toast.LENGTH_SHORT，而1或者Toast.LENGTH_LONG显示的时间更长一点
        toast.setDuration(Toast.LENGTH_SHORT);
        // 显示Toast，这个一定得记住啊。否则不显示toast
        toast.show();
    }

}
