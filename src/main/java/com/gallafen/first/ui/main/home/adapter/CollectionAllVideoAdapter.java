/*
 * Binds Opus items for a collection's episode list in one of two layouts, chosen by the style
 * passed to the constructor. The item whose collect sort equals the selected position is
 * highlighted, and in edit mode each vertical row shows a check mark. The adapter also carries
 * drag-and-swipe support: enableDragItem stores an ItemTouchHelper and builds a long-click or
 * touch listener. onBindViewHolder attaches that listener to each data row's root or toggle view
 * and stores the holder as a tag, and the listener starts the drag from that tag. The onItemDrag
 * and onItemSwipe methods reorder or remove entries in getData(), notify the RecyclerView, and
 * forward to the optional listeners only while the matching enable flag is set.
 */
package com.gallafen.first.ui.main.home.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemCollectionAllVideoBinding;
import com.gallafen.first.model.Opus;

import java.util.Collections;

/**
 * 合集-全部视频适配器
 **/
public class CollectionAllVideoAdapter extends BaseQuickAdapter<Opus, BaseDataBindingHolder<ItemCollectionAllVideoBinding>> {

    /**
     * 选集播放
     */
    public static final int COLLECTION_MODE_CHECK = 0;
    /**
     * 合集编辑
     */
    public static final int COLLECTION_MODE_EDIT = 1;

    /**
     * Either COLLECTION_MODE_CHECK or COLLECTION_MODE_EDIT, and only the vertical layout reads it,
     * to toggle the check mark. Change it through setEditMode so that visible rows rebind.
     */
    private int mEditMode = COLLECTION_MODE_CHECK;

    /**
     * Compared with each Opus's collect sort value, not with the adapter position. For example, 5
     * highlights the item whose getCollectSort() is 5 wherever it sits in the list.
     */
    private int mSelectPos;

    /**
     * Layout style, fixed at construction. 3 selects the fixed-size horizontal card and any other
     * value the full-width row; 4 also keeps watched titles white.
     */
    private int mStyle;

    //-----------------------拖拽排序start-----------------
    protected int mToggleViewId = 0;//无
    /**
     * After setToggleDragOnLongPress runs, exactly one of these two listeners is non-null,
     * matching mDragOnLongPress.
     */
    protected View.OnTouchListener mOnToggleViewTouchListener;
    protected View.OnLongClickListener mOnToggleViewLongClickListener;
    protected ItemTouchHelper mItemTouchHelper;
    protected boolean itemDragEnabled = false;
    /**
     * Only gates the forwarding to mOnItemSwipeListener; onItemSwiped removes the item whether or
     * not this is set.
     */
    protected boolean itemSwipeEnabled = false;
    /**
     * True by default, but the listeners themselves are built only by setToggleDragOnLongPress,
     * which enableDragItem calls.
     */
    protected boolean mDragOnLongPress = true;

    protected OnItemDragListener mOnItemDragListener;
    protected OnItemSwipeListener mOnItemSwipeListener;

    private static final int NO_TOGGLE_VIEW = 0;


    /**
     * selectPos is a collect sort number and style picks the layout; no method here changes either
     * afterwards.
     */
    public CollectionAllVideoAdapter(int layoutResId, int selectPos,int style) {
        super(layoutResId);
        this.mSelectPos = selectPos;
        this.mStyle = style;
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ItemCollectionAllVideoBinding> holder, int position) {
        // The base bind runs first and fills the row; the drag wiring below only adds a tag and a
        // listener on top.
        super.onBindViewHolder(holder, position);
        int viewType = getItemViewType(position);
        if (mItemTouchHelper != null && itemDragEnabled){
            // 加载更多、头部、空布局、尾部不参与拖拽
            if (viewType == LOAD_MORE_VIEW || viewType == HEADER_VIEW || viewType == EMPTY_VIEW || viewType == FOOTER_VIEW){
                return;
            }
            if (mToggleViewId != NO_TOGGLE_VIEW){//不是直接长按或者滑动 存在 触发行为的 view
                // The holder is stored under a tag on the view so that the shared listener can
                // recover which row to drag; setToggleDragOnLongPress reads the same tag key.
                View toggleView = holder.getView(mToggleViewId);
                if (toggleView != null) {
                    toggleView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
                    // Only one kind of listener is set per bind, matching whichever listener
                    // setToggleDragOnLongPress built.
                    if (mDragOnLongPress) {
                        toggleView.setOnLongClickListener(mOnToggleViewLongClickListener);
                    } else {
                        toggleView.setOnTouchListener(mOnToggleViewTouchListener);
                    }
                }
            } else {
                // With no toggle view, the row root always gets the long-click listener,
                // regardless of mDragOnLongPress.
                holder.getDataBinding().getRoot().setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
                holder.getDataBinding().getRoot().setOnLongClickListener(mOnToggleViewLongClickListener);
            }
        }
    }
//    -----------------------拖拽排序end------------------


    @Override
    protected void convert(BaseDataBindingHolder<ItemCollectionAllVideoBinding> holder, Opus opus) {
        ItemCollectionAllVideoBinding binding = holder.getDataBinding();
        // Nothing is bound when the holder carries no data binding.
        if (binding != null){
            if (mStyle == 3){//横版显示
                // The card gets a fixed width and height from dimension resources, which replace
                // the layout params the row had before.
                int minWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dp_78);
                int minHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dp_145);
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(minWidth,minHeight);
                binding.root.setLayoutParams(param);

                // Both layouts live in one item view. Both visibilities are set on every bind
                // because recycled views keep what the previous item set.
                binding.clCollectionV.setVisibility(View.GONE);
                binding.clCollectionH.setVisibility(View.VISIBLE);
                //封面
                Glide.with(getContext())
                        .load(opus.getCoverUrl())
                        .placeholder(R.mipmap.ic_video_default_v)
                        .centerCrop()
                        .into(binding.ivHCollectionImg);
                //集数
                binding.tvHNewCollectionNum.setText(String.valueOf(opus.getCollectSort()));
                //名称
                binding.tvHCollectionVideoName.setText(opus.getTitle());

                //当前选中的选集
                if(mSelectPos == opus.getCollectSort()){
                    // Highlight background and accent title color for the item whose collect sort
                    // matches mSelectPos.
                    binding.selectBgH.setVisibility(View.VISIBLE);
                    binding.tvHCollectionVideoName.setTextColor(Color.parseColor("#716DF5"));
                }else{//设置隐藏
                    binding.selectBgH.setVisibility(View.GONE);
                    // The title color is set on every branch so that a recycled view never keeps
                    // the previous item's color; a watched title is grey and an unwatched one is
                    // white.
                    if(opus.getIsSeen()){
                        binding.tvHCollectionVideoName.setTextColor(Color.parseColor("#999999"));
                    }else{
                        binding.tvHCollectionVideoName.setTextColor(Color.WHITE);
                    }
                }
            }else{//竖版显示
                // Full-width row with a fixed height from a dimension resource.
                int minHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dp_120);
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,minHeight);
                binding.root.setLayoutParams(param);

                binding.clCollectionV.setVisibility(View.VISIBLE);
                binding.clCollectionH.setVisibility(View.GONE);
                //封面
                Glide.with(getContext())
                        .load(opus.getCoverUrl())
                        .placeholder(R.mipmap.ic_video_default_v)
                        .centerCrop()
                        .into(binding.ivCollectionImg);
                //集数
                binding.tvNewCollectionNum.setText(String.valueOf(opus.getCollectSort()));
                //名称
                binding.tvCollectionVideoName.setText(opus.getTitle());
                //时长
                binding.tvCollectionVideoTime.setText(TextUtils.isEmpty(opus.getDuration()) ? "" : opus.getDuration());
                // Same selection rule as the horizontal card, comparing mSelectPos with the
                // collect sort.
                if(mSelectPos == opus.getCollectSort()){
                    binding.selectBg.setVisibility(View.VISIBLE);
                    binding.tvCollectionVideoName.setTextColor(Color.parseColor("#716DF5"));
                }else{//设置隐藏
                    binding.selectBg.setVisibility(View.GONE);
                    // Style 4 never greys watched titles. For example, a seen, unselected item is
                    // grey under style 2 but white under style 4.
                    if(opus.getIsSeen() && mStyle != 4){
                        binding.tvCollectionVideoName.setTextColor(Color.parseColor("#999999"));
                    }else{
                        binding.tvCollectionVideoName.setTextColor(Color.WHITE);
                    }
                }
                // Check mode hides the mark and clears any selection left on the Opus itself, so
                // switching back to edit mode starts with nothing ticked.
                if(mEditMode == COLLECTION_MODE_CHECK){//选集播放
                    binding.ivCheck.setVisibility(View.GONE);
                    //设置未选中
                    if(opus.isSelectState()){
                        binding.ivCheck.setImageResource(R.drawable.collection_checkbox_uncheck);
                        opus.setSelectState(false);
                    }
                }else {//合集编辑
                    // In edit mode the mark follows each Opus's own select state, which is kept on
                    // the model rather than in the adapter.
                    binding.ivCheck.setVisibility(View.VISIBLE);
                    if(opus.isSelectState()){
                        //设置选中
                        binding.ivCheck.setImageResource(R.mipmap.report_checkbox_s);
                    }else{
                        binding.ivCheck.setImageResource(R.drawable.collection_checkbox_uncheck);
                    }
                }
            }
        }
    }

    /**
     * Rebinds every row, because the mode changes the check mark on all of them.
     */
    public void setEditMode(int editMode) {
        this.mEditMode = editMode;
        notifyDataSetChanged();
    }


//    ----------------------拖拽排序start--------------------------
    /**
     * 设置item的拖拽view的事件
     * 如果不设置，则默认拖拽/滑动item的时候触发事件
     *
     * @param toggleViewId Item的拖拽view资源ID,
     */
    public void setToggleViewId(int toggleViewId) {
        // Only read on the next bind; rows already bound keep their current listener until they
        // rebind.
        this.mToggleViewId = toggleViewId;
    }

    /**
     * 设置触发拖拽的View
     *
     * @param longPress true  长按触发事件
     */
    public void setToggleDragOnLongPress(final boolean longPress) {
        // Replaces both listeners and nulls the one that does not match the mode. Rows bound after
        // this call get the new listener.
        mDragOnLongPress = longPress;
        if (mDragOnLongPress) {
            mOnToggleViewTouchListener = null;
            mOnToggleViewLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The helper and the flag are checked at event time because disableDragItem
                    // may have run after this row was bound.
                    if (mItemTouchHelper != null && itemDragEnabled) {
                        mItemTouchHelper.startDrag((RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support));
                    }
                    // Returns true even when dragging is off, so the long press is always
                    // consumed.
                    return true;
                }
            };
        } else {
            mOnToggleViewTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Drag starts on touch-down with no long-press delay, and returning true
                    // consumes that touch-down.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // mDragOnLongPress may have changed after this listener was attached, so
                        // it is checked again here.
                        if (!mDragOnLongPress) {
                            if (mItemTouchHelper != null && itemDragEnabled) {
                                mItemTouchHelper.startDrag((RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support));
                            }
                            return true;
                        }
                    }
                    // Other actions, and any touch once long-press mode is back on, fall through
                    // to normal handling.
                    return false;
                }
            };
            mOnToggleViewLongClickListener = null;
        }
    }


    //****************************** Drag And Swipe******************************************//

    /**
     * use ItemTouchHelper to enable drag
     */
    public void enableDragItem( ItemTouchHelper helper) {
        // Defaults to the whole row as the trigger, with a long press.
        enableDragItem(helper, NO_TOGGLE_VIEW,true);
    }


    /**
     * use ItemTouchHelper to enable drag
     *
     * @param toggleViewId      view id ,use this to trigger drag action
     * @param itemTouchHelper   a ItemTouchHelper
     * @param dragOnLongPress   true of long press will trigger item drag
     */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        // setToggleDragOnLongPress must run here, because it builds the listeners that
        // onBindViewHolder attaches.
        itemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
        setToggleViewId(toggleViewId);
        setToggleDragOnLongPress(dragOnLongPress);
    }


    /**
     * disable the  item drag
     */
    public void disableDragItem(){
        // With the helper cleared, listeners already attached to bound views do nothing, since
        // they check it at event time.
        itemDragEnabled = false;
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }


    /**
     * enable the item swipe
     */
    public void enableSwipeItem(){
        itemSwipeEnabled = true;
    }

    /**
     * disable the item swipe
     */
    public void disableSwipeItem(){
        itemSwipeEnabled = false;
    }

    public boolean isItemSwipeEnable() {
        return itemSwipeEnabled;
    }


    /**
     * set the OnItemDragListener
     */
    public void setOnItemDragListener(OnItemDragListener listener) {
        mOnItemDragListener = listener;
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        // Subtracts the header count so the result indexes getData(). For example, with one
        // header, adapter position 3 is data index 2.
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    /**
     * Callback when the finger moves to trigger drag
     */
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Both positions are data indexes, checked against getData() before the list is changed.
        final int from = getViewHolderPosition(source);
        final int to = getViewHolderPosition(target);

        if (inRange(from) && inRange(to)) {
            // Adjacent swaps shift every item in between by one. For example, from 1 to 4 on
            // [a,b,c,d,e] swaps (1,2), (2,3) and (3,4), giving [a,c,d,e,b].
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(getData(), i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(getData(), i, i - 1);
                }
            }
            // Notified with binding adapter positions rather than with the data indexes used for
            // the swaps.
            notifyItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
        
        // The listener is still told when a position was out of range and nothing moved.
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {


        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
        }
    }


    /**
     * set the OnItemSwipeListener
     */
    public void setOnItemSwipeListener(OnItemSwipeListener listener) {
        mOnItemSwipeListener = listener;
    }

    /**
     * When finger starts to swipe, it triggers callback
     */
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemSwipeListener != null && itemSwipeEnabled) {
            mOnItemSwipeListener.onItemSwipeStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    /**
     * When finger finishes swiping,it triggers callback
     */
    public void onItemSwipeClear(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemSwipeListener != null && itemSwipeEnabled) {
            mOnItemSwipeListener.clearView(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    /**
     * Callback when slide completely
     */
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {
        // Removes the data entry first, then notifies with the swiped holder's full adapter
        // position.
        final int pos = getViewHolderPosition(viewHolder);
        if (inRange(pos)) {
            getData().remove(pos);
            notifyItemRemoved(viewHolder.getAdapterPosition());
        }

        // pos is passed on even when it was out of range and nothing was removed.
        if (mOnItemSwipeListener != null && itemSwipeEnabled) {
            mOnItemSwipeListener.onItemSwiped(viewHolder, pos);
        }
    }

    /**
     *Slide callback
     */
    public void onItemSwiping(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        if (mOnItemSwipeListener != null && itemSwipeEnabled) {
            mOnItemSwipeListener.onItemSwipeMoving(canvas, viewHolder, dX, dY, isCurrentlyActive);
        }
    }


    /**
     * Checks for a valid data index; an empty list rejects every position.
     */
    private boolean inRange(int position) {
        return position >= 0 && position < getData().size();
    }
//    ----------------------拖拽排序end------------------------

}
