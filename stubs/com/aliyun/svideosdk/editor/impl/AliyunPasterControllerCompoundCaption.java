// Stand-in for the Aliyun short-video SDK's AliyunPasterControllerCompoundCaption
// (com.aliyun.svideosdk.editor.impl): the editor's handle on one caption. It keeps the position,
// rotation (radians), size and scale the app's CaptionView reads and sets; apply() has no renderer to
// hand them to.
package com.aliyun.svideosdk.editor.impl;

import android.graphics.PointF;
import android.graphics.RectF;

public class AliyunPasterControllerCompoundCaption {

    private final PointF position = new PointF();
    private final RectF size = new RectF();
    private float rotate;
    private float scale = 1f;

    public PointF getPosition() {
        return new PointF(position.x, position.y);
    }

    public void setPosition(PointF position) {
        this.position.set(position);
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public RectF getSize() {
        return new RectF(size);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void apply() {
    }
}
