/*
 * Shows recommended authors the user does not follow, loaded page by page through
 * RecAuthViewModel, with a follow toggle on each row. Pages arrive through viewModel.auths: page 1
 * replaces the list, an empty later page ends load-more, and any other page is appended. Each tap
 * sends viewModel.follow on an io thread; on success the author's followId is flipped in a
 * Selection whose observer redraws that row. Cancel reloads page 1 of the follow feed in the
 * parent's PlayerListViewModel and dismisses.
 */
package com.gallafen.first.ui.main.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogRecAuthBinding;
import com.gallafen.first.model.CuRecAuth;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.ui.main.square.adapter.RecAuthAdapter;
import com.gallafen.first.ui.main.square.vmodel.RecAuthViewModel;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.PlayerListViewModel;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecAuthDialog extends BaseDialogFragment {

    private DialogRecAuthBinding binding;
    private PlayerListViewModel plvm;
    private RecAuthAdapter mAdapter;
    private UserInfoBean userInfoBean;
    /**
     * Page number of the last response; load-more asks for currentPage + 1, and a refresh starts
     * again from 1.
     */
    private int currentPage = 1;
    private RecAuthViewModel viewModel;
    private Selection<Integer, Integer> selection;
    /**
     * Holds the follow subscriptions; it is cleared in onDestroyView and on cancel, which disposes
     * requests still pending.
     */
    private final CompositeDisposable cd = new CompositeDisposable();

    public static RecAuthDialog newInstance() {
        Bundle args = new Bundle();
        RecAuthDialog fragment = new RecAuthDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public RecAuthDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.match_dialog);
        this.userInfoBean = new UserInfoBean(requireContext());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rec_auth, container, false);
        binding.setD(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Taken from the parent fragment's ViewModel scope, so the follow-feed reload sent on
        // cancel reaches the observers there.
        plvm = new ViewModelProvider(requireParentFragment()).get(PlayerListViewModel.class);
        viewModel = new ViewModelProvider(this).get(RecAuthViewModel.class);
        // ClassicsFooter.REFRESH_FOOTER_LOADING is a static field, so this changes the loading
        // text for every ClassicsFooter created afterwards, not just this dialog's.
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载更多";
        viewModel.auths.observe(getViewLifecycleOwner(), pageAuth -> {
            if (pageAuth != null) {
                currentPage = pageAuth.getPage();
                // Page 1 also clears the no-more-data state, so load-more works again after a
                // refresh has ended a list.
                if (currentPage == 1) {
                    mAdapter.setNewInstance(pageAuth.getNotFollowList());
                    binding.refreshLayout.setNoMoreData(false).finishRefresh();
                } else if (pageAuth.getNotFollowList().isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mAdapter.addData(pageAuth.getNotFollowList());
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
        // The same Selection instance goes to the adapter and is toggled when a follow succeeds.
        selection = new Selection<>(Integer.MAX_VALUE);
        mAdapter = new RecAuthAdapter(R.layout.item_rec_auth, selection);
        binding.list.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // item and position are captured at tap time; the response is handled on the main
                // thread, and a refused request shows the server's message without changing the
                // toggle.
                CuRecAuth item = mAdapter.getItem(position);
                cd.add(viewModel.follow(userInfoBean.getUserId(), item.getFollowId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                // The toggle flips only after the server confirms it. Selection is
                                // keyed by followId, and the observer redraws that author's row
                                // where it is now.
                                if (selection.isSelected(item.getFollowId())) {
                                    selection.deselect(item.getFollowId());
                                } else {
                                    selection.select(item.getFollowId(), position);
                                }
                            } else {
                                ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
            }
        });
        selection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(@NonNull Integer followId, boolean selected, Integer itemPosition) {
                // Payload 0 asks for a partial rebind of that row; if the author is no longer in
                // the list, nothing is redrawn.
                int current = positionOf(followId);
                if (current >= 0) mAdapter.notifyItemChanged(current, 0);
            }
        });
        // Refresh asks for page 1 and load-more for the next page, both at 10 per page. The first
        // request uses currentPage, which is 1 on a fresh dialog.
        binding.refreshLayout.setOnRefreshListener(refreshLayout ->
                viewModel.getNotFollowList(userInfoBean.getUserId(), 1, 10));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                viewModel.getNotFollowList(userInfoBean.getUserId(), currentPage + 1, 10));
        viewModel.getNotFollowList(userInfoBean.getUserId(), currentPage, 10);
    }

    /**
     * Linear scan of the adapter data; returns the first index with a matching followId, or -1 if
     * there is none.
     */
    private int positionOf(int followId) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getFollowId() == followId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroyView() {
        cd.clear();
        super.onDestroyView();
    }

    @Override
    public void onSlowClick(View v) {
        // Cancel reloads page 1 of the follow feed at 10 per page, drops pending follow requests,
        // then dismisses.
        if (v.getId() == R.id.cancel_btn) {
            plvm.getFollowOpus(userInfoBean.getUserId(), 0, 1, 10);
            cd.clear();
            dismiss();
        }
    }
}
