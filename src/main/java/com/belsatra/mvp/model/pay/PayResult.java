/*
 * Wraps a payment result map by copying five known string keys into fields once, at construction.
 * After that, only the money string and the order id can be replaced through setters.
 */
package com.belsatra.mvp.model.pay;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    private String moneyStr;
    private String orderId;

    /**
     * A null map leaves every field null. Keys other than the five matched below are ignored, and
     * a key that is absent keeps its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Each key is compared with TextUtils.equals, which accepts a null key without throwing.
        // The value is then read back with get, so a key mapped to null sets its field to null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            } else if (TextUtils.equals(key, "key_order_money")) {
                moneyStr = rawResult.get(key);
            } else if (TextUtils.equals(key, "key_order_id")) {
                orderId = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                ", moneyStr='" + moneyStr + '\'' +
                ", orderId='" + orderId + '\'' +
                '}';
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
