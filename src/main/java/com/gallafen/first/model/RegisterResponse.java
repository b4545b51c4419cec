/*
 * Holds a result code, message and untyped data; unlike Response it has no isOk helper, so callers
 * test the int code themselves.
 */
package com.gallafen.first.model;

/**
 * 注册相关接口（图片验证码、短信验证码、注册）的返回：code 为 0 表示成功，msg 为提示，data 为数据。
 */
public class RegisterResponse {

    private int code;
    private String msg;
    /**
     * data is a plain Object, so callers must cast it to the type they expect.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
