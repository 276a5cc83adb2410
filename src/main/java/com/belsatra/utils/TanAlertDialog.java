package com.belsatra.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belsatra.R;

/**
 * Help pop-ups opened from the question-mark icons: a given view or layout, or a title and text,
 * closed with one button.
 */
public class TanAlertDialog {

    public static void loginDialog(Context context, View view) {
        new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(R.string.dialog_got_it, null)
                .show();
    }

    public static void loginDialog(Context context, int layoutId) {
        loginDialog(context, LayoutInflater.from(context).inflate(layoutId, null));
    }

    /**
     * The new-station help: type 0 explains the owner row, type 1 whose station it is.
     */
    public static void loginDialog4(Context context, int layoutId, int type) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.tv_wen_title)).setText(type == 0 ? R.string.newsta_wen_title0 : R.string.newsta_wen_title1);
        ((TextView) view.findViewById(R.id.tv_wen_content)).setText(type == 0 ? R.string.newsta_wen_msg0 : R.string.newsta_wen_msg1);
        loginDialog(context, view);
    }

    /**
     * A titled explanation; non-empty pairs (name1, text1) and (name2, text2) follow the message
     * as "name: text" lines, e.g. a chart legend.
     */
    public static void ThreeShowDialog(Context context, String title, String msg, String name1, String text1,
                                       String name2, String text2) {
        StringBuilder sb = new StringBuilder(msg);
        if (!StringUtil.isEmpty(name1)) {
            sb.append("\n").append(name1).append(": ").append(text1);
        }
        if (!StringUtil.isEmpty(name2)) {
            sb.append("\n").append(name2).append(": ").append(text2);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(sb.toString())
                .setPositiveButton(R.string.dialog_got_it, null)
                .show();
    }
}
