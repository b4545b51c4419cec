/*
 * Shows one comic chapter image per row, sized to the full screen width and to a height that keeps
 * the image's aspect ratio. Each bind first loads the picture as a bitmap into a custom target
 * only to read its size, then sets the view's layout params and loads the same picture again into
 * the ImageView. A weak map from ImageView to its pending bitmap target lets a recycled row cancel
 * the previous chapter's size request before starting a new one. On failure the row falls back to
 * a fixed-size loading image.
 */
package com.gallafen.first.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemChapterContentBinding;
import com.gallafen.first.model.Chapter;
import com.gallafen.first.utils.ScreenUtils;

import java.util.Map;
import java.util.WeakHashMap;

public class ChapterContentAdapter extends BaseQuickAdapter<Chapter, BaseDataBindingHolder<ItemChapterContentBinding>> {

    private Activity activity;
    /**
     * Weak keys let entries vanish once an ImageView is no longer referenced; each entry is the
     * bitmap target last started for that view.
     */
    private final Map<ImageView, CustomTarget<Bitmap>> pendingTargets = new WeakHashMap<>();
    public ChapterContentAdapter(Activity activity) {
        super(R.layout.item_chapter_content);
        this.activity = activity;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseDataBindingHolder<ItemChapterContentBinding> viewHolder, int viewType) {
        // Makes sure the row's root has a data binding attached, so getDataBinding in convert can
        // return it.
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemChapterContentBinding> holder, Chapter item) {
        // No image work once the hosting activity is gone or finishing.
        if(activity == null || activity.isFinishing()){
            return;
        }
        ItemChapterContentBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Cancelling the old target stops a late bitmap from an earlier chapter resizing this
            // recycled view.
            CustomTarget<Bitmap> previous = pendingTargets.remove(binding.ivChapterImg);
            if (previous != null) {
                Glide.with(binding.ivChapterImg).clear(previous);
            }
            // Clears any image load started directly into the view by an earlier bind.
            Glide.with(binding.ivChapterImg).clear(binding.ivChapterImg);
            // Load as bitmap first to size the view by the image's aspect ratio
            pendingTargets.put(binding.ivChapterImg, Glide.with(binding.ivChapterImg)
                    .asBitmap()
                    .load(item.getPicture())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Failure layout: full screen width with a fixed height, the loading
                            // image centered inside without stretching.
                            binding.ivChapterImg.setLayoutParams(new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(), 337));
                            binding.ivChapterImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.ivChapterImg.setImageResource(R.mipmap.ic_comic_loading);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide still deliver the bitmap to the custom
                            // target below.
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int oriWith = resource.getWidth();
                            // Height over width; an 800 by 1200 bitmap gives 1.5, so on a
                            // 1080-pixel-wide screen the view gets 1080 by 1620.
                            float ratio = ((float)resource.getHeight()) / ((float)oriWith);
                            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ScreenUtils.getScreenWidth(), (int)(ScreenUtils.getScreenWidth() * ratio));
                            binding.ivChapterImg.setLayoutParams(layoutParams);
                            // FIT_XY fills bounds whose shape already matches the image, so the
                            // picture is not distorted.
                            binding.ivChapterImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The second load targets the ImageView itself, so Glide ties it to
                            // the view and the placeholder shows until it arrives.
                            Glide.with(binding.ivChapterImg).load(item.getPicture()).placeholder(R.mipmap.ic_comic_loading).into(binding.ivChapterImg);
                        }
                        // Nothing from the bitmap is kept by this target, so there is nothing to
                        // release when it is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    }));
        }
    }

}
