/*
 * Shows a full-width comment box docked to the bottom, with an @-mention picker row, an emoji
 * panel and a send button. Each edit passes through mTextWatcher: a freshly typed @ loads the
 * user's friends, and text typed after the last @ runs a fuzzy search. Either result fills the
 * horizontal AtUserAdapter row. Tapping a row entry toggles its id in atSelection, inserts or
 * removes the mention text and records the user in one of two lists, and deleting a mention in the
 * text undoes the same state. Send turns the text into mention links, joins the mentioned ids with
 * commas and hands everything to the OnTextSendListener; emoji categories are fetched during setup
 * and shown as ViewPager2 tabs.
 */
package com.gallafen.first.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.viewbinding.ViewBindingUtil;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.R;
import com.gallafen.first.adapter.AtUserAdapter;
import com.gallafen.first.databinding.InputCommentLand2Binding;
import com.gallafen.first.model.AtUserBean;
import com.gallafen.first.model.EmojiTag;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.emoji.EmojiListFragment;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.widget.atuserview.AtUserHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class CommentLandInputTextMsg2Dialog extends CustomDialog {

    private Context mContext;
    private InputMethodManager imm;
    /**
     * Shares the listener interface of CommentInputTextMsg2Dialog; it is read on camera and send
     * clicks and is handed to each emoji page when that page is created.
     */
    private CommentInputTextMsg2Dialog.OnTextSendListener mOnTextSendListener;
    /**
     * True while the emoji panel is showing; the emoji button flips it, and the global layout
     * listener clears it when the window size drops past its threshold.
     */
    private Boolean emojiShow = false;

    public CommentLandInputTextMsg2Dialog(Context context) {
        super(context, true);
        mContext = context;
    }

    /**
     * The bundle is kept and later reused as the arguments object for every emoji page, with
     * "typeId" rewritten for each page.
     */
    public CommentLandInputTextMsg2Dialog(Context context, Bundle bundle) {
        super(context, true);
        mContext = context;
        this.bundle = bundle;
    }

    public final static int COMMENT_TEXT = 1;//文字评论
    public final static int COMMENT_IMAGE = 2;//图片评论
    public final static int COMMENT_VIDEO = 3;//视频评论


    private InputCommentLand2Binding binding;

    private int inputAtType = 0;//0 默认 1 at 互关好友 2 at非互关好友
    /**
     * Entries are the adapter's own AtUserBean items, so contains and remove in the click handler
     * match by the list's equality rules; on send the second list is appended onto this one before
     * the ids are joined.
     */
    private List<AtUserBean> atFriendsList = new ArrayList<>();//互关好友集合
    private List<AtUserBean> atNotFriendsList = new ArrayList<>();//非互关好友集合
    /**
     * Keyed by fans id with the adapter position as the value, so the observer below knows which
     * row to redraw.
     */
    private Selection<Integer, Integer> atSelection;//所有at好友集合
    private AtUserAdapter mAtUserAdapter;
    private UserInfoBean userInfoBean;
    private Bundle bundle;

    /**
     * The window takes the full display width and wraps its height at the bottom.
     * SOFT_INPUT_ADJUST_RESIZE makes the keyboard shrink the window, which the layout listener in
     * initView measures. initView must run after setContentView because it uses binding.
     */
    @Override
    protected void onCreateView(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        setDialogWidth(metrics.widthPixels);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.BOTTOM);
        binding = ViewBindingUtil.inflate(InputCommentLand2Binding.class, getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
    }

    private void initView() {
        userInfoBean = new UserInfoBean(mContext);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requests the keyboard for the edit field, in addition to the STATE_VISIBLE mode set on
        // the window.
        imm.showSoftInput(binding.edit, InputMethodManager.SHOW_FORCED);
        binding.edit.addTextChangedListener(mTextWatcher);
        binding.edit.setFocusable(true);
        binding.edit.requestFocus();
        atSelection = new Selection<>(Integer.MAX_VALUE);
        atSelection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer id, boolean isSelected, Integer position) {
                // Payload 0 asks RecyclerView for a partial rebind of only the row whose selection
                // changed.
                mAtUserAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onSelectionCleared() {

            }
        });
        mAtUserAdapter = new AtUserAdapter(mContext, atSelection);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFriends.setAdapter(mAtUserAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvFriends, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        // A tap on a selected user removes that mention everywhere and returns. Otherwise the user
        // is selected, the mention is appended and the user is filed by the current inputAtType,
        // so types 0 and 1 go to the friends list and type 2 to the non-mutual list.
        mAtUserAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AtUserBean atUserBean = mAtUserAdapter.getItem(position);
                if (atSelection.isSelected(atUserBean.getFansId())) {//已选中
                    atSelection.deselect(atUserBean.getFansId());
                    if (atFriendsList.contains(atUserBean)) {
                        atFriendsList.remove(atUserBean);
                    }
                    if (atNotFriendsList.contains(atUserBean)) {
                        atNotFriendsList.remove(atUserBean);
                    }
                    // Removes this user's mention text, matched by name and id, from the edit
                    // field.
                    AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, atUserBean.getUserName(), String.valueOf(atUserBean.getFansId()));

                    // The row is hidden only when the friends list is empty; a remaining
                    // non-mutual mention does not keep it open.
                    if (atFriendsList.size() == 0 && binding.flFriends.getVisibility() == View.VISIBLE) {
                        binding.flFriends.setVisibility(View.GONE);
                    }
                    return;
                }
                // The cap of three applies only while a fuzzy search (type 2) is active. With
                // three non-mutual users already chosen, a fourth tap is refused with a toast,
                // while a tap in type 1 is not checked.
                if (inputAtType == 2 && atNotFriendsList.size() >= 3) {
                    ToastUtils.showShortToast(mContext, "@非互关好友人数已达上限", DensityUtils.dp2px(mContext, 70.0F));
                    return;
                }
                // Selecting first stores the row position, so the observer repaints that row
                // before the text is changed.
                atSelection.select(atUserBean.getFansId(), position);
                // The helper gets the current inputAtType, the id as a string and the color used
                // for the inserted mention; the ids later parsed in the watcher come from this
                // String.valueOf.
                AtUserHelper.appendChooseUser(inputAtType, binding.edit, atUserBean.getUserName(), String.valueOf(atUserBean.getFansId()), mTextWatcher, ContextCompat.getColor(mContext, R.color.color_716DF5));
                switch (inputAtType) {
                    case 0:
                    case 1:
                        atFriendsList.add(atUserBean);
                        break;
                    case 2:
                        atNotFriendsList.add(atUserBean);
                        break;
                    default:
                        break;
                }
                if (inputAtType == 2) {
                    binding.flFriends.setVisibility(View.GONE);
                }
                // Resetting to 0 stops the watcher's search branch, which needs a non-zero type,
                // so further typing after this mention queries nothing until a new @ is detected.
                inputAtType = 0;
            }
        });
        binding.ivCommentCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTextSendListener != null) mOnTextSendListener.onCameraClick();
            }
        });
        // Inserts "@" at the caret; the resulting edit goes through mTextWatcher like typed text.
        binding.ivCommentAt.setOnClickListener(v -> binding.edit.getText().insert(binding.edit.getSelectionStart(), "@"));
        // Opening hides the keyboard first and shows the panel 100 ms later on the main-thread
        // handler. Closing hides the panel and asks for the keyboard at once. Both paths invert
        // emojiShow.
        binding.ivCommentEmoji.setOnClickListener(v -> {
            if (!emojiShow) {
                imm.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
                new Handler().postDelayed((Runnable) () -> {
                    binding.emojiLl.setVisibility(emojiShow ? View.GONE : View.VISIBLE);
                    emojiShow = !emojiShow;
                }, 100);
            } else {
                binding.emojiLl.setVisibility(emojiShow ? View.GONE : View.VISIBLE);
                imm.showSoftInput(binding.edit, 0);
                emojiShow = !emojiShow;
            }
        });
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text serves only the empty check and the plain content argument. For
                // example, input of only spaces gets the toast and nothing is sent.
                String content = binding.edit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(mContext, "您还没有输入任何评论哦~", DensityUtils.dp2px(mContext, 70.0F));
                    return;
                }
                // A new Editable built from the field's text, so the link conversion works on a
                // copy and not on the live field content.
                Editable edit = Editable.Factory.getInstance().newEditable(binding.edit.getText());
                Editable mEdit = AtUserHelper.toAtUserLink(edit);
                atFriendsList.addAll(atNotFriendsList);
                // Friends come first, then non-mutual users. For example, ids 12 and 40 give
                // "12,40", and with no mentions the string stays empty.
                String atUserIds = "";
                if (atFriendsList.size() > 0) {
                    for (int i = 0; i < atFriendsList.size(); i++) {
                        if (i == 0) {
                            atUserIds += atFriendsList.get(i).getFansId();
                        } else {
                            atUserIds += "," + atFriendsList.get(i).getFansId();
                        }
                    }
                }
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(mEdit, content, atUserIds);
                }
                // Clearing the text also runs mTextWatcher once before the dialog closes.
                binding.edit.setText("");
                dismiss();
            }
        });
        getEmojiData();
        // screenHeight holds the root view height from the previous layout pass and starts at -1.
        // On the first pass the threshold is therefore -0.51, which the existing positive
        // difference does not go below, so the panel is not closed then.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private int screenHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(r);
                // Logged at error level on every layout pass.
                Log.e("软键盘状态", "getHeight() " + binding.getRoot().getRootView().getHeight() + " r.bottom " + r.bottom);
                // This is the bottom of the visible frame minus the root view height. The root is
                // this bottom, wrap-content dialog, not the screen, so the value is positive and
                // falls as the keyboard pushes the visible frame up.
                int heightDifference = r.bottom - binding.getRoot().getRootView().getHeight();
                // Worked case: the previous root height is 800, so the threshold is 408. A
                // difference of 300 closes an open emoji panel and clears its flag.
                if (heightDifference < screenHeight * 0.51 && emojiShow) {
                    emojiShow = false;
                    binding.emojiLl.setVisibility(View.GONE);

                }
                screenHeight = binding.getRoot().getRootView().getHeight();

            }
        });
    }

    private void setLayout() {
    }

    /**
     * Builds a tip view that fills the width and is 48 dp high, with centered 10 sp grey text on
     * white.
     */
    private View getFootView(String tip) {
        TextView tipTV = new TextView(getContext());
        tipTV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.dp_48)));
        tipTV.setGravity(Gravity.CENTER);
        tipTV.setTextSize(10);
        tipTV.setTextColor(0xff999999);
        tipTV.setBackgroundColor(0xffffffff);
        tipTV.setText(tip);
        return tipTV;
    }

    /**
     * Runs the request on the io scheduler and handles it on the main thread. A non-empty friend
     * list shows the row and replaces the adapter's items, an empty or null list hides the row,
     * and a null attribute leaves the row as it was. A failed response or an error shows its
     * message as a toast.
     */
    private void getUserFriend() {
        AUSRepository.getInstance().getApi().getUserFriend(userInfoBean.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            if (response.getAttribute().getUserFriend() != null && response.getAttribute().getUserFriend().size() > 0) {
                                binding.flFriends.setVisibility(View.VISIBLE);
                                mAtUserAdapter.setList(response.getAttribute().getUserFriend());
                            } else {
                                binding.flFriends.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();

                });
    }


    /**
     * Same handling as getUserFriend, but the list comes from a fuzzy match on the text typed
     * after @.
     */
    private void getUserFuzzyQuery(String fansNickName) {
        AUSRepository.getInstance().getApi().getUserFuzzyQuery(userInfoBean.getUserId(), fansNickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            if (response.getAttribute().getUserFuzzyQuery() != null && response.getAttribute().getUserFuzzyQuery().size() > 0) {
                                binding.flFriends.setVisibility(View.VISIBLE);
                                mAtUserAdapter.setList(response.getAttribute().getUserFuzzyQuery());
                            } else {
                                binding.flFriends.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();

                });
    }


    /**
     * Snapshots the text and selection around each edit, so afterTextChanged can compare the old
     * and new text to detect a typed @ or a deleted mention.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        private SpannableStringBuilder beforeText;
        private SpannableStringBuilder afterText;
        private int beforeEditStart;
        private int beforeEditEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The snapshot is copied, spans included, because s is the live text that is about to
            // change.
            beforeText = new SpannableStringBuilder(s);
            beforeEditStart = binding.edit.getSelectionStart();
            beforeEditEnd = binding.edit.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterText = new SpannableStringBuilder(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

            // The helper compares the old text, the new text and the caret; when it reports a
            // newly typed @, the mode becomes friend picking and the friends are loaded.
            if (AtUserHelper.isInputAt(beforeText.toString(), afterText.toString(), binding.edit.getSelectionEnd())) {
                inputAtType = 1;
                getUserFriend();
            } else {
                // The query runs from just after the last @ in the whole text up to the caret. For
                // example, with "hi @an" and the caret at 6, the @ is at 3, the query starts at 4
                // and substring(4, 6) is "an". With the caret at 4 the query is empty and the row
                // hides.
                int atPosition = afterText.toString().lastIndexOf("@");
                if (atPosition >= 0 && inputAtType != 0) {
                    atPosition += 1;
                    String fansNickName = "";
                    int selectionStart = binding.edit.getSelectionStart();
                    if (selectionStart > atPosition) {
                        fansNickName = afterText.toString().substring(atPosition, selectionStart);
                    }
                    if (!TextUtils.isEmpty(fansNickName)) {
                        inputAtType = 2;
                        getUserFuzzyQuery(fansNickName);
                    } else {
                        if (binding.flFriends.getVisibility() == View.VISIBLE) {
                            binding.flFriends.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (binding.flFriends.getVisibility() == View.VISIBLE) {
                        binding.flFriends.setVisibility(View.GONE);
                    }
                    // With no @ left in the text, the mention-removal check below still runs.
                }

            }
            // Compares the snapshots and the selection from before the edit to find a deleted
            // mention. A non-empty result is that user's id as a string.
            String removedAtUserId = AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd);
            if (!TextUtils.isEmpty(removedAtUserId)) {
                // Clears the id from the selection, then removes the first match from the friends
                // list and from the non-mutual list.
                int atId = Integer.parseInt(removedAtUserId);
                atSelection.deselect(atId);
                for (int i = 0; i < atFriendsList.size(); i++) {
                    if (atId == atFriendsList.get(i).getFansId()) {
                        atFriendsList.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < atNotFriendsList.size(); i++) {
                    if (atId == atNotFriendsList.get(i).getFansId()) {
                        atNotFriendsList.remove(i);
                        return;
                    }
                }
            }
        }

    };

    /**
     * Pages in the emoji pager read this field only when they are created, so pages built before
     * this call do not get the new listener.
     */
    public void setOnTextSendListener(CommentInputTextMsg2Dialog.OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * binding is assigned in onCreateView, so this works only after the dialog's view has been
     * created.
     */
    public void setHint(String hint) {
        binding.edit.setHint(hint);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private List<EmojiTag> tabList = new ArrayList<>();

    /**
     * Handles only the result on the main thread. On success the category list is replaced and the
     * pager is built; the error callback does nothing, so a failed request leaves the emoji panel
     * without pages.
     */
    private void getEmojiData() {
        AUSRepository.getInstance().getApi().getEmojiTypeList().observeOn(AndroidSchedulers.mainThread()).subscribe(emojiTagListResponse -> {
            tabList.clear();
            tabList.addAll(emojiTagListResponse.getAttribute().getList());
            initEmojiView();
        }, throwable -> {

        });
    }

    private void initEmojiView() {
        // With swiping turned off, pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter((FragmentActivity) mContext) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // the single-argument constructor leaves no bundle
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Each page gets the id of its own category and a seven-column emoji grid.
                bundle.putString("typeId", tabList.get(position).getId());
                return EmojiListFragment.newInstance(bundle)
                        .addSendListener(mOnTextSendListener)
                        .setSpanCount(7);
            }

            @Override
            public int getItemCount() {
                return tabList.size();
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // Tab labels come from each category's description, at the same positions as the pages.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabList.get(position).getDescription())).attach();
    }

}
