/*
 * Bottom-sheet dialog that loads one collection's header info and video list through
 * CollectionViewModel and shows them in a layout chosen by a style value. The push style opens a
 * player activity on tap, the two video styles hand the tapped item to the host's listener, and
 * the "mine" style adds renaming, cover change, drag reordering, adding, batch removal and
 * deletion. Each edit is sent as a request through the view model. The LiveData results are
 * observed in initViewModel, where successes reload the list or update the header. mEditType
 * records which edit is pending, so the shared update observer and getCollectionInfo know how to
 * act. Callers construct the dialog, optionally call showStyle, and then show it.
 */
package com.gallafen.first.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogCollectionCatalogueBinding;
import com.gallafen.first.databinding.InputCollectionInfoEditBinding;
import com.gallafen.first.model.CollectionBean;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowClickListener;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.animate.decoration.SpacingItemDecoration;
import com.gallafen.first.ui.animate.decoration.VerticalSpacingItemDecoration;
import com.gallafen.first.ui.main.home.adapter.CollectionAllVideoAdapter;
import com.gallafen.first.ui.main.home.vmodel.CollectionViewModel;
import com.gallafen.first.ui.main.mine.collection.AddCollectionActivity;
import com.gallafen.first.ui.main.mine.collection.CollectionPictureSelectActivity;
import com.gallafen.first.ui.player.CollectionListActivity;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.ScreenUtils;
import com.gallafen.first.utils.StringUtil;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.widget.InputWindow;
import com.gallafen.first.widget.ItemDragAndSwipeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.xml.sax.XMLReader;

/**
 * One onClick implementation serves every header and footer control and the input window
 * background, dispatching on the clicked view's id.
 */
public class CollectionCatalogueDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private UserInfoBean userInfoBean;
    private ActivityResultLauncher<Intent> selectImgLauncher;
    private ActivityResultLauncher<Intent> addCollectLauncher;

    private ActivityResultLauncher<Intent> loginLauncher;////登录入口
    private int collectionId; //合集id
    /**
     * Set from the loaded bean and from each successful subscription response; the login result
     * reads it to redraw the button.
     */
    private int subscribeStatus = 0; //订阅状态，0未订阅，1已订阅

    /**
     * Stays -1 when the one-argument constructor is used; initView passes it to the adapter.
     */
    private int mSelectPos = -1;
    /**
     * Copy of the last non-empty list loaded; after an empty load it is cleared and handed to the
     * adapter as its empty data.
     */
    private ArrayList<Opus> mData = new ArrayList<>();
    private CollectionViewModel mCollectionViewModel;
    private CollectionAllVideoAdapter mAdapter;
    private DialogCollectionCatalogueBinding binding;

    private InputCollectionInfoEditBinding inputBinding;
    private InputWindow mInputWindow;

    private OnCollectionItemListener listener;

    public final static int STYLE_PUSH_COLLECTION = 1; // 弹窗风格：推荐合集
    public final static int STYLE_V_VIDEO_COLLECTION = 2;  // 弹窗风格：竖视频播放合集
    public final static int STYLE_H_VIDEO_COLLECTION = 3;  //弹窗风格：横视频播放合集
    public final static int STYLE_MINE_COLLECTION = 4; //弹窗风格，我的合集
    /**
     * Read from the arguments in onCreate; it falls back to the push style when showStyle was
     * never called.
     */
    private int style = STYLE_PUSH_COLLECTION; //弹窗风格

    /**
     * Static, so every instance shares one value; initView overwrites it per style (0.8 or 0.6),
     * and getHeight multiplies the display height by it.
     */
    private static double topOffset = 0.8;
    private BottomSheetBehavior<FrameLayout> behavior;
    public static final int EDIT_COLLECTION_NAME = 1; //修改合集名称
    public static final int EDIT_COLLECTION_COVER = 2; //修改合集封面
    public static final int EDIT_COLLECTION_DRAG = 3; //拖拽排序
    public static final int EDIT_COLLECTION_ADD = 4; //添加合集

    /**
     * -1 means no edit is pending. Each edit entry point sets it before sending or launching. The
     * update observer branches on it and resets it only after a successful response, and
     * getCollectionInfo appends added works only while it is EDIT_COLLECTION_ADD.
     */
    private int mEditType = -1;
    private int mEditMode = 0; //合集编辑模式：0正常模式 1移除模式
    private boolean isSelectAll = false; //是否是全选状态
    private boolean editorStatus = false; //是否是编辑状态

    /**
     * Number of items selected in remove mode; when it equals the list size the select-all control
     * switches to its "cancel all" state.
     */
    private int checkCount = 0;
    private String collectionName;
    private String mType;
    /**
     * Ordered works that getCollectionInfo serializes: getDragData fills it with every adapter
     * item, and getRemoveData fills it with only the unselected ones.
     */
    private ArrayList<Opus> mCollectionList = new ArrayList<>(); //存储拖动数据
    /**
     * Reused for every update request and cleared before each fill, so keys from an earlier rename
     * or cover change are not sent with the next request.
     */
    private HashMap<String, Object> updateCollectMap = new HashMap<>(); //排、命名、封面参数

    /**
     * Used by the system when it re-creates the dialog; onCreate reads the values back from the
     * arguments.
     */
    public CollectionCatalogueDialog() {
    }

    public CollectionCatalogueDialog(int collectionId) {
        this(collectionId, -1, null, null);
    }

    /**
     * mSelectPos is handed to the adapter in initView. The one-argument constructor leaves it at
     * -1, with no listener and no type. The values, and the style, are kept in the arguments so
     * that a re-created dialog has them too; the listener is not.
     */
    public CollectionCatalogueDialog(int collectionId, int mSelectPos,String type,OnCollectionItemListener listener) {
        Bundle args = new Bundle();
        args.putInt("collectionId", collectionId);
        args.putInt("selectPos", mSelectPos);
        args.putString("type", type);
        setArguments(args);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate so the dialog built afterwards uses this bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialog);
        collectionId = requireArguments().getInt("collectionId");
        mSelectPos = requireArguments().getInt("selectPos");
        mType = requireArguments().getString("type");
        // A style set through showStyle lives in the arguments, so a re-created dialog keeps it.
        style = requireArguments().getInt("style", STYLE_PUSH_COLLECTION);
        // Every style but the push one reports to the host's listener, which a dialog the system
        // re-created no longer has, so such a dialog is closed.
        if (listener == null && style != STYLE_PUSH_COLLECTION) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initView creates mAdapter, which initListener attaches its click listener
        // to, and initViewModel starts the load only once the views and adapter exist.
        binding = DialogCollectionCatalogueBinding.inflate(inflater, container, false);
        initView();
        initListener();
        initViewModel();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the page-end call in onPause under the same key, so visible time is measured
        // between resume and pause.
        UMUtil.onPageStart("bianjihejitime");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd("bianjihejitime");
    }

    /**
     * onItemClick fires for the video styles and for the mine style outside remove mode;
     * onRefreshData fires after each successful update or removal; onDelCollectClick fires after a
     * successful deletion.
     */
    public interface OnCollectionItemListener {
        void onItemClick(Opus opus, int position);

        void onRefreshData();
        void onDelCollectClick();
    }

    private void initView() {


        // The adapter receives the selected position and style, and later the edit mode through
        // setEditMode.
        mAdapter = new CollectionAllVideoAdapter(R.layout.item_collection_all_video, mSelectPos, style);
        // The count text and divider get their constraints in code because their position depends
        // on the style.
        ConstraintLayout.LayoutParams tvParams = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(getContext(), 16));
        ConstraintLayout.LayoutParams dividerParams = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 1));
        // Horizontal style puts the count text on the title's line, drops the close button and
        // scrolls the list sideways. Every other style places the count below the title and uses a
        // vertical list.
        if (style == STYLE_H_VIDEO_COLLECTION) {
            binding.close.setVisibility(View.GONE);
            tvParams.setMargins(DensityUtils.dp2px(getContext(), 10), 0, 0, 0);
            tvParams.topToTop = R.id.tv_catalogue_title;
            tvParams.bottomToBottom = R.id.tv_catalogue_title;
            tvParams.leftToRight = R.id.tv_catalogue_title;
            binding.tvSubscriptionNum.setLayoutParams(tvParams);

            dividerParams.setMargins(0, DensityUtils.dp2px(getContext(), 15), 0, 0);
            dividerParams.topToBottom = R.id.tv_catalogue_title;
            binding.collectionDivider.setLayoutParams(dividerParams);
            binding.rvVideoList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvVideoList.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(getContext(), 4)));
        } else {
            binding.close.setVisibility(View.VISIBLE);
            tvParams.setMargins(DensityUtils.dp2px(getContext(), 16), DensityUtils.dp2px(getContext(), 5), 0, 0);
            tvParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            tvParams.topToBottom = R.id.tv_catalogue_title;
            binding.tvSubscriptionNum.setLayoutParams(tvParams);

            dividerParams.setMargins(0, DensityUtils.dp2px(getContext(), 6), 0, 0);
            dividerParams.topToBottom = R.id.tv_subscription_num;
            binding.collectionDivider.setLayoutParams(dividerParams);
            binding.rvVideoList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvVideoList.addItemDecoration(new VerticalSpacingItemDecoration(30));
        }
        binding.rvVideoList.setAdapter(mAdapter);

        // Needs binding to exist, since the input window is anchored to the dialog's root view.
        initInputWindow();

        // Sets the sheet height fraction and which controls show. INVISIBLE for "my_opus" hides
        // the subscribe button but keeps its layout space. Only the mine style shows the edit
        // controls and enables dragging.
        switch (style) {
            case STYLE_PUSH_COLLECTION:
            case STYLE_V_VIDEO_COLLECTION:
                topOffset = 0.8;
                if (TextUtils.equals("my_opus",mType)){
                    binding.tvSubscription.setVisibility(View.INVISIBLE);
                }else {
                    binding.tvSubscription.setVisibility(View.VISIBLE);
                }
                binding.ivModifyName.setVisibility(View.GONE);
                binding.tvCollectionCover.setVisibility(View.GONE);
                binding.llCollectionAction.setVisibility(View.GONE);
                binding.clCollectionRemove.setVisibility(View.GONE);
                break;
            case STYLE_H_VIDEO_COLLECTION:
                topOffset = 0.6;
                if (TextUtils.equals("my_opus",mType)){
                    binding.tvSubscription.setVisibility(View.INVISIBLE);
                }else {
                    binding.tvSubscription.setVisibility(View.VISIBLE);
                }
                binding.ivModifyName.setVisibility(View.GONE);
                binding.tvCollectionCover.setVisibility(View.GONE);
                binding.llCollectionAction.setVisibility(View.GONE);
                binding.clCollectionRemove.setVisibility(View.GONE);
                break;
            case STYLE_MINE_COLLECTION:
                topOffset = 0.8;
                binding.ivModifyName.setVisibility(View.VISIBLE);
                binding.tvCollectionCover.setVisibility(View.VISIBLE);
                binding.tvSubscription.setVisibility(View.GONE);
                binding.llCollectionAction.setVisibility(View.VISIBLE);
                binding.clCollectionRemove.setVisibility(View.GONE);

                // Dragging is wired through ItemTouchHelper with the adapter's callback. Swipe is
                // turned off, so a gesture can only reorder items and never delete them.
                ItemTouchHelper itemTouch = new ItemTouchHelper(new ItemDragAndSwipeCallback(mAdapter));
                itemTouch.attachToRecyclerView(binding.rvVideoList);

                //关闭手势滑动删除
                mAdapter.disableSwipeItem();
                //开启拖动排序
                mAdapter.enableDragItem(itemTouch);
                // Start and end of a drag tint the row background; the end also sends the new
                // order to the server.
                OnItemDragListener dragListener = new OnItemDragListener() {
                    @Override
                    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                        Log.d("TAG_DRAG","drag start");
                        viewHolder.itemView.setBackgroundColor(Color.parseColor("#3B6E6E6E"));
                    }

                    @Override
                    public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                                 RecyclerView.ViewHolder target, int to) {
                        Log.d("TAG_DRAG","move from: " + source.getBindingAdapterPosition()
                                + " to: " + target.getBindingAdapterPosition());
                    }

                    @Override
                    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                        Log.d("TAG_DRAG","drag end");
                        viewHolder.itemView.setBackgroundColor(Color.parseColor("#FF222222"));
                        // Each drag end sends one request holding the whole list in its new order;
                        // on success, the update observer reloads the list from the server.
                        mEditType = EDIT_COLLECTION_DRAG;

                        getDragData();
                        updateCollectMap.clear();
                        // userInfoBean is created in initViewModel, which runs before any drag can
                        // start, so it is set by the time this runs.
                        updateCollectMap.put("userId",userInfoBean.getUserId());
                        updateCollectMap.put("collectId",collectionId);
                        updateCollectMap.put("collectInfo",getCollectionInfo());
                        mCollectionViewModel.updateCollection(updateCollectMap);

                    }
                };
                //设置拖动监听事件。
                mAdapter.setOnItemDragListener(dragListener);

                break;
        }

        /*选择合集封面*/
        selectImgLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a RESULT_OK return sends the cover update; the new cover is whatever
                    // MyApplication.ccPicture holds when the result arrives.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        updateCollectMap.clear();
                        updateCollectMap.put("userId",userInfoBean.getUserId());
                        updateCollectMap.put("collectId",collectionId);
                        updateCollectMap.put("collectCover",MyApplication.ccPicture);
                        mCollectionViewModel.updateCollection(updateCollectMap);
                    }
        });

        /*添加合集*/
        addCollectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The current order is snapshotted first. Because gotoAddCollectionPage
                        // set mEditType to EDIT_COLLECTION_ADD, getCollectionInfo appends
                        // MyApplication.getAddOpus() after it. For example, two existing works
                        // plus one added one are sent with sort 1, 2 and 3.
                        getDragData();
                        updateCollectMap.clear();
                        updateCollectMap.put("userId",userInfoBean.getUserId());
                        updateCollectMap.put("collectId",collectionId);
                        updateCollectMap.put("collectInfo",getCollectionInfo());
                        mCollectionViewModel.updateCollection(updateCollectMap);
                    }
        });

        /*登录*/
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A successful login only redraws the button from subscribeStatus; no subscribe
            // request is sent until the user taps again.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if(subscribeStatus == 0){
                    binding.tvSubscription.setBackgroundResource(R.drawable.bg_adorn_tip_ok);
                    binding.tvSubscription.setText("订阅");
                }else {
                    binding.tvSubscription.setBackgroundResource(R.drawable.collection_subscription_false);
                    binding.tvSubscription.setText("已订阅");
                }
            }
        });

        // Without LinkMovementMethod, the ClickableSpan below would never receive taps.
        binding.emptyText.setMovementMethod(LinkMovementMethod.getInstance());
        // The string resource marks the tappable words with a custom <click> tag. Html passes
        // unknown tags to this handler, which records the output length at the opening tag and at
        // the closing tag, then spans that range. Tapping it opens the add page.
        binding.emptyText.setText(HtmlCompat.fromHtml(getString(R.string.collection_empty), Html.FROM_HTML_MODE_LEGACY, null, new Html.TagHandler(){
            int startTag;
            int endTag;
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (tag.equalsIgnoreCase("click")) {
                    if (opening) {
                        startTag = output.length();
                    } else {
                        endTag = output.length();
                        final ClickableSpan clickableSpan = new ClickableSpan() {//这里的click就会与上一句的click对应，如果对应不上，这里不会回调
                            @Override
                            public void onClick(@NonNull View widget) {
                                gotoAddCollectionPage();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {//去除点击时的下划线
                                ds.setColor(0xFFC3C4FF);
                                ds.setUnderlineText(false);
                            }

                        };
                        output.setSpan(clickableSpan, startTag, endTag, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                }
            }

        }));
    }

    private void initInputWindow() {
        // Inflated without a parent, because InputWindow hosts the view itself; tapping its bg
        // view reaches onClick, which closes the window.
        inputBinding = InputCollectionInfoEditBinding.inflate(getLayoutInflater(), null, false);
        mInputWindow = new InputWindow(getActivity(), inputBinding.getRoot(), binding.getRoot());
        inputBinding.bg.setOnClickListener(this);
    }

    private void initListener() {
        binding.close.setOnClickListener(this);
        binding.ivModifyName.setOnClickListener(this);
        binding.tvCollectionCover.setOnClickListener(this);
        binding.tvSubscription.setOnClickListener(this);
        binding.tvCollectionRemove.setOnClickListener(this);
        binding.tvCollectionDel.setOnClickListener(this);
        binding.tvCollectionAdd.setOnClickListener(this);
        binding.cbCollectionRemove.setOnClickListener(this);
        binding.clCollectionRemoveConfirm.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap's effect depends on the style and, in the mine style, on whether remove
                // mode is on.
                switch (style){
                    case STYLE_PUSH_COLLECTION:
                        // Push style opens the player activity at the tapped position with
                        // auto-play and normal speed, then closes the sheet.
                        Intent intent = new Intent(getActivity(), CollectionListActivity.class);
                        intent.putExtra("pos", position);
                        intent.putExtra("speedValue", 1f);
                        intent.putExtra("isAuto", true);
                        intent.putExtra("collectId", collectionId);
                        intent.putExtra("type", "collection");
                        startActivity(intent);
                        dismiss();
                        break;
                    case STYLE_V_VIDEO_COLLECTION:
                    case STYLE_H_VIDEO_COLLECTION:
                        if (listener != null){
                            listener.onItemClick(mAdapter.getItem(position), position);
                        }
                        dismiss();
                        break;
                    case STYLE_MINE_COLLECTION:
                        // In remove mode a tap toggles the item. Selecting raises checkCount and,
                        // once it reaches the list size, flips the control to "cancel all";
                        // deselecting always clears select-all. For example, with 3 items,
                        // selecting all 3 sets select-all, and deselecting one gives a count of 2
                        // and the plain label.
                        if (editorStatus){
                            Opus opus = mAdapter.getData().get(position);

                            if (!opus.isSelectState()){
                                checkCount ++;
                                opus.setSelectState(true);
                                if (checkCount == mAdapter.getData().size()) {
                                    isSelectAll = true;
                                    binding.cbCollectionRemove.setText("取消全选");
                                    binding.cbCollectionRemove.setSelected(true);
                                }
                            }else {
                                opus.setSelectState(false);
                                checkCount--;

                                isSelectAll = false;
                                binding.cbCollectionRemove.setText("全选");
                                binding.cbCollectionRemove.setSelected(false);
                            }

                            setRemoveBtnBackground(checkCount);
                            // Full refresh so every row redraws its check state.
                            mAdapter.notifyDataSetChanged();
                        }else {
                            if (listener != null){
                                listener.onItemClick(mAdapter.getItem(position), position);
                            }
                            dismiss();
                        }

                        break;
                }
            }
        });
    }

    private void initViewModel() {
        // Every request below and the login check use this userInfoBean.
        userInfoBean = new UserInfoBean(getActivity());
        // Scoped to this dialog, so the view model lives as long as the fragment.
        mCollectionViewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        mCollectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), collectionId);

        mCollectionViewModel.collectionBean.observe(this, new Observer<CollectionBean>() {
            @Override
            public void onChanged(CollectionBean bean) {
                setPageData(bean);
            }
        });

        mCollectionViewModel.subscriptionStatus.observe(this, new Observer<Response>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(Response response) {
                // The server message is shown for every response, whether it succeeded or not.
                ToastUtils.showShortToast(MyApplication.appContext, response.getMessage());

                if (response.isOk()) {
                    // The result is the new status: 1 is drawn as subscribed, and any other value
                    // as not subscribed.
                    subscribeStatus = response.getResultInt();
                    if (response.getResultInt() == 1) {
                        binding.tvSubscription.setBackgroundResource(R.drawable.collection_subscription_false);
                        binding.tvSubscription.setText("已订阅");
                    } else {
                        binding.tvSubscription.setBackgroundResource(R.drawable.bg_adorn_tip_ok);
                        binding.tvSubscription.setText("订阅");
                    }
                }
            }
        });

        /*修改合集,包括名称，封面*/
        mCollectionViewModel.updateCollectStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()){
                    switch (mEditType){
                        case EDIT_COLLECTION_NAME:
                            ToastUtils.showShortToast(MyApplication.appContext, "保存成功");
                            // collectionName was set to the new name before the request, so the
                            // title can be updated without reloading.
                            binding.tvCatalogueTitle.setText(StringUtil.formatText(collectionName,12));
                            break;
                        case EDIT_COLLECTION_COVER:
                            ToastUtils.showShortToast(MyApplication.appContext, "封面更换成功");
                            break;
                        case EDIT_COLLECTION_ADD:
                            // The pending added works are cleared only on success; after a failure
                            // they stay in place for a retry.
                            MyApplication.getAddOpus().clear();
                            ToastUtils.showShortToast(MyApplication.appContext, "合集添加成功");
                            // Adds and reorders change the list, so it is fetched again; rename
                            // and cover changes are not reloaded.
                            mCollectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), collectionId);
                            break;
                        case EDIT_COLLECTION_DRAG:
                            mCollectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), collectionId);
                            break;
                    }
                    if (listener != null){
                        listener.onRefreshData();
                    }
                    // The reset happens only on success; a failed response leaves mEditType as it
                    // was.
                    mEditType = -1;
                }
            }
        });

        /*移出合集内容*/
        mCollectionViewModel.removeCollectStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()){
                    ToastUtils.showShortToast(MyApplication.appContext, "合集移出成功");
                    // The adapter still holds the old list until the reload arrives, so
                    // updateEditMode's empty check does not block leaving remove mode here, even
                    // if every item was removed.
                    updateEditMode(0);
                    mCollectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), collectionId);
                    if (listener != null){
                        listener.onRefreshData();
                    }
                }else {
                    ToastUtils.showShortToast(MyApplication.appContext, response.getMessage());
                }
            }
        });

        //删除合集
        mCollectionViewModel.delCollectStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()){
                    ToastUtils.showShortToast(MyApplication.appContext, "合集已删除");
                    if (listener != null){
                        // The listener is told first, and the sheet is closed only when a listener
                        // exists.
                        listener.onDelCollectClick();
                        dismiss();
                    }
                }else {
                    ToastUtils.showShortToast(MyApplication.appContext, response.getMessage());
                }
            }
        });
    }

    /**
     * 显示合集相关信息和视频列表
     */
    @SuppressLint("SetTextI18n")
    private void setPageData(CollectionBean bean) {
        // A null bean changes nothing; a bean with null info still updates the list but leaves the
        // header as it was.
        if (bean != null) {
            if (bean.getCollectionInfo() != null) {
                collectionName = bean.getCollectionInfo().getCollectName();
                if (style == STYLE_MINE_COLLECTION){
                    // The mine style shortens the title with StringUtil.formatText at 12; the
                    // other styles show the full name.
                    binding.tvCatalogueTitle.setText(StringUtil.formatText(collectionName,12));
                }else {
                    binding.tvCatalogueTitle.setText(collectionName);
                }
                // The episode count is the list size, or 0 when the list is null.
                binding.tvSubscriptionNum.setText(String.format(Locale.getDefault(),
                        "%s播放 · 更新到%d集", bean.getCollectionInfo().getPlayNum(),
                        bean.getCollectionVideoList() == null ? 0 : bean.getCollectionVideoList().size()));

                subscribeStatus = bean.getCollectionInfo().getIsSubscribe();

                // Without a login, the button always shows the not-subscribed state, whatever the
                // server flag says.
                if (!userInfoBean.getLoginToken()){
                    binding.tvSubscription.setBackgroundResource(R.drawable.bg_adorn_tip_ok);
                    binding.tvSubscription.setText("订阅");
                }else {
                    if (subscribeStatus == 0) {
                        binding.tvSubscription.setBackgroundResource(R.drawable.bg_adorn_tip_ok);
                        binding.tvSubscription.setText("订阅");
                    } else {
                        binding.tvSubscription.setBackgroundResource(R.drawable.collection_subscription_false);
                        binding.tvSubscription.setText("已订阅");
                    }
                }
            }

            setAdapterList(bean.getCollectionVideoList());
        }
    }

    /**
     * A non-empty list is given to the adapter as-is, and mData keeps a copy. An empty or null
     * list hides the RecyclerView and shows the empty hint only in the mine style.
     */
    private void setAdapterList(List<Opus> list) {
        mData.clear();
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            mAdapter.setNewInstance(list);
            binding.emptyText.setVisibility(View.GONE);
            binding.rvVideoList.setVisibility(View.VISIBLE);
        } else {
            if (style == STYLE_MINE_COLLECTION){
                binding.emptyText.setVisibility(View.VISIBLE);
            }
            binding.rvVideoList.setVisibility(View.GONE);
            mAdapter.setNewInstance(mData);
        }
    }

    /**
     * With zero items selected, the confirm area is greyed out and ignores taps.
     */
    private void setRemoveBtnBackground(int count){

        if (count == 0 ){
            binding.clCollectionRemoveConfirm.setBackgroundResource(R.drawable.collection_remove_empty_bg);
            binding.clCollectionRemoveConfirm.setEnabled(false);
            binding.clCollectionRemoveConfirm.setClickable(false);
        }else {
            binding.clCollectionRemoveConfirm.setBackgroundResource(R.drawable.collection_remove_bg);
            binding.clCollectionRemoveConfirm.setEnabled(true);
            binding.clCollectionRemoveConfirm.setClickable(true);
        }

    }

    /**
     * Toggles between selecting all items and selecting none, keeping checkCount, the label and
     * isSelectAll in step with the items' flags.
     */
    private void selectAllMain() {
        if (mAdapter == null){return;}
        if (isSelectAll){
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelectState(false);
            }
            checkCount = 0;

            binding.cbCollectionRemove.setSelected(false);
            binding.cbCollectionRemove.setText("全选");
            isSelectAll = false;

        }else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelectState(true);
            }
            checkCount = mAdapter.getData().size();

            binding.cbCollectionRemove.setSelected(true);
            binding.cbCollectionRemove.setText("取消全选");
            isSelectAll = true;


        }
        mAdapter.notifyDataSetChanged();
        setRemoveBtnBackground(checkCount);
    }

    private void updateEditMode(int type) {
        // On an empty list, it shows a toast and changes nothing, so remove mode can be neither
        // entered nor left.
        if (mAdapter != null && mAdapter.getData().size() <= 0){
            ToastUtils.showShortToast(MyApplication.appContext, "当前合集为空");
            return;
        }
        mEditMode = type;
        if (mEditMode == 0) {
            binding.clCollectionRemove.setVisibility(View.GONE);
            binding.llCollectionAction.setVisibility(View.VISIBLE);
        } else {
            binding.clCollectionRemove.setVisibility(View.VISIBLE);
            binding.llCollectionAction.setVisibility(View.GONE);
        }

        // Leaving remove mode resets the select-all label, the count, the confirm area and the
        // selection flags on the items.
        if (mEditMode == 1){
            editorStatus = true;
        }else {
            editorStatus = false;
            binding.cbCollectionRemove.setSelected(false);
            binding.cbCollectionRemove.setText("全选");
            isSelectAll = false;
            checkCount = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelectState(false);
            }

            setRemoveBtnBackground(checkCount);
        }
        // The adapter learns the mode last, after the item flags are reset, so rows redraw with
        // cleared checks.
        mAdapter.setEditMode(mEditMode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭
            case R.id.close:
                // In remove mode, close only leaves that mode; otherwise it closes the sheet.
                if (mEditMode == 1){
                    updateEditMode(0);
                }else {
                    dismiss();
                }
                break;
            case R.id.bg: //输入框
                mInputWindow.dismiss();
                break;
            case R.id.iv_modify_name: //修改合集名称
                showEditInputWindow();
                break;
            case R.id.tv_collection_cover: //修改大图
                updateCover();
                break;
            case R.id.tv_subscription: //订阅
                // 未登录先跳转登录
                if (!userInfoBean.getLoginToken()) {
                    loginLauncher.launch(new Intent(requireContext(), NewLoginActivity.class));
                    return;
                }
                // The view model decides whether this subscribes or unsubscribes; the result
                // arrives through subscriptionStatus.
                mCollectionViewModel.addSubscribe(userInfoBean.getUserId(), collectionId);
                break;
            case R.id.tv_collection_remove: // 合集移除
                updateEditMode(1);
                // Keeps the confirm area disabled until the first item is selected.
                setRemoveBtnBackground(0);
                break;
            case R.id.tv_collection_del: //合集删除
                delCollection();
                break;
            case R.id.tv_collection_add: //合集添加
                gotoAddCollectionPage();
                break;
            case R.id.cb_collection_remove:
                selectAllMain();
                break;
            case R.id.cl_collection_remove_confirm:
                removeCollectionInfo();
                break;
        }
    }

    /*编辑合集名称*/
    private void showEditInputWindow() {
        // mEditType is set when the window opens, before anything is confirmed.
        mEditType = EDIT_COLLECTION_NAME;

        // The field is cleared on each opening, and the confirm listener is replaced each time.
        inputBinding.edit.setText("");
        inputBinding.tvConfirm.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View v) {
                String inputName = inputBinding.edit.getText().toString();
                // Rejects empty input and input made only of spaces; names that contain spaces
                // alongside other text pass unchanged.
                if (!TextUtils.isEmpty(inputName) && !TextUtils.isEmpty(inputName.replaceAll(" ", ""))) {
                    getDragData();
                    collectionName = inputName;
                    updateCollectMap.clear();
                    updateCollectMap.put("userId",userInfoBean.getUserId());
                    updateCollectMap.put("collectId",collectionId);
                    updateCollectMap.put("collectName",collectionName);
                    mCollectionViewModel.updateCollection(updateCollectMap);
                    mInputWindow.dismiss();
                } else {
                    ToastUtils.showShortToast(MyApplication.appContext, "请输入合集名称");
                }
            }
        });
        mInputWindow.show(inputBinding.edit);
    }

    private void updateCover(){
        // Set before launching, so the update observer shows the cover toast when the request made
        // on return succeeds.
        mEditType = EDIT_COLLECTION_COVER;

        Intent intent = new Intent(requireActivity(), CollectionPictureSelectActivity.class);
        selectImgLauncher.launch(intent);
    }

    /**
     * Copies the adapter's current order, which includes any drag moves, into mCollectionList.
     */
    private void getDragData(){
        mCollectionList.clear();
        if (mAdapter != null){
            mCollectionList.addAll(mAdapter.getData());
        }
    }

    /**
     * Builds a comma-separated list of the selected works' wids and keeps the unselected works, in
     * order, in mCollectionList. For example, wids 5, 7 and 9 with 7 selected give "7" and leave
     * [5, 9]. With nothing selected it returns "".
     */
    private String getRemoveData(){
        StringBuilder removeStr = new StringBuilder();
        mCollectionList.clear();

        if (mAdapter != null){
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelectState()){
                    removeStr.append(mAdapter.getData().get(i).getWid()).append(",");
                }else {
                    mCollectionList.add(mAdapter.getData().get(i));
                }
            }
        }

        // Drops the trailing comma left by the loop.
        if (!TextUtils.isEmpty(removeStr.toString())){
            removeStr.deleteCharAt(removeStr.length() - 1);
        }
        return removeStr.toString();
    }

    /**
     * Builds a JSON array string by hand from mCollectionList, numbering sort from 1 in list
     * order. Added works continue the numbering only while an add is pending. For example, [5, 9]
     * gives [{"worksId":5,"sort":1},{"worksId":9,"sort":2}], and an empty list gives "[]".
     */
    private String getCollectionInfo(){
        StringBuilder collectionInfo = new StringBuilder();
        int num = 0;
        if (mCollectionList.size() > 0){
            for (int i = 0; i < mCollectionList.size(); i++) {
                num = num+1 ;
                collectionInfo.append("{\"worksId\":"+mCollectionList.get(i).getWid()+
                        ",\"sort\":" +num+"},");
            }
        }

        if (mEditType == EDIT_COLLECTION_ADD){
            if (MyApplication.getAddOpus().size() > 0){
                for (int j = 0; j < MyApplication.getAddOpus().size(); j++) {
                    num = num+1;
                    collectionInfo.append("{\"worksId\":"+MyApplication.getAddOpus().get(j).getWid()+
                            ",\"sort\":" +num+"},");
                }
            }
        }

        if (!TextUtils.isEmpty(collectionInfo.toString())){
            collectionInfo.deleteCharAt(collectionInfo.length() - 1);
        }

        return "[" + collectionInfo.toString() + "]";
    }

    private void gotoAddCollectionPage() {
        // Also used by the empty-hint link, so an add can start from an empty collection.
        mEditType = EDIT_COLLECTION_ADD;

        Intent intent = new Intent(requireActivity(), AddCollectionActivity.class);
        addCollectLauncher.launch(intent);
    }

    private void removeCollectionInfo() {

        new TipDialog(requireActivity())
                .addTitle()
                .setMessageStr("确定要移出选中的合集内容吗？")
                .setButtonText(getString(R.string.ok), getString(R.string.cancel))
                .setCanceledOnTouch(false)
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int i) {
                        switch (i) {
                            case 1:
                                // Java evaluates arguments left to right, so getRemoveData fills
                                // mCollectionList with the remaining works before
                                // getCollectionInfo serializes them.
                                mCollectionViewModel.removeCollectionInfo(userInfoBean.getUserId(),collectionId,getRemoveData(),getCollectionInfo());
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show();

    }

    private void delCollection() {
        new TipDialog(requireActivity())
                .addTitle()
                .setMessageStr(String.format("确定要删除合集·%s吗？", collectionName))
                .setCanceledOnTouch(false)
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int i) {
                        switch (i) {
                            case 1:
                                // Button 1 sends the delete request; the result arrives in the
                                // delCollectStatus observer.
                                mCollectionViewModel.delCollection(userInfoBean.getUserId(),collectionId);
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show();



    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the keyboard hidden when the sheet appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        FrameLayout bottomSheet =
                (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // 设置弹窗打开的高度
            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The container height and the peek height both use getHeight, so the expanded sheet
            // covers that fraction of the display.
            layoutParams.height = getHeight();

            behavior = BottomSheetBehavior.from(bottomSheet);
            // 根据屏幕宽高，获取弹出dialog的高度
            behavior.setPeekHeight(getHeight());
            // 设置为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Starts from ScreenUtils' screen height. With a context and window manager, it uses the
     * display height times topOffset instead, so a 2400-pixel display at 0.8 gives 1920.
     */
    private int getHeight() {
        int peekHeight = ScreenUtils.getScreenHeight();
        if (getContext() != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(point);
                peekHeight = (int) (point.y * getTopOffset());
            }
        }
        return peekHeight;
    }

    public double getTopOffset() {
        return topOffset;
    }

    /**
     * Writes the style into the arguments, so it must run after a constructor that set them and
     * before onCreate reads them. The no-argument constructor sets no arguments, and
     * requireArguments then throws. Returns this for chaining.
     */
    public CollectionCatalogueDialog showStyle(int style){
        requireArguments().putInt("style", style);
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
