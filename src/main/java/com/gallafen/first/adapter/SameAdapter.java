/*
 * Shows ExchangeFileBean items as a rounded cover with a use count and a name. Each bind builds a
 * Glide request with 30-pixel rounded corners and an error placeholder image, then writes the
 * count and name as text.
 */
package com.gallafen.first.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallafen.first.R;
import com.gallafen.first.model.ExchangeFileBean;

public class SameAdapter extends BaseQuickAdapter<ExchangeFileBean, BaseViewHolder> {
    public SameAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeFileBean item) {
        RequestOptions options = new RequestOptions().error(R.mipmap.placeholder_img);
        RoundedCorners transform = new RoundedCorners(30);
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(transform);
        Glide.with(holder.getView(R.id.img)).load(item.getSourceImgUrl()).apply(bitmapTransform).apply(options).into((ImageView) holder.getView(R.id.img));
        // Appending an empty string turns the number into text and would turn a null name into the
        // text "null".
        holder.setText(R.id.use_num, item.getUseNum() + "");
        holder.setText(R.id.title, item.getAppSourceName() + "");
    }
}
