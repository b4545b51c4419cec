/*
 * Wraps one PasterView in a frame with three controls on its transformed corners: delete at
 * top-left, mirror at bottom-left and a scale/rotate handle at bottom-right. A gesture detector
 * picks the drag target on touch-down. onScroll then either moves the paster or scales and rotates
 * its matrix, and both paths request layout. onMeasure maps the paster's corners through its
 * matrix, resizes it from the mapped edges and keeps the corners for onLayout, which centers each
 * button on its corner. Taps and button clicks are passed to one stored listener.
 */
package com.gallafen.first.widget.aliyun;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GestureDetectorCompat;

import com.gallafen.first.R;

public class PasterBorderView extends FrameLayout implements View.OnClickListener {
    /**
     * View tags that tell clicks apart: TAG_DELETE and TAG_MIRROR mark the buttons and TAG_EMPTY
     * marks the container itself.
     */
    public static final int TAG_DELETE = 0;
    public static final int TAG_EFFECT = 1;
    public static final int TAG_MIRROR = 2;
    public static final int TAG_EMPTY = 3;
    /**
     * Mapped corners as x,y pairs in the order top-left, top-right, bottom-left, bottom-right,
     * written by onMeasure and read by onLayout.
     */
    private final float[] mBorderPoints = new float[8];
    private View mDeleteBtn;
    private View mReversalBtn;
    private PasterView mBorder;
    private View mScaleBtn;
    private GestureDetectorCompat gestureDetector;
    private View.OnClickListener mListener;
    private float dp_10;
    /**
     * Drag target set in onDown, and null when no paster is visible.
     */
    private View mCurrentScrollView;

    public PasterBorderView(Context context) {
        super(context);
        init(context);
    }

    public PasterBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A missing or hidden paster clears the target, so a following scroll falls
                // through unhandled.
                if (mBorder != null && mBorder.getVisibility() == VISIBLE) {
                    if (isPointInView(mScaleBtn, e.getX(), e.getY())){
                        mCurrentScrollView = mScaleBtn;
                    } else {
                        mCurrentScrollView = mBorder;
                    }
                } else {
                    mCurrentScrollView = null;
                }
                return true;
            }

            /**
             * 单击事件
             * @param e The down motion event of the touch.
             * @return true if the event is consumed, else false
             */
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    // The tap position is stored under R.id.click_point before the listener runs.
                    setTag(R.id.click_point,new PointF(e.getX(),e.getY()));
                    mListener.onClick(PasterBorderView.this);
                    return true;
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mCurrentScrollView == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                if (mCurrentScrollView == mBorder) {
                    //移动整个view
                    mBorder.setTranslationX(distanceX);
                    mBorder.setTranslationY(distanceY);
                    requestLayout();
                    return true;
                } else if (mCurrentScrollView == mScaleBtn) {
                    //旋转、缩放
                    final float centerX = getWidth() / 2f + mBorder.getTranslationX();
                    final float centerY = getHeight() / 2f + mBorder.getTranslationY();
                    final float downX = e2.getX() - centerX;
                    final float downY = e2.getY() - centerY;
                    final float currX = mBorder.getRight() - getWidth() / 2f;
                    final float currY = mBorder.getBottom() - getHeight() / 2f;
                    final float scale = PointF.length(downX, downY) / PointF.length(currX, currY);
                    final float rotate = (float)Math.toDegrees(Math.atan2(downY, downX) - Math.atan2(currY, currX));
                    // The scale lives only in the matrix, and onMeasure then grows the paster from
                    // the mapped edge lengths.
                    mBorder.mMatrix.postScale(scale, scale, centerX, centerY);
                    mBorder.setRotation(rotate);
                    requestLayout();
                    return true;
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        dp_10 = getResources().getDimension(R.dimen.dp_10);
        initContentView(context);
    }

    private void initContentView(Context context) {
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        // The container is tagged TAG_EMPTY so that the listener can tell a tap on it from a
        // button click.
        setTag(TAG_EMPTY);
        mDeleteBtn = new ImageView(context);
        mDeleteBtn.setTag(TAG_DELETE);
        mDeleteBtn.setBackgroundResource(R.mipmap.ic_paster_delete);
        addView(mDeleteBtn,new FrameLayout.LayoutParams(size,size));


        mReversalBtn = new ImageView(context);
        mReversalBtn.setTag(TAG_MIRROR);
        mReversalBtn.setBackgroundResource(R.mipmap.ic_paster_mirror);
        addView(mReversalBtn,new FrameLayout.LayoutParams(size,size));

        mScaleBtn = new ImageView(context);
        mScaleBtn.setBackgroundResource(R.mipmap.ic_paster_scale);
        addView(mScaleBtn,new FrameLayout.LayoutParams(size,size));
        // setOnClickListener only stores mListener, so self-registration goes through super, and
        // clicks from both buttons and the container reach onClick.
        mDeleteBtn.setOnClickListener(this);
        mReversalBtn.setOnClickListener(this);
        super.setOnClickListener(this);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout measures each child from its layout params first, and the paster is then
        // measured again from its transformed edges.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mBorder != null && mBorder.getVisibility() == VISIBLE ){
            // The same centered rect that onLayout gives the paster; its corners are mapped
            // through the paster's matrix field.
            int dw = (getMeasuredWidth() - mBorder.getMeasuredWidth()) / 2;
            int dh = (getMeasuredHeight() - mBorder.getMeasuredHeight()) / 2;

            int right = getMeasuredWidth() - dw;
            int bottom = getMeasuredHeight() - dh;
            mBorderPoints[0] = mBorderPoints[4] = dw;
            mBorderPoints[1] = mBorderPoints[3] = dh;
            mBorderPoints[6] = mBorderPoints[2] = right;
            mBorderPoints[5] = mBorderPoints[7] = bottom;
            mBorder.mMatrix.mapPoints(mBorderPoints);

            // Mapped edge lengths: a 100 by 50 paster whose matrix is scaled by 2 is remeasured as
            // 200 by 100, within the parent spec.
            float valueX = PointF.length(mBorderPoints[2] - mBorderPoints[0],mBorderPoints[3]-mBorderPoints[1]);
            float valueY = PointF.length(mBorderPoints[4] - mBorderPoints[0],mBorderPoints[5]-mBorderPoints[1]);

            int rWidthMeasureSpec = PasterBorderView.this.getChildMeasureSpec(widthMeasureSpec,0, (int) valueX);
            int rHeightMeasureSpec = PasterBorderView.this.getChildMeasureSpec(heightMeasureSpec,0, (int) valueY);
            mBorder.measure(rWidthMeasureSpec,rHeightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mBorder != null && mBorder.getVisibility() == VISIBLE ){
            setControllerBtnVisible(VISIBLE);

            // The paster is centered at its measured size, and each visible button is placed in a
            // 2*dp_10 square centered on its mapped corner.
            int dw = (getWidth() - mBorder.getMeasuredWidth()) / 2;
            int dh = (getHeight() - mBorder.getMeasuredHeight()) / 2;
            mBorder.layout(dw,dh,getWidth() - dw , getHeight() - dh);
            if (mDeleteBtn.getVisibility() == VISIBLE) {
                mDeleteBtn.layout((int) (mBorderPoints[0]-dp_10), (int) (mBorderPoints[1]-dp_10), (int) (mBorderPoints[0]+dp_10), (int) (mBorderPoints[1]+dp_10));
            }
            if (mReversalBtn.getVisibility() == VISIBLE) {
                // The mirror button sits on the mapped bottom-left corner.
                mReversalBtn.layout((int) (mBorderPoints[4]-dp_10), (int) (mBorderPoints[5]-dp_10), (int) (mBorderPoints[4]+dp_10), (int) (mBorderPoints[5]+dp_10));
            }
            if (mScaleBtn.getVisibility() == VISIBLE) {
                mScaleBtn.layout((int) (mBorderPoints[6]-dp_10), (int) (mBorderPoints[7]-dp_10), (int) (mBorderPoints[6]+dp_10), (int) (mBorderPoints[7]+dp_10));
            }
        } else {
            // With no visible paster, all three buttons are hidden and keep their last bounds.
            setControllerBtnVisible(INVISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent only sees events that the detector reports as unhandled.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view through unchanged, and does nothing without a listener.
        if (mListener != null) {
            mListener.onClick(v);
        }
    }

    @Override
    public void setRotation(float rotation) {
        // Rotates the container and posts the same angle to the paster's matrix about its origin,
        // so mBorder must already be set.
        super.setRotation(rotation);
        mBorder.mMatrix.postRotate(rotation);
    }

    private void setControllerBtnVisible(int visible) {
        mDeleteBtn.setVisibility(visible);
        mScaleBtn.setVisibility(visible);
        mReversalBtn.setVisibility(visible);
    }

    public void addPasterView(PasterView view, ViewGroup.LayoutParams params) {
        // Always replaces the paster, even the same instance, and needs a non-null view. Index 0
        // draws it below the buttons.
        if (mBorder != null) {
            this.removeView(mBorder);
        }
        mBorder = view;
        mBorder.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.paster_border_fg, null));
        addView(mBorder,0, params);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        mListener = l;
    }

    @Override
    public float getRotation() {
        // Reports the paster's rotation, or this container's own rotation without a paster.
        if (mBorder != null) {
            return mBorder.getRotation();
        }
        return super.getRotation();
    }

    private boolean isPointInView(View view, float x, float y) {
        // Converts to the view's local coordinates against its laid-out bounds, and the strict
        // comparisons count edges as outside.
        float dx = x + getScrollX() - view.getLeft();
        float dy = y + getScrollY() - view.getTop();
        return dx > 0 && dy > 0 && dx < view.getWidth() && dy < view.getHeight();
    }
}
