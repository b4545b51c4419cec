/*
 * Binds CollectionPushInfo rows, each showing a name and a nested three-column grid of at most
 * three Opus cells drawn by CollectionPartVideoAdapter. The full convert builds the nested grid
 * once per item view, detected by a missing adapter, then refills it and rebinds its click
 * listener on every bind. The payload convert refreshes only the name and the cells. All cell
 * clicks go to one OnVideoItemClickListener, which receives the parent item and the cell position.
 */
package com.gallafen.first.ui.main.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemNewCollectionBinding;
import com.gallafen.first.model.CollectionPushInfo;
import com.gallafen.first.ui.animate.decoration.GridItemSpacesDecoration;
import com.gallafen.first.utils.DensityUtils;

import java.util.List;

public class NewCollectionAdapter extends BaseQuickAdapter<CollectionPushInfo, BaseDataBindingHolder<ItemNewCollectionBinding>> {

    private OnVideoItemClickListener onVideoItemClickListener;

    public NewCollectionAdapter(int layoutResId) {
        super(layoutResId);

        // Registers the more view for child clicks, reported through the base adapter's child
        // click listener.
        addChildClickViewIds(R.id.tv_collection_more);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNewCollectionBinding> holder, CollectionPushInfo collectionPushInfo, List<?> payloads) {
        // A non-empty payload means a partial refresh, which relies on the nested adapter created
        // by an earlier full bind.
        if (payloads.size() > 0){
            ItemNewCollectionBinding binding = holder.getDataBinding();
            if (binding != null){
                binding.tvCollectionName.setText(collectionPushInfo.getFreshPushName());
                // On this path a null or empty list leaves the previous cells in place.
                if (collectionPushInfo.getVideoVoList() != null && collectionPushInfo.getVideoVoList().size() > 0){
                    CollectionPartVideoAdapter adapter = (CollectionPartVideoAdapter) binding.rvCollection.getAdapter();
                    // At most three cells are shown. For example, five videos show indexes 0 to 2
                    // through a subList view of the item's own list.
                    if (collectionPushInfo.getVideoVoList().size() > 3){
                        adapter.setNewInstance(collectionPushInfo.getVideoVoList().subList(0,3));
                    }else {
                        adapter.setNewInstance(collectionPushInfo.getVideoVoList());
                    }
                    // Rebound so that the position maps to this item and not to the one this
                    // recycled view showed before.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        if (onVideoItemClickListener != null){
                            onVideoItemClickListener.onVideoItemClick(collectionPushInfo, position);
                        }
                    });
                }
            }
        }else {
            super.convert(holder, collectionPushInfo, payloads);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNewCollectionBinding> holder, CollectionPushInfo collectionPushInfo) {
        ItemNewCollectionBinding binding = holder.getDataBinding();
        if (binding != null){
            binding.tvCollectionName.setText(collectionPushInfo.getFreshPushName());
            // The grid, its decoration and the nested adapter are set up only once per item view,
            // so rebinding a recycled view does not add another decoration.
            if (binding.rvCollection.getAdapter() == null){
                // 5 dp spacing across 3 columns, matching the three-cell limit below.
                binding.rvCollection.addItemDecoration(new GridItemSpacesDecoration(DensityUtils.dp2px(getContext(), 5.0F), 3, false));
                binding.rvCollection.setLayoutManager(new GridLayoutManager(getContext(), 3));
                CollectionPartVideoAdapter adapter = new CollectionPartVideoAdapter(R.layout.item_collection_part_video);
                binding.rvCollection.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    if (onVideoItemClickListener != null){
                        onVideoItemClickListener.onVideoItemClick(collectionPushInfo, position);
                    }
                });
            }
            // When the list is null, the grid is cleared.
            CollectionPartVideoAdapter adapter = (CollectionPartVideoAdapter) binding.rvCollection.getAdapter();
            // A null list clears the grid, and longer lists are cut to their first three entries.
            if (collectionPushInfo.getVideoVoList() == null){
                adapter.setNewInstance(null);
            }else if (collectionPushInfo.getVideoVoList().size() > 3){
                adapter.setNewInstance(collectionPushInfo.getVideoVoList().subList(0,3));
            }else {
                adapter.setNewInstance(collectionPushInfo.getVideoVoList());
            }
            // Set again on every bind, because the listener created at setup captured the first
            // item bound to this view.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (onVideoItemClickListener != null){
                    onVideoItemClickListener.onVideoItemClick(collectionPushInfo, position);
                }
            });
        }
    }


    /**
     * May be set after binding, since the click lambdas read this field only when a click happens.
     */
    public void setOnVideoItemClickListener(OnVideoItemClickListener onVideoItemClickListener) {
        this.onVideoItemClickListener = onVideoItemClickListener;
    }

    public interface OnVideoItemClickListener{
        void onVideoItemClick(CollectionPushInfo collectionPushInfo, int position);
    }
}
