/*
 * Draws a horizontal bar with labelled marker nodes spread evenly along it, plus a thumb placed by
 * mCurrentProgress out of mMax. init reads the XML attributes and falls back to built-in defaults.
 * onMeasure sizes the view from the drawables and the text height. Layout and size changes then
 * place every drawable through updateDrawableBounds and updateNodeBounds. onDraw paints the bar,
 * nodes and labels, and last the thumb, shifted by the progress.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.gallafen.first.R;

import java.util.ArrayList;
import java.util.List;

public class NodeSeekBar extends View {


    private List<Node> mNodes;
    private Drawable mThumbDrawable;
    private Drawable mNodeDrawable;
    private Drawable mProgressDrawable;
    private int mMax;
    private int mCurrentProgress;
    private Paint mPaint;
    /**
     * Set only in onMeasure and read when laying out and drawing labels, so a measure pass must
     * come first.
     */
    private int mNodeTextHeight;
    private final Rect textBound = new Rect();
    private int mNodeTextPadding;
    /**
     * The bar row spans the padded width and is as tall as the taller of thumb and bar; thumb, bar
     * and nodes are each centred vertically in it.
     */
    private final Rect progressBound = new Rect();

    public NodeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NodeSeekBar);
        Drawable drawable = a.getDrawable(R.styleable.NodeSeekBar_nsbNodeDrawable);
        if (drawable == null) {
            drawable = AppCompatResources.getDrawable(context, R.drawable.node_sb_default_node);
        }
        setNodeDrawable(drawable);

        drawable = a.getDrawable(R.styleable.NodeSeekBar_nsbThumbDrawable);
        if (drawable == null) {
            drawable = AppCompatResources.getDrawable(context, R.drawable.node_sb_default_thumb);
        }
        setThumbDrawable(drawable);

        drawable = a.getDrawable(R.styleable.NodeSeekBar_nsbProgressDrawable);
        if (drawable == null) {
            drawable = AppCompatResources.getDrawable(context, R.drawable.node_sb_default_progress);
        }
        setProgressDrawable(drawable);

        int textSize = a.getDimensionPixelSize(R.styleable.NodeSeekBar_nsbNodeTextSize,
                context.getResources().getDimensionPixelSize(R.dimen.sp_10));
        setNodeTextSize(textSize);

        int color = a.getColor(R.styleable.NodeSeekBar_nsbNodeTextColor, 0xFF666666);
        setNodeTextColor(color);

        mMax = a.getInt(R.styleable.NodeSeekBar_nsbMax, 100);
        mCurrentProgress = a.getInt(R.styleable.NodeSeekBar_nsbProgress, 0);
        mNodeTextPadding = a.getDimensionPixelOffset(R.styleable.NodeSeekBar_nsbNodeTextPadding, 0);
        CharSequence[] texts = a.getTextArray(R.styleable.NodeSeekBar_nsbNodeTexts);
        mNodes = new ArrayList<>();
        if (texts != null) {
            for (CharSequence text : texts) {
                // Each node gets its own copy because bounds belong to the drawable instance; with
                // one shared instance every node would be drawn at the last node's place.
                mNodes.add(new Node(mNodeDrawable.getConstantState().newDrawable(), text.toString()));
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumbH = mThumbDrawable == null ? 0 : mThumbDrawable.getIntrinsicHeight();
        int thumbW = mThumbDrawable == null ? 0 : mThumbDrawable.getIntrinsicWidth();
        // With no progress drawable both content sizes stay 0, and only the view padding counts.
        int dw = 0;
        int dh = 0;
        if (mProgressDrawable != null) {
            dw = Math.max(getMinimumWidth(), thumbW + mProgressDrawable.getIntrinsicWidth());
            dh = Math.max(thumbH, mProgressDrawable.getIntrinsicHeight());
            // The height of "T" is its cap height at the paint's size, so descenders are not
            // counted.
            mPaint.getTextBounds("T", 0, 1, textBound);
            mNodeTextHeight = textBound.height();
            // Example: a 24 px thumb, a 4 px bar, 10 px text and 6 px padding give 24 + 10 + 6 =
            // 40 px before view padding.
            dh += mNodeTextHeight + mNodeTextPadding;
            dh = Math.max(getMinimumHeight(), dh);
        }

        dw += getPaddingLeft() + getPaddingRight();
        dh += getPaddingTop() + getPaddingBottom();
        dw = resolveSizeAndState(dw, widthMeasureSpec, 0);
        dh = resolveSizeAndState(dh, heightMeasureSpec, 0);
        setMeasuredDimension(dw, dh);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Both hooks recompute bounds: onSizeChanged runs with the new size, and onLayout covers
        // layouts where the size did not change.
        updateDrawableBounds(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateDrawableBounds(w, h);
    }

    private void updateDrawableBounds(int w, int h) {
        int max = Math.max(mThumbDrawable.getIntrinsicHeight(), mProgressDrawable.getIntrinsicHeight());
        int total = max + mNodeTextPadding + mNodeTextHeight;
        int space = h - getPaddingTop() - getPaddingBottom();
        // Centres the row, the padding and the labels in the space; with h 100, no view padding, a
        // 24 px row, 6 px padding and 10 px text, total is 40 and the row runs from 30 to 54. The
        // top is clamped to the top padding when the content is taller than the space.
        int margin = getPaddingTop() + (space - total) / 2;

        progressBound.left = getPaddingLeft();
        progressBound.top = Math.max(getPaddingTop(), margin);
        progressBound.right = w - getPaddingRight();
        progressBound.bottom = progressBound.top + max;

        int half = mThumbDrawable.getIntrinsicWidth() / 2;
        int offsetY = (progressBound.height() - mProgressDrawable.getIntrinsicHeight()) / 2;
        // Insetting the bar by half a thumb at each end puts the thumb's centre on the bar's ends
        // at progress 0 and at mMax; a 4 px bar in a 24 px row gets an offsetY of 10.
        mProgressDrawable.setBounds(progressBound.left + half,
                progressBound.top + offsetY,
                progressBound.right - half,
                progressBound.bottom - offsetY);

        offsetY = (progressBound.height() - mThumbDrawable.getIntrinsicHeight()) / 2;
        // These bounds hold the thumb at progress 0; drawThumb moves it by translating the canvas,
        // not by changing the bounds.
        mThumbDrawable.setBounds(progressBound.left,
                progressBound.top + offsetY,
                progressBound.left + mThumbDrawable.getIntrinsicWidth(),
                progressBound.bottom - offsetY);

        updateNodeBounds();
    }

    private void updateNodeBounds() {
        if (mNodes == null || mNodes.isEmpty()) {
            return;
        }
        // The first node is centred on the bar's start, and gap spreads the rest toward its end; 5
        // nodes on a 300 px row with a 24 px thumb give a gap of 69 and centres at 12, 81, 150,
        // 219 and 288. Integer division can leave the last node a few pixels short, and a single
        // node sits at the start.
        int x = progressBound.left + mThumbDrawable.getIntrinsicWidth() / 2;
        int gap = mNodes.size() > 1
                ? (progressBound.width() - mThumbDrawable.getIntrinsicWidth()) / (mNodes.size() - 1) : 0;
        for (int i = 0; i < mNodes.size(); i++) {
            Node node = mNodes.get(i);
            Drawable drawable = node.drawable;
            // Clamped at 0, so a node taller than the row is squeezed to the row height.
            int offsetY = Math.max(0, (progressBound.height() - drawable.getIntrinsicHeight()) / 2);
            int left = x - (drawable.getIntrinsicWidth() / 2) + i * gap;
            int right = left + drawable.getIntrinsicWidth();

            drawable.setBounds(left, progressBound.top + offsetY,
                    right, progressBound.bottom - offsetY);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mProgressDrawable.draw(canvas);
        for (Node node : mNodes) {
            node.drawable.draw(canvas);
            Rect bound = node.drawable.getBounds();
            mPaint.getTextBounds(node.text, 0, node.text.length(), textBound);
            // The label is centred under its node, with its baseline placed so the tops of its
            // capitals sit the text padding below the row.
            canvas.drawText(node.text,
                    bound.exactCenterX() - textBound.width() / 2F,
                    progressBound.bottom + mNodeTextPadding + mNodeTextHeight,
                    mPaint);

        }
        // Drawn last so the thumb sits on top of the bar and the nodes.
        drawThumb(canvas);
    }

    private void drawThumb(Canvas canvas) {
        int width = progressBound.width() - mThumbDrawable.getIntrinsicWidth();
        // Multiplying before dividing keeps integer precision; a 300 px row, a 24 px thumb and
        // progress 50 of 100 give x = 276 * 50 / 100 = 138.
        int x = width * mCurrentProgress / mMax;
        int saveCount = canvas.save();
        canvas.translate(x, 0);
        mThumbDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }



    /**
     * The view reads these fields directly; the setters change only the node and neither re-place
     * nor redraw it.
     */
    public static class Node {

        Drawable drawable;
        String text;

        public Node(Drawable drawable, String text) {
            this.drawable = drawable;
            this.text = text;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public void setNodeTextSize(int size) {
        mPaint.setTextSize(size);
    }

    public void setNodeTextColor(int color) {
        mPaint.setColor(color);
    }

    /**
     * The drawable is only stored; its bounds are set at the next layout or size change, and
     * neither this setter nor the next one requests one.
     */
    public void setThumbDrawable(Drawable drawable) {
        mThumbDrawable = drawable;
    }

    public void setProgressDrawable(Drawable drawable) {
        mProgressDrawable = drawable;
    }

    public void setNodeDrawable(Drawable drawable) {
        mNodeDrawable = drawable;
        // During init this runs before mNodes exists, so both the loop and the node layout are
        // skipped there.
        if (mNodes != null) {
            // Existing nodes take their own copy of the new drawable, as in init.
            for (Node node : mNodes) {
                node.setDrawable(drawable.getConstantState().newDrawable());
            }
        }
        updateNodeBounds();
        invalidate();
    }

    public void setNodes(List<Node> nodes) {
        if (mNodes == nodes) {
            return;
        }
        // The list is kept by reference rather than copied, and null becomes an empty list; each
        // node must bring its own drawable instance.
        mNodes = nodes == null ? new ArrayList<>() : nodes;
        updateNodeBounds();
        invalidate();
    }


}
