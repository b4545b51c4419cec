/*
 * Lists the signed-in user's music resources, binding the same fragment_creator_model layout as
 * the model screen, and lets each row be deleted or have its failed audit opened. onViewCreated
 * feeds the view model's musicModes LiveData into CreatorMusicAdapter, asks for the music list by
 * user id, and dispatches row child clicks by view id. A confirmed delete calls delMusicById and
 * then creatorDelete. creatorDelete watches the fragment-scoped delete LiveData and removes the
 * row only on an "ok" status.
 */
package com.gallafen.first.ui.main.creator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCreatorModelBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.creator.adapter.CreatorMusicAdapter;
import com.gallafen.first.ui.main.creator.model.DeleteModel;
import com.gallafen.first.ui.main.creator.vmodel.CreatorViewModel;

public class CreatorMusicFragment extends BaseFragment {

    private UserInfoBean userInfoBean;
    private FragmentCreatorModelBinding binding;
    private CreatorViewModel creatorViewModel;
    private CreatorMusicAdapter mAdapter;

    public static CreatorMusicFragment newInstance() {
        Bundle args = new Bundle();
        CreatorMusicFragment fragment = new CreatorMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_model, container, false);
        userInfoBean = new UserInfoBean(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // With this fragment as owner, the view model and its musicModes and delete LiveData
        // belong to this fragment alone.
        creatorViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreatorViewModel.class);
        mAdapter = new CreatorMusicAdapter(R.layout.item_creator_music);
        binding.recyclerView.setAdapter(mAdapter);
        // Every emission of musicModes replaces the adapter's data, so click positions refer to
        // the newest list.
        creatorViewModel.musicModes.observe(getViewLifecycleOwner(), mAdapter::setNewInstance);
        creatorViewModel.getMusicList(userInfoBean.getUserId());
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The music id is captured before the fast-click check, so the dialog lambda
                // deletes the row that was tapped when it opened.
                int musicId = mAdapter.getItem(position).getSourceId();
                if (isFastClick()) {
                    return;
                }
                int viewId = view.getId();
                // delete asks for confirmation, ll_failed opens AuditFailedActivity, and any other
                // child id does nothing.
                if (viewId == R.id.delete) {
                    new TipDialog(getContext()).setCanceledOnTouch(false).addTitle().setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER)
                            .setClickListener((dialog, id) -> {
                                // Id 1 confirms and id 2 only closes; any other id leaves the
                                // dialog showing.
                                switch (id) {
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        creatorViewModel.delMusicById(musicId, userInfoBean.getUserId());
                                        creatorDelete(position);
                                        dialog.cancel();
                                        break;
                                }
                            }).show();
                } else if (viewId == R.id.ll_failed) {
                    Bundle bundle = new Bundle();
                    // The tapped row's check info is the text passed to AuditFailedActivity.
                    bundle.putString("tv_failed", mAdapter.getItem(position).getCheckInfo());
                    Intent intent = new Intent(getActivity(), AuditFailedActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    //音乐账号，删除资源
    private void creatorDelete(int position) {
        // Clearing earlier observers leaves at most one pending delete handler, so a handler left
        // from an unanswered delete cannot remove a row at its old position.
        creatorViewModel.delete.removeObservers(getViewLifecycleOwner());
        // LiveData replays its current value to a newly added observer; keeping that value lets
        // onChanged skip the replay by reference and act only on a fresh result.
        final DeleteModel previous = creatorViewModel.delete.getValue();
        creatorViewModel.delete.observe(getViewLifecycleOwner(), new Observer<DeleteModel>() {
            @Override
            public void onChanged(DeleteModel deleteModel) {
                if (deleteModel == previous) {
                    return;
                }
                // The observer removes itself on the first new result, so a later delete is not
                // handled by it a second time.
                creatorViewModel.delete.removeObserver(this);
                Object status = deleteModel.getStatus();
                // The status must be the String "ok"; any other value or type, including null,
                // which fails instanceof, leaves the list unchanged.
                if (status instanceof String && "ok".equals(status)) {
                    // The row at the click-time position leaves the adapter data, and
                    // notifyItemRemoved animates only that row.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

}
