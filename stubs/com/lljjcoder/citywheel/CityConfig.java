// Replacement for the city picker's CityConfig (com.lljjcoder.citywheel), written from the app's
// callers: which wheels wrap round, and whether Hong Kong and Macao are listed.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        /** Province, city and district wheels. */
        PRO_CITY_DIS
    }

    private final Builder b;

    private CityConfig(Builder builder) {
        b = builder;
    }

    public boolean isProvinceCyclic() {
        return b.provinceCyclic;
    }

    public boolean isCityCyclic() {
        return b.cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return b.districtCyclic;
    }

    public boolean isShowGAT() {
        return b.showGAT;
    }

    public static class Builder {
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean showGAT;

        /** PRO_CITY_DIS, the only type, is always shown. */
        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        /** The dialog always dims what lies behind it. */
        public Builder showBackground(boolean show) {
            return this;
        }

        /** The wheels show the platform's number of rows. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** The wheels draw no shadows. */
        public Builder drawShadows(boolean draw) {
            return this;
        }

        /** The wheels keep the platform's divider. */
        public Builder setLineHeigh(int height) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            this.showGAT = show;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
