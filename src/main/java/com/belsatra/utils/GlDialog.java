/*
 * Chained builder around a Dialog inflated from view_alertdialog, offering either one button or a
 * negative/positive pair. builder() must run first, because it creates the dialog and looks up
 * every view the setters touch. Setters change text, colors and visibility right away but only
 * store click listeners. show() wires those listeners to the buttons, and each button closes the
 * dialog before calling its stored listener. Choosing a single button sets a flag that makes later
 * pair-button setters do nothing.
 */
package com.belsatra.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.belsatra.R;

public class GlDialog {

    private Context context;
    private Dialog dialog;
    private TextView dialogTitleView;
    private TextView dialogMsgView;

    private Button negBtnView;
    private Button posBtnView;
    private Button singleBtnView;
    private LinearLayout twoBtnLayout;
    private View.OnClickListener singleListener;
    private View.OnClickListener posListener;
    private View.OnClickListener negListener;
    private Display mDisplay;
    private boolean isSingleBtn = false;

    /**
     * The context must provide a window manager, and it is also used later for inflation and color
     * lookups.
     */
    public GlDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = windowManager.getDefaultDisplay();
    }

    public GlDialog builder() {
        // The layout is inflated with no parent, and calling builder() again replaces the dialog
        // and all view references.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        LinearLayout dialogLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        dialogTitleView = (TextView) view.findViewById(R.id.txt_title);
        dialogMsgView = (TextView) view.findViewById(R.id.txt_msg);
        twoBtnLayout = (LinearLayout) view.findViewById(R.id.twoBtnLayout);
        negBtnView = (Button) view.findViewById(R.id.btn_neg);
        posBtnView = (Button) view.findViewById(R.id.btn_pos);
        singleBtnView = (Button) view.findViewById(R.id.singleBtn);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        return this;
    }


    public GlDialog setTitle(String title, boolean visibility) {
        // Hiding returns early without setting text. Showing leaves visibility as it is, so a
        // title hidden earlier stays hidden, and an empty title keeps the layout's text.
        if (!visibility) {
            dialogTitleView.setVisibility(View.GONE);
            return this;
        }
        if (!TextUtils.isEmpty(title)) {
            dialogTitleView.setText(title);
        }
        return this;
    }

    public GlDialog setTitle(String title) {
        return setTitle(title, true);
    }

    public GlDialog setTitle(boolean visibility) {
        if (visibility) {
            dialogTitleView.setVisibility(View.VISIBLE);
        } else {
            dialogTitleView.setVisibility(View.GONE);
        }
        return this;
    }

    public GlDialog setMsg(boolean visibility) {
        if (visibility) {
            dialogMsgView.setVisibility(View.VISIBLE);
        } else {
            dialogMsgView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * An empty message hides the view, while a non-empty one only sets text and does not re-show a
     * hidden view.
     */
    public GlDialog setMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            dialogMsgView.setText(msg);
        } else {
            dialogMsgView.setVisibility(View.GONE);
        }
        return this;
    }

    public GlDialog setMsg(String msg, @ColorRes int colorRes) {
        // The color is applied only together with a non-empty message.
        if (!TextUtils.isEmpty(msg)) {
            dialogMsgView.setText(msg);
            dialogMsgView.setTextColor(context.getResources().getColor(colorRes));

        } else {
            dialogMsgView.setVisibility(View.GONE);
        }
        return this;
    }

    public GlDialog setMsg(String msg, @ColorRes int colorRes, int textSize) {
        if (!TextUtils.isEmpty(msg)) {
            dialogMsgView.setText(msg);
        }
        // Unlike the other overloads, this one applies color and size even for an empty message
        // and never hides the view; TextView.setTextSize reads the number as sp.
        dialogMsgView.setTextColor(context.getResources().getColor(colorRes));
        dialogMsgView.setTextSize(textSize);
        return this;
    }

    public GlDialog setCancelable(boolean cancel) {
        // Forwards to Dialog.setCancelable, which governs whether the back key dismisses the
        // dialog.
        dialog.setCancelable(cancel);
        return this;
    }
    /**
     * Call this after setNegativeButton, because that setter overwrites the negative button's
     * color.
     */
    public GlDialog setCancelBackColor(){
        // This recolors the negative (cancel) button's text.
        negBtnView.setTextColor(context.getResources().getColor(R.color.yzm_text));
        return this;
    }
    public GlDialog setSingleButton(String text, View.OnClickListener listener) {
        // Defaults the text color to R.color.home_y.
        return setSingleButton(text, R.color.home_y, listener);
    }

    public GlDialog setSingleButton(String text, @ColorRes int colorRes, View.OnClickListener listener) {
        // The flag is never cleared, so later positive or negative setters on this instance return
        // early; buttons set earlier are hidden along with their row.
        isSingleBtn = true;
        singleBtnView.setVisibility(View.VISIBLE);
        twoBtnLayout.setVisibility(View.GONE);
        // Empty text keeps whatever label the layout gives the single button.
        if (!TextUtils.isEmpty(text)) {
            singleBtnView.setText(text);
        }
        singleBtnView.setTextColor(context.getResources().getColor(colorRes));
        singleListener = listener;
        return this;
    }

    public GlDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setPositiveButton(text, R.color.home_y, listener);
    }

    public GlDialog setPositiveButton(String text, @ColorRes int colorRes, View.OnClickListener listener) {
        // Ignored once a single button was chosen; otherwise it switches to the two-button row and
        // falls back to R.string.sure for empty text.
        if (isSingleBtn) {
            return this;
        }
        singleBtnView.setVisibility(View.GONE);
        twoBtnLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            posBtnView.setText(R.string.sure);
        } else {
            posBtnView.setText(text);
        }
        posBtnView.setTextColor(context.getResources().getColor(colorRes));
        posListener = listener;
        return this;
    }

    public GlDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setNegativeButton(text, R.color.gray_33_color, listener);
    }

    public GlDialog setNegativeButton(String text, @ColorRes int colorRes, View.OnClickListener listener) {
        // Same single-button guard; empty text falls back to R.string.cancel, and the shorter
        // overload uses R.color.gray_33_color.
        if (isSingleBtn) {
            return this;
        }
        singleBtnView.setVisibility(View.GONE);
        twoBtnLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            negBtnView.setText(R.string.cancel);
        } else {
            negBtnView.setText(text);
        }
        negBtnView.setTextColor(context.getResources().getColor(colorRes));

        negListener = listener;
        return this;
    }

    public void show() {
        // initListen reaches the buttons before the dialog null check, so show() also needs
        // builder() to have run. Listeners are rebound on every call, so changes made between
        // shows take effect.
        initListen();
        if (dialog == null) {
            return;
        }
        dialog.show();
    }

    /**
     * 初始化按钮监听事件
     */
    private void initListen() {
        singleBtnView.setOnClickListener(v -> {
            // Dismissing first means the caller's listener runs with the dialog already closed,
            // and a null listener just closes it.
            dismiss();
            if (singleListener != null) {
                singleListener.onClick(v);
            }
        });
        posBtnView.setOnClickListener(v -> {
            dismiss();
            if (posListener != null) {
                posListener.onClick(v);
            }
        });
        negBtnView.setOnClickListener(v -> {
            dismiss();
            if (negListener != null) {
                negListener.onClick(v);
            }
        });
    }

    /**
     * 关闭dialog
     */
    public void dismiss() {
        // Does nothing before builder() or while the dialog is not on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
