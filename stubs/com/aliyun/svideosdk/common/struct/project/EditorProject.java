// Stand-in for the Aliyun short-video SDK's edit project (com.aliyun.svideosdk.common.struct.project):
// the timeline and the time effects of an edit.
package com.aliyun.svideosdk.common.struct.project;

import java.util.ArrayList;
import java.util.List;

public class EditorProject {

    private final Timeline timeline = new Timeline();
    private final List<TimeFilter> timeFilters = new ArrayList<>();

    public Timeline getTimeline() {
        return timeline;
    }

    public List<TimeFilter> getAllTimeFilters() {
        return timeFilters;
    }
}
