/*
 * A horizontal picker of four speed nodes, spaced evenly along a track, with a text label under
 * each node. The thumb follows the finger while it is down, drawn at the clamped touch x. On
 * release, nearestNode picks the closest node and setSeekBarPosition moves the thumb onto it. Only
 * then does the listener get that node. mPosition and mDragX are the state shared by drawing and
 * touch handling: mDragX wins while it is set, and otherwise the thumb is drawn on node mPosition.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.gallafen.first.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-scroll speed picker of the comic reader: a track with evenly spaced speed nodes and a
 * thumb that always rests on a node. Dragging or tapping moves the thumb; on release it snaps to
 * the nearest node and the listener receives that node.
 */
public class SpeedNodeSeekBar extends View {

    /**
     * List order is node order: index 0 is the leftmost node, and mPosition and setSeekBarPosition
     * use these indexes.
     */
    private final List<Node> mNodes = new ArrayList<>();
    private Drawable mThumbDrawable;
    private Drawable mNodeDrawable;
    private Drawable mProgressDrawable;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBound = new Rect();
    private int mTextPadding;
    /**
     * Starts at 0, so the thumb rests on the first node until a position is set.
     */
    private int mPosition = 0;
    /**
     * Thumb centre while dragging; -1 when the thumb sits on mPosition.
     */
    private float mDragX = -1;
    private OnSeekChoiceListener mOnChoiceListener;

    public SpeedNodeSeekBar(Context context) {
        super(context);
        init(context);
    }

    public SpeedNodeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpeedNodeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mThumbDrawable = AppCompatResources.getDrawable(context, R.drawable.node_sb_default_thumb);
        mNodeDrawable = AppCompatResources.getDrawable(context, R.drawable.node_sb_default_node);
        mProgressDrawable = AppCompatResources.getDrawable(context, R.drawable.node_sb_default_progress);
        mPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_10));
        mPaint.setColor(context.getColor(R.color.color_666666));
        mTextPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
        // 滚动速度：每 delayTime 毫秒下移 delayWay 像素
        mNodes.add(new Node("慢", 20, 1));
        mNodes.add(new Node("标准", 10, 2));
        mNodes.add(new Node("快", 10, 4));
        mNodes.add(new Node("极快", 10, 6));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // mTextBound is filled here and reused by onDraw to place the labels, so onDraw relies on
        // a measure pass having run first.
        mPaint.getTextBounds("T", 0, 1, mTextBound);
        // Wanted height is the taller of thumb and track, plus the label gap, the text height and
        // vertical padding. resolveSize lets an exact or smaller parent spec override these
        // values.
        int dh = Math.max(mThumbDrawable.getIntrinsicHeight(), mProgressDrawable.getIntrinsicHeight())
                + mTextPadding + mTextBound.height() + getPaddingTop() + getPaddingBottom();
        int dw = mProgressDrawable.getIntrinsicWidth() + mThumbDrawable.getIntrinsicWidth()
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(dw, widthMeasureSpec), resolveSize(dh, heightMeasureSpec));
    }

    /**
     * Centre x of the track from the first to the last node. The ends are inset by half the
     * thumb so the thumb stays inside the view.
     */
    private float trackStart() {
        return getPaddingLeft() + mThumbDrawable.getIntrinsicWidth() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - mThumbDrawable.getIntrinsicWidth() / 2f;
    }

    private float nodeX(int index) {
        // With fewer than two nodes there is no spacing to divide by, so every node sits at the
        // track start.
        if (mNodes.size() < 2) {
            return trackStart();
        }
        // Example: track from 20 to 320 with four nodes gives a spacing of 300 / 3 = 100, so the
        // nodes sit at 20, 120, 220 and 320.
        return trackStart() + (trackEnd() - trackStart()) * index / (mNodes.size() - 1);
    }

    private float barCenterY() {
        return getPaddingTop() + Math.max(mThumbDrawable.getIntrinsicHeight(), mProgressDrawable.getIntrinsicHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = barCenterY();
        int ph = mProgressDrawable.getIntrinsicHeight();
        mProgressDrawable.setBounds((int) trackStart(), (int) (cy - ph / 2f), (int) trackEnd(), (int) (cy + ph / 2f));
        mProgressDrawable.draw(canvas);

        int nw = mNodeDrawable.getIntrinsicWidth();
        int nh = mNodeDrawable.getIntrinsicHeight();
        // The label baseline sits below the taller of thumb and track, one padding gap plus one
        // text height further down.
        float textY = cy + Math.max(mThumbDrawable.getIntrinsicHeight(), ph) / 2f + mTextPadding + mTextBound.height();
        for (int i = 0; i < mNodes.size(); i++) {
            float x = nodeX(i);
            mNodeDrawable.setBounds((int) (x - nw / 2f), (int) (cy - nh / 2f), (int) (x + nw / 2f), (int) (cy + nh / 2f));
            mNodeDrawable.draw(canvas);
            String text = mNodes.get(i).text;
            canvas.drawText(text, x - mPaint.measureText(text) / 2f, textY, mPaint);
        }

        // While dragging, the thumb is drawn at the touch x rather than on a node.
        float tx = mDragX >= 0 ? mDragX : nodeX(mPosition);
        int tw = mThumbDrawable.getIntrinsicWidth();
        int th = mThumbDrawable.getIntrinsicHeight();
        mThumbDrawable.setBounds((int) (tx - tw / 2f), (int) (cy - th / 2f), (int) (tx + tw / 2f), (int) (cy + th / 2f));
        mThumbDrawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means the view takes no part in the gesture, so it gets no further
        // events of it.
        if (!isEnabled() || mNodes.isEmpty()) {
            return false;
        }
        // The touch x is clamped to the track, so the thumb never leaves it even when the finger
        // does.
        float x = Math.max(trackStart(), Math.min(trackEnd(), event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This stops a scrolling parent from taking over a sideways drag. There is no
                // break on purpose: the down also falls into the move case, so a tap moves the
                // thumb at once.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                mDragX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mDragX = -1;
                // Snapping goes through setSeekBarPosition, which redraws the thumb on the node
                // and returns it for the listener.
                Node node = setSeekBarPosition(nearestNode(x));
                if (mOnChoiceListener != null && node != null) {
                    mOnChoiceListener.onSeekChoose(node);
                }
                return true;
            // A cancelled gesture puts the thumb back on its old node without telling the
            // listener.
            case MotionEvent.ACTION_CANCEL:
                mDragX = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int nearestNode(float x) {
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mNodes.size(); i++) {
            float d = Math.abs(nodeX(i) - x);
            // The strict comparison keeps the lower index on a tie. For example, with nodes at 20
            // and 120, x = 70 picks node 0.
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    /**
     * Puts the thumb on node position and returns that node, or null when there is no such
     * node. The listener is not called.
     */
    public Node setSeekBarPosition(int position) {
        // An index out of range leaves mPosition and the thumb where they were.
        if (position < 0 || position >= mNodes.size()) {
            return null;
        }
        mPosition = position;
        invalidate();
        return mNodes.get(position);
    }

    public void setOnChoiceListener(OnSeekChoiceListener listener) {
        mOnChoiceListener = listener;
    }

    public static class Node {
        /**
         * 显示的文字
         */
        public String text;
        /**
         * 每步的间隔，毫秒
         */
        public int delayTime;
        /**
         * 每步滚动的像素
         */
        public int delayWay;

        public Node(String text, int delayTime, int delayWay) {
            this.text = text;
            this.delayTime = delayTime;
            this.delayWay = delayWay;
        }
    }

    public interface OnSeekChoiceListener {
        void onSeekChoose(Node node);
    }
}
