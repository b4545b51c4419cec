/*
 * A caption view that mirrors its translation, rotation and scale in its own Matrix and in an
 * Aliyun SDK compound-caption controller. setController must run before any layout, because each
 * layout change calls the controller's apply. On first attach the view moves itself to the
 * controller's position and rotation, and later edits from CaptionBorderView are written back to
 * the controller.
 */
package com.gallafen.first.widget.aliyun;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.aliyun.svideosdk.editor.impl.AliyunPasterControllerCompoundCaption;

public class CaptionView extends View {
    final Matrix mMatrix = new Matrix();
    private final PointF center = new PointF();
    private AliyunPasterControllerCompoundCaption mController;
    private float scale;
    private float initRotate;
    private boolean isInit = true;
    public CaptionView(Context context) {
        super(context);
        this.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> mController.apply());
    }

    public void setController(AliyunPasterControllerCompoundCaption controller) {
        this.mController = controller;
        PointF position = mController.getPosition();
        center.set(position);
        // Rotation is converted from radians to degrees and negated, and setRotation converts it
        // back the same way. The layout size is the controller's size times its scale.
        initRotate = (float) Math.toDegrees(-mController.getRotate());
        RectF size = mController.getSize();
        scale = mController.getScale();
        this.setLayoutParams(new ViewGroup.LayoutParams((int)(size.width() * scale),(int)(size.height()*scale)));
    }

    @Override
    public Matrix getMatrix() {
        return mMatrix;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs once, and only under a ViewGroup parent, placing the view's center at the
        // controller position. For example, center.x 700 in a 1000-wide parent gives translationX
        // 200. isInit is still true here, so nothing is written back.
        if (isInit) {
            final ViewParent parent = this.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup parentView = (ViewGroup) parent;
                final float translationX = center.x - parentView.getWidth() / 2f;
                final float translationY = center.y - parentView.getHeight() / 2f;
                this.setTranslationX(-translationX);
                this.setTranslationY(-translationY);
                this.setRotation(initRotate);
                isInit = false;
            }
        }
    }

    @Override
    public void setTranslationX(float translationX) {
        // The argument is a delta subtracted from the current translation, not an absolute value.
        // The center and the matrix move by the same amount, so all three stay in step.
        super.setTranslationX(getTranslationX() - translationX);
        if (!isInit) {
            center.x -= translationX;
            mController.setPosition(center);
        }
        mMatrix.postTranslate(-translationX, 0);
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(getTranslationY() - translationY);
        if (!isInit) {
            center.y -= translationY;
            mController.setPosition(center);
        }
        mMatrix.postTranslate(0, -translationY);
    }

    @Override
    public void setRotation(float degree) {
        // Only the change from the current rotation is posted to the matrix, about the stored
        // center.
        mMatrix.postRotate(degree - getRotation(), center.x, center.y);
        super.setRotation(degree);
        if (!isInit) {
            mController.setRotate(-(float) Math.toRadians(degree));
        }
    }

    public void setScale(float scale) {
        // Multiplies the cumulative scale, so the argument is a ratio: a scale of 1.5 followed by
        // setScale(2) gives 3.
        this.scale *= scale;
        mController.setScale(this.scale);
    }

    public void reLayout() {
        // Sizes the view to the controller's size without the scale factor, unlike setController,
        // and needs layout params already set.
        RectF size = mController.getSize();
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = (int)size.width();
        layoutParams.height = (int)size.height();
        this.requestLayout();
    }
}
