/*
 * Shows one locally saved draft, picked by the intent's "type" extra (gif, png or mp4), and lets
 * the user view or play it, share it, delete it or turn it into a published video. createView
 * reads the "uri" and "path" extras and either loads the image with Glide or builds an ExoPlayer,
 * whose media item is attached later in onResume. Publishing an image decodes it into the bitmaps
 * list, which a YapVideoEncoder drains through the pos cursor into a cached MP4 that then opens in
 * VideoPreviewActivity; an mp4 draft goes straight to that screen by path. Deletion uses the
 * system delete request on Android 11 and up, and a confirm dialog with a direct file delete below
 * that.
 */
package com.gallafen.first.ui.main.mine;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityDraftShowBinding;
import com.gallafen.first.ui.dialog.ShareExpressionDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.expression.MyBaseActivity;
import com.gallafen.first.ui.expression.SameStylePAGMakeActivity;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.GifDecoder;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.WxShareUtil;
import com.tencent.tauth.Tencent;
import com.yaphetzhao.bitmapstomp4.IYapVideoProvider;
import com.yaphetzhao.bitmapstomp4.YapVideoEncoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DraftShowActivity extends MyBaseActivity<ActivityDraftShowBinding> {
    /**
     * Content Uri of the draft from the "uri" extra, used to display, decode and play it and to
     * build the system delete request.
     */
    private Uri uri;
    /**
     * File-system path of the same draft, used by the pre-Android 11 delete, by sharing and by the
     * video preview for mp4 drafts.
     */
    private String path;
    /**
     * Confirmation text chosen in createView by media type; only the dialog path of deleteDraft
     * shows it.
     */
    private String deleteBody;
    /**
     * Frames waiting to be encoded, filled by getGifBitmaps or getPngBitmaps and read back in list
     * order by the encoder provider.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Index of the next frame the encoder takes; each next() call advances it by one.
     */
    private int pos = 0;
    /**
     * Built only for mp4 drafts, so it stays null for images; onResume, onPause and onDestroy
     * return early in that case.
     */
    private ExoPlayer player;

    /**
     * Receives the result of the system delete request and closes the screen when the user
     * confirms with RESULT_OK.
     */
    private ActivityResultLauncher<IntentSenderRequest> launcher;
    /**
     * Opens the video preview for mp4 drafts; only result code 1024 coming back closes this screen
     * as well.
     */
    private ActivityResultLauncher<Intent> launcher2;

    private Tencent mTencent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both launchers are registered here in onCreate because the Activity Result API requires
        // registration before the activity is started.
        launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                finish();
            }
        });

        launcher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 1024) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void createView() {
        uri = getIntent().getParcelableExtra("uri");

        path = getIntent().getStringExtra("path");
        String type = getIntent().getStringExtra("type");
        // The "type" extra must be present, since a string switch on null throws
        // NullPointerException; an unknown type leaves every optional view hidden.
        switch (type) {
            case "gif":
                binding.submitBtn.setVisibility(View.VISIBLE);
                binding.pagList.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.VISIBLE);
                binding.share.setVisibility(View.VISIBLE);
                deleteBody = "确定要删除本地保存的图片？";
                showImage(uri);
                break;
            case "png":
                binding.submitBtn.setVisibility(View.VISIBLE);
                binding.pagList.setVisibility(View.VISIBLE);
                binding.share.setVisibility(View.VISIBLE);
                binding.image.setVisibility(View.VISIBLE);
                deleteBody = "确定要删除本地保存的图片？";
                showImage(uri);
                break;
            case "mp4":
                binding.submitBtn.setVisibility(View.VISIBLE);
                binding.share.setVisibility(View.VISIBLE);
                binding.pagList.setVisibility(View.VISIBLE);
                deleteBody = "确定要删除本地保存的视频？";
                // Only the player is set up here; the media item is set and prepared in onResume,
                // which runs after creation.
                initPlayer();
                binding.video.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void onSlowClick(View view) {
        super.onSlowClick(view);
        // The submit button and the release view both lead to the same publish flow.
        switch (view.getId()) {
            case R.id.submit_btn:
            case R.id.release:
                release();
                break;
            case R.id.clip:
                toClip();
                break;
            case R.id.share:
                share();
                break;
            case R.id.pag_list:
                ToastUtils.showShortToast(mContext, "敬请期待！");
                break;
            case R.id.delete:
                deleteDraft();
                break;
            case R.id.back_btn:
                finish();
                break;
            // The video view is only shown for mp4 drafts, where initPlayer has already run, so
            // player is set when this toggle fires.
            case R.id.video:
                if (player.isPlaying()) {
                    player.pause();
                    binding.playBtn.setVisibility(View.VISIBLE);
                } else {
                    player.setPlayWhenReady(true);
                    binding.playBtn.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void deleteDraft() {
        // On API 30 and above MediaStore.createDeleteRequest shows the system's own confirmation,
        // so deleteBody is not used on this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContentResolver(),
                    Collections.singletonList(uri));
            IntentSenderRequest request = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();

            launcher.launch(request);
        } else {
            TipDialog dialog = new TipDialog(this);
            dialog.setCanceledOnTouch(false);
            dialog.addTitleWithStr(deleteBody);
            // Button 1 deletes the file at path and closes the screen; button 2 only dismisses the
            // dialog.
            dialog.setClickListener((dialog1, which) -> {
                switch (which) {
                    case 2:
                        dialog1.dismiss();
                        break;
                    case 1:
                        FileUtil.deleteSingleFile(path);
                        DraftShowActivity.this.finish();
                        break;
                }
            }).show();
        }
    }

    private void showImage(Uri uri) {
        Glide.with(this)
                .load(uri)
                .into(binding.image);
    }

    /**
     * gif and png drafts are encoded into a new MP4 with a loading indicator that the encoder's
     * progress callback clears; any other type opens the preview directly with the draft path.
     */
    private void release() {
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "gif":
                showLoading();
                getGifBitmaps();
                bitmapsToMp4();
                break;
            case "png":
                showLoading();
                getPngBitmaps();
                bitmapsToMp4();
                break;
            default:
                Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("um_evemt", "local_editvideotime");
                launcher2.launch(intent);
                break;
        }
    }

    private void getPngBitmaps() {
        // Reads the same uri up to 20 times, so a still image becomes 20 identical frames; the
        // first read failure stops the loop and keeps the frames already added.
        for (int i = 0; i < 20; i++) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                bitmaps.add(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    private void getGifBitmaps() {
        try {
            // The Uri is resolved to a real file path because the decoder reads from a
            // FileInputStream over that file.
            String realFilePath = FileUtils.getRealFilePath(this, uri);
            InputStream is = new FileInputStream(realFilePath);
            GifDecoder decoder = new GifDecoder();
            int status = decoder.read(is);
            // Frames are added only when read returns 0; any other status, or a missing file,
            // shows the error toast and leaves the list unchanged.
            if (status == 0) {
                for (int i = 0; i < decoder.getFrameCount(); i++) {
                    Bitmap frame = decoder.getFrame(i);
                    bitmaps.add(frame);
                }
            } else {
                Toast.makeText(mContext, "解析GIF出错啦~~请重试", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "解析GIF出错啦~~请重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void bitmapsToMp4() {
        // The millisecond timestamp in the cache file name gives each encoding run its own output
        // file.
        final String latestResultPath = FileUtils.getCachePath(this) + "/YapBitmapToMp4_" + System.currentTimeMillis() + ".mp4";

        new YapVideoEncoder(new IYapVideoProvider<Bitmap>() {
            @Override
            public int size() {
                return bitmaps.size();
            }

            @Override
            public Bitmap next() {
                // Hands frames out in list order, starting at the current value of pos.
                return bitmaps.get(pos++);
            }

            @Override
            public void progress(final float progress) {
                // UI work is posted with runOnUiThread so it runs on the main thread whatever
                // thread reports progress; at 1.0 the loading view is hidden, the new MP4 opens in
                // the preview and this screen closes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progress >= 1.0f) {
                            cancelLoading();
                            Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                            intent.putExtra("path", latestResultPath);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
        }, new File(latestResultPath), 10).start();
    }

    private void toPagList(Uri uri) {
        Intent intent = new Intent(this, SameStylePAGMakeActivity.class);
        // The draft Uri is passed under the "photoPath" extra.
        intent.putExtra("photoPath", uri);
        startActivity(intent);
    }

    private void toClip() {
        ToastUtils.showShortToast(mContext, "剪辑功能未集成");
    }

    private void share() {
        // The share dialog receives the file path and the raw "type" extra, so it can tell images
        // from videos.
        ShareExpressionDialog dialog = ShareExpressionDialog.newInstance().setPath(path).setType(getIntent().getStringExtra("type"));
        dialog.show(getSupportFragmentManager(), "share");
    }

    private void shareImage(String type, String path, Bitmap bitmap) {
        // Two labels map to the WECHAT_FRIEND and WECHAT_MOMENT targets, the two QQ labels only
        // call getQQApi, and any other label does nothing.
        switch (type) {
            case "微信":
                WxShareUtil.WxBitmapShare(mContext, path, bitmap, WxShareUtil.WECHAT_FRIEND);
                break;
            case "朋友圈":
                WxShareUtil.WxBitmapShare(mContext, path, bitmap, WxShareUtil.WECHAT_MOMENT);
                break;
            case "QQ":
            case "空间":
                WxShareUtil.getQQApi(mContext);
                break;
        }
    }

    private void shareVideo(String type, String path) {
        // Same label mapping as shareImage, but shares the file at path as a video instead of a
        // bitmap.
        switch (type) {
            case "微信":
                WxShareUtil.WxVideoShare(mContext, path, WxShareUtil.WECHAT_FRIEND);
                break;
            case "朋友圈":
                WxShareUtil.WxVideoShare(mContext, path, WxShareUtil.WECHAT_MOMENT);
                break;
            case "QQ":
            case "空间":
                WxShareUtil.getQQApi(mContext);
                break;
        }

    }

    private void initPlayer() {
        player = new ExoPlayer.Builder(mContext)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(mContext))
                .build();
        // Repeat mode ONE loops the single draft video for as long as it plays.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);

        binding.video.setPlayer(player);

        player.setVolume(1.0f);
        binding.video.setControllerAutoShow(false);
        binding.video.setControllerHideOnTouch(false);
        // With auto-show and hide-on-touch off and a non-positive timeout, the controller never
        // hides on its own, and taps are left to the click handler.
        binding.video.setControllerShowTimeoutMs(-1);
    }

    private void startPlaying() {
        binding.playBtn.setVisibility(View.GONE);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player == null) {
            return;
        }
        // Play-when-ready is set before the media item, so playback starts as soon as prepare
        // finishes; after onPause has stopped the player it is not playing, so each resume sets
        // the item and prepares it again.
        startPlaying();
        if (!player.isPlaying() && uri != null) {
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player == null) {
            return;
        }
        // stop() halts playback; onResume prepares the media again when the screen returns.
        player.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player == null) {
            return;
        }
        // Frees the player's resources once the activity is gone; it must not be used after this
        // call.
        player.release();
    }

    private String shareFile(String path) {
        File file = new File(path);
        // The copy's name is getExternalFilesDir(null) joined directly to the source file name,
        // and an existing copy is reused without being overwritten.
        String newFile = getExternalFilesDir(null) + file.getName();
        File newFile2 = new File(newFile);
        if (!newFile2.exists()) {
            FileUtils.copyFile(path, newFile);
        }
        return newFile;
    }
}
