/*
 * Lists the signed-in user's copywriting items and lets the user delete each one or, when it was
 * rejected, view the review message. The view model's modes LiveData feeds the adapter, and a
 * fetch by user id fills it. Child clicks on a row open either a confirm dialog or
 * AuditFailedActivity. On confirmation the delete request is sent, and creatorDelete waits for the
 * view model's delete LiveData to report back before it removes the row locally.
 */
package com.gallafen.first.ui.main.creator;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.gallafen.first.ui.main.creator.adapter.CreatorManageAdapter;
import com.gallafen.first.ui.main.creator.model.DeleteModel;
import com.gallafen.first.ui.main.creator.vmodel.CreatorViewModel;

public class CreatorCopyWriteFragment extends BaseFragment {

    private FragmentCreatorModelBinding binding;
    private CreatorManageAdapter mAdapter;
    private CreatorViewModel creatorViewModel;
    /**
     * Created in onCreateView from the context; supplies the user id for both the list fetch and
     * every delete.
     */
    private UserInfoBean userInfoBean;

    public static CreatorCopyWriteFragment newInstance() {
        Bundle bundle = new Bundle();
        CreatorCopyWriteFragment fragment = new CreatorCopyWriteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_model, container, false);
        userInfoBean = new UserInfoBean(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        // With this fragment as the store owner, each instance gets its own CreatorViewModel,
        // separate from those of sibling tabs.
        creatorViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreatorViewModel.class);
        mAdapter = new CreatorManageAdapter(R.layout.item_creator_manager);
        binding.recyclerView.setAdapter(mAdapter);

        // Registered before the fetch so the result lands in the adapter; setNewInstance replaces
        // the whole data list on each emission.
        creatorViewModel.modes.observe(getViewLifecycleOwner(), mAdapter::setNewInstance);
        creatorViewModel.getCopyWritingList(userInfoBean.getUserId());
        //删除作品
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Read once here and captured by the dialog callback, so the delete targets the
                // row that was tapped even while the dialog stays open.
                int sourceId = mAdapter.getItem(position).getSourceId();

                if (BaseFragment.isFastClick()) return;
                switch (view.getId()) {
                    case R.id.delete:
                        TipDialog tipDialog = new TipDialog(getContext());
                        tipDialog.setCanceledOnTouch(false);
                        tipDialog.addTitle().setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER).setClickListener(new TipDialog.ButtonClickListener() {
                            @Override
                            public void onClick(TipDialog dialog, int index) {
                                // Index 1 triggers the delete and index 2 only closes the dialog.
                                switch (index) {
                                    case 1:
                                        creatorViewModel.delCopywritingById(sourceId, userInfoBean.getUserId());
                                        // Called right after the request, so the reply observer
                                        // captures this row's position for removal.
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
                    case R.id.ll_failed:
                        // The row's check info is passed as the "tv_failed" extra for
                        // AuditFailedActivity to show.
                        String tvFailed = mAdapter.getItem(position).getCheckInfo();
                        Bundle bundle = new Bundle();
                        bundle.putString("tv_failed", tvFailed);
                        Intent i = new Intent(getActivity(), AuditFailedActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                        break;
                }
            }
        });
    }


    private void creatorDelete(int position) {
        // Remembered so that the value LiveData replays to a newly added observer can be told
        // apart from the reply to this delete.
        DeleteModel previous = creatorViewModel.delete.getValue();
        // An observer left by a delete that got no reply must not act on this one's reply.
        creatorViewModel.delete.removeObservers(getViewLifecycleOwner());
        creatorViewModel.delete.observe(getViewLifecycleOwner(), new Observer<DeleteModel>() {
            @Override
            public void onChanged(DeleteModel deleteModel) {
                // Identity check: the stale replayed value is skipped, and the first new object
                // counts as the reply. The observer then removes itself, so it handles exactly one
                // reply.
                if (deleteModel == previous) return;
                creatorViewModel.delete.removeObserver(this);
                Object data = deleteModel.getStatus();
                // Only a String status equal to "ok" removes the row; any other status leaves the
                // list as it is. For example, deleting row 2 of 5 with "ok" removes index 2 and
                // shifts the later rows up.
                if (data instanceof String && "ok".equals(data)) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

}
