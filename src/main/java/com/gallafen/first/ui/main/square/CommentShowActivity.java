/*
 * Shows one media item named by the launching intent's "uri" and "type" extras: a looping
 * ExoPlayer video for "mp4", or a center-cropped Glide bitmap for "gif" and "png". The player
 * exists only in the video case, so every lifecycle callback returns early while it is null;
 * onResume starts playback, onPause stops it and onDestroy releases it. Taps on the video toggle
 * playback and the play-button overlay.
 */
package com.gallafen.first.ui.main.square;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityCommentShowBinding;
import com.gallafen.first.ui.expression.MyBaseActivity;

public class CommentShowActivity extends MyBaseActivity<ActivityCommentShowBinding> {
    private String uri;
    private ExoPlayer player;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown, so a playing video is not
        // interrupted by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setLightStatusBar(false);
    }

    @Override
    protected void createView() {
        // Stored in a field because onResume needs it later to build the media item.
        uri = getIntent().getStringExtra("uri");
        String type = getIntent().getStringExtra("type");
        // Any other type value matches no case, so neither view is made visible and no player is
        // built.
        switch(type){
            case "mp4":
                initPlayer();
                binding.video.setVisibility(View.VISIBLE);
                break;
            case "gif":
            case "png":
                binding.image.setVisibility(View.VISIBLE);
                showImage(uri);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_show;
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        switch(v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.video:
                // Pausing shows the play overlay; resuming hides it again, matching startPlaying.
                if(player.isPlaying()){
                    player.pause();
                    binding.playBtn.setVisibility(View.VISIBLE);
                }else{
                    player.setPlayWhenReady(true);
                    binding.playBtn.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void showImage(String uri){
        // asBitmap makes Glide decode a gif as a single still frame rather than an animation.
        Glide.with(mContext).asBitmap().load(uri).centerCrop().into(binding.image);
    }

    private void initPlayer(){
        player = new ExoPlayer.Builder(mContext).setMediaSourceFactory(
                        new DefaultMediaSourceFactory(mContext))
                .build();
        // REPEAT_MODE_ONE replays the single item endlessly.
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
        binding.video.setPlayer(player);
        player.setVolume(1f);
        // The controller is never shown automatically, and a negative timeout keeps it visible
        // until hidden once it does appear.
        binding.video.setControllerAutoShow(false);
        binding.video.setControllerHideOnTouch(false);
        binding.video.setControllerShowTimeoutMs(-1);
    }

    private void startPlaying(){
        binding.playBtn.setVisibility(View.GONE);
        player.setPlayWhenReady(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        if(player == null)return;
        // Play-when-ready is set before prepare, so playback begins as soon as the item is ready.
        startPlaying();
        // After onPause's stop the player is idle and not playing, so the item is set and prepared
        // again on each resume, as well as on the first one.
        if(!player.isPlaying()){
            Uri videoUri = Uri.parse(uri);
            player.setMediaItem(MediaItem.fromUri(videoUri));
            player.prepare();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(player == null)return;
        player.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(player == null)return;
        player.release();
    }
}
