// Stand-in for the QQ open SDK (com.tencent.tauth). QQ cannot be reached here, so the stand-in
// answers each request itself, at once: a login completes with the code in [authCode] (one the
// book server stand-in knows) as {"code", "openid", "access_token"}, or fails with UiError when
// [authErrCode] is not 0 (a test may set it); a share completes.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    public static String authCode = "qq-code-bob";
    public static int authErrCode = 0;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener == null) return -1;
        if (authErrCode != 0) {
            listener.onError(new UiError(authErrCode, "auth refused", "stand-in"));
            return 0;
        }
        try {
            listener.onComplete(new JSONObject().put("code", authCode).put("openid", authCode).put("access_token", authCode));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), "stand-in"));
        }
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onComplete(new JSONObject());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onComplete(new JSONObject());
    }

    /** Answers arrive at once, so there is never a pending result to pick up. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
