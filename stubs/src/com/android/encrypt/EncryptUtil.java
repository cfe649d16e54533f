// Stand-in for com.android.encrypt.EncryptUtil, a private native library (no public coordinates).
// The real one computes request tokens natively; this one returns no token, so the interceptors
// send no "token"/"third-token" headers of their own (RequestInterceptor sends a signed-in user's).
package com.android.encrypt;

public final class EncryptUtil {
    private EncryptUtil() {
    }

    public static String getThirdToken() {
        return "";
    }

    public static String getToken() {
        return "";
    }
}
