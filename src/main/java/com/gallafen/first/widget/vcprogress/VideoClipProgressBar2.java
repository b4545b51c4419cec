/*
 * A video trimming bar that shows a thumbnail strip with a movable playback line and two handles
 * bounding a clip window. Positions are pixel x values on a track that runs from 53 px to width
 * minus 53 px, and that span maps linearly to the player's duration. While the attached player is
 * playing, a Choreographer frame callback moves the line to match playback and pauses the player
 * at the window's end. Touches are handled in dispatchTouchEvent: a drag moves the nearest target,
 * seeks the player, and playback resumes when the finger lifts. setPlayer must be called before
 * any drag, because the move and up paths use the player without a null check.
 */
package com.gallafen.first.widget.vcprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.Collections;

public class VideoClipProgressBar2 extends FrameLayout {

    /**
     * Reused on every layout as the single system-gesture exclusion rectangle, covering the whole
     * view.
     */
    private final Rect sysGen = new Rect();
    private final Paint mPaint = new Paint();
    /**
     * Pixel x of the playback line; drags keep it between clipStart + 3 and clipEnd - 3.
     */
    private int mProgress = 0;
    private int mTouchSlop;
    private float downX;
    // 1: progress line, 2: clip start handle, 3: clip end handle
    private int touchZone = 0;
    /**
     * Pixel x of the window's left and right edges, kept between 50 and width minus 50; each grip
     * is drawn 25 px outside its edge.
     */
    private int clipStart;
    private int clipEnd;

    /**
     * Becomes true once a touch that hit a target has moved past the touch slop; only after that
     * do moves change positions.
     */
    private boolean aScroll;
    private RecyclerView mRecyclerView;
    private ExoPlayer mPlayer;
    /**
     * Previous move x; drags apply the change since this value, not since the down position.
     */
    private float lastX;
    private final Choreographer choreographer = Choreographer.getInstance();
    /**
     * Runs once per display frame while playing and reposts itself only while the player still
     * reports playing.
     */
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (mPlayer != null) {
                // Example: width 1106 gives a 1000 px track; at 5000 ms of a 10000 ms video this
                // gives 5000 * 1000 / 10000 + 53 = 553.
                mProgress = (int) (mPlayer.getCurrentPosition() * (getWidth() - 53 * 2) / mPlayer.getDuration() + 53);
                // Playback stops once the line comes within 3 px of the window end; returning here
                // also skips the listener for this frame and does not repost the callback.
                if (mProgress + 3 >= clipEnd) {
                    mPlayer.pause();
                    return;
                }
                postInvalidate();
                if (mPlayer.isPlaying()) {
                    choreographer.postFrameCallback(this);
                }
            }
            if (mListener != null && mPlayer != null) {
                mListener.onChange(mPlayer.getCurrentPosition());
            }
        }
    };
    private ThumbAdapter2 mAdapter;
    private boolean isInit = true;
    private OnDurationChangeListener mListener;

    public VideoClipProgressBar2(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VideoClipProgressBar2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoClipProgressBar2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(6);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        // A FrameLayout without a background skips its own drawing; the window, handles and
        // playhead are drawn in onDrawForeground.
        setWillNotDraw(false);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
        mRecyclerView = new RecyclerView(context);
        // Horizontal scrolling is turned off so the strip stays fixed and pixel positions keep
        // matching the track.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRecyclerView.setBackgroundColor(Color.BLACK);
        // The 50 px side padding leaves room for the handles at the default window edges.
        mRecyclerView.setPadding(50, 0, 50, 0);
        addView(mRecyclerView);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The constructor already adds the strip, so any further child, such as one inflated from
        // XML, throws.
        if (getChildCount() > 0) {
            throw new IllegalArgumentException("不能包含任何子View");
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measure pass that changes the width resets the window to the full track. The
        // playhead goes back to 3 px inside the start.
        if (getMeasuredWidth() != getWidth()) {
            // On the first pass getWidth() is still 0, so any nonzero measured width sets these
            // defaults.
            clipStart = 50;
            clipEnd = getMeasuredWidth() - 50;
            mProgress = clipStart + 3;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        sysGen.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Excluding the whole view from system edge gestures lets drags near the screen edges
        // reach the handles.
        ViewCompat.setSystemGestureExclusionRects(this, Collections.singletonList(sysGen));
        if (isInit) {
            isInit = false;
        }
        // The strip is inset 24 px top and bottom so the 6 px frame drawn from 18 px shows above
        // and below it.
        mRecyclerView.layout(0, 24, getWidth(), getHeight() - 24);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Nothing is drawn until the adapter has at least one thumbnail.
        if (mAdapter == null || mAdapter.getItemCount() == 0) return;
        int measuredHeight = getMeasuredHeight();
        int saveCount = canvas.save();
        // The DIFFERENCE clip leaves the window's interior untouched; only the area outside it is
        // dimmed and framed.
        canvas.clipRect(clipStart, 24f, clipEnd, (float) measuredHeight - 24, Region.Op.DIFFERENCE);
        mPaint.setColor(0x66000000);
        canvas.drawRect(mRecyclerView.getLeft(), mRecyclerView.getTop(), mRecyclerView.getRight(), mRecyclerView.getBottom(), mPaint);
        mPaint.setColor(0xff716DF5);
        // Extends 50 px past each edge, so with the interior clipped away it shows as two handle
        // blocks plus top and bottom borders.
        canvas.drawRoundRect(clipStart - 50, 18, clipEnd + 50, measuredHeight - 18, 12f, 12f, mPaint);
        canvas.restoreToCount(saveCount);
        mPaint.setColor(0xffffffff);
        // Drawn after the restore so the line and both grips also appear over the window.
        canvas.drawLine(mProgress, 5, mProgress, measuredHeight - 5, mPaint);
        canvas.drawLine(clipStart - 25f, measuredHeight / 2 - 12, clipStart - 25f, measuredHeight / 2 + 12, mPaint);
        canvas.drawLine(clipEnd + 25f, measuredHeight / 2 - 12, clipEnd + 25f, measuredHeight / 2 + 12, mPaint);
    }

    public void setPlayer(ExoPlayer player) {
        mPlayer = player;
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    choreographer.postFrameCallback(frameCallback);
                } else {
                    choreographer.removeFrameCallback(frameCallback);
                }
            }
        });
    }

    public long getClipStart() {
        if (mPlayer != null) {
            // Returns microseconds: pixels map to milliseconds, then × 1000; e.g. clipStart 553 on
            // a 1000 px track with 10000 ms gives 5,000,000.
            return (clipStart - 53) * mPlayer.getDuration() / (getWidth() - 53 * 2) * 1000L;
        }
        return 0;
    }

    public long getClipEnd() {
        if (mPlayer != null) {
            return (clipEnd - 53) * mPlayer.getDuration() / (getWidth() - 53 * 2) * 1000L;
        }
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean b = false;
        // Down picks the closest of the line, start grip and end grip within 50 px; a later target
        // wins only if strictly closer.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float minDxRemove = 50;
                aScroll = false;
                touchZone = 0;
                downX = lastX = ev.getX();
                float distance = Math.abs(mProgress - downX);
                if (distance < minDxRemove) {
                    touchZone = 1;
                    minDxRemove = distance;
                    b = true;
                }
                // Equals the distance from the start grip drawn at clipStart - 25; the next check
                // uses the end grip at clipEnd + 25.
                distance = Math.abs(clipStart - downX - 25);
                if (distance < minDxRemove) {
                    touchZone = 2;
                    minDxRemove = distance;
                    b = true;
                }
                distance = Math.abs(clipEnd - downX + 25);
                if (distance < minDxRemove) {
                    touchZone = 3;
                    b = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                if (aScroll) {
                    float dx = x - lastX;
                    // Pixel width of 2 seconds, the smallest allowed window; e.g. a 1000 px track
                    // and 10000 ms give 200 px.
                    int minLimit = (int) (2000 * (getWidth() - 53 * 2) / mPlayer.getDuration());
                    if (touchZone == 2) {
                        // Moving a handle drags the line with it, 3 px inside the moved edge.
                        clipStart = (int) MathUtils.clamp(clipStart + dx, 50, clipEnd - minLimit);
                        mProgress = clipStart + 3;
                    } else if (touchZone == 3) {
                        clipEnd = (int) MathUtils.clamp(clipEnd + dx, clipStart + minLimit, getWidth() - 50);
                        mProgress = clipEnd - 3;
                    } else if (touchZone == 1) {
                        mProgress = (int) MathUtils.clamp(mProgress + dx, clipStart + 3, clipEnd - 3);
                    }
                    invalidate();
                    lastX = x;
                    if (mListener != null && mPlayer != null) {
                        // Seeking happens only when a listener is set, so without one the player
                        // keeps its old position until release.
                        long ms = (mProgress - 53) * mPlayer.getDuration() / (getWidth() - 53 * 2);
                        mPlayer.seekTo(ms);
                        mListener.onChange(mPlayer.getCurrentPosition());
                    }
                    b = true;
                } else if (touchZone > 0 && Math.abs(x - downX) > mTouchSlop) {
                    lastX = x;
                    aScroll = true;
                    mPlayer.pause();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                b = true;
                if (aScroll) {
                    // After a handle drag, playback restarts from the window's start; after a line
                    // drag it resumes where the line was left.
                    if (touchZone > 1) {
                        long ms = (clipStart - 53) * mPlayer.getDuration() / (getWidth() - 53 * 2);
                        mPlayer.seekTo(ms);
                        if (mListener != null) {
                            mListener.onChange(mPlayer.getCurrentPosition());
                        }
                    }
                    mPlayer.play();
                }
                aScroll = false;
                break;
        }
        // When this view claims the event, the short-circuit skips super, so the strip never
        // receives it.
        return b || super.dispatchTouchEvent(ev);
    }

    public void setAdapter(ThumbAdapter2 adapter) {
        this.mAdapter = adapter;
        this.mRecyclerView.setAdapter(adapter);
    }

    public void setOnDurationChangeListener(OnDurationChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnDurationChangeListener {
        void onChange(long positionMs);
    }
}
