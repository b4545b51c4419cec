/*
 * Shows a grid of emoji images for one type and posts a tapped emoji as an image comment
 * (commentType 2). lazyLoad builds the adapter and starts fetching the list, then initViewModel
 * reads the comment target from the arguments and creates four view models. addComment picks one
 * of them by commentFrom and by whether the comment is a reply. Seven LiveData results are
 * observed: a success calls listener.onImgIsSend, and a failure shows the server message in a
 * toast. The fetch subscription is disposed in onDestroyView.
 */
package com.gallafen.first.ui.emoji;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallafen.first.R;
import com.gallafen.first.adapter.EmojiListAdapter;
import com.gallafen.first.databinding.FragmentEmojiListBinding;
import com.gallafen.first.model.EmojiBean;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.dialog.CommentInputTextMsg2Dialog;
import com.gallafen.first.ui.expression.MyBaseFragment;
import com.gallafen.first.ui.main.create.vmodel.CreateViewModel;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.ComicViewModel;
import com.gallafen.first.viewmodel.WorksCommentViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmojiListFragment extends MyBaseFragment<FragmentEmojiListBinding> {

    private String typeId;
    /**
     * Backing list shared with the adapter; getData replaces its contents in place, so the adapter
     * keeps the same reference.
     */
    private List<EmojiBean> mData = new ArrayList<>();
    private EmojiListAdapter mAdapter;

    /**
     * Read only when the layout manager is created in lazyLoad, so setSpanCount must be called
     * before that to have an effect.
     */
    private int spanCount = 4;

    private WorksCommentViewModel mViewModel;
    private SquareViewModel mSquareViewModel;
    private CreateViewModel mCreateViewModel;
    private ComicViewModel mComicViewModel;
    private int commentFrom = 1;//评论来源，决定 addComment 使用哪个 ViewModel(1~4，4为漫画)
    private int authorId;
    private int comicNum;
    private int worksId;
    /**
     * When true, addComment takes the reply path, which uses toPid and toTargetUserId.
     */
    private boolean reply = false;
    private int toPid;
    private int toTargetUserId;
    private CommentInputTextMsg2Dialog.OnTextSendListener listener;
    /**
     * Kept so onDestroyView can stop the emoji fetch.
     */
    private Disposable mEmojiDisposable;

    /**
     * The bundle carries typeId and the comment-target keys that lazyLoad and initViewModel read.
     */
    public static EmojiListFragment newInstance(Bundle bundle) {
        EmojiListFragment fragment = new EmojiListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener is called by every result observer on success; it returns this so calls can be
     * chained.
     */
    public EmojiListFragment addSendListener(CommentInputTextMsg2Dialog.OnTextSendListener listener) {
        this.listener = listener;
        return this;
    }

    public EmojiListFragment setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        typeId = getArguments().getString("typeId");

        mAdapter = new EmojiListAdapter(mData);
        binding.list.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        binding.list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Prefers the GIF: for example, an empty gifUrl falls back to imgUrl. Either way
                // the URL is sent as commentType 2.
                if (!TextUtils.isEmpty(mData.get(position).getGifUrl())) {
                    addComment(2, mData.get(position).getGifUrl());
                } else {
                    addComment(2, mData.get(position).getImgUrl());
                }
            }
        });

        // The fetch needs only typeId. The comment-target fields are read just after it, still
        // inside lazyLoad.
        getData();

        initViewModel();
    }

    private void getData() {
        // Results are delivered on the main thread, so the list and adapter are changed only on
        // the UI thread. Errors are ignored, which leaves the current list as it is.
        mEmojiDisposable = AUSRepository.getInstance().getApi().getEmojiBeanList(typeId, userInfoBean.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Clearing first makes each response replace the grid instead of
                            // appending to it.
                            mData.clear();
                            mData.addAll(response.getAttribute().getList());
                            mAdapter.notifyDataSetChanged();
                        },
                        throwable -> {
                        });
    }

    private void initViewModel() {
        if (getArguments() != null) {
            // Missing keys fall back to commentFrom 1, reply false and -1 for the ids.
            commentFrom = getArguments().getInt("commentFrom", 1);
            authorId = getArguments().getInt("authorId", -1);
            worksId = getArguments().getInt("worksId", -1);
            comicNum = getArguments().getInt("comicNum", -1);
            reply = getArguments().getBoolean("reply", false);
            toPid = getArguments().getInt("toPid", -1);
            toTargetUserId = getArguments().getInt("toTargetUserId", -1);
        }
        // Supplies the userId and token that addComment passes with every request.
        userInfoBean = new UserInfoBean(getContext());
        // NewInstanceFactory builds each view model with its no-argument constructor, scoped to
        // this fragment.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksCommentViewModel.class);
        mSquareViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        mCreateViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreateViewModel.class);
        mComicViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ComicViewModel.class);

        // Result of a top-level comment in case 1. This and the six observers after it share the
        // same handling, and all are tied to the fragment's lifecycle.
        mViewModel.isStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    listener.onImgIsSend();
                } else {
                    ToastUtils.showShortToast(getContext(), response.getMessage());
                }
            }
        });

        // Result of a reply in case 1.
        mViewModel.isSonStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    listener.onImgIsSend();
                } else {
                    ToastUtils.showShortToast(getContext(), response.getMessage());
                }
            }
        });

        // Case 3 results: this one for top-level comments, the next for replies.
        mSquareViewModel.addColumnComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    listener.onImgIsSend();
                } else {
                    ToastUtils.showShortToast(getContext(), response.getMessage());
                }
            }
        });

        mSquareViewModel.addColumnSonComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    listener.onImgIsSend();
                } else {
                    ToastUtils.showShortToast(getContext(), response.getMessage());
                }
            }
        });

        // Case 2 results: this one for top-level comments, the next for replies.
        mCreateViewModel.addCreationComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    listener.onImgIsSend();
                } else {
                    ToastUtils.showShortToast(getContext(), response.getMessage());
                }
            }
        });

        mCreateViewModel.addCreationSonComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    listener.onImgIsSend();
                } else {
                    ToastUtils.showShortToast(getContext(), response.getMessage());
                }
            }
        });

        // The comic path, case 4, has a single observed result for both its top-level and reply
        // requests.
        mComicViewModel.commentStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    listener.onImgIsSend();
                } else {
                    ToastUtils.showShortToast(getContext(), response.getMessage());
                }
            }
        });
    }

    private void addComment(int commentType, String comment) {
        // Values outside 1 to 4 reach default, and nothing is sent.
        switch (commentFrom) {
            case 1: {
                if (reply) {
                    // A reply passes the parent comment toPid and the replied-to user
                    // toTargetUserId, along with worksId.
                    mViewModel.addSonComment(commentType, "", toPid, worksId, userInfoBean.getUserId(), toTargetUserId, comment, "", userInfoBean.getToken());
                } else {
                    mViewModel.addComment(commentType, "", userInfoBean.getUserId(), worksId, comment, "", userInfoBean.getToken());
                }
                break;
            }
            case 2: {
                if (reply) {
                    // Replies in cases 2 and 3 also carry authorId. Neither these calls nor case
                    // 3's pass the token.
                    mCreateViewModel.addCreationSonComment(commentType, "", toPid, userInfoBean.getUserId(), toTargetUserId, worksId, authorId, comment, "");
                } else {
                    mCreateViewModel.addCreationComment(commentType, "", userInfoBean.getUserId(), worksId, comment, "");
                }
                break;
            }
            case 3: {
                if (reply) {
                    mSquareViewModel.addColumnSonComment(commentType, "", toPid, userInfoBean.getUserId(), toTargetUserId, worksId, authorId, comment, "");
                } else {
                    mSquareViewModel.addColumnComment(commentType, "", userInfoBean.getUserId(), worksId, comment, "");
                }
                break;
            }
            case 4: {
                // Case 4 sends a map. The user, token, chapter, comment and type are common to
                // both branches. A reply adds targetUserId, pid and worksId under "itemId", while
                // a top-level comment sends worksId as "comicId".
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", userInfoBean.getUserId());
                map.put("token", userInfoBean.getToken());
                map.put("comicNum", comicNum);
                map.put("comment", comment);
                map.put("commentType", commentType);
                if (reply) {
                    map.put("targetUserId", toTargetUserId);
                    map.put("itemId", worksId);
                    map.put("pid", toPid);
                    mComicViewModel.addComicSonComment(map);
                } else {
                    map.put("comicId", worksId);
                    mComicViewModel.addComicComment(map);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji_list;
    }

    @Override
    public void onDestroyView() {
        // The disposable is null if lazyLoad never ran. Disposing it stops a late response from
        // touching the adapter after the view is gone.
        if (mEmojiDisposable != null) {
            mEmojiDisposable.dispose();
        }
        super.onDestroyView();
    }

}
