/*
 * Helpers for the inverter parameter screens. They provide EditText filters that cap total length
 * or decimal places, build an InverterControlSettingInfo from string fields with min and max
 * parsed to BigDecimal, and launch either setting activity with that info under "key_select_info".
 */
package com.belsatra.utils;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.widget.EditText;

import com.belsatra.activity.invertercontrol.InverterInputSettingActivity;
import com.belsatra.activity.invertercontrol.PowerGenerationSettingActivity;
import com.belsatra.mvp.model.InverterControlSettingInfo;

import java.math.BigDecimal;

public class InverterControlDataUtils {
    /**
     * 输入字符长度限制
     */
    public static void setEditTextLengthLimit(EditText editText, int maxLength) {
        // setFilters replaces any filters already on the EditText rather than adding to them.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static InputFilter getScaleInputFilter(int scale) {
        // A null return accepts the typed text unchanged, while "" drops it. With scale 2 and text
        // "3.14", a digit typed after the point is refused, but one typed before it (dstart at or
        // before the '.') is still accepted. Text without a '.' splits into a single part and is
        // never limited here.
        return (source, start, end, dest, dstart, dend) -> {
            // 首位输入小数点时自动补0
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dStr = dest.toString();
            String[] splitArray = dStr.split("\\.");
            // 小数位数已满且光标位于小数点之后时不再接受输入
            if (splitArray.length > 1 && splitArray[1].length() == scale && dstart > dStr.indexOf('.')) {
                return "";
            }
            return null;
        };
    }

    public static InverterControlSettingInfo getInputInfo(String inverterId, String paramKey,
                                                          String selectTitle, String paramValue,
                                                          String defaultValue, String minvalue,
                                                          String maxvalue, String unit) {
        InverterControlSettingInfo info = new InverterControlSettingInfo();
        info.setInverterId(inverterId);
        info.setParamKey(paramKey);
        info.setSelectTitle(selectTitle);
        info.setParamValue(paramValue);
        info.setDefaultValue(defaultValue);
        // minvalue and maxvalue must be numeric strings: new BigDecimal throws
        // NullPointerException on null and NumberFormatException on anything else non-numeric.
        BigDecimal bigMin = new BigDecimal(minvalue);
        BigDecimal bigMax = new BigDecimal(maxvalue);
        info.setMinvalue(bigMin);
        info.setMaxvalue(bigMax);
        info.setUnit(unit);
        return info;
    }


    public static void goToInputSettingActivity(Context context, InverterControlSettingInfo info) {
        Intent intent = new Intent(context, InverterInputSettingActivity.class);
        // Both target activities receive the info under the same extra key.
        intent.putExtra("key_select_info", info);
        context.startActivity(intent);
    }

    public static void goToPowerGenerationActivity(Context context, InverterControlSettingInfo info) {
        Intent intent = new Intent(context, PowerGenerationSettingActivity.class);
        intent.putExtra("key_select_info", info);
        context.startActivity(intent);
    }
}
