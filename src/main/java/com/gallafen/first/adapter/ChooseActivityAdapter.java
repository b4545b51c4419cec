/*
 * Lets the user pick activities from a list, showing each one as selected or not according to the
 * shared Selection keyed by activity id. The full bind sets the name, then the selected state and
 * text color from the Selection; a bind with payloads only refreshes the selected state and color.
 * Both paths pass the item's current position to Selection.updatePayload and use its boolean
 * result as the row's selected state.
 */
package com.gallafen.first.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemChooseActivityBinding;
import com.gallafen.first.model.ActivityModel;
import com.gallafen.first.utils.Selection;

import java.util.List;

/**
 * 选择活动
 */
public class ChooseActivityAdapter extends BaseQuickAdapter<ActivityModel.ActivityBeans, BaseDataBindingHolder<ItemChooseActivityBinding>> {
    private Context context;
    /**
     * Holds the binding of the most recently bound row, replaced on every full bind.
     */
    private ItemChooseActivityBinding binding;
    /**
     * Keyed by activity id, with the item's position in the list as the second value.
     */
    private final Selection<Integer, Integer> selection;

    public ChooseActivityAdapter(Context context, int layoutResId, Selection<Integer, Integer> selection) {
        super(layoutResId);
        this.context = context;
        this.selection = selection;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemChooseActivityBinding> helper, ActivityModel.ActivityBeans item, @NonNull List<?> payloads){
        // Payloads mean only selection changed, so the name is left as it is.
        if(payloads.size() > 0){
            ItemChooseActivityBinding dataBinding = helper.getDataBinding();
            if(dataBinding != null){
                // Position of this item in the adapter's data list, passed to the Selection with
                // the id.
                int loc = getItemPosition(item);
                dataBinding.getRoot().setSelected(selection.updatePayload(item.getId(), loc));

                // Selected rows show white text, others gray.
                dataBinding.tvName.setTextColor(ContextCompat.getColor(context, selection.isSelected(item.getId())? R.color.white : R.color.color_666666));
            }
        }else{
            // No payloads: run the full bind so the name is set as well.
            convert(helper, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemChooseActivityBinding> helper, ActivityModel.ActivityBeans item) {
        binding = helper.getDataBinding();
        if (binding != null) {
            int loc = getItemPosition(item);
            binding.tvName.setText(item.getName());
            binding.getRoot().setSelected(selection.updatePayload(item.getId(), loc));
            binding.tvName.setTextColor(ContextCompat.getColor(context, selection.isSelected(item.getId())? R.color.white : R.color.color_666666));
        }

    }

}
