/*
 * Lets the user pick at most three interest topics from SelectInterestModel items, keeping the
 * number picked in count and reporting it to the setTvCount callback. setNewInstance recounts
 * flagged models from the new list; each row's click listener toggles the model's flag and the
 * check icon, and refuses a new pick with a toast once three are chosen. The callback must be set
 * through setOnClickTvCount before setNewInstance or any click, since both call it directly.
 */
package com.gallafen.first.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.utils.ToastUtils;

import java.util.List;

public class SelectInterestAdapter extends BaseQuickAdapter<SelectInterestModel, BaseViewHolder> {
    private int count = 0;
    private setTvCount tvCount;

    public SelectInterestAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectInterestModel item) {
        helper.getView(R.id.change_btn).setSelected(item.isSelected());
        helper.setText(R.id.tv, item.getTopicName());
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(imageView).load(item.getCover()).centerCrop().into(imageView);
        // Position and list are captured at bind time and used later by the click handler.
        int postion = getItemPosition(item);
        List<SelectInterestModel> list = getData();
        ConstraintLayout cl = helper.getView(R.id.cl);
        ImageView ivIsSelect = helper.getView(R.id.change_btn);
        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list != null && list.size() > 0) {
                    // Tapping a picked row first lowers count, so deselecting works even at the
                    // limit: with three picked, count drops to 2, the check passes and the row is
                    // cleared. Tapping an unpicked row at three shows the toast.
                    if (list.get(postion).isSelected()) {
                        count--;
                    }
                    //选中的控制在三个内
                    if (count < 3) {
                        if (ivIsSelect.isSelected()) {
                            ivIsSelect.setSelected(false);
                            list.get(postion).setSelected(false);
                        } else {
                            count += 1;
                            ivIsSelect.setSelected(true);
                            list.get(postion).setSelected(true);
                        }
                    } else {
                        ToastUtils.showShortToast(getContext(), "已达上限！");
                    }
                    // The callback gets the count after every click, refused ones included.
                    tvCount.TvCount(count);
                }
            }
        });
    }

    @Override
    public void setNewInstance(@Nullable List<SelectInterestModel> list) {
        super.setNewInstance(list);
        count = 0;
        if (list != null) {
            // Models already flagged selected are counted so a restored list starts with the right
            // total.
            list.iterator().forEachRemaining(m -> {
                if (m.isSelected()) count++;
            });
        }
        tvCount.TvCount(count);
    }

    public void setOnClickTvCount(setTvCount tvCount) {
        this.tvCount = tvCount;
    }

    /**
     * Receives the current number of picked topics.
     */
    public interface setTvCount {
        void TvCount(int count);
    }
}
