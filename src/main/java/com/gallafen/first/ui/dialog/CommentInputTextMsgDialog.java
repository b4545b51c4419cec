/*
 * Shows a full-screen, bottom-anchored comment box in which the user types text, mentions other
 * users and sends the result to an OnTextSendListener. Typing "@" makes the TextWatcher load the
 * user's friends into a RecyclerView. Typing characters after an "@" runs a fuzzy search instead,
 * and tapping a row inserts a styled mention through AtUserHelper. The field inputAtType, the
 * Selection of fans ids and the two mention lists are shared by the watcher, the row click handler
 * and the send button, and all three keep them in step. Hiding the soft keyboard dismisses the
 * dialog, and dismiss releases the keyboard helper.
 */
package com.gallafen.first.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.adapter.AtUserAdapter;
import com.gallafen.first.databinding.InputOpusMomentsBinding;
import com.gallafen.first.model.AtUserBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.SoftKeyboardStateHelper;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.widget.atuserview.AtUserHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommentInputTextMsgDialog extends AppCompatDialog {
    public static final int COMMENT_TEXT = 1;
    public static final int COMMENT_IMAGE = 2;
    public static final int COMMENT_VIDEO = 3;
    private InputMethodManager imm;
    private InputOpusMomentsBinding binding;
    private Context mContext;
    private AtUserAdapter mAtUserAdapter;
    private OnTextSendListener mOnTextSendListener;
    private UserInfoBean userInfoBean;
    private Selection<Integer, Integer> atSelection;
    /**
     * Mentions picked while inputAtType is 0 or 1, that is, from the friends list; on send the
     * other list is appended to this one.
     */
    private List<AtUserBean> atFriendsList = new ArrayList<>();
    /**
     * Mentions picked from fuzzy-search results (inputAtType 2); the click handler caps this list
     * at three entries.
     */
    private List<AtUserBean> atNotFriendsList = new ArrayList<>();
    /**
     * Mention input state: 0 when no mention is in progress, 1 right after an "@" was typed, 2
     * while search text follows the "@"; it goes back to 0 after each pick.
     */
    private int inputAtType = 0;

    public CommentInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        // initView must run before setLayout and before any setter, because setHint and the
        // listeners all use the binding it creates.
        initView();
        setLayout();
    }

    private SoftKeyboardStateHelper softKeyboardStateHelper;

    private void initView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.input_opus_moments, null, false);
        setContentView(binding.getRoot());
        userInfoBean = new UserInfoBean(mContext);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.edit.addTextChangedListener(mTextWatcher);
        binding.edit.requestFocus();
        atSelection = new Selection<>(Integer.MAX_VALUE);
        atSelection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer key, boolean selected, Integer index) {
                // The index is the adapter position stored by select, so only that row is redrawn,
                // with payload 0, when its selected state changes.
                mAtUserAdapter.notifyItemChanged(index, 0);
            }

            @Override
            public void onSelectionCleared() {
            }
        });
        mAtUserAdapter = new AtUserAdapter(mContext, atSelection);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFriends.setAdapter(mAtUserAdapter);
        mAtUserAdapter.setFooterView(getFootView("已经到底啦~"));

        // Once the keyboard closes, the dialog closes with it, so this dialog is only on screen
        // while the keyboard is up.
        softKeyboardStateHelper = new SoftKeyboardStateHelper(binding.getRoot());
        softKeyboardStateHelper.setKeyBoardListener(new SoftKeyboardStateHelper.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (!isShow) {
                    dismiss();
                }
            }
        });
        mAtUserAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AtUserBean item = mAtUserAdapter.getItem(position);
                // Tapping an already selected user toggles it off: the id leaves the Selection,
                // the user leaves whichever list holds it, and its mention text is taken out of
                // the edit field.
                if (atSelection.isSelected(item.getFansId())) {
                    atSelection.deselect(item.getFansId());
                    // 移除
                    if (atFriendsList.contains(item)) {
                        atFriendsList.remove(item);
                    }
                    if (atNotFriendsList.contains(item)) {
                        atNotFriendsList.remove(item);
                    }
                    AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, item.getUserName(), String.valueOf(item.getFansId()));
                    // Only atFriendsList is checked here, so the list is hidden once no friend
                    // mentions remain, even if non-friend mentions still exist.
                    if (atFriendsList.size() == 0 && binding.rvFriends.getVisibility() == View.VISIBLE) {
                        binding.rvFriends.setVisibility(View.GONE);
                    }
                    return;
                } else {
                    // The limit applies only to picks from search results; for example, with three
                    // non-friend mentions already added, a fourth search pick shows a toast and
                    // changes nothing.
                    if (inputAtType == 2 && atNotFriendsList.size() >= 3) {
                        ToastUtils.showShortToast(mContext, "@非互关好友人数已达上限");
                        return;
                    }
                    atSelection.select(item.getFansId(), position);
                }
                // The mention is inserted with the current inputAtType, the user name, the id as a
                // string and the highlight color; the watcher is passed in along with the edit
                // field.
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

                // Search results are hidden after a pick, while the friends list stays open for
                // further choices.
                if (inputAtType == 2) {
                    binding.rvFriends.setVisibility(View.GONE);
                }
                // @完人之后，重置状态@user状态
                inputAtType = 0;
            }
        });

        binding.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivCommentCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onCameraClick();
                }
            }
        });
        binding.ivCommentAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserting "@" at the cursor goes through mTextWatcher, so a button tap has the
                // same effect as typing "@" by hand.
                binding.edit.getText().insert(binding.edit.getSelectionStart(), "@");
            }
        });
        binding.ivCommentEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(mContext, "暂未开放，敬请期待!");
            }
        });
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of whitespace counts as empty and shows a toast instead of
                // sending.
                String trim = (binding.edit.getText().toString().trim());
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.make(getContext(), "您还没有输入任何评论哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // AtUserHelper works on a fresh Editable copied from the field, so the mention
                // links are built without changing the text the user sees.
                Editable editable = AtUserHelper.toAtUserLink(Editable.Factory.getInstance().newEditable(binding.edit.getText()));

                String mentionedUserIds = "";
                // This merge changes atFriendsList itself, so ids come out with friends first. For
                // example, friends [12, 7] and non-friends [30] give "12,7,30", and no mentions
                // give "".
                atFriendsList.addAll(atNotFriendsList);
                // 以逗号拼接被@用户的id
                if (atFriendsList.size() > 0) {
                    for (int i = 0; i < atFriendsList.size(); i++) {
                        if (i == 0) {
                            mentionedUserIds = mentionedUserIds + atFriendsList.get(i).getFansId();
                        } else {
                            mentionedUserIds = mentionedUserIds + "," + atFriendsList.get(i).getFansId();
                        }
                    }
                }

                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(editable, trim, mentionedUserIds);
                }
                // The keyboard is hidden and the field cleared before dismiss, so the next showing
                // starts empty.
                imm.showSoftInput(binding.edit, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0); // 隐藏键盘
                binding.edit.setText("");
                dismiss();

            }
        });
    }

    /**
     * The watcher keeps span-preserving copies of the text before and after each edit, plus the
     * selection held before the edit, so AtUserHelper can compare them and tell whether a whole
     * mention was deleted.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        private SpannableStringBuilder afterText;
        private SpannableStringBuilder beforeText;
        private int beforeEditStart;
        private int beforeEditEnd;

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
            // isRemoveAt returns an empty string when no mention was removed, "del" when the
            // removal needs no further handling, or otherwise the removed user's id as text.
            String at = AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd);
            if (TextUtils.isEmpty(at)) {
                // A freshly typed "@" starts mention mode 1 and loads the full friends list.
                if (AtUserHelper.isInputAt(beforeText.toString(), afterText.toString(), binding.edit.getSelectionEnd())) {
                    inputAtType = 1;
                    getUserFriend();
                    // 输入了@,跳出来一个列表
                } else {
                    // 正常输入，匹配用户
                    int lastAtIndex = afterText.toString().lastIndexOf("@");
                    // The query is the text from just after the last "@" up to the cursor. For
                    // example, in "hi @bo" with the cursor at 6, lastAtIndex is 3 and the query is
                    // "bo", which starts a fuzzy search. With the cursor at or before index 4 the
                    // query is empty and the list is hidden.
                    if (lastAtIndex >= 0 && inputAtType != 0) {
                        int endIndex = binding.edit.getSelectionStart();
                        String query = "";
                        if (endIndex > lastAtIndex + 1) {
                            query = afterText.toString().substring(lastAtIndex + 1, endIndex);
                        }
                        if (!TextUtils.isEmpty(query)) {
                            // Each new character in the query sends another search request and
                            // switches picks to the capped non-friend list.
                            inputAtType = 2;
                            getUserFuzzyQuery(query);
                        } else {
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
            } else {
                // 删除一个@person后数据的处理
                if ("del".equals(at)) {
                    return;
                }

                // A returned id that is not numeric makes parseInt throw NumberFormatException
                // here.
                int id = Integer.parseInt(at);
                atSelection.deselect(id);
                // Only the first entry with a matching id is removed from each list, which keeps
                // both lists consistent with the single deselect above.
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
            }

        }

    };

    private void setLayout() {
        Window window = this.getWindow();
        // The window covers the whole screen, with content at the bottom, and the keyboard is
        // asked to appear when the dialog opens.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    /**
     * no more
     */
    private View getFootView(String str) {
        // Builds the list footer: a full-width row 48dp tall with small centered grey text on
        // white.
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.dp_48)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        textView.setTextColor(0xff999999);
        textView.setBackgroundColor(0xffffffff);
        textView.setText(str);
        return textView;
    }

    private void getUserFriend() {
        // The request runs on the io scheduler and the result is handled on the main thread, since
        // it changes views. A non-empty list replaces the adapter data and shows the list; an
        // empty list hides it; a null attribute leaves the view as it is; any failure shows a
        // network toast.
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

    private void getUserFuzzyQuery(String query) {
        // Handled like getUserFriend, except the user's id is sent together with the query text
        // and the results come from getUserFuzzyQuery.
        AUSRepository.getInstance().getApi().getUserFuzzyQuery(userInfoBean.getUserId(), query)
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

    /**
     * content is the trimmed plain text. atUserIds holds the comma-joined mentioned ids, or an
     * empty string when nobody is mentioned.
     */
    public interface OnTextSendListener {
        /**
         * @param atUserIds atFriendsList.addAll(atNotFriendsList)的顺序拼接
         */
        void onTextSend(Editable editable, String content, String atUserIds);

        /**
         * 拍照
         */
        void onCameraClick();
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public void setHint(String hintText) {
        binding.edit.setHint(hintText);
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // This runs both on explicit closes and when the keyboard listener reports a hidden
        // keyboard, so the helper is destroyed before the window goes.
        if (softKeyboardStateHelper != null) {
            softKeyboardStateHelper.destroy();
        }
        super.dismiss();
    }

}
