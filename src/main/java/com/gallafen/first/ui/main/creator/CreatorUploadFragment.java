/*
 * Shows the .mp4 files of one local video folder in a three-column grid and lets the user select,
 * delete or upload them. Uploads are checked against the space figures in
 * VideoLibViewModel.yunSize. The adapter runs in default mode, where a tap previews, selection
 * mode, where a tap toggles, or uploading mode; manager and the upload listener switch between
 * them. A Selection keyed by file name holds the chosen files, and its observer keeps storageUsed
 * and the total label in step. Uploads go through the VideoUpLoad instance. While its video map is
 * set, the delete and upload buttons are ignored, and the map also restores the uploading state
 * when the view is rebuilt. After a completed upload, each uploaded name is flagged true in the
 * video_lib_upload preferences that the adapter also receives.
 */
package com.gallafen.first.ui.main.creator;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentCreatorUploadBinding;
import com.gallafen.first.model.GetYunSizeResult;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.creator.adapter.VideoLibAdapter;
import com.gallafen.first.ui.main.creator.video.VideoUpLoad;
import com.gallafen.first.ui.main.creator.vmodel.VideoLibViewModel;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.permissions.PermissionExecutor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CreatorUploadFragment extends BaseFragment {

    private FragmentCreatorUploadBinding binding;

    private VideoLibViewModel viewModel;
    private VideoLibAdapter mAdapter;
    /**
     * Keyed by file name; each payload carries the tapped list position and the file's size.
     */
    private Selection<String, VideoLibAdapter.SelectionPayloads> selection;

    /**
     * Running total of the selected files' sizes; changeUsed shows it divided by one million and
     * rounded, so 2,400,000 shows as 2.
     */
    private long storageUsed = 0;
    /**
     * Obtained from getInstance instead of being built here; onViewCreated reads its video map to
     * restore an upload after the page is rebuilt.
     */
    private final VideoUpLoad mUpload = VideoUpLoad.getInstance();
    /**
     * Holds the folder-scan subscriptions made by load; disposed in onDestroy.
     */
    private final CompositeDisposable cd = new CompositeDisposable();
    private PermissionExecutor mPermissionExecutor;
    private SharedPreferences sp;


    public static CreatorUploadFragment newInstance() {
        Bundle args = new Bundle();
        CreatorUploadFragment fragment = new CreatorUploadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(requireContext());
        // These preferences map file names to an uploaded flag; onComplete sets the flags and the
        // delete dialog removes them.
        sp = requireContext().getSharedPreferences("video_lib_upload", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creator_upload, container, false);
        // Gives the layout binding a reference to this fragment.
        binding.setF(this);
        mPermissionExecutor = new PermissionExecutor(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so yunSize is shared with every other fragment of the same
        // activity that asks for this view model.
        viewModel = new ViewModelProvider(requireActivity()).get(VideoLibViewModel.class);
        // changeUsed reads only storageUsed and the binding, so it can run before selection
        // exists; here it shows 0 and clears the bar.
        changeUsed();
        selection = new Selection<>(Integer.MAX_VALUE);

        // The adapter gets the same selection and preferences that this fragment updates.
        mAdapter = new VideoLibAdapter(R.layout.item_video_lib_location, selection, sp);
        binding.list.setAdapter(mAdapter);
        int spacing = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int spaceSides = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets top spacing; column 0 gets the wide inset on the left, column 2
                // gets it on the right, and column 1 gets normal spacing on both sides. For
                // position 7, 7 % 3 = 1, the middle column. A view with no adapter position gives
                // -1, and -1 % 3 is -1 in Java, so it gets only the top offset.
                int position = parent.getChildAdapterPosition(view);
                int spanCount = 3;
                int columnIndex = position % spanCount;
                outRect.top = spacing;
                if (columnIndex == 0) {
                    outRect.left = spaceSides;
                } else if (columnIndex == 1) {
                    outRect.left = spacing;
                    outRect.right = spacing;
                } else if (columnIndex == 2) {
                    outRect.right = spaceSides;
                }
            }
        });

        selection.addObserver(new Selection.SelectionObserver<String, VideoLibAdapter.SelectionPayloads>() {
            @Override
            public void onItemStateChanged(String s, boolean b, VideoLibAdapter.SelectionPayloads file) {
                // A payload with position -1 has no row to refresh, but its size still counts
                // below.
                if (file.getPosition() != -1) {
                    // 刷新上传状态
                    mAdapter.notifyItemChanged(file.getPosition(), 0);
                }
                // b is true on select and false on deselect, so selecting and then deselecting the
                // same file returns storageUsed to its old value.
                if (b) {
                    storageUsed += file.getSize();
                } else {
                    storageUsed -= file.getSize();
                }
                changeUsed();
            }

            @Override
            public void onSelectionCleared() {
                storageUsed = 0;
                changeUsed();
            }
        });

        // 模式：0 列表，1 选择，2 上传中
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                File item = mAdapter.getItem(position);
                // In selection mode a tap toggles by file name, and the payload stores the tapped
                // position so the observer can refresh that row.
                if (mAdapter.getMode() == VideoLibAdapter.MODE_SELECTION) {
                    //如果该 item 已被选取，则再点击取消选择，否则选择
                    if (selection.isSelected(item.getName())) {
                        selection.deselect(item.getName());
                    } else {
                        selection.select(item.getName(), new VideoLibAdapter.SelectionPayloads(
                                position,
                                item
                        ));
                    }
                    // changeUsed also resets the progress bar to 0 after every toggle.
                    changeUsed();
                } else if (mAdapter.getMode() == VideoLibAdapter.MODE_DEFAULT) {
                    // Preview needs the space figures, so taps are ignored until yunSize has a
                    // value, which is passed on under "yun"; in uploading mode taps do nothing.
                    GetYunSizeResult.YunSize value = viewModel.yunSize.getValue();
                    if (value == null) {
                        return;
                    }
                    // 预览
                    Intent intent = new Intent(requireContext(), VideoDetailActivity.class);

                    //授予读取权限
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The data Uri comes from FileUtil for the file path, and the read-grant flag
                    // above lets the preview activity open it.
                    intent.setData(FileUtil.getMediaUriVideoPath(
                            requireContext(),
                            item.getAbsolutePath()
                    ));
                    intent.putExtra("name", item.getName());
                    intent.putExtra("path", item.getAbsolutePath());
                    intent.putExtra("size", item.length());
                    intent.putExtra("yun", value);
                    requireContext().startActivity(intent);
                }
            }
        });

        mUpload.addListener(new VideoUpLoad.VideoProgressListener() {
            @Override
            public void addVideoProgressCallBack(int progress) {
                // Progress is applied only while the fragment's lifecycle is at least CREATED.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    binding.progress.setProgress(progress);
                }
            }

            @Override
            public void onComplete() {
                SharedPreferences.Editor edit = sp.edit();
                // Each selected name is flagged true before the map is cleared, so the flags cover
                // exactly the files just sent.
                selection.getSelection().entrySet().iterator().forEachRemaining(
                        entry -> edit.putBoolean(entry.getKey(), true)
                );
                edit.apply();
                // The map from getSelection is emptied directly, and storageUsed is set to 0 just
                // after, in step with it.
                selection.getSelection().clear();
                // Returns to selection mode, ready for a new choice.
                mAdapter.setMode(VideoLibAdapter.MODE_SELECTION);
                binding.total.setText(R.string.vl_upload_complete);
                storageUsed = 0;
                // Asks the view model for fresh space figures for the next quota check, then
                // rescans the folder.
                viewModel.getYunSize(userInfoBean.getUserId());
                load();
            }

            @Override
            public void onFailed() {
                // The choice is kept, so the user can send it again.
                mAdapter.setMode(VideoLibAdapter.MODE_SELECTION);
                // The label switches to the network error text and the bar goes back to 0.
                binding.total.setText(R.string.u_net_error);
                binding.progress.setProgress(0);
            }
        });

        Map<String, VideoLibAdapter.SelectionPayloads> videoMap = mUpload.getVideoMap();
        // A non-empty video map holds the files of an upload; the selection and uploading mode are
        // rebuilt from it and the edit bar is shown.
        if (videoMap != null && !videoMap.isEmpty()) {
            // 该页面被重建
            // 恢复上传的视频
            selection.initSelection(videoMap);
            mAdapter.setMode(VideoLibAdapter.MODE_UPLOADING);
            binding.el.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume, so files added or removed while the page was hidden show up.
        load();
    }

    @Override
    public void onDestroy() {
        // Disposing stops scans still pending, so their results never reach the adapter after
        // destruction.
        cd.dispose();
        super.onDestroy();
    }

    @Override
    public void onSlowClick(View v) {
        // While the uploader holds a video map, both delete and upload clicks are ignored.
        if (mUpload.getVideoMap() != null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.delete_btn) {
            // Delete does nothing with an empty selection; in the dialog id 1 deletes and id 2
            // closes.
            if (selection.hasSelection()) {
                new TipDialog(getContext()).setCanceledOnTouch(false).addTitle().setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER)
                        .setClickListener((dialog, id1) -> {
                            switch (id1) {
                                case 2:
                                    dialog.dismiss();
                                    break;
                                case 1:
                                    SharedPreferences.Editor edit = sp.edit();
                                    // Each selected payload's delete is called and its uploaded
                                    // flag removed, so a later file with the same name starts
                                    // unflagged.
                                    selection.getSelection().entrySet().iterator().forEachRemaining(entry -> {
                                        entry.getValue().delete();
                                        edit.remove(entry.getKey());
                                    });
                                    edit.apply();
                                    // manager leaves selection mode for default and hides the bar;
                                    // load then rescans so deleted files drop out.
                                    manager();
                                    dialog.dismiss();
                                    load();
                                    break;
                            }
                        }).show();
            }
        } else if (id == R.id.progress) {
            // Upload starts only from selection mode with at least one selected file, and only
            // once yunSize is known.
            if (mAdapter.getMode() == VideoLibAdapter.MODE_SELECTION && selection.hasSelection()) {
                // 上传
                GetYunSizeResult.YunSize value = viewModel.yunSize.getValue();
                if (value == null) {
                    return;
                }
                // usedSize and sumSize are scaled by one million into storageUsed's unit. For
                // usedSize 100, sumSize 500 and storageUsed 450,000,000, the check is 100,000,000
                // + 450,000,000 > 500,000,000, so the toast shows and nothing is sent.
                if ((value.getUsedSize() * 1e6f) + storageUsed > (value.getSumSize() * 1000000L)) {
                    ToastUtils.make(getString(R.string.vl_upload_full), Toast.LENGTH_SHORT).show();
                    return;
                }
                mUpload.upload(selection.getSelection(), userInfoBean.getUserId());
                // Uploading mode stops taps from changing the selection that was just handed over.
                mAdapter.setMode(VideoLibAdapter.MODE_UPLOADING);
            }
        }
    }

    private void changeUsed() {
        // The label shows storageUsed in millions, rounded to the nearest whole number, and the
        // bar is reset to 0 each time.
        binding.total.setText(getString(R.string.vl_uploading, Math.round(storageUsed / 1e6f)));
        binding.progress.setProgress(0);
    }


    private void load() {
        // 检查存储权限
        if (mPermissionExecutor.hasPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
            // The scan runs on the io scheduler and delivers on the main thread; without both
            // storage permissions nothing is loaded and the grid keeps its data.
            cd.add(Observable.<List<File>>create(emitter -> {
                File parent = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Au_Media/Video/"
                );
                // A missing folder or a null listFiles result emits nothing and only completes, so
                // the adapter keeps its previous list.
                if (parent.exists() && parent.isDirectory()) {
                    File[] list = parent.listFiles(file -> {
                        // Matching uses the lower-cased name, so .MP4 files count too.
                        String name = file.getName().toLowerCase();
                        return name.endsWith(".mp4");
                    });
                    if (list != null) {
                        List<File> files = Arrays.asList(list);
                        // Sorted newest first by last-modified time; the fixed-size list from
                        // Arrays.asList still allows sort.
                        files.sort((o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
                        emitter.onNext(files);
                    }
                }
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mAdapter::setNewInstance));
        }
    }


    /**
     * Does nothing before the adapter exists or while in uploading mode.
     */
    public void manager() {
        if (mAdapter != null) {
            if (mAdapter.getMode() == VideoLibAdapter.MODE_DEFAULT) {
                mAdapter.setMode(VideoLibAdapter.MODE_SELECTION);
                binding.el.setVisibility(View.VISIBLE);
                // Entering selection mode shows the edit bar and clears any progress left from an
                // earlier upload.
                binding.progress.setProgress(0);
            } else if (mAdapter.getMode() == VideoLibAdapter.MODE_SELECTION) {
                mAdapter.setMode(VideoLibAdapter.MODE_DEFAULT);
                binding.el.setVisibility(View.GONE);
            }
        }
    }
}
