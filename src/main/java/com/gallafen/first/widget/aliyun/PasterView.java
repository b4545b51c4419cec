/*
 * Tracks a sticker frame's placement in a Matrix that getMatrix returns in place of the view's
 * own, together with a center point. init stores a center and angle before attachment, and
 * onAttachedToWindow turns them into translation and rotation against the parent's midpoint, or
 * otherwise rebuilds the center from the current translation. The translation setters are
 * relative: each call shifts translation, center and matrix by the negated argument.
 */
package com.gallafen.first.widget.aliyun;

import android.content.Context;
import android.graphics.Matrix;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PasterView extends FrameLayout {
    private float centerX;
    private float centerY;
    private float initRotate;
    final Matrix mMatrix = new Matrix();

    public PasterView(@NonNull Context context) {
        super(context);
    }

    private boolean isNeedInit = false;

    /**
     * Ignored once attached, because the stored values are applied only in onAttachedToWindow.
     */
    public void init(float centerX, float centerY, float initRotate) {
        if (isAttachedToWindow()) {
            return;
        }
        this.centerX = centerX;
        this.centerY = centerY;
        this.initRotate = initRotate;
        isNeedInit = true;
    }

    @Override
    public Matrix getMatrix() {
        return mMatrix;
    }

    /**
     * getter.
     *
     * @return x
     */
    public float getCenterX() {
        return centerX;
    }

    /**
     * getter.
     *
     * @return Y
     */
    public float getCenterY() {
        return centerY;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (isNeedInit) {
                // Example: center 400 in a 600-wide parent gives dx 100; setTranslationX(-100)
                // adds 100 to the translation and to the matrix, while centerX stays 400 because
                // isNeedInit is still set.
                float dx = centerX - viewGroup.getWidth() / 2.0F;
                float dy = centerY - viewGroup.getHeight() / 2.0F;
                setTranslationX(-dx);
                setTranslationY(-dy);
                setRotation(initRotate);
                isNeedInit = false;
            } else {
                centerX = getTranslationX() + viewGroup.getWidth() / 2.0F;
                centerY = getTranslationY() + viewGroup.getHeight() / 2.0F;
            }
        }
    }

    @Override
    public void setTranslationX(float translationX) {
        super.setTranslationX(getTranslationX() - translationX);
        if (!isNeedInit) {
            centerX -= translationX;
        }
        mMatrix.postTranslate(-translationX, 0);
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(getTranslationY() - translationY);
        if (!isNeedInit) {
            centerY -= translationY;
        }
        mMatrix.postTranslate(0, -translationY);
    }

    @Override
    public void setRotation(float rotation) {
        // Turns the matrix by the change in angle about the center, so it must run before
        // super.setRotation changes what getRotation returns.
        mMatrix.postRotate(rotation - getRotation(), centerX, centerY);
        super.setRotation(rotation);
    }
}
