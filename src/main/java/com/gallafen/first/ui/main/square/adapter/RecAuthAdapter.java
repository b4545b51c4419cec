/*
 * Binds recommended-author rows: avatar, user name, signature and a follow button. The button's
 * selected state and label come from the shared Selection, looked up by the author's follow id.
 * The follow button is registered as a child click view, so taps go to the adapter's child-click
 * listener. A refresh that carries any payload redraws only the button.
 */
package com.gallafen.first.ui.main.square.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemRecAuthBinding;
import com.gallafen.first.model.CuRecAuth;
import com.gallafen.first.utils.Selection;

import java.util.List;

public class RecAuthAdapter extends BaseQuickAdapter<CuRecAuth, BaseDataBindingHolder<ItemRecAuthBinding>> {

    private final Selection<Integer, Integer> selection;

    public RecAuthAdapter(int layoutResId, Selection<Integer, Integer> selection) {
        super(layoutResId);
        // Without this registration, taps on follow_btn would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.follow_btn);
        this.selection = selection;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRecAuthBinding> holder, CuRecAuth author, List<?> payloads) {
        // The payload contents are never inspected. An empty list means a full bind; any non-empty
        // list only re-reads the follow state, which avoids reloading the avatar.
        if (payloads.isEmpty()) {
            convert(holder, author);
        } else {
            ItemRecAuthBinding binding = holder.getDataBinding();
            if (binding != null) {
                boolean followed = selection.isSelected(author.getFollowId());
                // "已关注" means already followed and "关注" means follow; the full bind below uses the
                // same mapping, so keep the two in step.
                String text = followed ? "已关注" : "关注";

                binding.followBtn.setSelected(followed);
                binding.followBtn.setText(text);
            }
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRecAuthBinding> holder, CuRecAuth author) {
        ItemRecAuthBinding binding = holder.getDataBinding();
        if (binding != null) {
            Glide.with(binding.img).load(author.getHeadPhotoUrl()).placeholder(R.mipmap.ic_placeholder_square).into(binding.img);
            binding.name.setText(author.getUserName());
            binding.status.setText(author.getSignature());
            // Same follow-state mapping as the payload path, applied during a full bind.
            boolean followed = selection.isSelected(author.getFollowId());
            String text = followed ? "已关注" : "关注";
            binding.followBtn.setSelected(followed);
            binding.followBtn.setText(text);
        }
    }
}
