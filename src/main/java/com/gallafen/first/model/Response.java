/*
 * Generic wrapper whose type parameter fixes the attribute type; subclasses such as UserBlock bind
 * it to a nested bean. isOk is the single success test and is kept out of fastjson serialization
 * by its annotation.
 */
package com.gallafen.first.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 后台接口的统一返回结构。status 为 "ok" 表示成功，message 为提示信息，attribute 为数据，
 * resultString / resultInt 为接口直接返回的单个值（如上传后的文件地址、点赞数、关注状态）。
 */
public class Response<T> {

    private String status;
    private String message;
    private T attribute;
    private String resultString;
    private int resultInt;

    /**
     * 只有 status 为 "ok" 时成功。
     */
    @JSONField(serialize = false)
    public boolean isOk() {
        // Calling equals on the literal returns false instead of throwing when status is null, so
        // a missing status counts as failure.
        return "ok".equals(status);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getAttribute() {
        return attribute;
    }

    public void setAttribute(T attribute) {
        this.attribute = attribute;
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public int getResultInt() {
        return resultInt;
    }

    public void setResultInt(int resultInt) {
        this.resultInt = resultInt;
    }
}
