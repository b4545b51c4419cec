/*
 * Static adapters that data binding calls for custom XML attributes. They cover Glide image
 * loading with placeholders, circle or rounded transforms, pushing a list into a BaseQuickAdapter,
 * and adding the status bar height to padding or top margin. They also apply colors and drawables
 * looked up through ThemeManager by resource id. setTextDrawableSize resizes compound drawables
 * already on a TextView, so it depends on them being set first, for example through
 * setCompoundDrawables.
 */
package com.gallafen.first.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;

import java.util.List;

/**
 * description：databinding的控件自定义扩展方法，注解指定xml控件的扩展方法标识
 */
public class DataBindingAdapters {
    @BindingAdapter(value = {"img_url"},requireAll = false)
    public static void loadImg(final ImageView view, String url) {
        // The placeholder image shows while the URL loads.
        Glide.with(view).load(url).placeholder(R.mipmap.ic_video_default_v).into(view);
    }

    @BindingAdapter(value = {"img_url", "errorImgId"})
    public static void loadImg(final ImageView view, String url, Drawable errorImg) {
        // The same drawable serves as both the loading placeholder and the error image, and the
        // loaded image is center-cropped to fill the view.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(errorImg).error(errorImg);
        Glide.with(view).load(url).apply(options).into(view);
    }

    @BindingAdapter(value = {"img_url"})
    public static void loadImgCircular(final ImageView view, String url) {
        // Loads the image as a Bitmap and crops it to a circle that fits the view.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();
        Glide.with(view).asBitmap().load(url).apply(requestOptions).into(view);
    }

    @BindingAdapter(value = {"img_url"})
    public static void loadImgRC(final ImageView view, String url) {
        // Rounds the corners with a radius of 20 pixels, not dp.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(view).asBitmap().load(url).apply(requestOptions).into(view);
    }

    @BindingAdapter(value = {"list_data"})
    public static <T> void setListData(RecyclerView view, List<T> list) {
        // Only a BaseQuickAdapter receives the list, and any other adapter type is left alone.
        // setList replaces the adapter's data.
        if (view.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) view.getAdapter()).setList(list);
        }
    }

    //===============沉浸式状态栏的相关控件方法===================

    @BindingAdapter(value = {"apply_status_bar_padding", "apply_status_bar_margin"}, requireAll = false)
    public static void applyStatusBarHeight(View view, boolean applyingPadding, boolean applyingMargin) {
        // Adds the status bar height to the current top padding instead of replacing it, so every
        // call adds it again.
        if (applyingPadding) {
            view.setPadding(view.getPaddingLeft(),
                    view.getPaddingTop() + StatusBarHeightUtil.getStatusBarHeight(view.getContext()),
                    view.getPaddingRight(),
                    view.getPaddingBottom());
        }

        // Only MarginLayoutParams have a top margin to change. Other layout params are left as
        // they are.
        if (applyingMargin) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += StatusBarHeightUtil.getStatusBarHeight(view.getContext());
            }
        }
    }

    //===============换肤框架的相关控件方法===================

    @BindingAdapter("app_use_bg")
    public static void loadBgColor(View view, @ColorRes int resId) {
        // The color comes from ThemeManager for the given color resource id.
        view.setBackgroundColor(ThemeManager.getInstance().getColor(resId));
    }

    @BindingAdapter(value = "app_use_bg")
    public static void loadBgDrawable(View view, @DrawableRes int resId) {
        // The drawable comes from ThemeManager for the given drawable resource id.
        view.setBackground(ThemeManager.getInstance().getDrawable(resId));
    }

    @BindingAdapter(value = "app_use_src")
    public static void loadSrcColor(ImageView view, @ColorRes int resId) {
        // Wraps the themed color in a ColorDrawable so it can be used as the image source.
        view.setImageDrawable(new ColorDrawable(ThemeManager.getInstance().getColor(resId)));
    }

    @BindingAdapter(value = "app_use_src")
    public static void loadSrcDrawable(ImageView view, @DrawableRes int resId) {
        view.setImageDrawable(ThemeManager.getInstance().getDrawable(resId));
    }

    @BindingAdapter(value = "app_use_text_color")
    public static void loadTextColor(TextView view, @ColorRes int resId) {
        view.setTextColor(ThemeManager.getInstance().getColor(resId));
    }

    @BindingAdapter(value = {"app_use_left_drawable", "app_use_top_drawable", "app_use_right_drawable", "app_use_bottom_drawable"}, requireAll = false)
    public static void setCompoundDrawables(TextView textView, int leftId, int topId, int rightId, int bottomId) {
        // An id of 0 means no drawable on that side. These are relative drawables, so the left and
        // right slots act as start and end and swap in right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftId == 0 ? null : ThemeManager.getInstance().getDrawable(leftId),
                topId == 0 ? null : ThemeManager.getInstance().getDrawable(topId),
                rightId == 0 ? null : ThemeManager.getInstance().getDrawable(rightId),
                bottomId == 0 ? null : ThemeManager.getInstance().getDrawable(bottomId));
    }

    @BindingAdapter(value = {"drawable_width", "drawable_height"}, requireAll = false)
    public static void setTextDrawableSize(TextView textView, int widthId, int heightId) {
        // Set ids must be dimension resources. An unset attribute arrives as 0, which is not a
        // valid resource id, so that dimension keeps the drawable's own size. Offsets are
        // truncated to whole pixels.
        int width = widthId == 0 ? -1 : textView.getResources().getDimensionPixelOffset(widthId);
        int height = heightId == 0 ? -1 : textView.getResources().getDimensionPixelOffset(heightId);
        // getCompoundDrawables returns the left, top, right and bottom drawables in that order.
        Drawable[] drawables = textView.getCompoundDrawables();
        // Every non-null drawable gets the same width and height. For example, a 24dp dimension at
        // density 2 gives 48 pixels, while an unset height keeps each drawable's intrinsic height.
        // setCompoundDrawables uses the bounds just set, not the intrinsic ones.
        if (drawables[0] != null) {
            setDrawableBounds(drawables[0], width, height);
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
        if (drawables[1] != null) {
            setDrawableBounds(drawables[1], width, height);
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
        if (drawables[2] != null) {
            setDrawableBounds(drawables[2], width, height);
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
        if (drawables[3] != null) {
            setDrawableBounds(drawables[3], width, height);
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * A negative width or height means keep the drawable's intrinsic size on that axis.
     */
    private static void setDrawableBounds(Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width < 0 ? drawable.getIntrinsicWidth() : width,
                height < 0 ? drawable.getIntrinsicHeight() : height);
    }
}
