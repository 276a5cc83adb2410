/*
 * Built in a fixed order: builder() creates the dialog and the item container, addSheetItem
 * appends rows to it, and show() displays it. Before builder() the dialog and item layout are
 * null, so the setters, addSheetItem and show would throw. Each row's number is fixed when it is
 * added and captured by its click handler.
 */
package com.belsatra.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsatra.R;

/**
 * A sheet of choices that slides up from the bottom of the screen, with a cancel row under them.
 * Tapping a choice closes the sheet and tells its listener the choice's number, counted from 1.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout itemLayout;
    /**
     * Running count of added items, and also the source of each row's number.
     */
    private int itemCount;

    /**
     * Blue is the only colour, and it is also the fallback when addSheetItem gets null.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        // Sizes are in dp and are multiplied by density. At density 2, the 50 dp rows are 100 px
        // high.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        ScrollView scrollView = new ScrollView(context);
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        // Items sit inside the ScrollView, so a long list scrolls while the cancel row below it
        // stays in view.
        scrollView.addView(itemLayout);
        root.addView(scrollView);
        TextView cancel = createRow(context.getString(R.string.cancel), Color.parseColor("#333333"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        // An 8 dp gap of the grey root background separates cancel from the items.
        lp.topMargin = (int) (8 * density);
        root.addView(cancel, lp);
        // Cancel only dismisses the dialog. No item listener is called.
        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        // Full width and only as tall as its content. Together with bottom gravity, this pins the
        // sheet to the screen's bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    private TextView createRow(String text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        return row;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        // Pre-increment numbers rows from 1. The final local is what the click lambda captures, so
        // the third row always reports 3.
        final int which = ++itemCount;
        float density = context.getResources().getDisplayMetrics().density;
        // A 1 px divider goes before every row except the first, so dividers only appear between
        // rows.
        if (which > 1) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            itemLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView row = createRow(strItem, Color.parseColor((color == null ? SheetItemColor.Blue : color).getName()));
        row.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. The listener may be null for rows
            // that only close the sheet.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        itemLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
