/*
 * Shows a comic's chapter list in a bottom sheet, loaded from the repository for the current user,
 * and passes a tapped chapter to the host's listener before closing. The host supplies the comic
 * id, the user's recorded chapter number and the listener through the constructor, and may choose
 * a layout style with showStyle beforehand. onCreateView runs initView before getData, because the
 * request uses the user info and adapter created there. Sort, locate, jump and close share one
 * click handler. Jumps go through smoothMoveToPosition, which may finish in a second pass driven
 * by the scroll listener.
 */
package com.gallafen.first.ui.comic;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ChapterListAdapter;
import com.gallafen.first.databinding.DialogComicCatalogueBinding;
import com.gallafen.first.model.Chapter;
import com.gallafen.first.model.Comic;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComicCatalogueDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Static, so it is shared by all instances. initView sets it to 0.9 or 0.5 for styles 1 and 2,
     * and a sheet with any other style keeps the last value set. getHeight multiplies the screen
     * height by it.
     */
    private static double topOffset = 0.9;
    private BottomSheetBehavior<FrameLayout> behavior;
    private DialogComicCatalogueBinding binding;
    private ChapterListAdapter mAdapter;
    private List<Chapter> mData = new ArrayList<>();
    /**
     * Target of a scroll that must finish in a second step. It is set together with mShouldScroll
     * when the target lies below the visible items.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private UserInfoBean userInfoBean;

    private int comicId;
    private int comicNum;
    private OnClickListener listener;

    /**
     * Layout style from showStyle. It is 0 unless set, which matches neither case in initView and
     * leaves the layout's default visibility.
     */
    private int style;
    public static int STYLE_1 = 1;
    public static int STYLE_2 = 2;

    /**
     * Used by the system when it re-creates the sheet; onCreate closes such a sheet, as the
     * host's listener is gone.
     */
    public ComicCatalogueDialog() {
    }

    /**
     * comicNum is passed to the adapter as the user's recorded chapter number once data arrives.
     */
    public ComicCatalogueDialog(int comicId, int comicNum, OnClickListener listener) {
        this.comicId = comicId;
        this.comicNum = comicNum;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog_DimEnabled_True);
        // Without a listener a picked chapter would reach no screen, so a re-created sheet is
        // closed.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comic_catalogue, container, false);
        // initView must run before getData, because the request reads userInfoBean and fills
        // mAdapter, and both are created there.
        initView();
        // The sort button's tag records the current order: -1 for the loaded order and 1 after one
        // reversal. onClick casts it to int, so it must be set before any click.
        binding.sort.setTag(-1);
        getData();
        return binding.getRoot();
    }

    /**
     * Parses the chapterList field of the result attribute into mData and the adapter, then builds
     * the chapter count text from the first chapter's update count and renewal status. Results are
     * handled on the main thread.
     */
    private void getData(){
        AUSRepository.getInstance().getApi().getChapterList(comicId, userInfoBean.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringResult -> {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(stringResult.getAttribute().toString());
                        mData.clear();
                        mData.addAll(JSON.parseObject(jsonObject.getString("chapterList"), new TypeToken<List<Chapter>>(){}.getType()));
                        mAdapter.setUserRecordNum(comicNum);
                        mAdapter.setList(mData);
                        Comic comic = new Comic();
                        // An empty chapter list makes get(0) throw, and the catch turns that into
                        // the load error toast like any parse failure.
                        comic.setUpdateComicNum(mData.get(0).getUpdateComicNum());
                        comic.setRenewStatus(mData.get(0).getRenewStatus());
                        binding.chapterDescription.setText("("+comic.getChapterNumText(2)+")");
                        binding.chapterDescription1.setText("("+comic.getChapterNumText(2)+")");
                    }catch (Exception e){
                        e.printStackTrace();
                        showLoadError();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    showLoadError();
                });
    }

    private void showLoadError() {
        Toast.makeText(binding.getRoot().getContext(), "目录加载失败", Toast.LENGTH_SHORT).show();
    }

    private void initView(){
        userInfoBean = new UserInfoBean(getActivity());
        mAdapter = new ChapterListAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped chapter goes to the host, and then the sheet closes.
                Chapter chapter = mAdapter.getItem(position);
                listener.onClick(chapter);
                dismiss();
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(mAdapter);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the top, the move button switches to its jump-to-end image and tag -1. At the
                // bottom, it switches to jump-to-start and tag 1. In between, it keeps its last
                // state.
                if (!binding.list.canScrollVertically(-1)){
                    changeMoveImg(-1);
                }else {
                    if (!binding.list.canScrollVertically(1)){
                        changeMoveImg(1);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a jump target was below the visible items, the first smooth scroll only
                // brings it into view. On the next state change, the second call finds it visible
                // and aligns it to the top.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });
        binding.sort.setOnClickListener(this);
        binding.location.setOnClickListener(this);
        binding.move.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        // Style 2 swaps cl1 for cl2, hides the locate and move buttons and uses a half-height
        // sheet; style 1 uses 0.9 of the screen height.
        switch (style){
            case 1:
                binding.cl1.setVisibility(View.VISIBLE);
                topOffset = 0.9;
                break;
            case 2:
                binding.cl1.setVisibility(View.GONE);
                binding.cl2.setVisibility(View.VISIBLE);
                binding.location.setVisibility(View.GONE);
                binding.move.setVisibility(View.GONE);
                topOffset = 0.5;
                break;
        }
    }

    private void changeMoveImg(int direction){
        if (direction == -1){
            binding.move.setImageResource(R.mipmap.move_end_img);
            binding.move.setTag(-1);
        }
        if (direction == 1){
            binding.move.setImageResource(R.mipmap.move_start_img);
            binding.move.setTag(1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sort:
                // Each click reverses mData in place and flips the tag between -1 and 1, updating
                // the label and icon to match.
                if (((int) binding.sort.getTag()) == 1){
                    binding.sort.setText("倒序");
                    // setCompoundDrawables needs bounds already set, so they are taken from the
                    // drawable's minimum size.
                    Drawable reverseOrder = getResources().getDrawable(R.mipmap.reverse_order, null);
                    reverseOrder.setBounds(0, 0, reverseOrder.getMinimumWidth(), reverseOrder.getMinimumHeight());
                    binding.sort.setCompoundDrawables(null, null, reverseOrder, null);
                    Collections.reverse(mData);
                    mAdapter.setList(mData);
                    binding.sort.setTag(-1);
                }else {
                    if (((int) binding.sort.getTag()) == -1){
                        binding.sort.setText("正序");
                        Drawable positiveOrder = getResources().getDrawable(R.mipmap.positive_order, null);
                        positiveOrder.setBounds(0, 0, positiveOrder.getMinimumWidth(), positiveOrder.getMinimumHeight());
                        binding.sort.setCompoundDrawables(null, null, positiveOrder, null);
                        Collections.reverse(mData);
                        mAdapter.setList(mData);
                        binding.sort.setTag(1);
                    }
                }
                break;
            case R.id.location:
                // getLoc gives the position to locate; a result of -1 is ignored by
                // smoothMoveToPosition.
                smoothMoveToPosition(binding.list, mAdapter.getLoc());
                break;
            case R.id.move:
                // Tag -1, set when the list is at its top, jumps to the last item; tag 1, set at
                // the bottom, jumps to the first.
                if (((int) binding.move.getTag()) == -1){
                    smoothMoveToPosition(binding.list, mAdapter.getData().size()-1);
                }
                if (((int) binding.move.getTag()) == 1){
                    smoothMoveToPosition(binding.list, 0);
                }
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * Scrolls so that the position ends at the top of the list where possible. With items 5 to 12
     * visible, target 3 uses smoothScrollToPosition and target 8 scrolls by the top of child 3.
     * Target 20 scrolls until it is visible and is then recorded for a second pass from
     * onScrollStateChanged.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if (mAdapter.getData().size() <= 0 ){
            return;
        }
        if (position == -1){
            return;
        }
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top); //滚动
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        //隐藏软键盘
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // When the sheet container is found, its height and peek height are both set to getHeight.
        // It opens expanded and cannot be swiped away.
        FrameLayout sheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
            layoutParams.height = getHeight();
            behavior = BottomSheetBehavior.from(sheet);
            behavior.setPeekHeight(getHeight());//设置最小高度
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//设置初始状态为展开
            behavior.setHideable(false); // 设置可否下滑隐藏
        }
    }

    /**
     * 设置弹出高度
     */
    private int getHeight() {
        // Fallback used when there is no context or window manager.
        int height = 1920;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                // For example, a display 2000 pixels high with topOffset 0.9 gives 1800, truncated
                // to an int.
                height = (int) (point.y * getTopOffset());
            }
        }
        return height;
    }

    public double getTopOffset() {
        return topOffset;
    }

    /**
     * 设置顶部偏移
     */
    public void setTopOffset(int level) {
        // Stores the whole-number level directly as the static fraction that getHeight uses for
        // every instance, so 1 gives the full display height.
        topOffset = level;
    }

    /**
     * 获得行为方式
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    public interface OnClickListener{
        void onClick(Chapter chapter);
    }

    /**
     * Must be called before the view is created, since initView reads style only then; returns
     * this for chaining.
     */
    public ComicCatalogueDialog showStyle(int style){
        this.style = style;
        return this;
    }
}
