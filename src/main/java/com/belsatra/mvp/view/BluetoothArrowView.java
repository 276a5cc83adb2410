/*
 * Draws a dashed yellow vertical line down the view's center with a solid arrowhead at the bottom,
 * then a filled light circle at the center holding the word BYPASS. Sizes are fixed in the
 * constructor in dp, or sp for text, and are converted when drawing.
 */
package com.belsatra.mvp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belsatra.R;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DisplayUtil;

public class BluetoothArrowView extends View {
    private Paint paint;
    private float dashWidth;
    private float dashSolidHeight;
    private float dashHeight;
    private float arrowWidth;
    private float arrowHeight;
    private float textRadius;
    private float textSize;
    private String textStr;


    public BluetoothArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashWidth = 2;
        dashSolidHeight = 6;
        dashHeight = 3;
        arrowWidth = 15;
        arrowHeight = 10;
        textRadius = 20;
        textSize = 8;
        textStr = "BYPASS";

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Paint is shared, and the previous draw leaves it in FILL style with text settings,
        // so the stroke state is set again here.
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtil.dp2px(dashWidth));
        paint.setColor(AppUtils.getColor(getContext(), R.color.yellow_f9d60c_color));
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{DisplayUtil.dp2px(dashSolidHeight), DisplayUtil.dp2px(dashHeight)}, 0);
        paint.setPathEffect(dashPathEffect);
        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), paint);
        // The path effect is cleared so the two arrowhead strokes are solid. They run from (center
        // ∓ 7.5dp, height − 10dp) to the bottom center.
        paint.setPathEffect(null);
        canvas.drawLine(getWidth() / 2 - DisplayUtil.dp2px(arrowWidth / 2), getHeight() - DisplayUtil.dp2px(arrowHeight), getWidth() / 2, getHeight(), paint);
        canvas.drawLine(getWidth() / 2, getHeight(), getWidth() / 2 + DisplayUtil.dp2px(arrowWidth / 2), getHeight() - DisplayUtil.dp2px(arrowHeight), paint);


        // The circle is drawn after the line, so it covers the line's middle.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(AppUtils.getColor(getContext(), R.color.gray_ecf1fa_color));
        canvas.drawCircle(getWidth()/ 2,getHeight() / 2, DisplayUtil.dp2px(textRadius), paint);

        paint.setTextSize(DisplayUtil.sp2px(textSize));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(AppUtils.getColor(getContext(),R.color.gray_66_color));
        float textWidth = paint.measureText(textStr);
        float x =getWidth()/ 2 - textWidth / 2;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This is the baseline offset that centers the text vertically. With ascent −8 and descent
        // 2, (2 + 8) / 2 − 2 = 3, so the baseline sits 3px below center and the glyphs span 5px on
        // each side.
        float textHeight =  (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent ;
        float y = getHeight() / 2 +textHeight;
        canvas.drawText(textStr,x,y,paint);

    }
}
