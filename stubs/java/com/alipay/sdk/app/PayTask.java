// Stand-in for Alipay's PayTask (the served SDK needs org.apache.http, the Alipay app and its servers): payment always answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Alipay's answer map: resultStatus 6002 (could not reach Alipay), no result: nothing was paid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "Alipay is not reachable; nothing was paid");
        return result;
    }
}
