/*
 * Binds each MusicBean to a music row and picks what the row shows by whether its mp3 is already
 * stored locally. A row whose file is in the public Documents directory shows the collect button
 * and, if its bean is in play state, the play mark. Any other row shows either the download button
 * or a loading indicator, by the bean's loading flag. The play, download and collect buttons are
 * registered as child click targets, so taps on them reach the owner's child click listener
 * instead of being handled here.
 */
package com.gallafen.first.ui.main.videoclips.music;

import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMusicClipBinding;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.utils.FileUtil;

import java.io.File;

public class MusicClipAdapter extends BaseQuickAdapter<MusicBean, BaseDataBindingHolder<ItemMusicClipBinding>> implements LoadMoreModule {
    /**
     * Holds only the binding of the row bound most recently; each convert call overwrites it.
     */
    private ItemMusicClipBinding binding;

    public MusicClipAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.img_start);
        addChildClickViewIds(R.id.iv_dl);
        addChildClickViewIds(R.id.iv_collect);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMusicClipBinding> holder, MusicBean item) {
        // With no binding the row is left as it is.
        binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMusic(item);
            binding.executePendingBindings();
            // Only an isCollect of 1 marks the collect button selected; 0 or any other value
            // clears it.
            binding.ivCollect.setSelected(item.getIsCollect() == 1);
            Glide.with(getContext()).load(item.getCoverUrl()).placeholder(R.mipmap.ic_placeholder_square).centerCrop().into(binding.img);
            FileUtil.createOrExistsDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator);
            // The name is musicName plus .mp3, so a track named Rain is looked up as
            // Documents/Rain.mp3; the fragment downloads to the same path, so a finished download
            // turns the row into the downloaded form on its next bind.
            if (FileUtil.fileIsExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator, item.getMusicName() + ".mp3")) {
                binding.ivCollect.setVisibility(View.VISIBLE);
                binding.tvOk.setVisibility(View.GONE);
                binding.ivDl.setVisibility(View.GONE);
                binding.ivLoading.setVisibility(View.GONE);
                if(item.isPlayState()){
                    binding.ivSel.setVisibility(View.VISIBLE);
                }else {
                    binding.ivSel.setVisibility(View.GONE);
                }
            } else {
                binding.ivLoading.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
                // INVISIBLE rather than GONE keeps the collect button's space in the layout.
                binding.ivCollect.setVisibility(View.INVISIBLE);
                binding.tvOk.setVisibility(View.GONE);
                binding.ivDl.setVisibility(item.isLoading() ? View.GONE : View.VISIBLE);
                binding.ivSel.setVisibility(View.GONE);
            }
            // the download and collect buttons' words (under them in the layout) show and hide with them
            binding.getRoot().findViewById(R.id.dl_word).setVisibility(binding.ivDl.getVisibility());
            binding.getRoot().findViewById(R.id.collect_word).setVisibility(binding.ivCollect.getVisibility());
        }
    }
}
