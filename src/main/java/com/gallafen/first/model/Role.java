/*
 * Describes a character role owned by a user and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor exchange fifteen of the sixteen
 * fields in one shared order that differs from declaration order; roleStatus is left out. Role
 * does not override equals or hashCode, so two Role objects compare equal only when they are the
 * same instance.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Role implements Parcelable {

    /**
     * Sets roleId to 0 explicitly, the same as its default; every other field stays 0 or null
     * until set.
     */
    public Role() {
        roleId = 0;
    }

    /**
     * Builds a role from a display name and a thumbnail only; roleId is 0 and every other field is
     * 0 or null until its setter is called.
     */
    public Role(String roleName, String thumbnail) {
        this.roleId = 0;
        this.roleName = roleName;
        this.thumbnail = thumbnail;
    }

    private int roleId;
    private int userId;
    private String roleName;//角色名称
    private String thumbnail;//缩略图
    private String roleConfig;
    private String gender;
    private String createPath;//模型路径
    private String beUsed;
    /**
     * The field name starts with a capital letter, while its accessors are getBoneValues and
     * setBoneValues; the JSON is held as plain text and is not parsed here.
     */
    private String BoneValues;//json字符串
    private int distance;
    private int rolePosition;
    private String makeupEcho;//美妆回显
    private String customJson;//u3d用的json数据
    private int jbtId;
    /**
     * Not parcelled, so a Role rebuilt from a Parcel always has roleStatus 0.
     */
    private int roleStatus;
    private String roleType;//角色类型

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getRoleConfig() {
        return roleConfig;
    }

    public void setRoleConfig(String roleConfig) {
        this.roleConfig = roleConfig;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCreatePath() {
        return createPath;
    }

    public void setCreatePath(String createPath) {
        this.createPath = createPath;
    }

    public String getBeUsed() {
        return beUsed;
    }

    public void setBeUsed(String beUsed) {
        this.beUsed = beUsed;
    }


    public String getBoneValues() {
        return BoneValues;
    }

    public void setBoneValues(String boneValues) {
        BoneValues = boneValues;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getRolePosition() {
        return rolePosition;
    }

    public void setRolePosition(int rolePosition) {
        this.rolePosition = rolePosition;
    }

    public String getMakeupEcho() {
        return makeupEcho;
    }

    public void setMakeupEcho(String makeupEcho) {
        this.makeupEcho = makeupEcho;
    }

    public String getCustomJson() {
        return customJson;
    }

    public void setCustomJson(String customJson) {
        this.customJson = customJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roleId);
        dest.writeInt(this.userId);
        dest.writeString(this.roleName);
        dest.writeString(this.thumbnail);
        dest.writeString(this.roleConfig);
        dest.writeString(this.gender);
        dest.writeString(this.createPath);
        dest.writeString(this.beUsed);
        dest.writeString(this.BoneValues);
        dest.writeString(this.makeupEcho);
        dest.writeString(this.customJson);
        dest.writeString(this.roleType);
        dest.writeInt(this.distance);
        dest.writeInt(this.rolePosition);
        dest.writeInt(this.jbtId);
    }

    /**
     * Mirrors writeToParcel step by step. The Parcel stores no field names, so moving a single
     * read would hand every following field the value meant for its neighbour. roleStatus is not
     * read and stays 0.
     */
    protected Role(Parcel in) {
        this.roleId = in.readInt();
        this.userId = in.readInt();
        this.roleName = in.readString();
        this.thumbnail = in.readString();
        this.roleConfig = in.readString();
        this.gender = in.readString();
        this.createPath = in.readString();
        this.beUsed = in.readString();
        this.BoneValues = in.readString();
        this.makeupEcho = in.readString();
        this.customJson = in.readString();
        this.roleType = in.readString();
        this.distance = in.readInt();
        this.rolePosition = in.readInt();
        this.jbtId = in.readInt();
    }

    /**
     * Used by Android to rebuild Role objects through the protected constructor; newArray leaves
     * every slot null.
     */
    public static final Creator<Role> CREATOR = new Creator<Role>() {
        @Override
        public Role createFromParcel(Parcel in) {
            return new Role(in);
        }

        @Override
        public Role[] newArray(int size) {
            return new Role[size];
        }
    };

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public int getJbtId() {
        return jbtId;
    }

    public void setJbtId(int jbtId) {
        this.jbtId = jbtId;
    }

    public int getRoleStatus() {
        return roleStatus;
    }

    public void setRoleStatus(int roleStatus) {
        this.roleStatus = roleStatus;
    }
}
