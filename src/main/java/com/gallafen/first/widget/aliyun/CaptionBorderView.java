/*
 * Wraps one CaptionView in a frame with a delete button at its top-left corner and a scale/rotate
 * handle at its bottom-right, and turns touch gestures into edits of that caption. On touch-down a
 * gesture detector picks the drag target. Dragging the handle scales and rotates the caption about
 * its center, and dragging anywhere else moves it. Each edit changes the caption's translation,
 * rotation and matrix, then requests layout. onMeasure maps the caption's corners through that
 * matrix to resize it and stores them, and onLayout centers the buttons on the stored corners.
 * Taps and delete clicks go to the one stored listener.
 */
package com.gallafen.first.widget.aliyun;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GestureDetectorCompat;

import com.gallafen.first.R;

public class CaptionBorderView extends FrameLayout implements View.OnClickListener {
    public static final int TAG_DELETE = 0;
    public static final int TAG_EMPTY = 1;
    /**
     * Corners of the centered caption after mapping through its matrix, as x,y pairs in the order
     * top-left, top-right, bottom-left, bottom-right. onMeasure writes them and onLayout reads
     * them, so button positions follow the last measure pass.
     */
    private final float[] mBorderPoints = new float[8];
    private View mDeleteBtn;
    private CaptionView mBorder;
    private View mScaleBtn;
    private GestureDetectorCompat gestureDetector;
    private View.OnClickListener mListener;
    /**
     * Half the side of the square each button is laid out in around its corner, read once from
     * resources.
     */
    private float dp_10;
    /**
     * Drag target chosen in onDown: mScaleBtn or mBorder, which is null when no caption is set.
     * onScroll branches on it.
     */
    private View mCurrentScrollView;

    public CaptionBorderView(Context context) {
        super(context);
        init(context);
    }

    public CaptionBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch inside the handle starts a scale/rotate drag, and every other touch,
                // including one on the delete button, drags the caption. Returning true claims the
                // gesture so that scroll and tap callbacks follow.
                if (isPointInView(mScaleBtn, e.getX(), e.getY())){
                    mCurrentScrollView = mScaleBtn;
                } else {
                    mCurrentScrollView = mBorder;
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
                    // The tap position, in this view's coordinates, is stored under
                    // R.id.click_point before the listener runs.
                    setTag(R.id.click_point,new PointF(e.getX(),e.getY()));
                    mListener.onClick(CaptionBorderView.this);
                    return true;
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Null when no caption was set at touch-down, so the gesture falls through
                // unhandled.
                if (mCurrentScrollView == null) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }

                if (mCurrentScrollView == mBorder) {
                    //移动整个view
                    mBorder.setTranslationX(distanceX);
                    mBorder.setTranslationY(distanceY);
                    mBorder.requestLayout();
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
                    // The matrix and the caption's cumulative scale grow by the same ratio. Once
                    // the next measure pass resizes the caption from the matrix, the following
                    // event's corner already includes this step.
                    mBorder.mMatrix.postScale(scale, scale, centerX, centerY);
                    mBorder.setScale(scale);
                    mBorder.setRotation(rotate);
                    CaptionBorderView.this.requestLayout();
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
        // The container carries TAG_EMPTY and the delete button TAG_DELETE, so the view handed to
        // the listener can be told apart by its tag.
        setTag(TAG_EMPTY);
        mDeleteBtn = new ImageView(context);
        mDeleteBtn.setTag(TAG_DELETE);
        mDeleteBtn.setBackgroundResource(R.mipmap.ic_paster_delete);
        addView(mDeleteBtn,new FrameLayout.LayoutParams(size,size));

        mScaleBtn = new ImageView(context);
        mScaleBtn.setBackgroundResource(R.mipmap.ic_paster_scale);
        addView(mScaleBtn,new FrameLayout.LayoutParams(size,size));
        // setOnClickListener is overridden to only store mListener, so the container registers
        // itself through super, and both kinds of click reach onClick.
        mDeleteBtn.setOnClickListener(this);
        super.setOnClickListener(this);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout first measures every child from its layout params, and the caption is then
        // measured again from its transformed edges.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mBorder != null && mBorder.getVisibility() == VISIBLE ){
            // Uses the same centered rect that onLayout gives the caption. CaptionView.getMatrix
            // returns the caption's own mMatrix, so the corners take its translation, rotation and
            // scale.
            int dw = (getMeasuredWidth() - mBorder.getMeasuredWidth()) / 2;
            int dh = (getMeasuredHeight() - mBorder.getMeasuredHeight()) / 2;

            int right = getMeasuredWidth() - dw;
            int bottom = getMeasuredHeight() - dh;
            mBorderPoints[0] = mBorderPoints[4] = dw;
            mBorderPoints[1] = mBorderPoints[3] = dh;
            mBorderPoints[6] = mBorderPoints[2] = right;
            mBorderPoints[5] = mBorderPoints[7] = bottom;
            mBorder.getMatrix().mapPoints(mBorderPoints);

            // Mapped top-edge and left-edge lengths. Scale changes them while translation and
            // rotation do not, so a 100 by 50 caption scaled by 2 is remeasured as 200 by 100,
            // within the parent spec.
            float valueX = PointF.length(mBorderPoints[2] - mBorderPoints[0],mBorderPoints[3]-mBorderPoints[1]);
            float valueY = PointF.length(mBorderPoints[4] - mBorderPoints[0],mBorderPoints[5]-mBorderPoints[1]);

            int rWidthMeasureSpec = CaptionBorderView.this.getChildMeasureSpec(widthMeasureSpec,0, (int) valueX);
            int rHeightMeasureSpec = CaptionBorderView.this.getChildMeasureSpec(heightMeasureSpec,0, (int) valueY);
            mBorder.measure(rWidthMeasureSpec,rHeightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mBorder != null && mBorder.getVisibility() == VISIBLE ){
            setControllerBtnVisible(VISIBLE);

            // The caption is centered at its measured size and draws its own translation and
            // rotation. The buttons instead sit on the mapped corners, each in a 2*dp_10 square.
            int dw = (getWidth() - mBorder.getMeasuredWidth()) / 2;
            int dh = (getHeight() - mBorder.getMeasuredHeight()) / 2;
            mBorder.layout(dw,dh,getWidth() - dw , getHeight() - dh);
            if (mDeleteBtn.getVisibility() == VISIBLE) {
                mDeleteBtn.layout((int) (mBorderPoints[0]-dp_10), (int) (mBorderPoints[1]-dp_10), (int) (mBorderPoints[0]+dp_10), (int) (mBorderPoints[1]+dp_10));
            }
            if (mScaleBtn.getVisibility() == VISIBLE) {
                mScaleBtn.layout((int) (mBorderPoints[6]-dp_10), (int) (mBorderPoints[7]-dp_10), (int) (mBorderPoints[6]+dp_10), (int) (mBorderPoints[7]+dp_10));
            }
        } else {
            // With no visible caption, both buttons are hidden and keep their last bounds.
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
        if (mListener != null) {
            mListener.onClick(v);
        }
    }

    private void setControllerBtnVisible(int visible) {
        mDeleteBtn.setVisibility(visible);
        mScaleBtn.setVisibility(visible);
    }

    public void setPasterView(CaptionView view) {
        // Passing the current caption does nothing, and null just removes it. Index 0 draws the
        // caption below the buttons.
        if (view == mBorder) return;
        if (mBorder != null) {
            this.removeView(mBorder);
        }
        mBorder = view;
        if (mBorder == null) return;
        mBorder.setForeground(ResourcesCompat.getDrawable(getResources(), R.drawable.paster_border_fg, null));
        addView(mBorder,0);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        mListener = l;
    }

    @Override
    public float getRotation() {
        // Reports the caption's rotation rather than this container's, or 0 without a caption.
        if (mBorder != null) {
            return mBorder.getRotation();
        }
        return 0;
    }

    private boolean isPointInView(View view, float x, float y) {
        // Converts to the view's local coordinates against its laid-out bounds, and the strict
        // comparisons count edges as outside.
        float dx = x + getScrollX() - view.getLeft();
        float dy = y + getScrollY() - view.getTop();
        return dx > 0 && dy > 0 && dx < view.getWidth() && dy < view.getHeight();
    }
}
