/*
 * Shows the video files found in a fixed folder under the public Pictures directory as a list,
 * opens a tapped item in VideoPreviewActivity, and deletes an item through its delete button. On
 * Android 11 (R) and later, deletion goes through a MediaStore delete request whose result returns
 * to the launcher registered in lazyLoad. On older versions, a confirm dialog deletes the file
 * directly. delPos carries the row position from delete to that launcher callback. A sticky
 * RefreshWorksManageEvent of type "local" reloads the list, and cropVideo re-encodes a video to
 * 1080x810 H.264 in the cache folder before moving it.
 */
package com.gallafen.first.ui.main.create.works;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.crop.AliyunICrop;
import com.aliyun.svideosdk.crop.CropCallback;
import com.aliyun.svideosdk.crop.CropParam;
import com.aliyun.svideosdk.crop.impl.AliyunCropCreator;
import com.aliyun.svideosdk.transcode.NativeParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.R;
import com.gallafen.first.adapter.VideoLocalityAdapter;
import com.gallafen.first.databinding.FragmentWorksVideoLocalityBinding;
import com.gallafen.first.model.MineDraftBean;
import com.gallafen.first.model.RefreshWorksManageEvent;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.expression.MyBaseFragment;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地视频页面
 */

public class WorksVideoLocalityFragment extends MyBaseFragment<FragmentWorksVideoLocalityBinding> {

    public static WorksVideoLocalityFragment newInstance() {
        return new WorksVideoLocalityFragment();
    }

    /**
     * Backs the list; rows are removed straight from its data list after a delete, so the
     * positions it hands out must match the ones passed to delete.
     */
    private VideoLocalityAdapter mAdapter;

    /**
     * Row position of the pending system delete request, set by delete before the launcher fires;
     * while it is -1 the launcher callback removes nothing.
     */
    private int delPos = -1;
    private ActivityResultLauncher<IntentSenderRequest> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works_video_locality;
    }

    @Override
    protected void lazyLoad(@Nullable Bundle savedInstanceState) {
        // The system delete dialog returns RESULT_OK only when the user allowed the delete; only
        // then is the row at delPos dropped and the whole list redrawn.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && delPos != -1) {
                        mAdapter.getData().remove(delPos);
                        mAdapter.notifyDataSetChanged();
                    }
                });
        initView();
        // Registering must come after initView, because registering delivers any sticky
        // RefreshWorksManageEvent at once, and its reload writes into mAdapter.
        EventBus.getDefault().register(this);
        reload();
    }

    private void initView() {
        mAdapter = new VideoLocalityAdapter();
        binding.list.setAdapter(mAdapter);
        // Shown by the adapter in place of rows when the list is empty.
        ViewDataBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_empty, null, false);
        mAdapter.setEmptyView(emptyBinding.getRoot());
        // Footer row, 48dp high, with centred grey 10sp text on white, that marks the end of the
        // list.
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        textView.setTextColor(0xFF999999);
        textView.setBackgroundColor(0xFFFFFFFF);
        textView.setText("已经到底啦~");
        mAdapter.setFooterView(textView);
        // Only the delete_btn child starts a delete, passing the row's bean and its position.
        mAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.delete_btn) {
                    delete(mAdapter.getItem(position), position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MineDraftBean item = mAdapter.getItem(position);
                // The preview gets the file through the "path" extra, taken from the bean's video
                // path.
                Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                intent.putExtra("path", item.getVideoPath());
                startActivity(intent);
            }
        });
    }

    /**
     * Deletes one video file and its row. On API 30 (R) and later, the file is removed through a
     * MediaStore delete request that asks the user in a system dialog, and the row is removed
     * later in the launcher callback using delPos. Below that, the file is deleted directly once
     * the user confirms.
     */
    private void delete(MineDraftBean item, int position) {
        delPos = position;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The file path is turned into its MediaStore content Uri; the request takes a list,
            // here holding just this one Uri.
            List<Uri> request = Collections.singletonList(FileUtil.getMediaUriVideoPath(requireContext(), item.getVideoPath()));
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), request);
            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
            launcher.launch(intentSenderRequest);
        } else {
            TipDialog dialog = new TipDialog(mContext);
            dialog.setCanceledOnTouch(false);
            dialog.addTitleWithStr(getString(R.string.deldraft_dialog_msg));
            // Button 1 confirms, and any other button only closes the dialog. The row is removed
            // only when deleteSingleFile reports success; otherwise a failure toast is shown and
            // the list stays as it is.
            dialog.setClickListener((dialog1, btnNum) -> {
                if (btnNum == 1) {
                    dialog1.dismiss();
                    if (FileUtil.deleteSingleFile(item.getVideoPath())) {
                        mAdapter.getData().remove(position);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShortToast(mContext, "删除失败");
                    }
                } else {
                    dialog1.dismiss();
                }
            }).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void reload() {
        // Rebuilds the whole list from disk: getLocalDraftList scans the Au_Media/Video folder
        // under the public Pictures directory (the path ends in a separator), and setList replaces
        // the adapter's data.
        ArrayList<MineDraftBean> draftList = FileUtil.getLocalDraftList(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Au_Media/Video" + File.separator);
        mAdapter.setList(draftList);
    }

    /**
     * Sticky and delivered on the main thread, so a refresh posted before this fragment registered
     * still arrives once it registers; events of any other type are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshWorksManageEvent refreshWorksManageEvent) {
        String type = refreshWorksManageEvent.getType();
        if (TextUtils.equals(type, "local"))
            reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in lazyLoad, so the bus stops holding this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-encodes a whole video to a fixed frame in the cache folder and then moves the result. The
     * parser is opened first; a negative init result shows a toast and ends the method before any
     * crop is set up.
     */
    private void cropVideo(String inputPath) {
        NativeParser nativeParser = new NativeParser();
        //视频初始化操作
        int ret = nativeParser.init(inputPath);
        if (ret < 0) {
            ToastUtils.make(getActivity(), "视频已损坏！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Output goes to clip_video/<current millis>_c.mp4 under the cache path, so each run gets
        // a new file name.
        final String outputPath = new File(FileUtils.getCachePath(getActivity()), "clip_video/" + (System.currentTimeMillis()) + "_c.mp4").getPath();
        CropParam cropParam = new CropParam();
        AliyunICrop crop = AliyunCropCreator.createCropInstance(getActivity());

        int outputWidth = 1080;
        // Height follows a 4:3 frame: 1080 / (4/3) = 810, giving a 1080x810 output.
        int outputHeight = (int) (outputWidth / (4f / 3));

        cropParam.setOutputWidth(outputWidth);
        cropParam.setOutputHeight(outputHeight);
        // FILL scales the source to fill that frame; a yellow fill colour is also set further
        // down.
        cropParam.setScaleMode(VideoDisplayMode.FILL);
        cropParam.setOutputPath(outputPath);
        cropParam.setInputPath(inputPath);
//        裁剪起始时间
        cropParam.setStartTime(0);
//        裁剪结束时间
        cropParam.setEndTime(Integer.parseInt(nativeParser.getValue(3)));
        // The end time above is the parser's value parsed as an int, so a non-numeric value throws
        // NumberFormatException before the crop starts. The output is written at 30 fps with a GOP
        // of 5, in HD quality, through the hardware H.264 encoder.
        cropParam.setFrameRate(30);
        cropParam.setGop(5);
        cropParam.setQuality(VideoQuality.HD);
        cropParam.setVideoCodec(VideoCodecs.H264_HARDWARE);
        cropParam.setFillColor(Color.YELLOW);
        crop.setCropParam(cropParam);

        crop.setCropCallback(new CropCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onComplete(long outputSize) {
                // The toast shows the outputSize passed to the callback; after it,
                // FileUtils.moveVideo moves the finished file from the cache path.
                Toast.makeText(getActivity(), "裁剪完成，耗时为:" + outputSize, Toast.LENGTH_SHORT).show();
//                超旷视频移动到指定目录
                FileUtils.moveVideo(getActivity(), outputPath);
            }

            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onCancelComplete() {
            }
        });
        // Results arrive only through the callback set above.
        crop.startCrop();
    }


}
