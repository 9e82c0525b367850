// Stands in for Alipay's SDK pay call (com.alipay.sdk.app.PayTask): a plain stand-in that never pays.
// Every call answers unpaid (resultStatus 6001, cancelled); only a test may set the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String next;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 call answers this resultStatus (e.g. "9000"), once. */
    public static void answerNextForTest(String resultStatus) {
        next = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = next;
        next = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? "6001" : status);
        result.put("result", "");
        result.put("memo", status == null ? "用户中途取消" : "");
        return result;
    }
}
