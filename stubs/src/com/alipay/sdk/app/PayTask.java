// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask): a billing service that never
// takes money here. payV2 answers "6001" (the user left the payment, nothing paid). Only a test's
// own call to setResultForTest may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** The Alipay result map: resultStatus ("9000" paid, "6001" left, "4000" failed), result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "支付未完成");
        return result;
    }

    /** For tests only. */
    public static void setResultForTest(String status) {
        resultStatus = status;
    }
}
