// Stand-in for the com.zsyd.openapi content SDK (not served): result of binding the app's user.
package com.zsyd.openapi.model;

public class LoginResult {
    private final boolean success;

    public LoginResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() { return success; }
}
