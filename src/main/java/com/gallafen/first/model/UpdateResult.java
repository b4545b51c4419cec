package com.gallafen.first.model;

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

    public static class Version {

        private int versionCode;
        private String vName;
        private String isUpdate; //"1" 可选更新 "2" 强制更新
        private String updatecontent;
        private String address;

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
