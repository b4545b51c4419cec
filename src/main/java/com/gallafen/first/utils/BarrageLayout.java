/*
 * A RelativeLayout that shows scrolling lines of text. addBarrage builds a white single-line
 * TextView, measures it, then on the UI thread places it at the right edge at a random row and
 * animates it leftwards across the layout. While isLooping is true each barrage restarts its pass
 * after it ends. After stopLooping, each barrage is removed when its current pass ends.
 * textViewList holds the barrages that are on screen and is read when picking a row, so a new one
 * avoids starting inside an existing one.
 */
package com.gallafen.first.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallafen.first.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BarrageLayout extends RelativeLayout {

    /**
     * Shared source for the row choices in getRandomYPosition and calculatePosition.
     */
    private Random random = new Random();
    /**
     * Read at the end of every animation pass. Only stopLooping changes it, and nothing sets it
     * back to true.
     */
    private boolean isLooping = true;
    /**
     * Barrages added by addBarrage. They leave the list when a non-looping pass ends, or all at
     * once in stopLooping.
     */
    private List<TextView> textViewList = new ArrayList<>();

    public BarrageLayout(Context context) {
        super(context);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addBarrage(String msg) {
        final TextView textView = new TextView(getContext());
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        textView.setMaxLines(1);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Padding values are raw pixels, not dp, so the bubble's inner spacing changes with screen
        // density.
        textView.setPadding(30, 10, 30, 10);
        // a marquee text reads its layout params when measured
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        //for calculate measured width and height
        textView.measure(0, 0);
        textView.setBackgroundResource(R.drawable.btn_comic_danmu);

        // Placement runs later on the UI thread, where the layout's current width and height are
        // read.
        post(new Runnable() {
            @Override
            public void run() {
                int myMeasuredWidth = textView.getMeasuredWidth();
                int myMeasuredHeight = textView.getMeasuredHeight();

                int parentWidth = getWidth();
                 int randomY = getRandomYPosition(myMeasuredHeight);

                // The barrage starts at the layout's right edge, so it enters from off screen.
                textView.setX(parentWidth);
                textView.setY(randomY);

                // It is added to textViewList before its animation starts, so barrages posted
                // afterwards check against its row.
                addView(textView);
                textViewList.add(textView);

                translateAnimation(textView, myMeasuredWidth);
            }
        });
    }

    /**
     * Requires the layout to be taller than the barrage, because nextInt needs a positive bound.
     */
    private int getRandomYPosition(int barrageHeight) {
        int maxHeight = getHeight() - barrageHeight;
        // The draw is in [0, layout height - barrage height), so an unmoved barrage fits fully
        // inside the layout.
        int randomY = random.nextInt(maxHeight);

        for(TextView textView : textViewList) {
            int textViewY = (int) textView.getY();
            int textViewHeight = textView.getHeight();
            int textViewYEnd = textViewY + textViewHeight;

            // For example, with an existing barrage at y 100 and height 40 (end 140), a draw of
            // 120 falls inside, so y becomes 140 + 40 = 180.
            if(randomY >= textViewY && randomY <= textViewYEnd) {
                randomY = textViewYEnd + barrageHeight;
                // Only the first overlapping barrage moves y, and the new value is returned
                // without a second check.
                break;
            }
        }
        return randomY;
    }

    /**
     * Picks a row by rejection sampling: it draws again while y lies in the one span from the
     * highest barrage's top to the lowest barrage's bottom. For example, with barrages covering
     * 100..300, any draw from 100 to 300 is redrawn.
     */
    private int calculatePosition(int barrageHeight) {
        Pair<Integer, Integer> occupiedRange = getExistingBarrageRange();
        int barrageLimitStart = occupiedRange.first;
        int barrageLimitEnd = occupiedRange.second;

        int randWindow = getHeight() - barrageHeight;
        int y = random.nextInt(randWindow);
        while (y >= barrageLimitStart && y <= barrageLimitEnd) {
            y = random.nextInt(randWindow);
        }

        //return start of danmu for setY of it
        return y;
    }

    //find min Y and max Y
    // you can find empty gap between min and max if  you need more than one empty line
    // you can also do checking is there free empty space or not.
    private Pair<Integer, Integer> getExistingBarrageRange() {
        // With no barrages these sentinels stay as they are, so the range is empty and the first
        // draw in calculatePosition is accepted.
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;

        for (TextView textView : textViewList) {
            int textViewY = (int) textView.getY();
            int textViewHeight = textView.getHeight();
            minY = Math.min(minY, textViewY);
            maxY = Math.max(maxY, textViewY + textViewHeight);
        }

        //return range if u need more than one line
        return new Pair<>(minY, maxY);
    }

    /**
     * Each pass builds a new animator. When a pass ends, the listener starts the next one by
     * calling this method again.
     */
    private void translateAnimation(final TextView textView, final int width) {
        int parentWidth = getWidth();

        //translation X from right to left
        ObjectAnimator translateXAnimator =ObjectAnimator.ofFloat(textView, "translationX", parentWidth, -width);
        translateXAnimator.setInterpolator(new LinearInterpolator());
        // Every pass takes 3500 ms with linear timing, so longer text has to cover more distance
        // in the same time and moves faster.
        translateXAnimator.setDuration(3500);
        translateXAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only this flag decides the outcome, so a barrage added after stopLooping runs
                // one pass and is then removed.
                if(isLooping) {
                    translateAnimation(textView, width);
                } else {
                    removeView(textView);
                    textViewList.remove(textView);
                }
            }
        });
        translateXAnimator.start();

    }

    /**
     * Clearing the list right away means barrages still finishing their pass no longer block rows,
     * and their later removal from the list does nothing.
     */
    public void stopLooping() {
        isLooping = false;
        textViewList.clear();
    }
}
