/*
 * Generic envelope for a server reply: a response code, a message and a typed data payload, each
 * with plain getters and setters, and a toString that prints all three. No field has a default, so
 * each getter returns null until it is set.
 */
package com.mitabex.basic.bean;

public class Result<T> {
    private String respCode;
    private String message;
    private T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRespCode() {
        return respCode ;
    }



    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    @Override
    public String toString() {
        return "Result{" +
                "respCode='" + respCode + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
