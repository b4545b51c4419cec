/*
 * Binds wallet order entries into list rows: time, source name and price go straight into text
 * views, and the order type chooses the type label.
 */
package com.gallafen.first.ui.main.creator.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemListCreatorWalletBinding;
import com.gallafen.first.ui.main.creator.model.CreatorWalletModel;

public class CreatorWalletAdapter extends BaseQuickAdapter<CreatorWalletModel.CreatorWallet, BaseDataBindingHolder<ItemListCreatorWalletBinding>> {

    /**
     * Public, and overwritten on every bind, so it refers only to the last bound row.
     */
    public ItemListCreatorWalletBinding binding;

    public CreatorWalletAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on these ids go to the adapter's child click listener.
        addChildClickViewIds(R.id.delete_btn, R.id.tv2_failed);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemListCreatorWalletBinding> holder, CreatorWalletModel.CreatorWallet item) {
        binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvTime.setText(item.getCreatedAt());
            binding.tvName.setText(item.getAppSourceName());
            binding.tvDetail.setText(item.getPrice());
            // Order type 0 gets the income label "收入"; every other value gets the expense label
            // "支出".
            if (item.getOrderType() == 0){
                binding.tvType.setText("收入");
            }else {
                binding.tvType.setText("支出");
            }
        }
    }
}
