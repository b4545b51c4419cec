// Replacement for the 1.x SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's
// callers. (The served 2.x kernel is built against the old support library and cannot be extended here.)
// It wraps one content view: pulling down at the top of the content shows a text header and, released
// past the header height, calls the refresh listener until finishRefresh(); pulling up at the end shows
// the footer and, released past the footer height, calls the load-more listener until finishLoadMore().
// Load more is on once a load-more listener is set, unless setEnableLoadMore() decided otherwise.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final int mTouchSlop;
    private final TextView mHeader;
    private ClassicsFooter mFooter;
    private View mContent;
    private int mHeaderHeight;
    private int mFooterHeight;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mLoadMoreSetManually;
    private boolean mNoMoreData;

    private int mState = IDLE;
    private float mOffset;
    private float mDownY;
    private float mDragStartY;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (100 * density);
        mFooterHeight = (int) (60 * density);
        // The header is always this built-in text view, and only a ClassicsFooter child becomes
        // the footer. The library also takes a RefreshHeader given in XML or code as its header,
        // which this stub never does.
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setTextColor(Color.GRAY);
        mHeader.setTextSize(14);
        addView(mHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                mFooter = (ClassicsFooter) child;
            } else if (child != mHeader && mContent == null) {
                mContent = child;
            }
        }
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        } else {
            placeFooter();
        }
        applyOffset(0);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mLoadMoreSetManually = true;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeightPx(int height) {
        mHeaderHeight = height;
        mHeader.getLayoutParams().height = height;
        mHeader.requestLayout();
        applyOffset(mOffset);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer);
        placeFooter();
        applyOffset(mOffset);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null && mState != LOADING) {
            mFooter.setState(noMoreData ? ClassicsFooter.STATE_NO_MORE : ClassicsFooter.STATE_PULL);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            animateTo(0, () -> mState = IDLE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mFooter.setState(mNoMoreData ? ClassicsFooter.STATE_NO_MORE : ClassicsFooter.STATE_PULL);
            animateTo(0, () -> mState = IDLE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore();
        return setNoMoreData(true);
    }

    private boolean isLoadMoreEnabled() {
        return mLoadMoreSetManually ? mEnableLoadMore : mLoadMoreListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null || mState == REFRESHING || mState == LOADING) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mState = IDLE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mState == IDLE) {
            startDragIfPossible(ev.getY());
        }
        return mState == PULL_DOWN || mState == PULL_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null || mState == REFRESHING || mState == LOADING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == IDLE) {
                    startDragIfPossible(ev.getY());
                }
                if (mState == PULL_DOWN) {
                    float offset = Math.min(Math.max(0, (ev.getY() - mDragStartY) / 2), mHeaderHeight * 2f);
                    mHeader.setText(offset >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
                    applyOffset(offset);
                } else if (mState == PULL_UP) {
                    float offset = Math.max(Math.min(0, (ev.getY() - mDragStartY) / 2), -mFooterHeight * 2f);
                    if (!mNoMoreData) {
                        mFooter.setState(-offset >= mFooterHeight ? ClassicsFooter.STATE_RELEASE : ClassicsFooter.STATE_PULL);
                    }
                    applyOffset(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == PULL_DOWN && mOffset >= mHeaderHeight) {
                    startRefresh();
                } else if (mState == PULL_UP && -mOffset >= mFooterHeight && !mNoMoreData) {
                    startLoadMore();
                } else if (mState == PULL_DOWN || mState == PULL_UP) {
                    animateTo(0, () -> mState = IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfPossible(float y) {
        float dy = y - mDownY;
        if (Math.abs(dy) <= mTouchSlop) {
            return;
        }
        if (dy > 0 && mEnableRefresh && !mContent.canScrollVertically(-1)) {
            mState = PULL_DOWN;
            mDragStartY = y;
        } else if (dy < 0 && isLoadMoreEnabled() && !mContent.canScrollVertically(1)) {
            mState = PULL_UP;
            mDragStartY = y;
        }
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.setText("正在刷新...");
        animateTo(mHeaderHeight, null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.setState(ClassicsFooter.STATE_LOADING);
        animateTo(-mFooterHeight, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    private void animateTo(float target, Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> applyOffset((float) a.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator.start();
    }

    private void placeFooter() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM);
        mFooter.setLayoutParams(lp);
        mFooter.setState(mNoMoreData ? ClassicsFooter.STATE_NO_MORE : ClassicsFooter.STATE_PULL);
    }

    /** Header sits just above the content and the footer just below it; both move with the content. */
    private void applyOffset(float offset) {
        mOffset = offset;
        mHeader.setTranslationY(offset - mHeaderHeight);
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mFooter != null) {
            mFooter.setTranslationY(offset + mFooterHeight);
        }
    }
}
