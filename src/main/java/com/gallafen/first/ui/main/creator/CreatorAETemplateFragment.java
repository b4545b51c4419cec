/*
 * Lists the current user's AE templates and handles two row buttons. The fragment's own
 * CreatorViewModel loads the list into modes, and each list posted there replaces the adapter's
 * data. The delete button asks for confirmation, attaches a one-shot observer on the ViewModel's
 * delete LiveData, and then requests the deletion; an "ok" status removes the row. The
 * failure-reason area opens AuditFailedActivity with the row's check info.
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
import com.gallafen.first.databinding.FragmentCreatorAeTemplateBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.creator.adapter.CreatorAETemplateAdapter;
import com.gallafen.first.ui.main.creator.model.DeleteModel;
import com.gallafen.first.ui.main.creator.vmodel.CreatorViewModel;

import java.util.List;

public class CreatorAETemplateFragment extends BaseFragment {

    private FragmentCreatorAeTemplateBinding binding;
    private UserInfoBean userInfoBean;
    private CreatorViewModel creatorViewModel;
    private CreatorAETemplateAdapter mAdapter;

    public static CreatorAETemplateFragment newInstance() {
        Bundle args = new Bundle();
        CreatorAETemplateFragment fragment = new CreatorAETemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_ae_template, container, false);
        // Built from the context here, so the user id is ready before onViewCreated sends the list
        // request.
        userInfoBean = new UserInfoBean(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment through NewInstanceFactory, so this fragment has its own
        // ViewModel with its own modes and delete LiveData.
        creatorViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreatorViewModel.class);
        mAdapter = new CreatorAETemplateAdapter(R.layout.item_creator_ae_template);
        binding.recyclerView.setAdapter(mAdapter);

        // Each list posted to modes replaces the adapter's data in full; the cast to a raw List
        // accepts whatever element type the ViewModel posts.
        creatorViewModel.modes.observe(getViewLifecycleOwner(), (Observer<List>) list -> mAdapter.setNewInstance(list));
        creatorViewModel.getAETemplateList(userInfoBean.getUserId());

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // sourceId and position are captured here and used later by the dialog callback,
                // after the user answers.
                int sourceId = mAdapter.getItem(position).getSourceId();
                // Quick repeat taps return here before any dialog or screen opens.
                if (isFastClick()) return;
                switch (view.getId()) {
                    case R.id.delete_btn: //删除
                        TipDialog dialog = new TipDialog(getContext());
                        dialog.setCanceledOnTouch(false);
                        dialog.addTitle().setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER)
                        .setClickListener(new TipDialog.ButtonClickListener() {
                            @Override
                            public void onClick(TipDialog dialog, int btnNum) {
                                switch (btnNum){
                                    // Button 1 confirms. The result observer is attached first,
                                    // then the delete request is sent.
                                    case 1:
                                        creatorDelete(position);
                                        creatorViewModel.delAETemplateById(sourceId,userInfoBean.getUserId());
                                        dialog.dismiss();
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }).show();
                        break;
                    case R.id.ll_failed://失败原因跳转
                        // The reason goes under the "tv_failed" key, the one AuditFailedActivity
                        // reads.
                        Bundle bundle = new Bundle();
                        bundle.putString("tv_failed", mAdapter.getItem(position).getCheckInfo());
                        Intent intent = new Intent(getActivity(), AuditFailedActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    //删除
    private void creatorDelete(int position) {
        // Snapshot of the value delete holds now. LiveData hands its current value to a newly
        // attached observer at once, so without the reference check below that old reply would be
        // taken as the answer and the wrong row removed.
        final DeleteModel previous = creatorViewModel.delete.getValue();
        // An observer left by a delete that got no reply must not act on this one's reply.
        creatorViewModel.delete.removeObservers(getViewLifecycleOwner());
        creatorViewModel.delete.observe(getViewLifecycleOwner(), new Observer<DeleteModel>() {
            @Override
            public void onChanged(DeleteModel deleteModel) {
                // Compared by reference, so any new DeleteModel object counts as the reply, even
                // one equal in content to the old one. The observer then removes itself, so it
                // handles just one reply.
                if (deleteModel == previous) return;
                creatorViewModel.delete.removeObserver(this);
                Object status = deleteModel.getStatus();
                // Only the String "ok" removes the row, at the position captured when the delete
                // button was tapped; any other status leaves the list unchanged.
                if (status instanceof String && "ok".equals(status)) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

}
