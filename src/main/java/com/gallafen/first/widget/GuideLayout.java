/*
 * Darkens everything this layout covers and cuts see-through holes over chosen views so they stand
 * out. Callers register view ids with addCView. On each draw, onDraw looks each id up through this
 * layout's parent, takes a fresh copy of the view's image and clears a rectangle for it inside an
 * offscreen layer. A global layout listener redraws after every layout pass, so the holes follow
 * their targets.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class GuideLayout extends FrameLayout {

    /**
     * Ids are resolved in the parent's view tree, not only among this layout's children, and a
     * repeated id just clears the same area again.
     */
    private List<Integer> viewIds = new ArrayList<>();
    private final Paint paint = new Paint();
    /**
     * CLEAR makes every pixel it covers fully transparent, which is what turns a drawn rectangle
     * into a hole.
     */
    private final PorterDuffXfermode mode;
    private final Rect rect;
    private final int[] location = new int[2];

    public GuideLayout(@NonNull Context context) {
        super(context);
        mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        rect = new Rect();
        init();
    }

    public GuideLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        rect = new Rect();
        init();
    }

    public GuideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        rect = new Rect();
        init();
    }

    public GuideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        rect = new Rect();
        init();
    }


    private void init() {
        // A ViewGroup skips onDraw unless told otherwise; the dim and the holes are drawn there.
        setWillNotDraw(false);
        // Targets can move without this view changing, so redraw after any layout in the window to
        // keep the holes in place.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> invalidate());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into a separate layer lets CLEAR erase only the dim painted here, not what lies
        // under this view; restoreToCount then composites the layer back.
        int newLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        paint.setXfermode(mode);
        // Dim the whole layout, then clear holes where the registered views' drawables sit
        canvas.drawARGB(180, 0, 0, 0);
        viewIds.iterator().forEachRemaining(id -> {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                View target = ((ViewGroup) parent).findViewById(id);
                if (target == null) {
                    return;
                }
                Drawable drawable = getDrawable(target);
                if (drawable == null) {
                    return;
                }
                Rect bounds = drawable.getBounds();
                // A fresh copy has empty bounds, so its place comes from the target; a visible
                // rect at (100, 400) in the window, this layout at (0, 80) and a 48x48 drawable
                // give a hole at (100, 320, 148, 368).
                if (bounds.width() == 0 || bounds.height() == 0) {
                    target.getGlobalVisibleRect(rect);
                    // The global rect is in window coordinates; moved into this layout's own, as
                    // its canvas draws there.
                    getLocationInWindow(location);
                    rect.offset(-location[0], -location[1]);
                    // The hole takes the drawable's intrinsic size, anchored at the top-left of
                    // the view's visible rect.
                    rect.right = rect.left + drawable.getIntrinsicWidth();
                    rect.bottom = rect.top + drawable.getIntrinsicHeight();
                    drawable.setBounds(rect);
                }
                canvas.drawRect(drawable.getBounds(), paint);
                Log.i("guide_draw", rect.toString());
            }

        });
        paint.setXfermode(null);

        canvas.restoreToCount(newLayer);
    }

    /**
     * Returns a new instance rather than the view's own, so bounds set for the hole never move the
     * image the view shows; a TextView yields the first non-null of its start, top, end and bottom
     * drawables, and any other kind of view yields null and no hole.
     */
    private Drawable getDrawable(View target) {
        Drawable drawable = null;
        if (target instanceof ImageView) {
            drawable = ((ImageView) target).getDrawable();
        } else if (target instanceof TextView) {
            Drawable[] array = ((TextView) target).getCompoundDrawablesRelative();
            for (Drawable i : array) {
                if (i != null) {
                    drawable = i;
                    break;
                }
            }
        }
        Log.i("drawable__", drawable + "");
        if (drawable != null) {
            drawable = drawable.getConstantState().newDrawable();
        }
        return drawable;
    }


    /**
     * Nothing is redrawn here, so the new hole appears on the next draw, such as the one after the
     * next layout pass.
     */
    public void addCView(@IdRes int id) {
        viewIds.add(id);
    }


}
