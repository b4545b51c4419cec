/*
 * Binds CreatorModel items into AE template rows and turns each item's check status into overlay
 * and failure views. The delete button and the failed area are registered as child click targets,
 * so taps on them reach the hosting screen's child click listener.
 */
package com.gallafen.first.ui.main.creator.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCreatorAeTemplateBinding;
import com.gallafen.first.ui.main.creator.CreatorAETemplateFragment;
import com.gallafen.first.ui.main.creator.model.CreatorModel;

public class CreatorAETemplateAdapter extends BaseQuickAdapter<CreatorModel, BaseDataBindingHolder<ItemCreatorAeTemplateBinding>> {
    /**
     * Refers only to the row bound most recently; each convert call overwrites it.
     */
    private ItemCreatorAeTemplateBinding binding;

    public CreatorAETemplateAdapter(int layoutResId) {
        super(layoutResId);
        // Taps on these ids go to the adapter's child click listener instead of the item click
        // listener.
        addChildClickViewIds(R.id.delete_btn, R.id.ll_failed);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCreatorAeTemplateBinding> holder, CreatorModel item) {
        binding = holder.getDataBinding();
        if (binding != null) {
            binding.setCreatorModel(item);
            // Each bind hands the layout a newly constructed CreatorAETemplateFragment as a
            // binding variable.
            binding.setCreatorAETemplate(new CreatorAETemplateFragment());

            // Each bind hides the overlay, label and failed area first, then statuses 1 and 3 show
            // their views.
            binding.bgImg.setVisibility(View.GONE);
            binding.tv2.setVisibility(View.GONE);
            binding.llFailed.setVisibility(View.GONE);
            if (item.getCheckStatus() == 1) {
                binding.bgImg.setVisibility(View.VISIBLE);
                binding.tv2.setVisibility(View.VISIBLE);
            } else if (item.getCheckStatus() == 3) {
                binding.bgImg.setVisibility(View.VISIBLE);
                // Status 3 also shows the delete button alongside the failed area.
                binding.deleteBtn.setVisibility(View.VISIBLE);
                binding.llFailed.setVisibility(View.VISIBLE);
            }
        }
    }
}
