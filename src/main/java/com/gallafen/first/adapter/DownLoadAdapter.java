/*
 * Shows download entries whose state number decides which views appear. State 0 shows the download
 * button, 1 shows the "正在下载中..." status with the progress texts, and 2 shows "下载完成!". A full bind
 * sets the ResourceBundle on the layout's binding and flushes it, then applies the state's
 * visibility and icon. A bind with payloads skips the data binding and only rewrites the progress
 * text and the state views. The two switches hold the same state-to-view mapping and must change
 * together.
 */
package com.gallafen.first.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemDownloadManagerBinding;
import com.gallafen.first.model.ResourceBundle;

import java.util.List;

public class DownLoadAdapter extends BaseQuickAdapter<ResourceBundle, BaseDataBindingHolder<ItemDownloadManagerBinding>> {

    //创建构造函数
    public DownLoadAdapter(List<ResourceBundle> data) {
        // Takes the initial list directly; the layout is fixed to item_download_manager.
        super(R.layout.item_download_manager, data);
    }

    // 支持局部刷新,只显示变化见的模型，
    // 能去除重复执行DataBinding的绑定动作的无用功
    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<ItemDownloadManagerBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list is a full rebind that the base class routes to convert. A
        // non-empty one comes from a payload notify and updates this position's views directly.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //局部刷新来的payload

            // 进度条动态刷新
            holder.getDataBinding().tvDownloadProgress.setText(getItem(position).getProgress());

            //switch中Case语句到话一个Case不加break后面的Case会通通执行通通到冲
            switch (getItem(position).getState()){
                // State 0 shows only the download button and the initial icon, hiding the status
                // and both progress texts.
                case 0:
                    holder.getDataBinding().btnDownload.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadStatus.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadProgress.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadProgress2.setVisibility(View.GONE);
                    holder.getDataBinding().ivDownloadStatus.setImageResource(R.mipmap.ic_download_init);
                    break;
                // State 1 replaces the button with the downloading status and both progress texts.
                case 1:
                    holder.getDataBinding().btnDownload.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadStatus.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadStatus.setText("正在下载中...");
                    holder.getDataBinding().tvDownloadProgress.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadProgress2.setVisibility(View.VISIBLE);
                    holder.getDataBinding().ivDownloadStatus.setImageResource(R.mipmap.ic_downloading);
                    break;
                // State 2 keeps the status text with the finished message and hides both progress
                // texts.
                case 2:
                    holder.getDataBinding().btnDownload.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadStatus.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadStatus.setText("下载完成!");
                    holder.getDataBinding().tvDownloadProgress.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadProgress2.setVisibility(View.GONE);
                    holder.getDataBinding().ivDownloadStatus.setImageResource(R.mipmap.ic_download_finish);
                    break;
            }
        }
    }

    //绑定子条目
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemDownloadManagerBinding> holder, final ResourceBundle item) {
        // A null binding skips the row entirely.
        ItemDownloadManagerBinding binding = holder.getDataBinding();
        if (binding != null) {

            //1更改UI逻辑
            binding.setBundle(item);
            //2模型重新刷
            binding.executePendingBindings();

            // Runs after executePendingBindings, so the layout's binding expressions are applied
            // first and these visibility and icon settings come after them. A state outside 0 to 2
            // leaves the views as last set, which on a recycled holder may be another item's.
            switch (item.getState()){
                case 0:
                    holder.getDataBinding().btnDownload.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadStatus.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadProgress.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadProgress2.setVisibility(View.GONE);
                    holder.getDataBinding().ivDownloadStatus.setImageResource(R.mipmap.ic_download_init);
                    break;
                case 1:
                    holder.getDataBinding().btnDownload.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadStatus.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadStatus.setText("正在下载中...");
                    holder.getDataBinding().tvDownloadProgress.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadProgress2.setVisibility(View.VISIBLE);
                    holder.getDataBinding().ivDownloadStatus.setImageResource(R.mipmap.ic_downloading);
                    break;
                case 2:
                    holder.getDataBinding().btnDownload.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadStatus.setVisibility(View.VISIBLE);
                    holder.getDataBinding().tvDownloadStatus.setText("下载完成!");
                    holder.getDataBinding().tvDownloadProgress.setVisibility(View.GONE);
                    holder.getDataBinding().tvDownloadProgress2.setVisibility(View.GONE);
                    holder.getDataBinding().ivDownloadStatus.setImageResource(R.mipmap.ic_download_finish);
                    break;
            }

        }
    }
}
