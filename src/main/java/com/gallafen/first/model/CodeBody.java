/*
 * Request body for a verification-code call that is built in one step through its constructor with
 * the kind, the phone number and the code kind.
 */
package com.gallafen.first.model;

/**
 * 注册短信验证码请求体。
 */
public class CodeBody {

    private String type;
    private String phone;
    private int codeType;

    /**
     * Takes all three values at once; the setters can still change them later, and nothing checks
     * the phone format.
     */
    public CodeBody(String type, String phone, int codeType) {
        this.type = type;
        this.phone = phone;
        this.codeType = codeType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }
}
