// Stand-in for the Aliyun short-video SDK's TimeFilter (com.aliyun.svideosdk.common.struct.project):
// one
// time effect of an edit project; its type is a TimeEffectType ordinal.
package com.aliyun.svideosdk.common.struct.project;

public class TimeFilter {

    private final int id;
    private final int timeFilterType;
    private final float param;

    public TimeFilter(int id, int timeFilterType, float param) {
        this.id = id;
        this.timeFilterType = timeFilterType;
        this.param = param;
    }

    public int getId() {
        return id;
    }

    public int getTimeFilterType() {
        return timeFilterType;
    }

    /** The effect's parameter, e.g. the speed factor of a rate effect. */
    public float getParam() {
        return param;
    }
}
