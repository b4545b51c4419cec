/*
 * Shows the user's actions in a three-column grid. The server list from ActionManagerViewModel is
 * combined with ActionUploadManager's local upload queue, which is placed in front. The list
 * reloads on create, on resume, on pull-to-refresh, on every upload-manager event, and after a
 * delete or rename; each reload replaces the adapter data. Item child buttons do several things:
 * delete an entry from the queue or through the server, mark a failed entry as uploading, open
 * completion, show the review text, or open a rename window. The rename window's confirm button
 * sends an update. The upload listener is set on each resume, and pending requests are disposed on
 * destroy.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ActionManagerAdapter;
import com.gallafen.first.databinding.ActivityActionManagerBinding;
import com.gallafen.first.model.Action;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.utils.ActionUploadManager;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.UrlSuffixUtils;
import com.gallafen.first.utils.Util;
import com.gallafen.first.viewmodel.ActionManagerViewModel;
import com.gallafen.first.widget.InputWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the user's actions. Entries still in the local upload queue are shown ahead of server
 * entries, except one still being created, which only the server entries show.
 */
public class ActionManagerActivity extends BaseActivity {
    private ActivityActionManagerBinding binding;
    private ActionManagerViewModel viewModel;
    private ActionManagerAdapter mAdapter;
    /**
     * Singleton shared with other screens, so its queue can change while this activity is paused.
     */
    private final ActionUploadManager uploadManager = ActionUploadManager.getInstance();
    /**
     * Holds the delete and rename requests so onDestroy can dispose any still in flight.
     */
    private final CompositeDisposable cd = new CompositeDisposable();
    /**
     * Kept in a field so the isSucceed observer can dismiss the delete dialog after a reload.
     */
    private TipDialog deleteDialog;
    private UserInfoBean userInfoBean;
    private InputWindow mInputWindow;
    private EditText inputEdit;
    /**
     * Set by the edit button just before the input window opens, and read by enter_btn. The window
     * only opens after this is set.
     */
    private Action editAction;

    /**
     * initView must run first because the list observer registered in initViewModel writes into
     * mAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        initView();
        initViewModel();
    }

    /**
     * Reloads the list whenever the activity receives a new intent. With the extra completed=true,
     * it also shows a dialog: button 1 opens MainActivity with a data URI, and button 2 only
     * dismisses.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.getActionList(userInfoBean.getUserId());
        if (intent.getBooleanExtra("completed", false)) {
            new TipDialog(this)
                    .addTitle()
                    .setMessageStr(getString(R.string.d_action_completed_msg), Gravity.CENTER)
                    .setCanceledOnTouch(false)
                    .setButtonText(getString(R.string.d_action_completed_ok), getString(R.string.d_action_completed_cancel))
                    .setClickListener((dialog, buttonIndex) -> {
                        switch (buttonIndex) {
                            case 1:
                                Intent intent1 = new Intent(this, MainActivity.class);
                                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and
                                // closes the activities above it, instead of stacking a new copy.
                                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent1.setData(Uri.parse("aup://inner/vr_camera"));
                                startActivity(intent1);
                                dialog.dismiss();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    })
                    .show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is replaced on every resume, so upload events always reach this instance
        // while it is in front.
        uploadManager.setListener(new ActionUploadManager.LoadingListener() {
            @Override
            public void onProgress(long current, long total) {
                // Queued entries sit at the front of the adapter, and the last one, at
                // queueSize-1, is treated as the active upload. For example, with 3 queued
                // entries, position 2 is updated. The size check avoids reading a position the
                // adapter does not hold yet.
                if (mAdapter.getData().size() >= uploadManager.getQueueSize()) {
                    int position = uploadManager.getQueueSize() - 1;
                    Action action = mAdapter.getItem(position);
                    // status 5: uploading
                    if (action.getMotionStatus() == 5) {
                        // Multiplying before dividing keeps whole-number precision. For example,
                        // 512 of 2048 bytes gives 51200/2048 = 25.
                        action.setProgress((int) (current * 100 / total));
                        // A non-null payload asks RecyclerView for a partial bind of the same
                        // holder, avoiding a full change animation on every progress tick.
                        mAdapter.notifyItemChanged(position, 0);
                    }
                }
            }

            @Override
            public void onComplete() {
                // This event and each one below reload the whole list, which rebuilds the
                // queue-plus-server order.
                viewModel.getActionList(userInfoBean.getUserId());
            }

            @Override
            public void onUploadFailed(Throwable t) {
                t.printStackTrace();
                viewModel.getActionList(userInfoBean.getUserId());

            }

            @Override
            public void onQueueAdd() {
                viewModel.getActionList(userInfoBean.getUserId());
            }

            @Override
            public void onCreate() {
                viewModel.getActionList(userInfoBean.getUserId());
            }

            @Override
            public void onCreateFailed() {
                viewModel.getActionList(userInfoBean.getUserId());
            }

        }, false);
        // Reloads on every return to this screen, since the queue and the server list may have
        // changed while it was paused.
        viewModel.getActionList(userInfoBean.getUserId());
        // Paired with onPageEnd in onPause under the same key, so each visible stretch is timed
        // separately.
        UMUtil.onPageStart("dongzuokutime");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("dongzuokutime");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_action_manager);
        final int margin16 = getResources().getDimensionPixelSize(R.dimen.dp_16);
        final int margin8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The column comes from position mod 3, and the outer columns get the wider 16dp
                // edge. For example, position 4 is the middle column and gets 8dp on each side. A
                // removed view reports -1, which matches no case and gets no offset.
                switch (parent.getChildAdapterPosition(view) % 3) {
                    case 0:
                        outRect.left = margin16;
                        break;
                    case 1:
                        outRect.left = margin8;
                        outRect.right = margin8;
                        break;
                    case 2:
                        outRect.right = margin16;
                        break;
                }
            }
        });
        mAdapter = new ActionManagerAdapter();
        binding.list.setAdapter(mAdapter);
        // Shown by the adapter whenever the data list is empty, including after a reload that
        // returns nothing.
        mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_empty, null, false).getRoot());
        mAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.delete_btn) {
                    // In this dialog, button 1 confirms the delete and button 2 cancels.
                    deleteDialog = new TipDialog(ActionManagerActivity.this)
                            .setCanceledOnTouch(false)
                            .addTitle()
                            .setMessageStr(getString(R.string.design_museum_del_msg))
                            .setClickListener((dialog, buttonIndex) -> {
                                switch (buttonIndex) {
                                    case 1:
                                        Action action = mAdapter.getItem(position);
                                        // motion id -1: still in the local upload queue
                                        if (action.getMotionId() == -1) {
                                            // The list leaves out queue entries still being created,
                                            // so the queue index is looked up, not the position. An
                                            // entry the queue finished before the list reloaded is gone.
                                            int index = uploadManager.getQueue().indexOf(action);
                                            if (index >= 0) uploadManager.deleteItem(index);
                                            // Reloading rebuilds the list without the removed
                                            // queue entry; the dialog is dismissed at once because
                                            // no request is pending.
                                            viewModel.getActionList(userInfoBean.getUserId());
                                            dialog.dismiss();
                                        } else {
                                            // This branch does not dismiss the dialog itself; the
                                            // isSucceed observer closes it when it is showing. On
                                            // a failed response or an error, only a toast is
                                            // shown.
                                            cd.add(viewModel.deleteAction(action.getMotionId()).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(response -> {
                                                        if (response.isOk()) {
                                                            viewModel.getActionList(userInfoBean.getUserId());
                                                            ToastUtils.make(getString(R.string.action_delete_succeed), Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            ToastUtils.make(getString(R.string.action_delete_failed), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }, throwable -> {
                                                        ToastUtils.make(getString(R.string.action_delete_failed), Toast.LENGTH_SHORT).show();
                                                    }));
                                        }
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            });
                    deleteDialog.show();
                } else if (id == R.id.retry_btn) {
                    Action action = mAdapter.getItem(position);
                    // status 4: upload failed, 5: uploading
                    if (action.getMotionStatus() == 4) {
                        // Only the item's status and its row change here; this handler makes no
                        // call to the upload manager.
                        action.setMotionStatus(5);
                        mAdapter.notifyItemChanged(position);
                    }
                } else if (id == R.id.complete_btn) {
                    Action action = mAdapter.getItem(position);
                    // Carries the same three extras as the playback screen opened by an item
                    // click.
                    startActivity(new Intent(ActionManagerActivity.this, CompleteActionActivity.class)
                            .putExtra("id", action.getMotionId())
                            .putExtra("url", action.getSourceFileUrl())
                            .putExtra("name", UrlSuffixUtils.extractFileNameWithoutSuffix(action.getFbxFileUrl())));
                } else if (id == R.id.check_btn) {
                    Action action = mAdapter.getItem(position);
                    // The review text from the server is substituted into the message string.
                    new TipDialog(ActionManagerActivity.this)
                            .addTitleWithStr(getString(R.string.action_error_dialog_title))
                            .setMessageStr(getString(R.string.action_error_dialog_msg, action.getReviewtext()))
                            .setCanceledOnTouch(false)
                            .setButtonText("", "null")
                            .setClickListener((dialog, buttonIndex) -> dialog.dismiss())
                            .show();
                } else if (id == R.id.edit_btn) {
                    // The position's item is captured now, because the rename is confirmed later
                    // in onSlowClick.
                    editAction = mAdapter.getItem(position);
                    mInputWindow.show(inputEdit);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Only view types 1 and 2 open playback; taps on other types do nothing.
                int viewItemType = mAdapter.getItemViewType(position);
                if (viewItemType == 1 || viewItemType == 2) {
                    Action action = mAdapter.getItem(position);
                    // An empty source URL means there is nothing to play yet, so a toast is shown
                    // and no activity starts.
                    if (TextUtils.isEmpty(action.getSourceFileUrl())) {
                        ToastUtils.showShortToast(ActionManagerActivity.this, "云处理中，请稍后");
                        return;
                    }
                    startActivity(new Intent(ActionManagerActivity.this, PlayActionActivity.class)
                            .putExtra("id", action.getMotionId())
                            .putExtra("url", action.getSourceFileUrl())
                            .putExtra("name", UrlSuffixUtils.extractFileNameWithoutSuffix(action.getFbxFileUrl())));

                }
            }
        });
        // The refresh indicator is stopped by the isSucceed observer, not here.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getActionList(userInfoBean.getUserId()));
        View view = View.inflate(this, R.layout.input_action_manager, null);
        mInputWindow = new InputWindow(this, view, binding.getRoot());
        inputEdit = view.findViewById(R.id.edit);
        Util.setEditTextInhibitInputSpeChat(inputEdit, 6);
        View confirmBtn = view.findViewById(R.id.enter_btn);
        View cancelBtn = view.findViewById(R.id.input_bg);
        // Both views route to onSlowClick, which tells them apart by id.
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ActionManagerViewModel.class);
        // Every reload arrives here and replaces the whole adapter list, so item positions from
        // before a reload do not carry over.
        viewModel.actionList.observe(this, list -> {
            // status 0: being created on the server
            if (list.size() > 0 && list.get(0).getMotionStatus() == 0) {
                // Only the first server entry is checked for status 0.
                uploadManager.checkCreatingState();
            }
            List<Action> queueList = uploadManager.getQueue();
            queueList.removeIf(action -> action.getMotionStatus() == 0);
            // Prepending the queue keeps queued entries ahead of the server's. A dropped status-0
            // entry shifts the failed ones, so delete looks up the queue index of its entry.
            List<Action> data = new ArrayList<>(list);
            // For example, a queue [A failed, B status 0] and server list [X, Y] become [A, X, Y]:
            // B is dropped and A goes first.
            data.addAll(0, queueList);
            mAdapter.setNewInstance(data);
        });
        // Receives the success flag of a load, which ends the pull-to-refresh with that result and
        // closes a showing delete dialog.
        viewModel.isSucceed.observe(this, aBoolean -> {
            binding.refreshLayout.finishRefresh(aBoolean);
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
        });
        // First load for this screen; onResume then loads again when the activity comes to the
        // front.
        viewModel.getActionList(userInfoBean.getUserId());
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.create_action_btn) {
            // New recordings are allowed only while fewer than 5 entries are queued; at 5 or more,
            // a toast is shown instead.
            if (uploadManager.getQueueSize() >= 5) {
                ToastUtils.make(this, "上传队列已满，无法继续创建", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(this, RecordingActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.enter_btn) {
            // Rejects empty text and text made only of spaces. For example, "   " becomes "" and
            // is refused. Only the space character is stripped, so other whitespace passes the
            // check.
            if (TextUtils.isEmpty(inputEdit.getText()) || TextUtils.isEmpty(inputEdit.getText().toString().replaceAll(" ", ""))) {
                ToastUtils.make(getString(R.string.complete_action_edit_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("motionId", editAction.getMotionId());
            map.put("motionStatus", "2");
            // The name is sent exactly as typed, without trimming.
            map.put("motionName", inputEdit.getText().toString());
            // Any response closes the window, clears the text and reloads. An error is only
            // printed and leaves the window open with the text kept.
            cd.add(viewModel.updateAction(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        mInputWindow.dismiss();
                        inputEdit.setText("");
                        ToastUtils.make("保存成功", Toast.LENGTH_SHORT).show();
                        viewModel.getActionList(userInfoBean.getUserId());
                    }, throwable -> throwable.printStackTrace()));
        } else if (id == R.id.input_bg) {
            mInputWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending delete and rename requests, so their callbacks do not touch views of a
        // destroyed activity.
        cd.clear();
        uploadManager.closeNotify();
    }
}
