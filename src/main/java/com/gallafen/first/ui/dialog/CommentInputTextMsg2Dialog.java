/*
 * Bottom comment-input dialog with @-mentions and an emoji panel. A TextWatcher compares the text
 * before and after each edit. A new @ loads mutual friends, characters typed after the last @ run
 * a fuzzy nickname search, and deleting a mention deselects that user. Picking a row appends a
 * coloured mention and records the user in atFriendsList, or in atNotFriendsList, which is capped
 * at three. Send turns the text into link form, joins the mentioned ids with commas and hands both
 * to OnTextSendListener; the same listener gets camera clicks and is passed to every emoji page.
 */
package com.gallafen.first.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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
import android.view.Window;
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
import com.gallafen.first.databinding.InputOpusMoments2Binding;
import com.gallafen.first.model.AtUserBean;
import com.gallafen.first.model.EmojiTag;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.emoji.EmojiListFragment;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.widget.atuserview.AtUserHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentInputTextMsg2Dialog extends CustomDialog {

    public static final int COMMENT_TEXT = 0x01;
    public static final int COMMENT_IMAGE = 0x02;
    public static final int COMMENT_VIDEO = 0x03;

    private InputMethodManager imm;
    private InputOpusMoments2Binding binding;
    private UserInfoBean userInfoBean;
    private AtUserAdapter mAtUserAdapter;
    /**
     * Selected mention targets keyed by fans id, with the adapter row as the value so the observer
     * can redraw just that row.
     */
    private Selection<Integer, Integer> atSelection;
    /**
     * Mentions picked while inputAtType was 0 or 1, that is from the mutual-friend list.
     */
    private List<AtUserBean> atFriendsList = new ArrayList<>();
    /**
     * Mentions picked from fuzzy-search results (inputAtType 2); the item click handler refuses a
     * fourth one.
     */
    private List<AtUserBean> atNotFriendsList = new ArrayList<>();
    private Boolean emojiShow = false;
    /**
     * Mention mode: 0 none, 1 after an @ was typed (mutual friends shown), 2 after a search term
     * follows the @; reset to 0 after each pick.
     */
    private int inputAtType = 0;
    private Context mContext;

    public CommentInputTextMsg2Dialog(Context context) {
        super(context, true);
        mContext = context;
        // An empty Bundle is still needed because each emoji page writes its typeId into it.
        this.bundle = new Bundle();
    }

    public CommentInputTextMsg2Dialog(Context context, Bundle bundle) {
        super(context, true);
        mContext = context;
        this.bundle = bundle;
    }

    @Override
    protected void onCreateView(final WindowManager manager) {
        DisplayMetrics d = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(d);
        setDialogWidth(d.widthPixels);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.BOTTOM);
        binding = ViewBindingUtil.inflate(InputOpusMoments2Binding.class, getLayoutInflater());
        setContentView(binding.getRoot());
        // Opens with the keyboard visible and resizes the window above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
    }


    private OnTextSendListener mOnTextSendListener;


    private void initView() {
        userInfoBean = new UserInfoBean(mContext);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.edit.addTextChangedListener(mTextWatcher);
        binding.edit.setFocusable(true);
        binding.edit.requestFocus();
        atSelection = new Selection<>(Integer.MAX_VALUE);
        atSelection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onSelectionCleared() {
            }

            @Override
            public void onItemStateChanged(Integer key, boolean selected, Integer position) {
                // Payload 0 asks the adapter for a partial rebind of the toggled row only.
                mAtUserAdapter.notifyItemChanged(position, 0);
            }
        });
        mAtUserAdapter = new AtUserAdapter(mContext, atSelection);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFriends.setAdapter(mAtUserAdapter);
        mAtUserAdapter.setFooterView(getFootView("已经到底啦~"));
        mAtUserAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AtUserBean item = mAtUserAdapter.getItem(position);
                // Tapping a selected user undoes the mention: deselect, drop from whichever list
                // holds it, and strip its text from the box.
                if (atSelection.isSelected(item.getFansId())) {
                    atSelection.deselect(item.getFansId());
                    if (atFriendsList.contains(item)) {
                        atFriendsList.remove(item);
                    }
                    if (atNotFriendsList.contains(item)) {
                        atNotFriendsList.remove(item);
                    }
                    AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, item.getUserName(), String.valueOf(item.getFansId()));
                    // The list is hidden only once no mutual-friend mentions remain.
                    if (atFriendsList.size() == 0 && binding.rvFriends.getVisibility() == View.VISIBLE) {
                        binding.rvFriends.setVisibility(View.GONE);
                    }
                } else {
                    // With three non-friend mentions already chosen, a fourth pick from search
                    // results shows a toast and changes nothing.
                    if (inputAtType == 2 && atNotFriendsList.size() >= 3) {
                        ToastUtils.showShortToast(mContext, "@非互关好友人数已达上限");
                        return;
                    }
                    atSelection.select(item.getFansId(), position);
                    // Appends the mention text in the accent colour; the mode decides how the
                    // helper inserts it.
                    AtUserHelper.appendChooseUser(inputAtType, binding.edit, item.getUserName(), String.valueOf(item.getFansId()), mTextWatcher, ContextCompat.getColor(mContext, R.color.color_716DF5));
                    switch (inputAtType) {
                        case 0:
                        case 1:
                            atFriendsList.add(item);
                            break;
                        case 2:
                            atNotFriendsList.add(item);
                            break;
                    }
                    // Search results close after a pick, while the mutual-friend list stays open
                    // for further picks.
                    if (inputAtType == 2) {
                        binding.rvFriends.setVisibility(View.GONE);
                    }
                    // Back to mode 0 so later typing does not start a search until another @
                    // appears.
                    inputAtType = 0;
                }
            }
        });
        binding.ivCommentCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onCameraClick();
                }
            }
        });
        binding.ivCommentAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserts @ at the cursor, which the text watcher then handles like a typed one.
                binding.edit.getText().insert(binding.edit.getSelectionStart(), "@");
            }
        });
        binding.ivCommentEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening asks the keyboard to hide and shows the panel 100 ms later; closing
                // hides the panel and brings the keyboard back at once.
                if (!emojiShow) {
                    imm.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            binding.emojiLl.setVisibility(emojiShow ? View.GONE : View.VISIBLE);
                            emojiShow = !emojiShow;
                        }
                    }, 100L);
                } else {
                    binding.emojiLl.setVisibility(emojiShow ? View.GONE : View.VISIBLE);
                    imm.showSoftInput(binding.edit, 0);
                    emojiShow = !emojiShow;
                }
            }
        });
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so whitespace-only input counts as empty and is rejected.
                String content = binding.edit.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.make(getContext(), "您还没有输入任何评论哦~", Toast.LENGTH_SHORT).show();
                } else {
                    // Works on a new Editable built from the text, so the link conversion does not
                    // change what is shown in the box.
                    Editable atContent = AtUserHelper.toAtUserLink(Editable.Factory.getInstance().newEditable(binding.edit.getText()));
                    // Non-friend ids are appended to the friend list, so friends 12 and 34 plus
                    // non-friend 56 give "12,34,56"; with no mentions the string is empty.
                    atFriendsList.addAll(atNotFriendsList);
                    StringBuilder atUserIds = new StringBuilder("");
                    if (atFriendsList.size() > 0) {
                        for (int i = 0; i < atFriendsList.size(); i++) {
                            if (i == 0) {
                                atUserIds.append(atFriendsList.get(i).getFansId());
                            } else {
                                atUserIds.append(",").append(atFriendsList.get(i).getFansId());
                            }
                        }
                    }
                    if (mOnTextSendListener != null) {
                        mOnTextSendListener.onTextSend(atContent, content, atUserIds.toString());
                    }
                    // The box is cleared before closing.
                    binding.edit.setText("");
                    dismiss();
                }

            }
        });
        // Emoji tabs are requested each time the view is built.
        getEmojiData();
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int screenHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(rect);
                // The value is the visible frame's bottom minus the root height, so it is zero or
                // negative. screenHeight starts at -1, making the first threshold -0.51, and
                // afterwards holds the previous root height. Whenever the check passes, an open
                // emoji panel is closed.
                int keyboardHeight = -(binding.getRoot().getRootView().getHeight() - rect.bottom);
                if (keyboardHeight < screenHeight * 0.51) {
                    if (emojiShow) {
                        emojiShow = false;
                        binding.emojiLl.setVisibility(View.GONE);
                    }
                    Log.e("软键盘状态", "弹出");
                }
                screenHeight = binding.getRoot().getRootView().getHeight();
            }
        });

    }

    /**
     * Alternative window setup: bottom-anchored, full width, wrap height, cancelable, keyboard
     * shown on open.
     */
    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        // Snapshots of the text and selection around each edit, compared in afterTextChanged.
        private SpannableStringBuilder beforeText, afterText;
        private int beforeEditStart, beforeEditEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
            // The helper compares the snapshots. An empty result means no mention was touched,
            // "del" ends handling with no list change, and anything else is the id of the removed
            // mention.
            String isRemoveAt = AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd);
            if (!TextUtils.isEmpty(isRemoveAt)) {
                if ("del".equals(isRemoveAt)) {
                    return;
                }
                // The id is parsed as an int, and the first entry with that fans id is removed
                // from each list.
                int id = Integer.parseInt(isRemoveAt);
                atSelection.deselect(id);
                for (int i = 0; i < atFriendsList.size(); i++) {
                    if (id == atFriendsList.get(i).getFansId()) {
                        atFriendsList.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < atNotFriendsList.size(); i++) {
                    if (id == atNotFriendsList.get(i).getFansId()) {
                        atNotFriendsList.remove(i);
                        break;
                    }
                }
                return;
            }
            String s1 = beforeText.toString(), s2 = afterText.toString();
            // True when the edit just put an @ at the cursor; that starts mode 1 and loads mutual
            // friends.
            boolean isInsertAt = AtUserHelper.isInputAt(s1, s2, binding.edit.getSelectionEnd());
            if (isInsertAt) {
                inputAtType = 1;
                getUserFriend();
            } else {
                String text = afterText.toString();
                // The search term is the text from after the last @ up to the cursor. For "hi @an"
                // with the cursor at 6, the @ is at 3, the term is "an" and a fuzzy query runs.
                // This happens only while a mention is in progress (mode not 0).
                int atFirstIndex = text.lastIndexOf("@");
                if (atFirstIndex >= 0 && inputAtType != 0) {
                    atFirstIndex += 1;
                    int atLastIndex = binding.edit.getSelectionStart();
                    String atContent = "";
                    if (atLastIndex > atFirstIndex) {
                        atContent = afterText.toString().substring(atFirstIndex, atLastIndex);
                    }
                    if (!TextUtils.isEmpty(atContent)) {
                        inputAtType = 2;
                        getUserFuzzyQuery(atContent);
                    } else {
                        // An empty term, as when the cursor sits right after the @, hides the
                        // list.
                        if (binding.rvFriends.getVisibility() == View.VISIBLE) {
                            binding.rvFriends.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (binding.rvFriends.getVisibility() == View.VISIBLE) {
                        binding.rvFriends.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    /*获取底部布局*/
    private View getFootView(String content) {
        TextView textView = new TextView(getContext());
        // 48dp-tall footer in 10sp grey text on white, centred.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.dp_48));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10f);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setBackgroundColor(Color.WHITE);
        textView.setText(content);
        return textView;
    }

    /**
     * 查询互关好友
     */
    @SuppressLint("CheckResult")
    private void getUserFriend() {
        // Runs on the io scheduler and delivers on the main thread. A non-empty result shows and
        // fills the list, an empty one hides it, a null attribute leaves it as it was, and
        // failures show the message as a toast.
        AUSRepository.getInstance().getApi().getUserFriend(userInfoBean.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            if (response.getAttribute().getUserFriend() != null && response.getAttribute().getUserFriend().size() > 0) {
                                binding.rvFriends.setVisibility(View.VISIBLE);
                                mAtUserAdapter.setList(response.getAttribute().getUserFriend());
                            } else {
                                binding.rvFriends.setVisibility(View.GONE);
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
     * 模糊查询好友
     */
    @SuppressLint("CheckResult")
    private void getUserFuzzyQuery(String nickName) {
        // Same handling as getUserFriend, but searches by the typed nickname fragment.
        AUSRepository.getInstance().getApi().getUserFuzzyQuery(userInfoBean.getUserId(), nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            if (response.getAttribute().getUserFuzzyQuery() != null && response.getAttribute().getUserFuzzyQuery().size() > 0) {
                                binding.rvFriends.setVisibility(View.VISIBLE);
                                mAtUserAdapter.setList(response.getAttribute().getUserFuzzyQuery());
                            } else {
                                binding.rvFriends.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * binding is created in onCreateView, so this works only after that has run.
     */
    public void setHint(String hint) {
        binding.edit.setHint(hint);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnTextSendListener {
        void onTextSend(Editable atContent, String msg, String atUserId);

        void onCameraClick();

        void onImgIsSend();
    }

    /**
     * One Bundle shared by all emoji pages; createFragment overwrites its typeId just before
     * building each page.
     */
    private Bundle bundle;

    private List<EmojiTag> tabList = new ArrayList<>();

    @SuppressLint("CheckResult")
    private void getEmojiData() {
        // Replaces the tab list and rebuilds the pager on the main thread; errors leave the emoji
        // panel empty.
        AUSRepository.getInstance().getApi().getEmojiTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    tabList.clear();
                    tabList.addAll(response.getAttribute().getList());
                    initEmojiView();
                }, e -> {

                });
    }

    private void initEmojiView() {
        // Swiping is disabled, so pages change only through the tabs; the adapter needs mContext
        // to be a FragmentActivity.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) mContext) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page at this position gets the matching tab's id as its typeId.
                bundle.putString("typeId", tabList.get(position).getId());

                return EmojiListFragment.newInstance(bundle).addSendListener(mOnTextSendListener);
            }

            @Override
            public int getItemCount() {
                return tabList.size();
            }
        });
        // Each tab is labelled with the description of the entry at the same position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabList.get(position).getDescription())).attach();
    }
}
