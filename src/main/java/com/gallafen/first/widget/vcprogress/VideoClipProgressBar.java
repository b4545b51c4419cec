/*
 * Lets the user pick a time range of a video on a horizontally scrolling strip of thumbnails, with
 * a fixed playhead line in the middle of the view. The RecyclerView child is both scrolled and
 * moved as a whole through nested scrolling, and every shift goes through changeProgress. That
 * method slides the selection window (clipStart..clipEnd) with the content and keeps mProgress,
 * the playhead's pixel offset into the strip. Pixels map to player time through maxProgress, which
 * is the thumbnail size times the adapter's float count. While the ExoPlayer plays, a frame
 * callback scrolls the strip to follow it, and when a scroll stops the player seeks to the
 * playhead. Touches near the two handles resize the window, and on release the strip scrolls so
 * that the edge that was dragged lands on the playhead.
 */
package com.gallafen.first.widget.vcprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public class VideoClipProgressBar extends FrameLayout implements NestedScrollingParent3 {

    /**
     * The window spans at most 29 and at least 2 thumbnail widths, where one thumbnail width is
     * the view height minus 48.
     */
    private final int maxClip = 29;
    private final int minClip = 2;
    private final Choreographer choreographer = Choreographer.getInstance();
    private final int[] compatibleConsumed = new int[2];
    private final Paint mPaint = new Paint();
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long l) {

            // Converts the player position into a target pixel offset and scrolls by the gap. The
            // scroll goes through the nested pre-scroll first so the parent can move the strip
            // view itself, and scrollBy handles only what is left over.
            int dx = (int) (mPlayer.getCurrentPosition() * maxProgress / mPlayer.getDuration() - mProgress);
            int[] consumed = new int[2];
            mRecyclerView.dispatchNestedPreScroll(dx, 0, consumed, null, ViewCompat.TYPE_TOUCH);
            mRecyclerView.scrollBy(dx - consumed[0], 0);

            if (mPlayer != null && mPlayer.isPlaying()) {
                choreographer.postFrameCallback(this);
            }
        }
    };
    /**
     * Pixel offset of the playhead into the thumbnail strip; changeProgress keeps it the mirror of
     * every content shift.
     */
    private int mProgress = 0;
    /**
     * Length of the whole strip in pixels, set in onLayout and used as the divisor in every
     * pixel-to-time conversion.
     */
    private int maxProgress = 0;
    private float lastX;
    private NestedScrollingParentHelper mParentHelper;
    private RecyclerView mRecyclerView;
    private boolean aScroll;
    private ExoPlayer mPlayer;
    /**
     * Left and right x positions of the selection window in this view's coordinates; they move
     * with the content and are clamped while a handle is dragged.
     */
    private int clipStart;
    private int clipEnd;
    /**
     * The playhead line is 6 px wide, so these are its two edges, 3 px either side of the middle.
     */
    private int centerLeft;
    private int centerRight;
    private ThumbAdapter mAdapter;
    /**
     * 0 means no handle was hit, 1 means the start handle and 2 means the end handle.
     */
    private int dragTarget = 0;
    private boolean isInit = true;
    private OnDurationChangeListener mListener;
    private boolean isAnimPlaying;
    private float downX;
    private int mTouchSlop;

    public VideoClipProgressBar(Context context) {
        super(context);
        init(context);
    }

    public VideoClipProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoClipProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(6);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mParentHelper = new NestedScrollingParentHelper(this);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(mRecyclerView);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Content scrolled by dx moves on screen by -dx, so the window is shifted the same
                // way to stay attached to the same frames.
                changeProgress(-dx);
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // init already adds the RecyclerView, so any later child makes this throw.
        if (getChildCount() > 0) {
            throw new IllegalArgumentException("不能包含任何子View");
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        centerLeft = getMeasuredWidth() / 2 - 3;
        centerRight = getMeasuredWidth() / 2 + 3;

        // The first measurement starts the window at the playhead; after that, scrolling and
        // dragging own clipStart.
        if (clipStart == 0) {
            clipStart = centerLeft;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mAdapter != null) {
            // Thumbnails are square, with a side equal to the height minus 24 px top and bottom.
            // For example, a height of 148 and a count of 5.5 give maxProgress 550, and the
            // window's initial width is capped at 29 thumbnails.
            maxProgress = (int) ((getMeasuredHeight() - 48) * mAdapter.getCount());
            clipEnd = clipStart + (int) ((getMeasuredHeight() - 48) * Math.min(maxClip, mAdapter.getCount()));
        }

        int progressRight = Math.min(maxProgress, getWidth());
        // The first layout puts the strip's left edge at the playhead; later layouts keep its
        // current left, so offsets from nested scrolling survive relayout.
        if (isInit) {
            mRecyclerView.layout(centerLeft, 24, centerLeft + progressRight, getHeight() - 24);
            isInit = false;
        } else {
            int progressLeft = mRecyclerView.getLeft();
            mRecyclerView.layout(progressLeft, 24, progressLeft + progressRight, getHeight() - 24);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);

        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        int height = getMeasuredHeight();

        int save = canvas.save();
        // Everything outside the window is darkened at 0x66 alpha, and the purple rounded
        // rectangle 50 px wider on each side shows only as the two handle bars, because the window
        // itself is clipped out.
        canvas.clipRect(clipStart, 24, clipEnd, height - 24, Region.Op.DIFFERENCE);
        mPaint.setColor(0x66000000);
        canvas.drawRect(mRecyclerView.getLeft(), mRecyclerView.getTop(), mRecyclerView.getRight(), mRecyclerView.getBottom(), mPaint);
        mPaint.setColor(0xFF716DF5);
        canvas.drawRoundRect(clipStart - 50, 18, clipEnd + 50, height - 18, 12, 12, mPaint);
        canvas.restoreToCount(save);

        mPaint.setColor(Color.WHITE);

        float middle = getMeasuredWidth() / 2f;
        canvas.drawLine(middle, 5, middle, height - 5, mPaint);

        // Grip marks sit 25 px outside each window edge, in the middle of each handle bar.
        canvas.drawLine(clipStart - 25, height / 2 - 12, clipStart - 25, height / 2 + 12, mPaint);
        canvas.drawLine(clipEnd + 25, height / 2 - 12, clipEnd + 25, height / 2 + 12, mPaint);
    }

    private void changeProgress(int dx) {
        clipStart += dx;
        clipEnd += dx;
        invalidate();
        // Once the window's end reaches the playhead, playback pauses, so it stops at the end of
        // the clip.
        if (clipEnd <= centerRight && mPlayer != null) {
            mPlayer.pause();
        }

        mProgress -= dx;
        if (mListener != null && mPlayer != null) {
            // Reports the playhead time in the player's units. For example, mProgress 275 with
            // maxProgress 550 and a duration of 10000 gives 5000.
            long position = mProgress * mPlayer.getDuration() / maxProgress;
            mListener.onChange(position);
        }
    }

    public void setPlayer(ExoPlayer player) {
        this.mPlayer = player;
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                isAnimPlaying = isPlaying;
                if (isPlaying) {
                    // The nested scroll is started so that the frame callback's
                    // dispatchNestedPreScroll reaches this parent.
                    mRecyclerView.startNestedScroll(View.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH);
                    choreographer.postFrameCallback(frameCallback);
                } else {
                    choreographer.removeFrameCallback(frameCallback);
                }

            }
        });
    }

    public long getClipStart() {
        if (mPlayer != null) {
            // mProgress plus the window start's distance from the playhead gives the start's
            // offset in the strip, which is scaled to the duration and multiplied by 1000. For
            // example, (200 - 50) * 10000 / 1000 gives 1500, which becomes 1500000.
            return (mProgress + clipStart - centerLeft) * mPlayer.getDuration() / maxProgress * 1000;
        }
        return 0;
    }

    public long getClipEnd() {
        if (mPlayer != null) {
            // Same conversion as getClipStart, measured from the playhead's right edge to the
            // window's end.
            return (mProgress + clipEnd - centerRight) * mPlayer.getDuration() / maxProgress * 1000;
        }
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        int dx = 0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                aScroll = false;
                dragTarget = 0;

                downX = lastX = event.getX();
                // A touch counts as a hit if it lands within 50 px of a grip mark, which sits 25
                // px outside the window edge. When a handle is hit, the down event is not passed
                // on to the strip.
                if (Math.abs(clipStart - event.getX() - 25) < 50) {
                    dragTarget = 1;
                    result = true;
                } else if (Math.abs(clipEnd - event.getX() + 25) < 50) {
                    dragTarget = 2;
                    result = true;
                } else {
                    result = false;
                }

                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // With fewer than two thumbnails, handles cannot be dragged and moves go straight
                // to the strip.
                if (mAdapter == null || mAdapter.getCount() < 2) {
                    return super.dispatchTouchEvent(event);
                }

                float x = event.getX();
                if (aScroll) {
                    float deltaX = x - lastX;
                    // Keeps the window between 2 and 29 thumbnails wide and inside the strip's
                    // bounds. The dragged edge is clamped first, then the other edge is pushed
                    // along if the width limits need it.
                    int minWidth = (getHeight() - 48) * minClip;
                    int maxWidth = (getHeight() - 48) * maxClip;
                    if (dragTarget == 1) {
                        clipStart = (int) MathUtils.clamp(clipStart + deltaX, mRecyclerView.getLeft(), mRecyclerView.getRight() - minWidth);
                        clipEnd = MathUtils.clamp(clipEnd, clipStart + minWidth, clipStart + maxWidth);
                    } else if (dragTarget == 2) {
                        clipEnd = (int) MathUtils.clamp(clipEnd + deltaX, mRecyclerView.getLeft() + minWidth, mRecyclerView.getRight());
                        clipStart = MathUtils.clamp(clipStart, clipEnd - maxWidth, clipEnd - minWidth);
                    }
                    invalidate();
                    lastX = x;
                    result = true;
                } else if (dragTarget > 0 && Math.abs(x - downX) > mTouchSlop) {
                    lastX = x;
                    aScroll = true;
                    mRecyclerView.startNestedScroll(View.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH);
                    result = false;
                } else {
                    result = false;
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                aScroll = false;
                if (dragTarget == 1) {
                    // On release, the content scrolls by the dragged edge's distance from the
                    // playhead, which brings that edge under the playhead.
                    dx = clipStart - centerLeft;
                } else if (dragTarget == 2) {
                    dx = clipEnd - centerRight;
                }

                int[] consumed = new int[2];
                // Stopping the nested scroll triggers onStopNestedScroll, which seeks the player
                // to the new playhead.
                mRecyclerView.dispatchNestedPreScroll(dx, 0, consumed, null, ViewCompat.TYPE_TOUCH);
                mRecyclerView.scrollBy(dx - consumed[0], 0);
                mRecyclerView.stopNestedScroll(ViewCompat.TYPE_TOUCH);

                result = dx != 0;
                break;
            }

            default:
                result = false;
                break;
        }

        // Events this view handled are kept from the strip; all others pass on to it.
        return result || super.dispatchTouchEvent(event);
    }

    public void setAdapter(ThumbAdapter adapter) {
        this.mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        mParentHelper.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only horizontal nested scrolls from this view's own RecyclerView are accepted.
        return target == mRecyclerView && axes == View.SCROLL_AXIS_HORIZONTAL;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // While a handle is being dragged, the whole scroll is consumed, so the thumbnails do not
        // move under the finger.
        if (aScroll) {
            consumed[0] += dx;
            return;
        }

        int scrollOrigin = target.getLeft();
        int scroll = 0;
        int offsetConsumed = 0;

        // A positive dx moves the content left. Any of dx beyond range, the window end's distance
        // past the playhead, is consumed and dropped, so the playhead cannot pass the window's
        // end. Up to the strip's current left offset, the movement is taken by moving the strip
        // view instead of scrolling it.
        if (dx > 0) {
            int range = clipEnd - centerRight;
            if (scrollOrigin > 0) {
                scroll = Math.min(Math.min(dx, scrollOrigin), range);
            }
            offsetConsumed = Math.min(range, dx);
            // For example, with dx 30, range 50 and a left of 20, scroll is 20 and offsetConsumed
            // is 20: the view moves 20 and the content scrolls 10. With dx 30, range 10 and a left
            // of 100, all 30 is consumed and the view moves 10.
            offsetConsumed = dx - offsetConsumed + scroll;
        } else if (dx < 0) {

            // This mirrors the positive case for leftward finger motion: range is the window
            // start's offset from the playhead, and the strip moves only while its left is
            // negative.
            int range = clipStart - centerLeft;
            if (scrollOrigin < 0) {
                scroll = Math.max(Math.max(dx, scrollOrigin), range);
            }
            offsetConsumed = Math.max(range, dx);
            offsetConsumed = dx - offsetConsumed + scroll;

        }

        // The view is moved by the part taken here, and changeProgress shifts the window and
        // mProgress by the same amount, so the frames under the playhead and the window stay in
        // line.
        ViewCompat.offsetLeftAndRight(target, -scroll);
        changeProgress(-scroll);
        consumed[0] += offsetConsumed;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {

        int offsetConsumed = 0;

        // Once the content has hit its end, leftover scroll moves the strip view as a whole. The
        // move is limited by how far its edge is from the playhead and by how far the window edge
        // is from the playhead.
        if (dxUnconsumed > 0) {
            int scrollOrigin = target.getRight() - centerRight;
            if (scrollOrigin > 0) {
                int scroll = Math.min(Math.min(dxUnconsumed, scrollOrigin), clipEnd - centerRight);
                offsetConsumed += scroll;
            }
        } else if (dxUnconsumed < 0) {
            int scrollOrigin = target.getLeft() - centerLeft;
            if (scrollOrigin < 0) {
                int scroll = Math.max(Math.max(dxUnconsumed, scrollOrigin), clipStart - centerLeft);
                offsetConsumed += scroll;
            }
        }

        ViewCompat.offsetLeftAndRight(target, -offsetConsumed);
        consumed[0] += offsetConsumed;
        changeProgress(-offsetConsumed);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // The legacy overload forwards with a scratch array, and the amount written into it is not
        // used.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH, compatibleConsumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        mParentHelper.onStopNestedScroll(target, type);

        if (mPlayer != null) {
            // Converts the playhead's pixel offset into a player position, once per finished
            // scroll or drag.
            int seekTo = (int) (mProgress * mPlayer.getDuration() / maxProgress);
            mPlayer.seekTo(seekTo);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View child) {
        onStopNestedScroll(child, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // onNestedFling always returns false, so the RecyclerView carries out every fling itself.
        return onNestedFling(target, velocityX, velocityY, false);
    }

    public void setOnDurationChangeListener(OnDurationChangeListener listener) {
        mListener = listener;
    }

    public interface OnDurationChangeListener {
        void onChange(long time);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }
}
