/*
 * Models the face-upload reply with its own status and message fields instead of extending
 * Response, and nests the face data one level down in FaceData.
 */
package com.gallafen.first.model;

/**
 * uploadFace 的返回：status 为 "ok" 表示成功，data.faceData 为人脸数据。
 */
public class FaceUploadResult {

    private String status;
    private String message;
    /**
     * Null when the reply carries no data, so check it before calling getFaceData.
     */
    private FaceData data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public FaceData getData() {
        return data;
    }

    public void setData(FaceData data) {
        this.data = data;
    }

    public static class FaceData {

        private String faceData;

        public String getFaceData() {
            return faceData;
        }

        public void setFaceData(String faceData) {
            this.faceData = faceData;
        }
    }
}
