/*
 * Shows locally saved picture drafts in a three-column grid and turns a tapped picture into a
 * short MP4 preview. A tap decodes the chosen image into the shared bitmaps list. bitmapsToMp4
 * then feeds that list to the encoder, one frame per next() call, through the pos cursor, and the
 * final progress callback opens the preview. A long press deletes the file, through a system
 * confirmation request on Android 11 and later or an in-app dialog on older versions. delPos
 * carries the row index from delete to the result callback.
 */
package com.gallafen.first.ui.main.create.works;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gallafen.first.R;
import com.gallafen.first.adapter.MineDraftAdapter;
import com.gallafen.first.databinding.FragmentMineImageBinding;
import com.gallafen.first.model.MineDraftBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.expression.MyBaseFragment;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.ui.main.videoclips.util.ThreadUtils;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.ToastUtils;
import com.yaphetzhao.bitmapstomp4.IYapVideoProvider;
import com.yaphetzhao.bitmapstomp4.YapVideoEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WorksImageFragment extends MyBaseFragment<FragmentMineImageBinding> {
    private MineDraftAdapter mAdapter;
    private ActivityResultLauncher<IntentSenderRequest> launcher;
    /**
     * Row index of the item awaiting a system delete confirmation; -1 means no request has been
     * made yet.
     */
    private int delPos = -1;

    public static WorksImageFragment newInstance() {
        return new WorksImageFragment();
    }

    /**
     * Frames for the next encode. getPngBitmaps refills it on each tap, and the encoder's provider
     * reads it.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Read cursor for the encoder's provider: next() returns bitmaps.get(pos) and then advances
     * it, so it must be reset to 0 before each encode.
     */
    private int pos = 0;

    @Override
    protected void lazyLoad(Bundle bundle) {
        int dp_2 = requireContext().getResources().getDimensionPixelOffset(R.dimen.dp_2);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a dp_2 gap to the right and bottom of every cell, spacing both the columns
                // and the rows.
                outRect.set(0, 0, dp_2, dp_2);
            }
        });
        mAdapter = new MineDraftAdapter();
        binding.list.setAdapter(mAdapter);
        // Placeholder the adapter shows when the draft list is empty.
        View root = DataBindingUtil.inflate(getLayoutInflater(), com.gallafen.first.R.layout.mine_item_empty, null, false).getRoot();
        mAdapter.setEmptyView(root);
        binding.list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        TextView footerTV = new TextView(getContext());
        footerTV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_40)));
        footerTV.setGravity(Gravity.CENTER);
        footerTV.setTextSize(12);
        footerTV.setTextColor(0xFF999999);
        footerTV.setText("已经到底啦~");
        // Fixed-height (dp_40) end-of-list label shown after the last item.
        mAdapter.setFooterView(footerTV);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The loading indicator is cleared by the encoder's final progress callback, or
                // right away when no frame could be decoded.
                showLoading();
                MineDraftBean item = mAdapter.getItem(position);
                getPngBitmaps(FileUtil.getMediaUriPhotoPath(requireContext(), item.getVideoPath()));
                // getPngBitmaps catches its own errors, so an empty list is the only failure
                // signal the click handler sees.
                if (bitmaps.isEmpty()) {
                    cancelLoading();
                    return;
                }
                bitmapsToMp4();
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                MineDraftBean item = mAdapter.getItem(position);
                // Returns true so that a long press is always consumed once the delete flow has
                // started.
                delete(item, position);
                return true;
            }
        });
        // Handles the answer to the system delete request. On RESULT_OK the system has removed the
        // file, so the row at delPos is dropped from the adapter's data and the grid is redrawn.
        launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && delPos != -1) {
                mAdapter.getData().remove(delPos);
                mAdapter.notifyDataSetChanged();
            }
        });
        reload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_image;
    }

    private void delete(MineDraftBean item, int pos) {
        delPos = pos;
        // On Android 11 (API 30) and later, the user must approve a media delete through
        // MediaStore, so a delete request is launched. Older versions delete the file path
        // directly after the in-app dialog is confirmed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentResolver contentResolver = mContext.getContentResolver();
            final PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, Collections.singletonList(FileUtil.getMediaUriPhotoPath(requireContext(), item.getVideoPath())));
            IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
            launcher.launch(request);
        } else {
            new TipDialog(mContext).setCanceledOnTouch(false).addTitleWithStr(getString(R.string.deldraft_dialog_msg)).setClickListener((TipDialog dialog, int which) -> {
                // Only which == 1 deletes; any other choice just closes the dialog.
                if (which == 1) {
                    dialog.dismiss();
                    // If the delete fails, the row stays and a short toast is shown.
                    boolean isDeleteSucc = FileUtil.deleteSingleFile(item.getVideoPath());
                    if (isDeleteSucc) {
                        mAdapter.getData().remove(pos);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, "删除失败");
                    }
                } else {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    private void reload() {
        setList();
    }

    private void setList() {
        // Drafts are read from the Au_Media/Photo folder under the shared public Pictures
        // directory.
        ArrayList<MineDraftBean> draftList = FileUtil.getLocalDraftList(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Au_Media/Photo" + File.separator);
        mAdapter.setList(draftList);
    }

    private void getPngBitmaps(Uri uri) {
        try {
            // Cleared first so that frames from an earlier tap are never reused.
            bitmaps.clear();
            // Decodes the same image 20 times, giving 20 identical frames. If a decode throws
            // partway through, the frames added so far stay in the list and encoding goes ahead
            // with them.
            for (int i = 0; i < 20; i++) {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                bitmaps.add(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bitmapsToMp4() {
        pos = 0;
        // The output goes to the app cache, named with the current time in milliseconds so that
        // each encode writes a new file.
        final String latestResultPath = FileUtils.getCachePath(mContext) + "/YapBitmapToMp4_" + System.currentTimeMillis() + ".mp4";
        YapVideoEncoder encoder = new YapVideoEncoder(new IYapVideoProvider<Bitmap>() {
            @Override
            public int size() {
                // Frame count the encoder is given; it equals the number of decoded bitmaps.
                return bitmaps.size();
            }

            @Override
            public Bitmap next() {
                return bitmaps.get(pos++);
            }

            @Override
            public void progress(final float progress) {
                // Posted to the UI thread because it hides the loading indicator and starts an
                // activity. Only a progress value of 1.0 or more acts, opening the preview of
                // latestResultPath.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progress >= 1.0f) {
                            cancelLoading();
                            Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                            intent.putExtra("path", latestResultPath);
                            startActivity(intent);
                        }
                    }
                });
            }
        }, new File(latestResultPath), 10);
        // Starts encoding; completion is reported only through progress().
        encoder.start();
    }
}
