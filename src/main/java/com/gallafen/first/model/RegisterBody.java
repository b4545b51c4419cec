/*
 * Groups the five string values of a registration request, fixed at construction and changeable
 * afterwards through setters.
 */
package com.gallafen.first.model;

/**
 * 注册请求体。
 */
public class RegisterBody {

    private String type;
    private String password;
    private String phone;
    private String uuid;
    private String code;

    /**
     * Every parameter is a String, so passing phone and password in swapped positions still
     * compiles; the expected order is type, password, phone, uuid, code.
     */
    public RegisterBody(String type, String password, String phone, String uuid, String code) {
        this.type = type;
        this.password = password;
        this.phone = phone;
        this.uuid = uuid;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
