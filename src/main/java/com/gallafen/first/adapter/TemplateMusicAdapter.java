/*
 * Lists background-music choices for a video template, one row per track, with a "use" button and
 * a play/stop control per row. Rows are drawn in an overridden onBindViewHolder, not in convert,
 * from the list given to the constructor. Two positions kept in the adapter decide the row
 * styling: which track is chosen for use, and which one the play control refers to. Callers set
 * these positions through the setters and then refresh the rows themselves.
 */
package com.gallafen.first.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemTemplateMusicBinding;
import com.gallafen.first.model.TemplateMusic;

import java.util.List;

/**
 * 视频模板配乐界面
 */
public class TemplateMusicAdapter extends BaseQuickAdapter<TemplateMusic, BaseDataBindingHolder<ItemTemplateMusicBinding>> {
    /**
     * Adapter position of the track chosen for use; -1 can never equal a real position, so no row
     * gets the highlighted button.
     */
    private int selectPosition = -1;//位置选择
    /**
     * Adapter position whose play control is active; -1 means every row shows the idle start icon.
     */
    private int selectPlayPosition = -1;//播放选择
    /**
     * Read by index in onBindViewHolder, so it must line up position by position with the rows the
     * base adapter counts.
     */
    private List<TemplateMusic> templateMusic;

    public TemplateMusicAdapter(int layoutResId, List<TemplateMusic> templateMusic) {
        super(layoutResId);
        this.templateMusic = templateMusic;
        // Registers the play area and the "ok" button as child click targets, so a click on either
        // goes to the child click listener rather than the whole-row click.
        addChildClickViewIds(R.id.ll_play);
        addChildClickViewIds(R.id.tv_ok);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemTemplateMusicBinding> viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.getDataBinding().getRoot());
    }

    /**
     * Left empty because onBindViewHolder is overridden and never reaches this method for these
     * rows.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTemplateMusicBinding> holder, TemplateMusic templateMusic) {

    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<ItemTemplateMusicBinding> holder, int position) {
        ItemTemplateMusicBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(templateMusic.get(position).getMusName());
            //选中配乐
            if (selectPosition == position) {
                dataBinding.tvOk.setBackgroundResource(R.drawable.item_templace_shape_btn);
                dataBinding.tvOk.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                dataBinding.tvOk.setBackgroundResource(R.drawable.cancel_shap);
                dataBinding.tvOk.setTextColor(Color.parseColor("#B1B2B0"));
            }
            // For the play row, the track's checked flag picks the icon: unchecked shows the play
            // icon with the accent name colour, and checked shows the stop icon with the normal
            // colour. For example, with selectPlayPosition 2, only row 2 reaches the inner branch.
            if (selectPlayPosition == position) {
                if (!templateMusic.get(selectPlayPosition).isChecked()) {
                    dataBinding.ivStart.setImageResource(R.mipmap.vr_camera_music_play_icon);
                    dataBinding.tvName.setTextColor(Color.parseColor("#716DF5"));
                } else {
                    dataBinding.ivStart.setImageResource(R.mipmap.vr_camera_music_out_icon);
                    dataBinding.tvName.setTextColor(Color.parseColor("#282828"));
                }
            } else {
                dataBinding.ivStart.setImageResource(R.mipmap.vr_camera_music_start_icom);
                dataBinding.tvName.setTextColor(Color.parseColor("#282828"));
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the value; no notify call is made, so the caller must refresh the affected rows
     * for the new style to show.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPlayPosition() {
        return selectPlayPosition;
    }

    public void setSelectPlayPosition(int selectPlayPosition) {
        this.selectPlayPosition = selectPlayPosition;
    }
}
