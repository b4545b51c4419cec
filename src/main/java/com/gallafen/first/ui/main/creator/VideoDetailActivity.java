/*
 * Previews a local video in a looping, control-less ExoPlayer and lets the user upload it to cloud
 * storage or delete it. The uri, name, file path, byte size and current cloud quota all come from
 * the launching Intent. Uploads go through the VideoUpLoad singleton. While its video map is
 * non-null, back presses and all clicks are swallowed, so the screen cannot be left or used again
 * until that map is cleared. Finished uploads are recorded in the "video_lib_upload" preferences
 * under the file name.
 */
package com.gallafen.first.ui.main.creator;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityVideoDetailBinding;
import com.gallafen.first.model.GetYunSizeResult;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.creator.adapter.VideoLibAdapter;
import com.gallafen.first.ui.main.creator.video.VideoUpLoad;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;

public class VideoDetailActivity extends BaseActivity {
    private ActivityVideoDetailBinding binding;
    private ExoPlayer mPlayer;
    private final VideoUpLoad upLoad = VideoUpLoad.getInstance();
    private Uri videoUri;
    private String name, path;
    private long size;
    private GetYunSizeResult.YunSize yunSize;
    private UserInfoBean userInfoBean;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds one boolean per file name, set to true once that file's upload completes.
        sp = getSharedPreferences("video_lib_upload", MODE_PRIVATE);
        userInfoBean = new UserInfoBean(this);
        videoUri = getIntent().getData();
        name = getIntent().getStringExtra("name");
        path = getIntent().getStringExtra("path");
        // File size in bytes; 0 when the extra is missing.
        size = getIntent().getLongExtra("size", 0);
        yunSize = getIntent().getParcelableExtra("yun");
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        binding.name.setText(name);
        // Whole decimal megabytes by integer division: 25,600,000 bytes / 1,000,000 = 25.
        binding.total.setText(getString(R.string.vl_uploading_s, size / 1000000));
        initPlayer();
    }

    private void initPlayer() {
        mPlayer = new ExoPlayer.Builder(this).build();
        // The single item loops forever and the controller is hidden, so the view is a bare
        // preview.
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        binding.playerView.setUseController(false);
        binding.playerView.setPlayer(mPlayer);
        mPlayer.addMediaItem(MediaItem.fromUri(videoUri));
        mPlayer.prepare();
        mPlayer.play();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while VideoUpLoad holds a video map.
        if (upLoad.getVideoMap() != null) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onSlowClick(View v) {
        if (upLoad.getVideoMap() != null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.progress) {
            // sizes from the cloud are in MB, the local size is in bytes
            if (yunSize.getUsedSize() * 1000000f + size > yunSize.getSumSize() * 1000000L) {
                // Reached when the file would exceed the quota: with 900 used of 1000 MB and a
                // 150,000,000-byte file, 900,000,000 + 150,000,000 > 1,000,000,000, so the user is
                // told storage is full and nothing is uploaded.
                ToastUtils.make(getString(R.string.vl_upload_full), Toast.LENGTH_SHORT).show();
                return;
            }

            // The uploader takes a map from file name to payload; here it carries one entry with
            // position 0.
            HashMap<String, VideoLibAdapter.SelectionPayloads> video = new HashMap<>();
            File f = new File(path);
            video.put(f.getName(), new VideoLibAdapter.SelectionPayloads(0, f));
            upLoad.upload(video, userInfoBean.getUserId());
            // The listener is registered after upload starts; its callbacks drive this activity's
            // progress bar and label.
            upLoad.addListener(new VideoUpLoad.VideoProgressListener() {
                @Override
                public void addVideoProgressCallBack(int i) {
                    binding.progress.setProgress(i);
                }

                @Override
                public void onComplete() {
                    binding.total.setText(R.string.vl_upload_complete);
                    ToastUtils.make(getString(R.string.vl_upload_complete2), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    // Marks this file name as uploaded in the preferences.
                    sp.edit().putBoolean(f.getName(), true).apply();
                }

                @Override
                public void onFailed() {
                    binding.total.setText(R.string.u_net_error);
                    // On failure the label shows a network error and the bar resets to 0, so the
                    // user can tap to try again.
                    binding.progress.setProgress(0);
                }
            });
        } else if (id == R.id.delete_btn) {
            new TipDialog(this)
                    .setCanceledOnTouch(false)
                    .addTitle()
                    .setMessageStr(getString(R.string.vl_delete_msg), Gravity.CENTER)
                    .setClickListener(new TipDialog.ButtonClickListener() {
                        @Override
                        public void onClick(TipDialog dialog, int which) {
                            // Button 1 deletes through the content resolver and leaves only if at
                            // least one row was removed; button 2 just dismisses; any other value
                            // does nothing.
                            switch (which) {
                                case 1:
                                    if (getContentResolver().delete(videoUri, null, null) > 0) {
                                        onBackPressed();
                                    }
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player built in initPlayer.
        mPlayer.release();
    }
}
