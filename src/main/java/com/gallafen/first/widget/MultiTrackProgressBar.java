/*
 * A horizontal video timeline. A single RecyclerView of frames scrolls under a fixed centre
 * playhead, and coloured tracks are painted over it as time spans at 150 px per 1,000,000
 * player-duration units. Scrolling reaches changeProgress from two sources: the list scrolling its
 * own items, and nested-scroll callbacks that slide the whole list view. changeProgress keeps
 * mProgress, the pixels under the playhead, and seeks the player while it is paused. Touches near
 * the ends of the current track drag that end instead, rewriting the track's start or duration,
 * with Choreographer-driven auto-scroll near the view edges; when inverted, times are mirrored
 * against the player duration.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.gallafen.first.adapter.FrameAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The only child is the RecyclerView added in init. setPlayer must come before layout gives that
 * child any size, because onLayout does nothing while mPlayer is null. setAdapter must come before
 * setInvert.
 */
public class MultiTrackProgressBar extends FrameLayout implements NestedScrollingParent3 {

    private NestedScrollingParentHelper mParentHelper;
    /**
     * Scratch array handed to the seven-argument onNestedScroll by the six-argument overload; it
     * is zeroed for each call and its contents are never read back.
     */
    private final int[] compatibleConsumed = new int[2];

    private RecyclerView mRecyclerView;
    private FrameAdapter mAdapter;
    private Paint mPaint;
    /**
     * Zero, so any horizontal movement after a down on a track end starts the edge drag.
     */
    private int mTouchSlop;

    private boolean mUserInputEnabled = true;
    /**
     * Stays true until the first layout with a player. Only that layout puts the list's left edge
     * at the playhead; later layouts keep wherever nested scrolling has shifted it.
     */
    private boolean isInit = true;

    /**
     * When set, a time t is placed at duration − t, both for drawing tracks and for seeking.
     */
    private boolean isInvert;
    private Player mPlayer;

    /**
     * 进度滑动0/左/右
     */
    private int trackEdge = 0;
    /**
     * Reused as the hit box for each test in findClickTrack.
     */
    private final RectF trackRect = new RectF();
    private List<Track> mTracks;
    /**
     * 点击的轨道
     */
    private Track clickTrack;
    /**
     * Point of the last down that hit a track, reset to -1 on up.
     */
    private float clickX;
    private float clickY;

    /**
     * 被裁剪的轨道
     */
    private Track clipTrack;

    /**
     * 当前的轨道
     */
    private Track currentTrack;

    /**
     * Timeline pixels that have passed under the playhead; the time there is mProgress × 1,000,000
     * / 150.
     */
    private int mProgress = 0;
    /**
     * Full timeline length in pixels, set in onLayout from the player duration.
     */
    private int mMaxProgress;
    /**
     * The 6 px wide, 210 px tall playhead centred on this view; its left edge is the x where
     * mProgress maps onto the timeline.
     */
    private final Rect mAnchor = new Rect();

    /**
     * True once a grabbed track end has moved. While it is set, touch nested pre-scrolls are
     * swallowed so the list does not scroll under the finger.
     */
    private boolean aScroll;

    /**
     * downX is where the end grab began, used for the slop test; lastX is the previous applied
     * move, so each move shifts the end only by the step since then.
     */
    private float downX;
    private float lastX;

    private OnTrackClickListener mListener;

    public MultiTrackProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mParentHelper = new NestedScrollingParentHelper(this);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        addView(mRecyclerView);
        // Scrolls the list makes through its own items arrive here negated, so mProgress grows by
        // the list's dx.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                changeProgress(-dx);
            }
        });

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(6);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        mTracks = new ArrayList<>();
        mTouchSlop = 0;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Rejects any second child. The ViewGroup add overloads end in this method, so the
        // RecyclerView added in init stays the only child and children declared in layout XML
        // throw.
        if (getChildCount() > 0)
            throw new IllegalArgumentException("不能包含任何子View");
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes wholly from the parent's spec (0 if unspecified). Height prefers 210 px,
        // matching the 0–210 playhead and the 30–180 band used for drawing and hit tests.
        int width = resolveSizeAndState(0, widthMeasureSpec, 0);
        int height = resolveSizeAndState(210, heightMeasureSpec, 0);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mPlayer == null)
            return;
        // Example: a duration of 20,000,000 gives 20,000,000 × 150 / 1,000,000 = 3000 px; the long
        // product is formed before dividing.
        mMaxProgress = (int) (mPlayer.getDuration() * 150 / 1000000);
        int half = getWidth() / 2;
        // With a width of 1080, half is 540 and the playhead spans 537–543.
        mAnchor.set(half - 3, 0, half + 3, 210);
        // The list is never wider than this view; the rest of a longer timeline is reached by the
        // list scrolling its items.
        int childWidth = Math.min(mMaxProgress, getWidth());
        if (isInit) {
            // The first layout puts time 0 at the playhead, matching mProgress 0.
            mRecyclerView.layout(mAnchor.left, 30, mAnchor.left + childWidth, 180);
            isInit = false;
        } else {
            // Keeps the horizontal offset that offsetLeftAndRight applied during nested scrolling;
            // laying out again from the playhead would put the list out of step with mProgress.
            int left = mRecyclerView.getLeft();
            mRecyclerView.layout(left, 30, left + childWidth, 180);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        // Drawing order sets the stacking. The darkened area outside the clip track comes first,
        // then every track but the current one in list order. The current track is drawn on top of
        // those, and the white playhead last over everything.
        super.onDrawForeground(canvas);
        if (mAdapter != null && mAdapter.getItemCount() != 0) {
            if (clipTrack != null)
                drawClipTrack(canvas, clipTrack);

            if (mTracks != null && !mTracks.isEmpty()) {
                for (Track track : mTracks) {
                    if (track == currentTrack) continue;
                    drawTrack(canvas, track);
                }
                if (currentTrack != null) {
                    drawTrack(canvas, currentTrack);
                }
            }
        }

        mPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(mAnchor.left, mAnchor.top, mAnchor.right, mAnchor.bottom, 3, 3, mPaint);
    }

    /**
     * 绘制轨道
     */
    private void drawTrack(Canvas canvas, @Nullable Track track) {
        if (track == null)
            return;
        int left = (int) getTrackLeft(track);
        int right = (int) getTrackRight(track);

        mPaint.setColor(track.getColor());
        // Only the bottom 30 px of the 30–180 band takes the track colour, leaving the frames
        // above it visible.
        canvas.drawRect(left, 150, right, 180, mPaint);

        if (track == currentTrack) {
            int sp = canvas.save();
            // The DIFFERENCE clip leaves the band inside the track uncovered. The white rounded
            // rect therefore shows only as a border reaching 46 px past each end and 6 px above
            // and below.
            canvas.clipRect(left, 30, right, 180, Region.Op.DIFFERENCE);
            mPaint.setColor(Color.WHITE);
            canvas.drawRoundRect(left - 46, 24, right + 46, 186, 12, 12, mPaint);
            mPaint.setColor(0xFF666666);
            // Grey grips sit 20–26 px outside each end, inside the grab zones tested in
            // dispatchTouchEvent.
            canvas.drawRoundRect(left - 26, 88, left - 20, 122, 3, 3, mPaint);
            canvas.drawRoundRect(right + 20, 88, right + 26, 122, 3, 3, mPaint);
            canvas.restoreToCount(sp);
        }
    }

    /**
     * 绘制被裁剪的轨道
     */
    private void drawClipTrack(Canvas canvas, Track track) {
        int left = (int) getTrackLeft(track);
        int right = (int) getTrackRight(track);

        int sp = canvas.save();
        // Everything in the band outside the clip track's span is painted near-black.
        canvas.clipRect(left, 30, right, 180, Region.Op.DIFFERENCE);
        mPaint.setColor(0xFF111111);
        canvas.drawRect(0, 30, getWidth(), 180, mPaint);
        canvas.restoreToCount(sp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Click detection runs for every event, before edge dragging. A tap on a track is reported
        // on up only when the up coordinates equal the down ones exactly, so any movement, even
        // sub-pixel, drops it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (findClickTrack((int) ev.getX(), (int) ev.getY())) {
                clickX = ev.getX();
                clickY = ev.getY();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (mListener != null && clickTrack != null
                    && ev.getX() == clickX && ev.getY() == clickY)
                mListener.onTrackClick(clickTrack);

            clickX = -1;
            clickY = -1;
            clickTrack = null;
        }
        // With no current track the event goes straight to the children; when input is disabled,
        // nothing is dispatched and false is returned.
        if (currentTrack == null)
            return isUserInputEnabled() && super.dispatchTouchEvent(ev);

        // End positions as they stand at the start of this event; moves add diffX to them, so the
        // track follows the finger step by step.
        int left = (int) getTrackLeft(currentTrack);
        int right = (int) getTrackRight(currentTrack);
        boolean consumed = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                aScroll = false;
                trackEdge = 0;
                // A new touch stops any auto-scroll left running from an earlier drag.
                stopAutoScroll();

                downX = ev.getX();
                lastX = downX;
                // The grab zones solve to left − 75 < x < left + 25 and right − 25 < x < right +
                // 75, reaching farther outward, where the grips are drawn. The left test runs
                // first, so on a track under 100 px wide the overlap goes to the left end.
                // Consuming the down keeps it from the list.
                if (Math.abs(left - downX - 25) < 50) {
                    trackEdge = 1;
                    consumed = true;
                } else if (Math.abs(right - downX + 25) < 50) {
                    trackEdge = 2;
                    consumed = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                if (aScroll) {
                    consumed = true;
                    float diffX = moveX - lastX;
                    if (trackEdge == 1) {
                        // The auto-scroll thresholds sit 5 px inside the clamp limits below (width
                        // − 100 and 150), so scrolling begins just before the end stops at a
                        // limit.
                        if (left >= getWidth() - 105) {
                            // 轨道左侧靠近右边缘且向右拖动时自动滚动
                            if (diffX > 0)
                                startAutoScroll(1);
                        } else if (left <= 155) {
                            // 轨道左侧靠近左边缘且向左拖动时自动滚动
                            if (diffX < 0)
                                startAutoScroll(2);
                        } else {
                            stopAutoScroll();
                        }
                        // The left end may not pass the clip track's left (the list's left when
                        // there is no clip), go below 150 or above width − 100, or cross the
                        // track's own right end. Example: width 1080, right 800, left 780, diffX
                        // 40 gives clamp(820, 150, 800) = 800, a zero-length track.
                        int minLeft = Math.max(150, clipTrack == null ?
                                mRecyclerView.getLeft() : (int) getTrackLeft(clipTrack));
                        int maxLeft = Math.min(getWidth() - 100, right);
                        setTrackLeft(MathUtils.clamp(left + diffX, minLeft, maxLeft));
                    } else if (trackEdge == 2) {
                        // The right end uses the same scheme: the thresholds width − 155 and 105
                        // sit 5 px inside the clamp limits width − 150 and 100.
                        if (right >= getWidth() - 155) {
                            // 轨道右侧靠近右边缘且向右拖动时自动滚动
                            if (diffX > 0)
                                startAutoScroll(3);
                        } else if (right <= 105) {
                            // 轨道右侧靠近左边缘且向左拖动时自动滚动
                            if (diffX < 0)
                                startAutoScroll(4);
                        } else {
                            stopAutoScroll();
                        }
                        // The right end may not cross the left end, go below 100 or above width −
                        // 150, or pass the clip track's right (the list's right when there is no
                        // clip).
                        int minRight = Math.max(100, left);
                        int maxRight = Math.min(getWidth() - 150, clipTrack == null ?
                                mRecyclerView.getRight() : (int) getTrackRight(clipTrack));
                        setTrackRight(MathUtils.clamp(right + diffX, minRight, maxRight));
                    }
                    // Each applied move only changes the track's times and redraws; the list
                    // itself is not scrolled here.
                    invalidate();
                    lastX = moveX;
                } else if (trackEdge > 0) {
                    // The first move past the slop only arms the drag and resets lastX; it is not
                    // applied, and since consumed stays false, that event is passed on to the
                    // children.
                    if (Math.abs(moveX - downX) > mTouchSlop) {
                        lastX = moveX;
                        aScroll = true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                aScroll = false;
                stopAutoScroll();

                int dx = 0;
                // For a block track, release scrolls the list so the dragged end lands on the
                // playhead; for example, left 620 with mAnchor.left 537 scrolls by 83. The up
                // counts as consumed only when that amount is non-zero.
                if (currentTrack != null && currentTrack.isBlock()) {
                    if (trackEdge == 1)
                        dx = left - mAnchor.left;
                    else if (trackEdge == 2)
                        dx = right - mAnchor.right;
                    mRecyclerView.nestedScrollBy(dx, 0);
                }
                consumed = dx != 0;
                break;
        }

        // Once paused, the scrolls that follow, auto-scroll included, also seek the player,
        // because changeProgress seeks only while not playing.
        if (consumed && mPlayer != null) {
            mPlayer.pause();
        }
        return isUserInputEnabled() && (consumed || super.dispatchTouchEvent(ev));
    }

    /**
     * 找出被点击的轨道
     */
    private boolean findClickTrack(int x, int y) {
        // Later tracks in the list are checked first, so where spans overlap the later one wins.
        // The hit box is the full 30–180 band, not just the coloured bar, and only a hit changes
        // clickTrack.
        for (int i = mTracks.size() - 1; i >= 0; i--) {
            Track track = mTracks.get(i);
            trackRect.set(getTrackLeft(track), 30, getTrackRight(track), 180);
            if (trackRect.contains(x, y)) {
                clickTrack = track;
                return true;
            }
        }
        return false;
    }

    /**
     * 获取轨道左侧x轴的偏移量
     */
    private float getTrackLeft(Track track) {
        // Inverted, the span is mirrored, so the displayed left is the player duration minus the
        // real end. Example, not inverted: mAnchor.left 537, mProgress 300 and start 2,000,000
        // give 537 − 300 + 300 = 537, so the track starts at the playhead.
        long start = isInvert
                ? mPlayer.getDuration() - track.getDuration() - track.getStart()
                : track.getStart();
        return mAnchor.left - mProgress + (start * 150f / 1000000);
    }

    /**
     * 获取轨道右侧x轴的偏移量
     */
    private float getTrackRight(Track track) {
        // Inverted, the displayed right is the mirror of the real start.
        long end = isInvert
                ? mPlayer.getDuration() - track.getStart()
                : track.getStart() + track.getDuration();
        return mAnchor.left - mProgress + (end * 150f / 1000000);
    }

    /**
     * 设置轨道左侧x轴的偏移量
     * progress.start = (x + mProgress - mAnchor.left) * 1000000 / 150
     */
    private void setTrackLeft(float x) {
        // Inverse of getTrackLeft, truncated to a whole unit. Inverted, the left end stands for
        // the mirrored real end, so only the duration is set and the real start is kept.
        long start = (long) ((x + mProgress - mAnchor.left) * 1000000f / 150);
        if (isInvert) {
            long end = mPlayer.getDuration() - start;
            currentTrack.setDuration(end - currentTrack.getStart());
        } else
            currentTrack.setStart(start);
    }

    /**
     * 设置轨道右侧x轴的偏移量
     * progress.duration = (x + mProgress - mAnchor.left) * 1000000 / 150 - progress.start
     */
    private void setTrackRight(float x) {
        // Inverse of getTrackRight. Inverted, the right end stands for the mirrored real start, so
        // the start is set and the duration left as is; not inverted, only the duration changes.
        long end = (long) ((x + mProgress - mAnchor.left) * 1000000f / 150);
        if (isInvert) {
            long start = mPlayer.getDuration() - end;
            currentTrack.setStart(start);
        } else
            currentTrack.setDuration(end - currentTrack.getStart());
    }

    /**
     * Every scroll source ends here, with dx the negated content movement, so mProgress grows as
     * the timeline moves left. Seeking happens only while paused, so playback-driven scrolls from
     * setCurrentTime never seek. Example: mProgress 600 gives time 4,000,000; inverted with
     * duration 10,000,000, the seek goes to 6,000,000.
     */
    private void changeProgress(int dx) {
        mProgress -= dx;
        if (mPlayer != null && !mPlayer.isPlaying()) {
            long time = mProgress * 1000000L / 150;
            mPlayer.seekTo(isInvert ? mPlayer.getDuration() - time : time);
        }
        invalidate();
    }

    public void setInvert(boolean invert) {
        if (invert == isInvert) return;
        isInvert = invert;
        // Calls the adapter directly, so setAdapter must have been called before the direction
        // changes.
        mAdapter.setInvert(invert);
    }

    public void setPlayer(Player player) {
        // Until a player is set, onLayout lays out nothing.
        mPlayer = player;
        if (mAdapter != null)
            mAdapter.setInvert(isInvert);
    }

    public void setAdapter(FrameAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setCurrentTime(long time) {
        // On the next frame, the list is scrolled by the pixel gap between the given time and
        // mProgress, and that scroll updates mProgress through the scroll callbacks. Example:
        // duration 10,000,000, mMaxProgress 1500 and time 4,000,000 give 600 px; with mProgress
        // 550 the list scrolls 50. A player with a non-zero duration is required.
        choreographer.postFrameCallback(frameTimeNanos -> {
            int offsetX = (int) (time * mMaxProgress / mPlayer.getDuration() - mProgress);
            mRecyclerView.nestedScrollBy(offsetX, 0);
        });
    }

    private final Choreographer choreographer = Choreographer.getInstance();
    private Choreographer.FrameCallback mAutoScrollCallBack;

    /**
     * Removes the pending run and clears the field; a run that still executes afterwards sees null
     * and stops without reposting.
     */
    private void stopAutoScroll() {
        if (mAutoScrollCallBack != null)
            choreographer.removeFrameCallback(mAutoScrollCallBack);
        mAutoScrollCallBack = null;
    }

    /**
     * Only one loop runs at a time: a new request, even in another direction, is ignored until
     * stopAutoScroll. Directions 1 and 2 move the left end right and left, 3 and 4 the right end.
     * Each run changes the track by up to 80,000 units and scrolls the list by the matching
     * pixels, so the dragged end stays still on screen.
     */
    private void startAutoScroll(int dir) {
        if (mAutoScrollCallBack != null)
            return;
        switch (dir) {
            case 1:
                // Each run moves the edge by up to 80,000 units, which is 12 px
                // (80000*150/1000000). It then scrolls the list by the same pixels and reposts
                // itself after 10 ms. stopAutoScroll removes the posted run and clears
                // mAutoScrollCallBack, which stops the loop.
                mAutoScrollCallBack = frameTimeNanos -> {
                    if (mAutoScrollCallBack == null)
                        return;
                    long dx;
                    if (isInvert) {
                        long r = currentTrack.getDuration();
                        currentTrack.setDuration(Math.max(currentTrack.getDuration() - 80000, 0));
                        dx = r - currentTrack.getDuration();
                    } else {
                        long r = currentTrack.getStart();
                        currentTrack.setStart(Math.min(currentTrack.getStart() + 80000,
                                currentTrack.getStart() + currentTrack.getDuration()));
                        dx = currentTrack.getStart() - r;
                    }
                    // Integer division truncates toward zero. An 80,000 step gives 12 px, but a
                    // final clamped step under 6,667 units scrolls nothing.
                    mRecyclerView.nestedScrollBy((int) (dx * 150 / 1000000), 0);
                    choreographer.postFrameCallbackDelayed(mAutoScrollCallBack, 10);
                };
                break;
            case 2:
                mAutoScrollCallBack = new Choreographer.FrameCallback() {
                    // The limits are fixed when the loop starts. start is the clip's start, or 0,
                    // and start + end is the clip's end, or the player duration, because end holds
                    // the clip's duration.
                    final long start = clipTrack == null ? 0 : clipTrack.getStart();
                    final long end = clipTrack == null ? mPlayer.getDuration() : clipTrack.getDuration();

                    @Override
                    public void doFrame(long frameTimeNanos) {
                        if (mAutoScrollCallBack == null)
                            return;

                        long dx;
                        // Inverted, the left end is the real end, so the duration grows until
                        // start + duration reaches the upper limit; otherwise the start drops to
                        // the lower limit. dx is negative, scrolling the list back.
                        if (isInvert) {
                            long r = currentTrack.getDuration();
                            currentTrack.setDuration(
                                    Math.min(currentTrack.getDuration() + 80000,
                                            end - currentTrack.getStart() + start));
                            dx = r - currentTrack.getDuration();
                        } else {
                            long r = currentTrack.getStart();
                            currentTrack.setStart(Math.max(currentTrack.getStart() - 80000, start));
                            dx = currentTrack.getStart() - r;
                        }
                        mRecyclerView.nestedScrollBy((int) (dx * 150 / 1000000), 0);
                        choreographer.postFrameCallbackDelayed(mAutoScrollCallBack, 10);
                    }
                };
                break;
            case 3:
                mAutoScrollCallBack = new Choreographer.FrameCallback() {
                    final long start = clipTrack == null ? 0 : clipTrack.getStart();
                    final long end = clipTrack == null ? mPlayer.getDuration() : clipTrack.getDuration();

                    @Override
                    public void doFrame(long frameTimeNanos) {
                        if (mAutoScrollCallBack == null)
                            return;

                        long dx;
                        // Inverted, the right end mirrors the real start, which drops to the lower
                        // limit; otherwise the duration grows until the track's end reaches start
                        // + end. dx is positive.
                        if (isInvert) {
                            long r = currentTrack.getStart();
                            currentTrack.setStart(Math.max(currentTrack.getStart() - 80000, start));
                            dx = r - currentTrack.getStart();
                        } else {
                            long r = currentTrack.getDuration();
                            currentTrack.setDuration(
                                    Math.min(currentTrack.getDuration() + 80000,
                                            end - currentTrack.getStart() + start));
                            dx = currentTrack.getDuration() - r;
                        }
                        mRecyclerView.nestedScrollBy((int) (dx * 150 / 1000000), 0);
                        choreographer.postFrameCallbackDelayed(mAutoScrollCallBack, 10);
                    }
                };
                break;
            case 4:
                mAutoScrollCallBack = frameTimeNanos -> {
                    if (mAutoScrollCallBack == null)
                        return;
                    long dx;
                    // Mirror of direction 1: inverted, the start rises no further than the track's
                    // end; otherwise the duration shrinks to no less than 0. dx is negative.
                    if (isInvert) {
                        long r = currentTrack.getStart();
                        currentTrack.setStart(Math.min(currentTrack.getStart() + 80000,
                                currentTrack.getStart() + currentTrack.getDuration()));
                        dx = r - currentTrack.getStart();
                    } else {
                        long r = currentTrack.getDuration();
                        currentTrack.setDuration(Math.max(currentTrack.getDuration() - 80000, 0));
                        dx = currentTrack.getDuration() - r;
                    }
                    mRecyclerView.nestedScrollBy((int) (dx * 150 / 1000000), 0);
                    choreographer.postFrameCallbackDelayed(mAutoScrollCallBack, 10);
                };
                break;
        }
        // The first run comes on the next frame, and each run reposts the next one. A callback
        // exists only for directions 1 to 4.
        choreographer.postFrameCallback(mAutoScrollCallBack);
    }

    public void setPlayState(boolean isPlay) {
        // On play, the list starts a non-touch horizontal nested scroll. onStartNestedScroll
        // accepts it without pausing, since only touch-type starts pause. A false argument does
        // nothing.
        if (isPlay)
            mRecyclerView.startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_NON_TOUCH);
    }

    public List<Track> getTracks() {
        // Returns the held list itself; changes made to it show after updateTracks.
        return mTracks;
    }

    public void setTracks(List<Track> tracks) {
        // The list is held, not copied. It must not be null, because findClickTrack iterates it
        // without a check.
        mTracks = tracks;
        postInvalidate();
    }

    public void setCurrentTrack(Track currentTrack) {
        // A non-null current track turns on edge dragging in dispatchTouchEvent. It is drawn last,
        // over the others, whenever the track list is non-empty.
        this.currentTrack = currentTrack;
        postInvalidate();
    }

    public void setClipTrack(Track clipTrack) {
        // A clip track dims everything outside it and bounds edge drags, auto-scroll and nested
        // scrolling to its span.
        this.clipTrack = clipTrack;
        postInvalidate();
    }

    public void setUserInputEnabled(boolean mUserInputEnabled) {
        // When false, touches are neither dispatched to the children nor acted on as edge drags.
        this.mUserInputEnabled = mUserInputEnabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void updateTracks() {
        postInvalidate();
    }

    private int[] resetConsumed() {
        compatibleConsumed[0] = 0;
        compatibleConsumed[1] = 0;
        return compatibleConsumed;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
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
        // Accepts only an exactly horizontal scroll from its own list. A touch-started scroll
        // pauses the player, so changeProgress seeks while the user scrolls.
        boolean used = target == mRecyclerView && axes == View.SCROLL_AXIS_HORIZONTAL;
        if (type == ViewCompat.TYPE_TOUCH && used && mPlayer != null)
            mPlayer.pause();
        return used;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // During an edge drag, the whole touch delta is claimed, so the list does not scroll.
        if (aScroll && type == ViewCompat.TYPE_TOUCH) {
            consumed[0] += dx;
            return;
        }
        // The list view can sit offset from this view's left, since it starts at the playhead.
        // While it is offset, this view slides the list view instead of letting the items scroll.
        // c is how far the content may still advance before the list end, the clip end or a block
        // track's end reaches the playhead.
        int left = target.getLeft(), consumedX = 0, unconsumedX = 0;
        if (dx > 0) {
            // 从左向右滑
            int c;
            if (clipTrack != null)
                c = (int) (getTrackRight(clipTrack) - mAnchor.right);
            else
                c = target.getRight() - mAnchor.right;
            if (currentTrack != null && currentTrack.isBlock())
                c = (int) (getTrackRight(currentTrack) - mAnchor.right);

            // Example: left 537, dx 20 and c 1000 move the view 20 and claim 20, so the list
            // scrolls 0. With left 0, dx 20 and c 5, nothing moves here, 15 is claimed as excess
            // and the list scrolls 5.
            if (left > 0)
                consumedX = Math.min(Math.min(dx, left), c);
            unconsumedX = dx - Math.min(c, dx) + consumedX;
        } else if (dx < 0) {
            // 从右向左滑
            int c;
            if (clipTrack != null)
                c = (int) (getTrackLeft(clipTrack) - mAnchor.left);
            else
                c = left - mAnchor.left;
            if (currentTrack != null && currentTrack.isBlock())
                c = (int) (getTrackLeft(currentTrack) - mAnchor.left);

            // Mirror case: with the view shifted past this view's left, it slides right by
            // whichever of dx, left and c has the smallest magnitude, and any movement beyond c is
            // claimed.
            if (left < 0)
                consumedX = Math.max(Math.max(dx, left), c);
            unconsumedX = dx - Math.max(c, dx) + consumedX;
        }
        // View offsets do not trigger onScrolled, so the slid amount is added to mProgress here.
        ViewCompat.offsetLeftAndRight(target, -consumedX);
        changeProgress(-consumedX);
        consumed[0] += unconsumedX;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Forwards with TYPE_TOUCH and the zeroed shared array.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH, resetConsumed());
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Takes what the list could not scroll at its own end and slides the list view instead.
        // The slide is limited by the list end, the clip track and a block track reaching the
        // playhead.
        int dx = 0;
        if (dxUnconsumed > 0) {
            // 从左向右滑动
            int c = target.getRight() - mAnchor.right;
            // When c is already zero or negative it is used unchanged, so an overshoot moves the
            // view back until its right end meets the playhead's right.
            if (c > 0) {
                c = Math.min(dxUnconsumed, c);
                if (clipTrack != null)
                    c = (int) Math.min(c, getTrackRight(clipTrack) - mAnchor.right);
                if (currentTrack != null && currentTrack.isBlock())
                    c = (int) Math.min(c, getTrackRight(currentTrack) - mAnchor.right);
            }
            dx = dx + c;
        }
        if (dxUnconsumed < 0) {
            // 从右向左滑动
            int c = target.getLeft() - mAnchor.left;
            // The same holds in this direction: a positive c moves the view left until its left
            // end meets the playhead's left.
            if (c < 0) {
                c = Math.max(dxUnconsumed, c);
                if (clipTrack != null)
                    c = (int) Math.max(c, getTrackLeft(clipTrack) - mAnchor.left);
                if (currentTrack != null && currentTrack.isBlock())
                    c = (int) Math.max(c, getTrackLeft(currentTrack) - mAnchor.left);
            }
            dx = dx + c;
        }
        ViewCompat.offsetLeftAndRight(target, -dx);
        consumed[0] += dx;
        changeProgress(-dx);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        mParentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onStopNestedScroll(@NonNull View child, int type) {
        mParentHelper.onStopNestedScroll(child, type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Pre-fling is never consumed, so the list always handles the fling itself.
        return onNestedFling(target, velocityX, velocityY, false);
    }

    public void setOnTrackClickListener(OnTrackClickListener l) {
        mListener = l;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    /**
     * Times use the player duration's units, 150 px per 1,000,000. isBlock makes scrolling stop at
     * the track's ends and snaps a released end onto the playhead.
     */
    public interface Track {
        long getStart();

        void setStart(long nStart);

        long getDuration();

        void setDuration(long nDuration);

        int getColor();

        boolean isBlock();
    }

    /**
     * Called on up when the down hit a track and the pointer did not move at all.
     */
    public interface OnTrackClickListener {
        void onTrackClick(Track track);
    }
}
