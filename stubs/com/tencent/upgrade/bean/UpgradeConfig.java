// Stand-in for Shiply's UpgradeConfig (com.tencent.upgrade.bean): the settings MyApplication builds,
// kept as given; the update stand-in reads only the app id for its log.
package com.tencent.upgrade.bean;

import com.tencent.shiply.processor.DiffPkgHandler;
import com.tencent.shiply.processor.OriginBasePkgFile;

public class UpgradeConfig {

    public final String appId;

    private UpgradeConfig(Builder builder) {
        appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The builder ignores appKey and every setter below it, keeping only appId; Shiply's
         * builder passes these settings on into its config.
         */
        public Builder appKey(String appKey) {
            return this;
        }

        public Builder systemVersion(String systemVersion) {
            return this;
        }

        public Builder cacheExpireTime(long millis) {
            return this;
        }

        public Builder internalInitMMKVForRDelivery(boolean init) {
            return this;
        }

        public Builder userId(String userId) {
            return this;
        }

        public Builder diffPkgHandler(DiffPkgHandler handler) {
            return this;
        }

        public Builder basePkgFileForDiffUpgrade(OriginBasePkgFile file) {
            return this;
        }

        public UpgradeConfig build() {
            return new UpgradeConfig(this);
        }
    }
}
