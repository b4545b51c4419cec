/*
 * Shows a rectangular palette and lets a touch pick a color from it. The palette is painted into a
 * bitmap the size of the view: a vertical white-to-black gradient is multiplied with a horizontal
 * white-to-base-color gradient. That makes the top-left corner white, the top-right corner the
 * base color and the bottom row black. Touches go through a GestureDetector to setPickPoint, which
 * clamps the point into the view, passes the bitmap pixel under it to the listener and redraws the
 * ring. A point given as fractions before layout waits in mXP and mYP until onLayout can turn it
 * into pixels.
 */
package com.gallafen.first.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.math.MathUtils;

import com.gallafen.first.R;

/**
 * 简易颜色选择器
 *
 */
public class ColorPicker extends View {

  /**
   * Sentinel for mXP and mYP meaning no fractional pick point is waiting. onLayout applies stored
   * fractions only when they are zero or above, then resets them to this value.
   */
  private static final int NO_PERCENT = -1;

  /**
   * Cached palette, rebuilt by resetPaletteBitmap; notifyColorSelected reads from it, so the
   * listener gets the color shown under the ring.
   */
  private Bitmap mPaletteBitmap;
  private Paint mBgPaint;
  private Paint mPickerPaint;
  private Point mPickPoint;
  private GestureDetector mGestureDetector;
  private OnColorSelectedListener mListener;

  /**
   * Base color at the right edge of the palette; white unless set by attribute or by setColor.
   */
  private int mColor;
  /**
   * mCurrentX and mCurrentY are the picked pixel, kept within 0..width-1 and 0..height-1 so
   * getPixel reads inside the bitmap; mPickRadius is the ring radius in pixels.
   */
  private int mCurrentX, mCurrentY, mPickRadius;

  private float mXP = NO_PERCENT, mYP = NO_PERCENT;

  public ColorPicker(Context context) {
    super(context);
    init(context, null);
  }

  public ColorPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    mBgPaint = new Paint();
    mPickerPaint = new Paint();
    mPickerPaint.setStrokeWidth(2);
    mPickerPaint.setStyle(Paint.Style.STROKE);
    mPickerPaint.setColor(0xff474747);

    if (attrs == null) {
      mColor = Color.WHITE;
      mPickRadius = 16;
    } else {
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorPicker);

      mColor = ta.getColor(R.styleable.ColorPicker_pickerColor, Color.WHITE);
      mPickRadius = ta.getDimensionPixelOffset(R.styleable.ColorPicker_pickerRadius, 16);

      ta.recycle();
    }

    // The ring starts one radius in from the top-left corner, so it is first drawn fully inside
    // the view.
    mPickPoint = new Point(mPickRadius, mPickRadius);
    mGestureDetector =
        new GestureDetector(
            context,
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onDown(MotionEvent e) {
                // Returning true from onDown makes the detector keep following the gesture, so
                // drags reach onScroll.
                setPickPoint((int) e.getX(), (int) e.getY());
                return true;
              }

              @Override
              public boolean onScroll(
                  MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // e2 is the current pointer position; the distances are not needed because the
                // point is absolute.
                setPickPoint((int) e2.getX(), (int) e2.getY());
                return true;
              }
            });
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Runs only once a size exists. For example, mXP 0.5 with width 201 gives (int) 100.5 = 100,
    // inside 0..200.
    if (mXP >= 0 && mYP >= 0 && getWidth() > 0 && getHeight() > 0) {
      mCurrentX = MathUtils.clamp((int) (mXP * getWidth()), 0, getWidth() - 1);
      mCurrentY = MathUtils.clamp((int) (mYP * getHeight()), 0, getHeight() - 1);
      mPickPoint.set(mCurrentX, mCurrentY);
      mXP = NO_PERCENT;
      mYP = NO_PERCENT;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Builds the palette on the first draw and again after any size change, so it matches the
    // view.
    if (mPaletteBitmap == null
        || mPaletteBitmap.getWidth() != getWidth()
        || mPaletteBitmap.getHeight() != getHeight()) {
      resetPaletteBitmap();
    }

    canvas.drawBitmap(mPaletteBitmap, 0, 0, null);
    canvas.drawCircle(mPickPoint.x, mPickPoint.y, mPickRadius, mPickerPaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // If the detector does not consume the event, the default View handling gets it.
    return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
  }

  private void setPickPoint(int x, int y) {
    // For example, with width 200, x -5 becomes 0 and x 300 becomes 199.
    mCurrentX = MathUtils.clamp(x, 0, getWidth() - 1);
    mCurrentY = MathUtils.clamp(y, 0, getHeight() - 1);
    mPickPoint.set(mCurrentX, mCurrentY);
    // The listener is called before the redraw, with the color read from the current palette.
    notifyColorSelected();
    invalidate();
  }

  public void setPickPoint(float xP, float yP) {
    int width = getWidth();
    int height = getHeight();
    // Before layout the size is zero, so the fractions are stored and onLayout applies them.
    if (width == 0 || height == 0) {
      mXP = xP;
      mYP = yP;
      return;
    }

    // For example, 0.25 of width 400 gives x 100.
    setPickPoint((int) (xP * width), (int) (yP * height));
  }

  private void resetPaletteBitmap() {
    int width = getWidth();
    int height = getHeight();

    // The bitmap is created at the current size, and again when the size changes. Otherwise calls
    // only redraw its contents.
    if (mPaletteBitmap == null
        || mPaletteBitmap.getWidth() != width
        || mPaletteBitmap.getHeight() != height) {
      mPaletteBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    // Vertical gradient through the middle column: white at the top, black at the bottom.
    LinearGradient whiteGradient =
        new LinearGradient(
            width / 2f, 0, width / 2f, height, 0xffffffff, 0xff000000, Shader.TileMode.CLAMP);
    LinearGradient colorGradient =
        new LinearGradient(0, height / 2f, width, height / 2f, 0xffffffff, mColor, Shader.TileMode.CLAMP);
    // MULTIPLY combines the two gradients per channel. At the right edge, halfway down, the result
    // is about mColor at half brightness.
    ComposeShader composeShader = new ComposeShader(whiteGradient, colorGradient, PorterDuff.Mode.MULTIPLY);
    mBgPaint.setShader(composeShader);

    new Canvas(mPaletteBitmap).drawRect(0, 0, width, height, mBgPaint);
  }

  private void notifyColorSelected() {
    int pixel = mPaletteBitmap.getPixel(mCurrentX, mCurrentY);
    if (mListener != null) {
      mListener.onSelectColor(pixel);
    }
  }

  public void setColor(int color) {
    this.mColor = color;
    // Without a size there is no palette to redraw; onDraw builds it with the new color later.
    if (getWidth() == 0 || getHeight() == 0) {
      return;
    }
    // The palette is rebuilt before notifying, so the listener gets the new color at the same
    // point.
    resetPaletteBitmap();
    invalidate();
    notifyColorSelected();
  }

  public void setOnColorSelectedListener(OnColorSelectedListener mListener) {
    this.mListener = mListener;
  }

  public interface OnColorSelectedListener {
    void onSelectColor(int color);
  }
}
