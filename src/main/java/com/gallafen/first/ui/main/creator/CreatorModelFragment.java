/*
 * Lists the signed-in user's model resources and lets each row be deleted or have its failed audit
 * opened. onViewCreated feeds the view model's modes LiveData into the adapter, requests the list
 * for the user id from UserInfoBean, and routes each row child click by view id. A confirmed
 * delete sends the request through CreatorViewModel. creatorDelete then waits on the view model's
 * delete LiveData and drops the row once the status is "ok". userInfoBean is built in onCreateView
 * and must exist before onViewCreated reads its user id.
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
import com.gallafen.first.ui.main.creator.adapter.CreatorManageAdapter;
import com.gallafen.first.ui.main.creator.model.DeleteModel;
import com.gallafen.first.ui.main.creator.vmodel.CreatorViewModel;

public class CreatorModelFragment extends BaseFragment {

    private UserInfoBean userInfoBean;
    private FragmentCreatorModelBinding binding;
    private CreatorViewModel creatorViewModel;
    private CreatorManageAdapter mAdapter;

    /**
     * The arguments bundle is left empty, and no argument is read anywhere in this class.
     */
    public static CreatorModelFragment newInstance() {
        Bundle args = new Bundle();
        CreatorModelFragment fragment = new CreatorModelFragment();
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
        // With this fragment as the store owner and NewInstanceFactory, the CreatorViewModel and
        // its modes and delete LiveData are scoped to this fragment.
        creatorViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreatorViewModel.class);
        mAdapter = new CreatorManageAdapter(R.layout.item_creator_manager);
        binding.recyclerView.setAdapter(mAdapter);
        // Each emission of modes replaces the adapter's whole data set, so the positions given to
        // the click handler index into the latest list.
        creatorViewModel.modes.observe(getViewLifecycleOwner(), mAdapter::setNewInstance);
        creatorViewModel.getModelList(userInfoBean.getUserId());
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The source id is read before the fast-click check and captured by the dialog
                // lambda, so a confirmed delete targets the row tapped when the dialog opened.
                int modelId = mAdapter.getItem(position).getSourceId();
                if (isFastClick()) {
                    return;
                }
                int viewId = view.getId();
                // Only the delete and ll_failed child views act; any other child id falls through
                // with no effect.
                if (viewId == R.id.delete) {
                    new TipDialog(getContext()).setCanceledOnTouch(false).addTitle().setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER)
                            .setClickListener((dialog, id) -> {
                                // Button id 1 confirms and id 2 only closes the dialog; any other
                                // id leaves it showing.
                                switch (id) {
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        // The delete request goes out first, and creatorDelete
                                        // then registers the result handler for the same position.
                                        creatorViewModel.delModelById(modelId, userInfoBean.getUserId());
                                        creatorDelete(position);
                                        dialog.dismiss();
                                        break;
                                }
                            }).show();
                } else if (viewId == R.id.ll_failed) {
                    Bundle bundle = new Bundle();
                    // The tapped row's check info text is the only data handed to
                    // AuditFailedActivity.
                    bundle.putString("tv_failed", mAdapter.getItem(position).getCheckInfo());
                    Intent intent = new Intent(getActivity(), AuditFailedActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    //模特账号，删除资源
    private void creatorDelete(int position) {
        // The row at the click-time position is removed only when the status is the String "ok".
        // Any other value or type leaves the list unchanged.
        // A result already held from an earlier delete is skipped, and the observer is removed
        // after the first new result so it handles only this delete.
        creatorViewModel.delete.removeObservers(getViewLifecycleOwner());
        // LiveData hands its current value to an observer as soon as it is added, so this snapshot
        // lets onChanged tell that replay apart from the new result by reference.
        final DeleteModel previous = creatorViewModel.delete.getValue();
        creatorViewModel.delete.observe(getViewLifecycleOwner(), new Observer<DeleteModel>() {
            @Override
            public void onChanged(DeleteModel deleteModel) {
                if (deleteModel == previous) {
                    return;
                }
                creatorViewModel.delete.removeObserver(this);
                Object status = deleteModel.getStatus();
                if (status instanceof String && "ok".equals(status)) {
                    // Removal uses the position captured at click time, and notifyItemRemoved
                    // animates just that row instead of rebinding the whole list.
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });
    }
}
