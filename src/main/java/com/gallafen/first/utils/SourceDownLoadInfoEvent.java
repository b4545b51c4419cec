/*
 * Holds a download progress report: total and finished counts plus a type id and a download flag,
 * each readable and writable through plain getters and setters. The four constructors fill
 * different subsets of these fields.
 */
package com.gallafen.first.utils;

public class SourceDownLoadInfoEvent {

    private int totalCount;
    private int finishCount;
    /**
     * Both stay at -1 whenever a constructor skips them: the three-argument form leaves the flag
     * at -1, and the one-argument form leaves the type at -1.
     */
    private int typeId = -1;
    private int downloadFlag = -1;

    public SourceDownLoadInfoEvent(int totalCount, int finishCount, int typeId) {
        this.totalCount = totalCount;
        this.finishCount = finishCount;
        this.typeId = typeId;
    }

    public SourceDownLoadInfoEvent(int totalCount, int finishCount, int typeId, int downloadFlag) {
        this.totalCount = totalCount;
        this.finishCount = finishCount;
        this.typeId = typeId;
        this.downloadFlag = downloadFlag;
    }

    /**
     * Both counts stay 0 here, so only the flag carries meaning.
     */
    public SourceDownLoadInfoEvent(int downLoadFlag) {
        downloadFlag = downLoadFlag;
    }

    public int getDownloadFlag() {
        return downloadFlag;
    }

    public void setDownloadFlag(int downLoadFlag) {
        downloadFlag = downLoadFlag;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public SourceDownLoadInfoEvent(int down_load_flag, int type_id) {
        downloadFlag = down_load_flag;
        typeId = type_id;

    }
}
