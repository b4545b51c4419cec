/*
 * Shows the user's video creations in three adapter modes. In default mode, tapping a video opens
 * it through a view intent; in selection mode, taps toggle entries in a Selection and add or
 * subtract their file size; in downloading mode, taps do nothing. Selected entries go to the
 * shared VideoDownload singleton, whose listener drives the progress bar and total text; its
 * pending map is read back when the view is created, so a download started earlier shows again.
 * Deletes go through VideoLibViewModel: a true deleteStatue triggers a fresh fetch, and each new
 * list ends selection mode.
 */
package com.gallafen.first.ui.main.creator;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCreatorDownloadBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.VideoLibCreate;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.creator.adapter.VideoCreationAdapter;
import com.gallafen.first.ui.main.creator.video.VideoDownload;
import com.gallafen.first.ui.main.creator.vmodel.VideoLibViewModel;
import com.gallafen.first.utils.Selection;

import java.util.Locale;
import java.util.Map;

public class CreatorDownloadFragment extends BaseFragment {

    private FragmentCreatorDownloadBinding binding;
    private VideoLibViewModel viewModel;

    private VideoCreationAdapter mAdapter;

    /**
     * Keyed by the creation's wid; each payload holds the adapter position, id, video URL and
     * description that the download and delete paths use.
     */
    private Selection<Integer, VideoCreationAdapter.SelectionPayloads> selection;

    /**
     * Running sum of getFileSize over the selected creations, shown by changeUsed. It is reset to
     * zero when a download succeeds or fails, or when the selection is cleared.
     */
    private float selectSize = 0;
    /**
     * Process-wide downloader; this fragment holds its single listener slot while the view exists.
     */
    private final VideoDownload videoDownload = VideoDownload.getInstance();

    public static CreatorDownloadFragment newInstance() {
        Bundle bundle = new Bundle();
        CreatorDownloadFragment fragment = new CreatorDownloadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_download, container, false);
        // Hands this fragment to the layout binding as its variable.
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(VideoLibViewModel.class);

        // Starts the size line at zero before anything is selected.
        binding.total.setText(getString(R.string.vl_download_location, 0f));
        selection = new Selection<>(Integer.MAX_VALUE);
        mAdapter = new VideoCreationAdapter(R.layout.item_video_lib_mine, selection);

        videoDownload.setOnDownloadListener(new VideoDownload.OnDownloadListener() {
            @Override
            public void onProgress(int progress, float gBytes) {
                // Each callback touches the views only while the fragment lifecycle is at least
                // CREATED.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    binding.progress.setProgress(progress);
                    // Shows the downloaded and total amounts using the value read back from the
                    // bar: progress 40 with gBytes 2.5 shows 1.0 of 2.5.
                    binding.total.setText(getString(R.string.vl_downloading, binding.progress.getProgress() * gBytes / 100, gBytes));
                }
            }

            @Override
            public void onSucceed() {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    // Success and failure both return the adapter to selection mode, so the user
                    // can pick again, and both zero the running size.
                    mAdapter.setMode(VideoCreationAdapter.MODE_SELECTION);
                    binding.total.setText(R.string.vl_download_complete);
                    selectSize = 0;
                }
            }

            @Override
            public void onFailed(Throwable th) {
                th.printStackTrace();
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    mAdapter.setMode(VideoCreationAdapter.MODE_SELECTION);
                    binding.total.setText(R.string.vl_download_failed);
                    selectSize = 0;
                }
            }
        });

        // A non-empty map means a download begun under an earlier view is underway. Its entries
        // become the selection and the adapter goes straight to downloading mode with the panel
        // shown, all before setAdapter, so the first bind sees the restored state.
        Map<Integer, VideoCreationAdapter.SelectionPayloads> downloadMap = videoDownload.getDownloadItem();
        if (downloadMap != null && !downloadMap.isEmpty()) {
            selection.initSelection(downloadMap);
            mAdapter.setMode(VideoCreationAdapter.MODE_DOWNLOADING);
            binding.el.setVisibility(View.VISIBLE);
        }
        binding.list.setAdapter(mAdapter);

        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int marginLeft = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                // view 是当前item， itemPos是当前RecyclerView第几个item
                int itemPos = parent.getChildAdapterPosition(view);
                // Offsets follow index mod 3. Remainder 0 gets the wide left margin, remainder 1
                // gets narrow padding on both sides, and remainder 2 gets the wide right margin;
                // every item gets top padding. For example, item 4 gives 4 % 3 = 1, the middle
                // case.
                int offset = itemPos % 3;
                outRect.top = padding;
                switch (offset) {
                    case 0:
                        outRect.left = marginLeft;
                        break;
                    case 1:
                        outRect.left = padding;
                        outRect.right = padding;
                        break;
                    case 2:
                        outRect.right = marginLeft;
                        break;
                }
            }
        });

        selection.addObserver(new Selection.SelectionObserver<Integer, VideoCreationAdapter.SelectionPayloads>() {
            @Override
            public void onItemStateChanged(Integer key, boolean newSelectedState, VideoCreationAdapter.SelectionPayloads selectionPayLoads) {
                // Passing payload 0 lets the adapter rebind only that item's selection state
                // instead of doing a full bind.
                mAdapter.notifyItemChanged(selectionPayLoads.getPosition(), 0);
            }

            @Override
            public void onSelectionCleared() {
                // When Selection reports a clear, the size total returns to zero and the text is
                // redrawn.
                selectSize = 0;
                changeUsed();
            }
        });

        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mAdapter.getMode() == VideoCreationAdapter.MODE_SELECTION) {
                    VideoLibCreate bean = mAdapter.getItem(position);
                    // Toggles by wid and adjusts the size: selecting items of 1.5 and 0.5 makes
                    // selectSize 2.0, and deselecting the first leaves 0.5.
                    if (selection.isSelected(bean.getWid())) {
                        selection.deselect(bean.getWid());
                        selectSize -= bean.getFileSize();
                    } else {
                        selection.select(bean.getWid(), new VideoCreationAdapter.SelectionPayloads(position, bean.getWid(), bean.getVideoUrl(), bean.getDescribe()));
                        selectSize += bean.getFileSize();
                    }
                    changeUsed();
                } else if (mAdapter.getMode() == VideoCreationAdapter.MODE_DEFAULT) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // The URI carries a fixed source label, the tapped position, the user id and a
                    // type of 1 as query values.
                    intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/video?playVideo=%s&pos=%d&userId=%d&type=%d", "user_opus", position, userInfoBean.getUserId(), 1)));
                    startActivity(intent);

                }
            }
        });

        // A fresh list ends selection mode and hides the panel; downloading mode is left
        // untouched.
        viewModel.creations.observe(getViewLifecycleOwner(), creations -> {
            if (mAdapter.getMode() == VideoCreationAdapter.MODE_SELECTION) {
                mAdapter.setMode(VideoCreationAdapter.MODE_DEFAULT);
                binding.el.setVisibility(View.GONE);
            }
            mAdapter.setNewInstance(creations);
        });

        // A true delete status re-fetches the list, and the creations observer above then leaves
        // selection mode.
        viewModel.deleteStatue.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean)
                viewModel.getCreations(userInfoBean.getUserId());
        });
        // Initial fetch, made after both observers are registered so its result is handled.
        viewModel.getCreations(userInfoBean.getUserId());
    }

    @Override
    public void onDestroyView() {
        // The shared downloader outlives this view, so it must not keep this fragment's listener.
        videoDownload.setOnDownloadListener(null);
        super.onDestroyView();
    }

    @Override
    public void onSlowClick(View v) {
        // Any non-null download map, even an empty one, blocks both the download and delete
        // buttons.
        if (videoDownload.getDownloadItem() != null) return;
        switch (v.getId()) {
            case R.id.progress:
                if (mAdapter.getMode() == VideoCreationAdapter.MODE_SELECTION && selection.hasSelection()) {
                    // Passes the selection map and the summed size. The mode then switches to
                    // downloading, so taps are ignored until onSucceed or onFailed resets it.
                    videoDownload.download(selection.getSelection(), selectSize);
                    mAdapter.setMode(VideoCreationAdapter.MODE_DOWNLOADING);
                }
                break;
            case R.id.delete_btn:
                if (selection.hasSelection()) {
                    TipDialog tipDialog = new TipDialog(getContext());
                    tipDialog.setCanceledOnTouch(false);
                    tipDialog.addTitle().setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER).setClickListener(new TipDialog.ButtonClickListener() {
                        @Override
                        public void onClick(TipDialog dialog, int index) {
                            switch (index) {
                                case 1:
                                    // Checked again at confirm time, because the mode or selection
                                    // can change while the dialog is open.
                                    if (mAdapter.getMode() == VideoCreationAdapter.MODE_SELECTION && selection.hasSelection()) {
                                        StringBuilder builder = new StringBuilder();
                                        // Joins the payload ids with a trailing comma in map
                                        // iteration order; for example, ids 7 and 9 become "7,9,".
                                        selection.getSelection().entrySet().iterator().forEachRemaining(integerSelectionPayloadsEntry -> builder.append(integerSelectionPayloadsEntry.getValue().getId()).append(","));
                                        viewModel.deleteCreation(userInfoBean.getUserId(), builder.toString());
                                        dialog.dismiss();
                                    }
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).show();
                }
                break;
        }
    }

    private void changeUsed() {
        binding.total.setText(getString(R.string.vl_download_location, selectSize));
        // The bar is zeroed whenever the selection size is shown.
        binding.progress.setProgress(0);
    }

    /**
     * Toggles between default and selection modes, showing or hiding the el panel; it does nothing
     * before the adapter exists or while a download is running.
     */
    public void manager() {
        if (mAdapter != null) {
            if (mAdapter.getMode() == VideoCreationAdapter.MODE_DEFAULT) {
                mAdapter.setMode(VideoCreationAdapter.MODE_SELECTION);
                binding.el.setVisibility(View.VISIBLE);
                binding.progress.setProgress(0);
            } else if (mAdapter.getMode() == VideoCreationAdapter.MODE_SELECTION) {
                mAdapter.setMode(VideoCreationAdapter.MODE_DEFAULT);
                binding.el.setVisibility(View.GONE);
            }
        }
    }
}
