/*
 * Lists the current user's actions and handles three row buttons through the fragment's
 * CreatorViewModel. The check button opens AuditFailedActivity with the row's check info. The
 * delete button confirms and sends a delete whose reply is taken by a one-shot observer on delete.
 * The edit button opens a bottom dialog to rename the action. Renaming and deleting follow one
 * pattern: take a snapshot of the LiveData's current value, drop older observers, observe, and act
 * only on a new value whose status is "ok". A successful rename reloads the list through modes.
 */
package com.gallafen.first.ui.main.creator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dylanc.viewbinding.ViewBindingUtil;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogBottomNameEditBinding;
import com.gallafen.first.databinding.FragmentCreatorActionBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.dialog.bottomDialog.BottomDialog;
import com.gallafen.first.ui.main.creator.adapter.CreatorActionAdapter;
import com.gallafen.first.ui.main.creator.model.DeleteModel;
import com.gallafen.first.ui.main.creator.model.UpdateActionNameModel;
import com.gallafen.first.ui.main.creator.vmodel.CreatorViewModel;
import com.gallafen.first.widget.OnSlowClickListener;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreatorActionFragment extends BaseFragment {

    private FragmentCreatorActionBinding binding;
    private UserInfoBean userInfoBean;
    private CreatorViewModel creatorViewModel;
    private CreatorActionAdapter mAdapter;

    public static CreatorActionFragment newInstance() {
        Bundle args = new Bundle();
        CreatorActionFragment fragment = new CreatorActionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_action, container, false);
        userInfoBean = new UserInfoBean(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the modes, delete and updateActionName LiveData used here
        // belong to this fragment's own ViewModel instance.
        creatorViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreatorViewModel.class);
        mAdapter = new CreatorActionAdapter(R.layout.item_creator_action);
        binding.recyclerView.setAdapter(mAdapter);

        // Every list posted to modes replaces the adapter's data; the reload after a rename
        // reaches the list by the same path.
        creatorViewModel.modes.observe(getViewLifecycleOwner(), (Observer<List>) list -> mAdapter.setNewInstance(list));
        creatorViewModel.getActionList(userInfoBean.getUserId());

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // sourceId is read before the fast-click check and is kept by both the edit dialog
                // and the delete callback.
                int sourceId = mAdapter.getItem(position).getSourceId();
                if (isFastClick()) return;
                switch (view.getId()) {
                    case R.id.check_btn: //审核状态
                        Bundle bundle = new Bundle();
                        // Same "tv_failed" key that AuditFailedActivity reads for the reason text.
                        bundle.putString("tv_failed", mAdapter.getItem(position).getCheckInfo());
                        Intent intent = new Intent(getActivity(), AuditFailedActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.edit_btn: //编辑
                        initBottomEditDialog(sourceId);
                        break;
                    case R.id.delete_btn: //删除
                        TipDialog dialog = new TipDialog(getContext());
                        dialog.setCanceledOnTouch(false);
                        dialog.addTitle().setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER)
                        .setClickListener(new TipDialog.ButtonClickListener() {
                            @Override
                            public void onClick(TipDialog dialog, int btnNum) {
                                switch (btnNum){
                                    case 1:
                                        // Button 1 sends the delete and sets up the reply
                                        // handling; button 2 only closes the dialog.
                                        creatorViewModel.delActionById(sourceId,userInfoBean.getUserId());
                                        creatorDelete(position);
                                        dialog.dismiss();
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    //删除
    private void creatorDelete(int position) {
        // Current value of delete, kept to tell a new reply apart from the value a fresh observer
        // receives at once when it is attached.
        final DeleteModel stale = creatorViewModel.delete.getValue();
        // An observer left by a delete that got no reply must not act on this one's reply.
        creatorViewModel.delete.removeObservers(getViewLifecycleOwner());
        creatorViewModel.delete.observe(getViewLifecycleOwner(), new Observer<DeleteModel>() {
            @Override
            public void onChanged(DeleteModel deleteModel) {
                // Reference check: the first new DeleteModel ends this observer whatever its
                // status, and only the String "ok" removes the row at the captured position.
                if (deleteModel == stale) return;
                creatorViewModel.delete.removeObserver(this);
                Object status = deleteModel.getStatus();
                if (status instanceof String && "ok".equals(status)) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

    //编辑动作名
    private void initBottomEditDialog(int sourceId) {
        InputFilter emojiFilter = new InputFilter() {
            Pattern allowedChars = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+");
            @Nullable
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = allowedChars.matcher(source.toString());
                if (!matcher.matches()) {
                    return "";
                }
                return null;
            }
        };
        // The dialog wraps this binding, so the input and send button set up below are the ones it
        // shows.
        DialogBottomNameEditBinding edit2Binding = ViewBindingUtil.inflate(DialogBottomNameEditBinding.class, getLayoutInflater());
        BottomDialog dialog = new BottomDialog(edit2Binding);
        edit2Binding.input.setFocusable(true);                               // 获取焦点
        edit2Binding.input.requestFocus();                                   //设置焦点
        // setFilters replaces any filters the layout set on the input with just this one.
        edit2Binding.input.setFilters(new InputFilter[]{emojiFilter});
        InputMethodManager imm = (InputMethodManager) edit2Binding.input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);                   // 获取键盘
        // toggleSoftInput flips the keyboard's state, so it opens here when it was hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);    // 打开或者关闭软键盘
        edit2Binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is visible only while the input holds at least one character;
                // INVISIBLE keeps its space, so the layout does not shift.
                String text = edit2Binding.input.getText().toString();
                int length = text.length();
                if (length > 0) {
                    edit2Binding.btnSend.setVisibility(View.VISIBLE);
                } else {
                    edit2Binding.btnSend.setVisibility(View.INVISIBLE);
                }
            }
        });

        //点击发布按钮
        edit2Binding.btnSend.setOnClickListener(new OnSlowClickListener() {
            @Override
            public void onSlowClick(View view) {
                // Same one-shot pattern as creatorDelete: take a snapshot, drop older observers,
                // send the rename with the input text, then observe and skip the value that
                // observing delivers at once.
                final UpdateActionNameModel stale = creatorViewModel.updateActionName.getValue();
                creatorViewModel.updateActionName.removeObservers(getViewLifecycleOwner());
                creatorViewModel.updateActionName(sourceId,edit2Binding.input.getText().toString(),userInfoBean.getUserId());
                creatorViewModel.updateActionName.observe(getViewLifecycleOwner(), new Observer<UpdateActionNameModel>() {
                    @Override
                    public void onChanged(UpdateActionNameModel updateActionNameModel) {
                        if (updateActionNameModel == stale) return;
                        creatorViewModel.updateActionName.removeObserver(this);
                        Object status = updateActionNameModel.getStatus();
                        // On "ok" the dialog closes and the action list is fetched again, which
                        // reaches the adapter through modes. Any other status leaves the dialog
                        // open with its text, and a new tap sets up a fresh observer.
                        if (status instanceof String && "ok".equals(status)) {
                            dialog.dismiss();
                            creatorViewModel.getActionList(userInfoBean.getUserId());
                        }
                    }
                });
            }
        });
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager(), "BottomDialog");
    }

}
