/*
 * FrameLayout that hosts a horizontally paging RecyclerView with a PagerSnapHelper, optional
 * scaling and translation of side pages, an optional row of indicator dots and auto-scrolling.
 * Position changes from the layout manager set the background from the adapter's color and, when
 * dots exist, select the matching dot, and an adapter data observer keeps the dot count in step
 * with the item count. While the view is attached, a background thread posts AutoScrollRunnable to
 * the main handler about every 3000 ms. Any touch cancels the pending post, and ACTION_UP
 * interrupts the thread's sleep so the next auto-scroll comes 3000 ms after release.
 */
package com.gallafen.first.widget.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.R;

import java.lang.ref.WeakReference;

public class BannerView extends FrameLayout {

    private BannerLayoutManager mLayoutManager;
    private RecyclerView mRV;
    private PagerSnapHelper mSnapHelper;
    private RecyclerView.AdapterDataObserver mObserver;

    private int paddingSize = 0; // 两边部分内容露出来的区域，大小
    /**
     * Horizontal shift applied to a page for each page-width of distance from the center.
     */
    private int translateSize = 0;

    /**
     * Posted from the auto-scroll thread onto mHandler, so the scroll itself always runs on the
     * main thread.
     */
    private AutoScrollRunnable autoTask = new AutoScrollRunnable(this);
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BannerView(Context context) {
        super(context);
        init(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("ResourceType")
    private void init(@NonNull Context context,@Nullable AttributeSet attrs) {
        if(attrs!=null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerView);

            // The translate size defaults to 0.8 × padding. +0.5F rounds a non-negative dimension
            // to the nearest pixel, e.g. 10.6 becomes 11.
            paddingSize = (int)(typedArray.getDimension(R.styleable.BannerView_pagePaddingSize, paddingSize)+0.5F);
            translateSize = (int)(typedArray.getDimension(R.styleable.BannerView_pageTranslateSize, paddingSize *0.8F)+0.5F);

            dotDrawable = typedArray.getDrawable(R.styleable.BannerView_dotDrawable);
            paddingBottom = typedArray.getDimension(R.styleable.BannerView_dotMarginBottom, 0F);

            typedArray.recycle();
        }

        mLayoutManager = new BannerLayoutManager(paddingSize);
        // Side pages are only scaled and shifted when some padding leaves them visible.
        if(paddingSize > 0){
            mLayoutManager.setTransformer(new BannerLayoutManager.PageTransformer() {
                @Override
                public void transformPage(View child, float positionDis) {
                    // Example: positionDis 0.5 gives scale 0.9, and 1 gives 0.8; with
                    // translateSize 32, a page one width left of center is also moved 32px right,
                    // toward the center.
                    float scaleDis = 1-Math.abs(positionDis*0.2F);

                    child.setScaleX(scaleDis);
                    child.setScaleY(scaleDis);

                    child.setTranslationX(translateSize*positionDis);
                }
            });
        }

        mRV = new RecyclerView(context) {

            @Override
            public boolean canScrollHorizontally(int direction) {
                // Reports horizontal scrolling as possible in both directions at every position.
                return true;
            }
        };
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRV.setLayoutManager(mLayoutManager);

        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(mRV);

        
        addView(mRV, lp);


        mLayoutManager.setPositionChangeCallback(new EndlessLinearLayoutManager.PositionChangeCallback() {
            @Override
            public void onChange(int position) {
                // The raw cast holds because setAdapter only accepts a BannerAdapter.
                BannerAdapter adapter = (BannerAdapter)mRV.getAdapter();
                if(adapter != null){
                    int color = adapter.getColor(position);
                    setBackgroundColor(color);
                }
            }
        });


        // dot view
        if(dotDrawable != null){
            // Dots are set up only when a dot drawable is given; this callback adds dot selection
            // to the background update.
            initDotViewGroup();

            mLayoutManager.setPositionChangeCallback(new EndlessLinearLayoutManager.PositionChangeCallback() {
                @Override
                public void onChange(int position) {
                    if(dotVG.getChildCount() < position){
                        // 缺少圖片的顯示
                        return;
                    }
                    selectDot(position);
                    BannerAdapter adapter = (BannerAdapter)mRV.getAdapter();
                    if(adapter != null){
                        int color = adapter.getColor(position);
                        setBackgroundColor(color);
                    }
                }
            });

            // The observer exists only in the dot case, and setAdapter registers it only then.
            initObserver();
        }
    }


    private Drawable dotDrawable;
    private LinearLayout dotVG;
    private Point dotSize = new Point();

    private float paddingBottom;

    private void initDotViewGroup(){
        dotSize.x = dotDrawable.getIntrinsicWidth();
        dotSize.y = dotDrawable.getIntrinsicHeight();
        dotVG = new LinearLayout(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dotSize.y);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // The margin is truncated, not rounded, to whole pixels.
        lp.bottomMargin = (int)paddingBottom;
        dotVG.setOrientation(LinearLayout.HORIZONTAL);
        dotVG.setSelected(false);

        // Index 1 places the dot row after the RecyclerView at index 0, so it draws on top of the
        // pages.
        addView(dotVG, 1, lp);
    }

    /**
     * Each dot gets its own Drawable from the constant state so that selected states stay
     * independent; without a constant state no dot is added, so the dot count can fall short of
     * the item count.
     */
    private void addADotView(){
        Drawable.ConstantState state = dotDrawable.getConstantState();
        if(state != null){
            View dotView = new View(getContext());
            dotView.setBackground(state.newDrawable());
            LayoutParams lp = new LayoutParams(dotSize.x, dotSize.y);
            lp.gravity = Gravity.CENTER;

            dotVG.addView(dotView, lp);
        }
    }

    /**
     * Removes the last dot; it is only called while there are more dots than items, so the row is
     * never empty here.
     */
    private void removeADotView(){
        dotVG.removeViewAt(dotVG.getChildCount() -1);
    }

    /**
     * Exactly one dot ends up selected when pos is within range, and none otherwise.
     */
    private void selectDot(int pos){
        int childCount = dotVG.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = dotVG.getChildAt(i);
            if(i == pos){
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
    }


    public void snapToPage(){
        final View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) {
            return;
        }
        int[] res = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, snapView);
        // Scrolls only when the snap view is not already aligned.
        if(res[0] != 0 || res[1] != 0){
            mRV.smoothScrollBy(res[0],res[1]);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        snapToPage();

        // Interrupting a thread no longer held in autoThread ends its loop, also while it sleeps.
        if(autoThread != null){
            Thread oldThread = autoThread;
            autoThread = null;
            oldThread.interrupt();
        }
        // Each pass posts a scroll 3000 ms ahead, then sleeps 3000 ms; an interrupt while still
        // the current thread only cuts the sleep short, so the loop immediately posts again with a
        // fresh delay.
        autoThread = new Thread(){
            private boolean isAutoScroll = false;

            @Override
            public void run() {
                isAutoScroll = true;

                while (isAutoScroll){
                    mHandler.postDelayed(autoTask, 3000);
                    try {
                        sleep(3000);
                    } catch (InterruptedException e) {
                        if(autoThread != this){
                            isAutoScroll = false;
                        }
                    }
                }
            }
        };
        autoThread.start();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(autoThread != null){
            Thread oldThread = autoThread;
            autoThread = null;
            oldThread.interrupt();

            // Removes a scroll that was posted but has not run yet, so nothing fires after detach.
            mHandler.removeCallbacks(autoTask);
        }
    }

    // 處理滑動事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event cancels the pending scroll; on ACTION_UP the interrupt wakes the
        // thread, which posts a new one 3000 ms later.
        mHandler.removeCallbacks(autoTask);
        if(ev.getActionMasked() == MotionEvent.ACTION_UP){
            if(autoThread != null){
                autoThread.interrupt();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Unregisters the observer from the old adapter and rebuilds one dot per item of the new one;
     * a null adapter clears the RecyclerView and leaves the dots as they are.
     */
    public void setAdapter(BannerAdapter adapter){
        mHandler.removeCallbacks(autoTask);
        if(mRV.getAdapter() != null && mObserver != null){
            mRV.getAdapter().unregisterAdapterDataObserver(mObserver);
        }
        mRV.setAdapter(adapter);
        if(dotDrawable != null && adapter != null){
            adapter.registerAdapterDataObserver(mObserver);
            dotVG.removeAllViews();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                addADotView();
            }
        }
    }

    /**
     * Only whole-data changes resync the dots; range notifications use AdapterDataObserver's
     * default empty handlers.
     */
    private void initObserver(){
        mObserver = new RecyclerView.AdapterDataObserver() {
            /**
             * 数据有变化当前只考虑增删
             */
            @Override
            public void onChanged() {
                RecyclerView.Adapter adapter = mRV.getAdapter();
                if(adapter == null){ return;}
                // Example: 5 dots and 3 items give addSize -2, so the loop runs for i = -2 and -1
                // and removes the last two dots.
                int addSize = adapter.getItemCount()-dotVG.getChildCount();
                if(addSize > 0){
                    for (int i = 0; i < addSize; i++) {
                        addADotView();
                    }
                } else if(addSize < 0){
                    for(int i= addSize; i<0; i++){
                        removeADotView();
                    }
                }
            }
        };
    }

    public int getCurrentItem(){
        return mLayoutManager.getCurrentItem();
    }
    public void smoothScrollToPosition(int position) { mRV.smoothScrollToPosition(position); }
    public RecyclerView.Adapter getAdapter(){
        return mRV.getAdapter();
    }



    private Thread autoThread = null;

    /**
     * Static and holding only a weak reference, so a pending post does not keep a discarded
     * BannerView alive.
     */
    public static class AutoScrollRunnable implements Runnable {
        private WeakReference<BannerView> bannerViewWeakReference;

        AutoScrollRunnable(BannerView bannerView){
            bannerViewWeakReference = new WeakReference<>(bannerView);
        }

        @Override
        public void run() {
            BannerView v = bannerViewWeakReference.get();
            if(v == null){
                return;
            }

            // Advances one page from the centered item, and only when the list is idle and
            // non-empty, so a scroll in progress or a drag is never interrupted.
            if(v.mRV.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                if(v.mLayoutManager.getItemCount() > 0){
                    v.mRV.smoothScrollToPosition(v.getCurrentItem()+1);
                }
            }
        }
    }
}
