// Stand-in for the Aliyun short-video SDK's CropParam (com.aliyun.svideosdk.crop): the settings of one
// crop, kept as given. Times are held in microseconds.
package com.aliyun.svideosdk.crop;

import com.aliyun.svideosdk.common.struct.common.MediaType;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;

import java.util.concurrent.TimeUnit;

/**
 * Both time overloads share one microsecond field per end, so setStartTime(2, TimeUnit.SECONDS)
 * stores 2000000 and getStartTime(TimeUnit.MILLISECONDS) returns 2000. Reading in a coarser unit
 * truncates: a stored 1500000 read as TimeUnit.SECONDS gives 1.
 */
public class CropParam {

    private String inputPath;
    private String outputPath;
    private int outputWidth;
    private int outputHeight;
    private long startTimeUs;
    private long endTimeUs;
    private int frameRate;
    private int gop;
    private int fillColor;
    private VideoDisplayMode scaleMode;
    private MediaType mediaType;
    private VideoQuality quality;
    private VideoCodecs videoCodec;

    public String getInputPath() {
        return inputPath;
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    /** Start time in microseconds. */
    public void setStartTime(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    public void setStartTime(long time, TimeUnit unit) {
        this.startTimeUs = unit.toMicros(time);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startTimeUs, TimeUnit.MICROSECONDS);
    }

    /** End time in microseconds. */
    public void setEndTime(long endTimeUs) {
        this.endTimeUs = endTimeUs;
    }

    public void setEndTime(long time, TimeUnit unit) {
        this.endTimeUs = unit.toMicros(time);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endTimeUs, TimeUnit.MICROSECONDS);
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setScaleMode(VideoDisplayMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setQuality(VideoQuality quality) {
        this.quality = quality;
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }
}
