/*
 * Wraps the version details of an update check. Only the nested Version is Parcelable; the outer
 * holder is not. Version moves its five fields through a Parcel in a fixed order that its
 * constructor and writeToParcel share.
 */
package com.gallafen.first.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * checkUpdate 的 attribute。
 */
public class UpdateResult {

    private Version version;

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public static class Version implements Parcelable {

        /**
         * versionCode is numeric while vName and isUpdate are strings, so isUpdate values must be
         * compared with equals, not ==.
         */
        private int versionCode;
        private String vName;
        private String isUpdate; //"1" 可选更新 "2" 强制更新
        private String updatecontent;
        private String address;

        public Version() {
        }

        /**
         * Reads an int and then four strings, matching writeToParcel; changing the order on either
         * side shifts values into the wrong fields.
         */
        protected Version(Parcel in) {
            versionCode = in.readInt();
            vName = in.readString();
            isUpdate = in.readString();
            updatecontent = in.readString();
            address = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(versionCode);
            dest.writeString(vName);
            dest.writeString(isUpdate);
            dest.writeString(updatecontent);
            dest.writeString(address);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR to rebuild a Version from a Parcel.
         */
        public static final Creator<Version> CREATOR = new Creator<Version>() {
            @Override
            public Version createFromParcel(Parcel in) {
                return new Version(in);
            }

            @Override
            public Version[] newArray(int size) {
                return new Version[size];
            }
        };

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getvName() {
            return vName;
        }

        public void setVName(String vName) {
            this.vName = vName;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getUpdatecontent() {
            return updatecontent;
        }

        public void setUpdatecontent(String updatecontent) {
            this.updatecontent = updatecontent;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
