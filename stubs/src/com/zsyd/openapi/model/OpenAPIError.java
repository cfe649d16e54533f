// Stand-in for the com.zsyd.openapi content SDK (not served): request error.
package com.zsyd.openapi.model;

public class OpenAPIError {
    public int code;
    public String message;

    public OpenAPIError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
