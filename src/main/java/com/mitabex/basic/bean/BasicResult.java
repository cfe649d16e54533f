/*
 * Wraps a server answer as code, message and typed payload, with checks comparing the code to
 * fixed values.
 */
package com.mitabex.basic.bean;

import java.io.Serializable;

/**
 * 接口通用返回：code 100000 为成功，6003 为密钥过期。
 * Java bean: callers read it both as properties and through getters.
 */
public class BasicResult<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    /**
     * Leaves code at zero and both references null, so an unfilled result fails every check.
     */
    public BasicResult() {
    }

    public BasicResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; }

    public boolean checkRequestSuccess() { return code == 100000; }

    /**
     * Stricter than checkRequestSuccess: a success code with a null payload still fails.
     */
    public boolean checkResultAvailable() { return code == 100000 && data != null; }

    public boolean checkPrivateKeyExpire() { return code == 6003; }

    @Override
    public String toString() {
        // A null message or payload prints as the word null.
        return "BasicResult(code=" + code + ", data=" + data + ", msg=" + msg + ")";
    }
}
