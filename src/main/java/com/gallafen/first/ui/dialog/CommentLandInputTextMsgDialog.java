/*
 * A bottom-anchored, full-screen dialog for writing a comment with @-mentions. The TextWatcher
 * compares snapshots taken before and after each edit: a newly typed '@' loads the user's friend
 * list, and text typed after an '@' runs a fuzzy user search, both filling the horizontal list in
 * flFriends. Tapping a row toggles that user in atSelection, inserts or removes the mention
 * through AtUserHelper, and files the user into the friend or non-friend list according to
 * inputAtType at that moment. Deleting mention text in the editor undoes the same state. Send
 * hands the converted text, the trimmed text and comma-joined ids to OnTextSendListener, then
 * clears and dismisses, as do hiding the keyboard and tapping the background.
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
import com.gallafen.first.databinding.InputCommentLandBinding;
import com.gallafen.first.model.AtUserBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.SoftKeyboardStateHelper;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.widget.atuserview.AtUserHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class CommentLandInputTextMsgDialog extends AppCompatDialog {
    private InputCommentLandBinding binding;
    private InputMethodManager imm;
    private UserInfoBean userInfoBean;
    private OnTextSendListener mOnTextSendListener;

    private SoftKeyboardStateHelper softKeyboardStateHelper;

    //@功能
    private Selection<Integer, Integer> atSelection;
    private AtUserAdapter mAtUserAdapter;
    private List<AtUserBean> atFriendsList = new ArrayList<>();//@的列表
    private List<AtUserBean> atNotFriendsList = new ArrayList<>();//@的列表
    /**
     * Set to 1 when an '@' is typed, to 2 once text follows it, and reset to 0 after any row is
     * chosen.
     */
    private int inputAtType = 0;//具体@的状态  0:未@（直接输入@符号）  1:@好友选择（全量好友）  2:@输入相关数据

    public CommentLandInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        // Assigned before initView, because the field is declared without an initializer and
        // initView reads it immediately.
        mContext = context;
        initView();
        setLayout();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.input_comment_land, null, false);
        setContentView(binding.getRoot());
        userInfoBean = new UserInfoBean(mContext);

        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.edit, InputMethodManager.SHOW_IMPLICIT);

        // mTextWatcher is already non-null here because field initializers run before the
        // constructor body calls initView.
        binding.edit.addTextChangedListener(mTextWatcher);
        binding.edit.requestFocus();

        //@功能
        atSelection = new Selection<>(Integer.MAX_VALUE);
        atSelection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer itemId, boolean selected, Integer datum) {
                // datum is the adapter position stored by select, so only that row is redrawn,
                // with payload 0.
                mAtUserAdapter.notifyItemChanged(datum, 0);
            }

            @Override
            public void onSelectionCleared() {

            }
        });
        mAtUserAdapter = new AtUserAdapter(mContext, atSelection);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvFriends.setAdapter(mAtUserAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(binding.rvFriends, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        softKeyboardStateHelper = new SoftKeyboardStateHelper(binding.getRoot());
        softKeyboardStateHelper.setKeyBoardListener(new SoftKeyboardStateHelper.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                // Hiding the keyboard closes the whole dialog, so the editor is never left open
                // without input.
                if (!isShow) dismiss();
            }
        });

        mAtUserAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AtUserBean atUserBean = mAtUserAdapter.getItem(position);
                // Selection is keyed by fans id, so a tap on an already chosen user acts as
                // deselect.
                if (atSelection.isSelected(atUserBean.getFansId())) {
                    atSelection.deselect(atUserBean.getFansId());
                    // The user can sit in either list depending on how it was picked, so both
                    // lists are checked.
                    if (atFriendsList.contains(atUserBean)) {
                        atFriendsList.remove(atUserBean);
                    }
                    if (atNotFriendsList.contains(atUserBean)) {
                        atNotFriendsList.remove(atUserBean);
                    }
                    // This overload of AtUserHelper.isRemoveAt receives the edit, the watcher, the
                    // name and the id, so the text tracks the deselection.
                    AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, atUserBean.getUserName(), String.valueOf(atUserBean.getFansId()));
                    // The panel is hidden only once no friend mention is left; remaining
                    // non-friend mentions do not keep it open.
                    if (atFriendsList.size() == 0 && binding.flFriends.getVisibility() == View.VISIBLE) {
                        binding.flFriends.setVisibility(View.GONE);
                    }
                } else {
                    // Only fuzzy-search picks count toward the limit: with three non-friend users
                    // chosen, a fourth tap in state 2 shows a toast and selects nothing.
                    if (inputAtType == 2 && atNotFriendsList.size() >= 3) {
                        //@非好友最多选择3个
                        ToastUtils.showShortToast(mContext, "@\u975e\u4e92\u5173\u597d\u53cb\u4eba\u6570\u5df2\u8fbe\u4e0a\u9650", DensityUtils.dp2px(mContext, 70));
                        return;
                    }

                    // The row position is stored as the datum so the observer can refresh that row
                    // later.
                    atSelection.select(atUserBean.getFansId(), position);
                    AtUserHelper.appendChooseUser(inputAtType, binding.edit, atUserBean.getUserName(), String.valueOf(atUserBean.getFansId()),
                            mTextWatcher, ContextCompat.getColor(mContext, R.color.color_716DF5));
                    // States 0 and 1 both come from the full friend list, so both file the user as
                    // a friend; state 2 comes from the search.
                    switch (inputAtType) {
                        case 0:
                        case 1:
                            atFriendsList.add(atUserBean);
                            break;
                        case 2:
                            atNotFriendsList.add(atUserBean);
                            break;
                    }

                    // After a search pick the result panel closes, because the typed query has
                    // been replaced by the mention.
                    if (inputAtType == 2) {
                        binding.flFriends.setVisibility(View.GONE);
                    }
                    // Resetting to 0 means the next typed text is not read as a continuation of
                    // the finished query.
                    inputAtType = 0;
                }
            }
        });

        // Tapping the area outside the input (the full-screen background) closes the dialog.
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
                // Inserting at the cursor fires mTextWatcher just as typing '@' by hand would,
                // which opens the friend panel.
                binding.edit.getText().insert(binding.edit.getSelectionStart(), "@");
            }
        });

        binding.ivCommentEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(mContext, "\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85!", DensityUtils.dp2px(mContext, 70));
            }
        });


        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty and is rejected with a toast.
                String text = binding.edit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShortToast(mContext, "\u60a8\u8fd8\u6ca1\u6709\u8f93\u5165\u4efb\u4f55\u8bc4\u8bba\u54e6~", DensityUtils.dp2px(mContext, 70));
                    return;
                }
                // A new Editable copied from the input is converted, so the mention conversion
                // does not alter the editor's own text.
                Editable spannableText = AtUserHelper.toAtUserLink(Editable.Factory.getInstance().newEditable(binding.edit.getText()));
                // Non-friend picks are appended after friends, so the id string lists friends
                // first.
                atFriendsList.addAll(atNotFriendsList);
                String atUserIds = "";
                if (atFriendsList.size() > 0) {
                    //选择了@的用户 传id数组
                    for (int i = 0; i < atFriendsList.size(); i++) {
                        if (i == 0) {
                            atUserIds = atUserIds + atFriendsList.get(i).getFansId();
                        } else {
                            atUserIds = atUserIds + "," + atFriendsList.get(i).getFansId();
                        }
                    }
                }
                if (mOnTextSendListener != null)
                    mOnTextSendListener.onTextSend(spannableText, text, atUserIds);
                imm.showSoftInput(binding.edit, InputMethodManager.SHOW_IMPLICIT);
                // The keyboard is hidden before the text is cleared and the dialog is dismissed.
                imm.hideSoftInputFromWindow(binding.edit.getWindowToken(), 0);
                binding.edit.setText("");
                dismiss();
            }
        });
    }

    /**
     * Keeps copies of the text and the cursor range from before each edit, so afterTextChanged can
     * tell what was typed or deleted.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        private SpannableStringBuilder beforeText;
        private SpannableStringBuilder afterText;
        private int beforeEditStart;
        private int beforeEditEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The text is copied, since the live CharSequence will have changed by
            // afterTextChanged.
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
            //输入@符号情况
            if (AtUserHelper.isInputAt(beforeText.toString(), afterText.toString(), binding.edit.getSelectionEnd())) {
                inputAtType = 1;
                getUserFriend();
            } else {
                // The query runs from the last '@' to the cursor: in "hi @al" with the cursor at
                // 6, at is 3 and begin is 4, so content is "al".
                int at = afterText.toString().lastIndexOf("@");
                int begin = at + 1;
                int editStart = binding.edit.getSelectionStart();
                String content = "";
                // The cursor is at or before the character after '@', no '@' is left or no mention
                // is pending, so the query is empty and the panel is hidden; the removal check
                // below still runs.
                if (at >= 0 && inputAtType != 0 && editStart > begin) {
                    content = afterText.toString().substring(begin, editStart);
                } else {
                    content = "";
                }

                if (!TextUtils.isEmpty(content)) {
                    // Any non-empty query switches to state 2 and searches users by that text.
                    inputAtType = 2;
                    getUserFuzzyQuery(content);
                } else {
                    if (binding.flFriends.getVisibility() == View.VISIBLE)
                        binding.flFriends.setVisibility(View.GONE);
                }
            }

            //判断是否在准备发送修改@评论的删除@
            String removedAtUserId = AtUserHelper.isRemoveAt(binding.edit, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd);
            if (!TextUtils.isEmpty(removedAtUserId)) {
                // The helper returns the id as a string; it is parsed back to the int form used
                // for selection keys and fans ids.
                int atId = Integer.parseInt(removedAtUserId);
                atSelection.deselect(atId);
                // Only the first matching entry is removed from each list before the loop breaks.
                for (int i = 0; i < atFriendsList.size(); i++) {//atList删除@
                    if (atId == atFriendsList.get(i).getFansId()) {
                        atFriendsList.remove(i);
                        break;
                    }
                }

                for (int i = 0; i < atNotFriendsList.size(); i++) {//atList删除@
                    if (atId == atNotFriendsList.get(i).getFansId()) {
                        atNotFriendsList.remove(i);
                        break;
                    }
                }
            }
        }
    };

    /**
     * The window fills the screen and sits at the bottom, and the keyboard is asked to be visible
     * when the dialog opens.
     */
    private void setLayout() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private Context mContext;

    /**
     * onTextSend receives the converted Editable, the trimmed plain text and the comma-joined
     * mention ids; onCameraClick is relayed from the camera icon.
     */
    public interface OnTextSendListener {
        void onTextSend(Editable editable, String msg, String atUserIds);

        void onCameraClick();
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public void setHint(String hint) {
        binding.edit.setHint(hint);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        if (softKeyboardStateHelper != null) {
            softKeyboardStateHelper.destroy();
        }
        super.dismiss();
    }

    /**
     * Builds a 48dp-high, full-width, centered label with gray 10sp text on white, showing the
     * given text.
     */
    private View getFootView(String content) {
        TextView foot = new TextView(getContext());
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(R.dimen.dp_48)));
        foot.setGravity(Gravity.CENTER);
        foot.setTextSize(10);
        foot.setTextColor(0xff999999);
        foot.setBackgroundColor(0xffffffff);
        foot.setText(content);
        return foot;
    }

    /**
     * Fetches the current user's friends on the io thread and handles the result on the main
     * thread.
     */
    private void getUserFriend() {
        AUSRepository.getInstance().getApi().getUserFriend(userInfoBean.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            // A non-empty list shows the panel and replaces the adapter data; a
                            // null or empty list hides it; a null attribute leaves the panel as it
                            // was.
                            if (response.getAttribute().getUserFriend() != null && response.getAttribute().getUserFriend().size() > 0) {
                                binding.flFriends.setVisibility(View.VISIBLE);
                                mAtUserAdapter.setList(response.getAttribute().getUserFriend());
                            } else {
                                binding.flFriends.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A failed response and a request error both show a short toast with the
                        // message.
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    ToastUtils.makeNet(error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Same flow as getUserFriend, but it sends the typed query and reads the getUserFuzzyQuery
     * list.
     */
    private void getUserFuzzyQuery(String content) {
        AUSRepository.getInstance().getApi().getUserFuzzyQuery(userInfoBean.getUserId(),content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        if (response.getAttribute() != null) {
                            // Each reply replaces the adapter data, so typing more characters
                            // swaps the list for the newest results.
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
                }, error -> {
                    ToastUtils.makeNet(error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

}
