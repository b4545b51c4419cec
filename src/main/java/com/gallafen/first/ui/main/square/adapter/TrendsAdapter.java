/*
 * Binds a feed of Opus items. Each row shows either a comic card or a video card, chosen by
 * isComic == 1, and the other card is hidden. Implementing LoadMoreModule turns on the adapter
 * library's load-more support for paging. Title, name and the like area are registered as child
 * click views, so their taps go to the adapter's child-click listener. A refresh that carries a
 * payload only resets the like area of a non-comic item that is not liked. isCreate hides the
 * corner mark on video cards.
 */
package com.gallafen.first.ui.main.square.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemTrendsBinding;
import com.gallafen.first.model.Opus;

import java.util.List;
import java.util.Locale;

public class TrendsAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemTrendsBinding>> implements LoadMoreModule {

    /**
     * Fixed at construction. When true, video cards show no type corner mark.
     */
    private boolean isCreate;

    public TrendsAdapter(int layoutResId, boolean isCreate) {
        super(layoutResId);
        this.isCreate = isCreate;
        // These three ids are registered so taps on them reach the child-click listener instead of
        // counting as item clicks.
        addChildClickViewIds(R.id.tv_title);
        addChildClickViewIds(R.id.tv_name);
        addChildClickViewIds(R.id.ll_live);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTrendsBinding> holder, Opus item, List<?> payloads) {
        // Any payload triggers this partial path, whatever it contains. It acts only on video
        // items that are not liked (isPraise 0), updating the count and resetting the like views
        // without a full rebind.
        if (payloads.size() > 0) {
            ItemTrendsBinding binding = holder.getDataBinding();
            if (binding != null) {
                if (item.getIsComic() != 1 && item.getIsPraise() == 0) {
                    binding.tvLive.setText(item.getPraiseCount());
                    // Within this branch isPraise is 0, so this always clears the selected state.
                    binding.likeCheckbox.setSelected(item.getIsPraise() != 0);
                    // INVISIBLE keeps the animation's layout space, while the full bind below uses
                    // GONE.
                    binding.likeAnim.setVisibility(View.INVISIBLE);
                    binding.likeCheckbox.setVisibility(View.VISIBLE);
                }
            }
        }
        super.convert(holder, item, payloads);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemTrendsBinding> helper, Opus item) {
        ItemTrendsBinding binding = helper.getDataBinding();
        if (binding != null) {
            // executePendingBindings applies the bound expressions at once, before the manual
            // setters below run. Those setters then win over any binding on the same views.
            binding.setTd(item);
            binding.executePendingBindings();
            // The image height is reset to dp_224 on every bind, so a recycled holder never keeps
            // an earlier height.
            ViewGroup.LayoutParams params = binding.ivImg.getLayoutParams();
            params.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_224);
            binding.ivImg.setLayoutParams(params);

            // Each branch shows one card and hides the other, because a recycled holder may still
            // show the card from its last item.
            if (item.getIsComic() == 1) {
                binding.cvComic.setVisibility(View.VISIBLE);
                binding.cvVideo.setVisibility(View.GONE);
                binding.tvLiveComic.setText(item.getClick());
                binding.tvTitleComic.setText(item.getComicName());
                // An updateComicNum of 12 yields "更新至12话", the "updated to chapter 12" label.
                binding.tvComic.setText(String.format(Locale.getDefault(), "%s%d%s", "更新至", item.getUpdateComicNum(), "话"));
                Glide.with(binding.ivImgComic).load(item.getCoverUrl()).placeholder(R.mipmap.ic_video_default_v).centerCrop().into(binding.ivImgComic);
            } else {
                binding.cvVideo.setVisibility(View.VISIBLE);
                binding.cvComic.setVisibility(View.GONE);
                if (isCreate) {
                    binding.tvType.setVisibility(View.GONE);
                } else {
                    binding.tvType.setVisibility(View.VISIBLE);
                    // A collectId of 0 marks a plain video; any other value shows the collection
                    // corner mark.
                    if (item.getCollectId() == 0) {
                        binding.tvType.setBackgroundResource(R.mipmap.ic_corner_mark_video);
                    } else {
                        binding.tvType.setBackgroundResource(R.mipmap.ic_corner_mark_collection);
                    }
                }

                binding.tvTitle.setText(item.getTitle());
                // When the name is null, tvName is not touched here, so it keeps whatever the data
                // binding or an earlier bind left.
                if (item.getUserName() != null) {
                    if (item.getUserName().startsWith("@")) {
                        binding.tvName.setText(item.getUserName().substring(1));
                    } else {
                        binding.tvName.setText(item.getUserName());
                    }
                }
                binding.tvLive.setText(item.getPraiseCount());
                // A full bind hides the like animation with GONE and shows the checkbox, so the
                // like area always starts from its static state.
                binding.likeAnim.setVisibility(View.GONE);
                binding.likeCheckbox.setVisibility(View.VISIBLE);
                binding.likeCheckbox.setSelected(item.getIsPraise() != 0);
                binding.tvTopicName.setText(item.getTopicName());
                // The author avatar is circle-cropped and has no placeholder, unlike the cover
                // below.
                Glide.with(binding.ivCover).load(item.getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivCover);
                Glide.with(binding.ivImg).load(item.getCoverUrl()).placeholder(R.mipmap.ic_video_default_v).centerCrop().into(binding.ivImg);
            }
        }
    }
}
