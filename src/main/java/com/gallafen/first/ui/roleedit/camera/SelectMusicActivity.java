/*
 * Lets the user pick background music for the camera from three tabbed lists, then plays the
 * chosen MP3 from the public Documents folder on a loop, with a progress bar the user can drag and
 * a volume bottom sheet. The tab fragments send picks, deletions and back requests over the
 * "vrcamera" LiveDataBus channel, which leads to prepareMusicInfo, seekHide and deleteMusic. The
 * MusicSelBean passed in by newsInstance holds the current selection. addMusic and deleteMusic
 * keep that bean and the isVolume flag in step, and the back button hands the selection to Unity.
 * The activity shares one MediaPlayer and one Handler, and releasePlayer runs before each new
 * track is loaded.
 */
package com.gallafen.first.ui.roleedit.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivitySelectMusicCameraBinding;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.videoclips.music.MusicClipFragment;
import com.gallafen.first.ui.main.videoclips.music.MusicCollectClipFragment;
import com.gallafen.first.ui.main.videoclips.music.MusicSelBean;
import com.gallafen.first.ui.main.videoclips.music.UsedFragment;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.viewmodel.MusicViewModel;

import java.io.File;
import java.io.IOException;

public class SelectMusicActivity extends BaseActivity {
    private Context mContext;
    private ActivitySelectMusicCameraBinding binding;
    /**
     * Created with NewInstanceFactory; this screen only touches its reload LiveData, once on each
     * resume.
     */
    private MusicViewModel mvm;
    /**
     * Holds the current player, or null when nothing is loaded; prepareMusicInfo replaces it and
     * releasePlayer clears it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Drives the 500 ms progress loop; releasePlayer drops its pending callbacks.
     */
    private Handler handler;
    private UserInfoBean userInfoBean;
    /**
     * Bottom sheet that holds the volume controls; it is made hideable so the ok button and the
     * dimmed overlay can hide it completely.
     */
    private BottomSheetBehavior<?> behavior;
    private MusicSelBean musicSelBean;
    /**
     * Last volume chosen on seekbar1, restored on resume; the player gets mVolume / 200, so a
     * value of 100 plays at 0.5.
     */
    private int mVolume;
    /**
     * True only while a track is loaded; it unlocks seekbar1 and turns its thumb and label white
     * instead of grey.
     */
    private boolean isVolume = false;

    /**
     * Builds the launch Intent; onCreate reads the bean back under the same "musicSel" key, and
     * initAudio needs that bean to be present.
     */
    public static Intent newsInstance(Context context, MusicSelBean musicSelBean) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putParcelable("musicSel", musicSelBean);
        intent.putExtras(bundle);
        intent.setClass(context, SelectMusicActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        musicSelBean = getIntent().getParcelableExtra("musicSel");
        mContext = this;
        // initView must run first because it creates binding, which initAudio and every later step
        // read.
        initView();
        initAudio();
    }

    private void initAudio(){

        behavior = BottomSheetBehavior.from(binding.clVolume);
        behavior.setHideable(true);

        // Paints the volume slider in its grey, locked state until a track is loaded.
        setSeekBar();

        binding.seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the volume, so the setProgress calls in setSeekBar never
                // reach updateVolume.
                if (fromUser) {
                    binding.tvSeek1.setText(String.valueOf(progress));
                    updateVolume(progress);
                    mVolume = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });

        // Volume slider only reacts to touch while a music track is selected
        binding.seekbar1.setOnTouchListener((v, event) -> !isVolume);

        // Reloads a saved track only when the bean has both a positive music id and a positive
        // index; this call passes 0 as the type, while picks from the tabs pass 1.
        if (musicSelBean.getMusicId() > 0 && musicSelBean.getIndex() > 0) {
            try {
                prepareMusicInfo(musicSelBean.getMusicName(), musicSelBean.getMusicId(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // When the user drags the sheet down to collapsed, the overlay and the panel are
                // hidden so they match a closed sheet.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.vVolume.setVisibility(View.GONE);
                    binding.cltVolume.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_music_camera);
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return MusicClipFragment.newInstance(position);
                } else if (position == 1) {
                    return MusicCollectClipFragment.newInstance(position);
                } else {
                    return UsedFragment.newInstance(position);
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText("推荐");
            } else if (position == 1) {
                tab.setText("收藏");
            } else if (position == 2) {
                tab.setText("用过");
            }
        }).attach();//将TabLayout与viewpager2进行关联

        // The observer is bound to the activity's lifecycle, so events stop arriving once the
        // activity is destroyed.
        LiveDataBus.get().with("vrcamera", CallEventBus.class).observe(this, new Observer<CallEventBus>() {
            @Override
            public void onChanged(@Nullable CallEventBus eventBus) {
                if (eventBus != null) {
                    switch (eventBus.getId()) {
                        case 400://返回
                            onBackPressed();
                            break;
                        case 521://选择音乐
                            MusicBean musicBean = (MusicBean) eventBus.getData();
                            try {
                                prepareMusicInfo(musicBean.getMusicName(), musicBean.getMusicId(), 1);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 528://删除音乐
                            int delMusic = (int) eventBus.getData();
                            // Only a payload of 0 clears the track: the progress panel hides, the
                            // player is released and the selection is reset.
                            if (delMusic == 0) {
                                seekHide();
                                deleteMusic();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Replaces any current player with one for Documents/<musicName>.mp3, loops it, binds the
     * progress bar and records the selection. Exceptions inside the try are printed, and a failed
     * load hides the progress panel and clears the selection.
     */
    private void prepareMusicInfo(String musicName, int musicId, int type) throws IOException, IllegalStateException {
        //准备MP3
        releasePlayer();
        try {
            // releasePlayer has just set the field to null, so a new player is created for each
            // track.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // Finds the file through FileUtil.fileExists; for a musicName of "song" it looks for
            // song.mp3 under the public Documents directory, and the same lookup below gives
            // musicPath for the selection.
            Uri uri = Uri.parse(FileUtil.fileExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator, musicName + ".mp3"));
            if (uri == null) {
                return;
            }
            String musicPath = FileUtil.fileExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator, musicName + ".mp3");
            mediaPlayer.setDataSource(mContext, uri);
            // prepare runs synchronously, so the duration is already known when the progress bar's
            // maximum is set below.
            mediaPlayer.prepare();
            // Restarting on completion makes playback loop, with the progress bar reset to the
            // start.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.seekbar.setProgress(0);
                    mediaPlayer.start();
                }
            });
            // Records the track and sets the volume to 100 before the player starts.
            addMusic(musicName, musicId, musicPath);
            // Progress is measured in milliseconds, the same unit as getDuration,
            // getCurrentPosition and seekTo.
            binding.seekbar.setMax(mediaPlayer.getDuration());
            // Playback pauses while the thumb is held, jumps on each change the user makes, and
            // resumes when the thumb is released.
            binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        mediaPlayer.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mediaPlayer.pause();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.start();//开始播放MP3
            //更新进度
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.seekbar.setProgress(mediaPlayer.getCurrentPosition());
                    handler.postDelayed(this, 500);
                }
            }, 0);
        } catch (Exception e) {
            // Any failure while loading, preparing or starting hides the panel, releases the
            // player and clears the selection; the early return keeps the panel hidden.
            e.printStackTrace();
            seekHide();
            deleteMusic();
            return;
        }
        // Reached only after playback has started, so the progress panel shows only for a playing
        // track.
        binding.seek.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the name, id and file path in the shared bean, then unlocks the slider at 100, which
     * updateVolume turns into a gain of 0.5.
     */
    private void addMusic(String musicName, int musicId, String musicPath) {
        musicSelBean.setMusicName(musicName);
        musicSelBean.setMusicId(musicId);
        musicSelBean.setMusicUrl(musicPath);
        isVolume = true;
        updateVolume(100);
        mVolume = 100;
        setSeekBar();
    }

    /**
     * Setting the id to 0 makes the back button skip the Unity call and locks the slider at 0; the
     * name and path stay in the bean.
     */
    private void deleteMusic() {
        musicSelBean.setMusicId(0);
        isVolume = false;
        setSeekBar();
    }

    /**
     * Rounds microseconds to the nearest whole second and returns milliseconds: 1,499,999 gives
     * 1000 and 1,500,000 gives 2000.
     */
    public static long formatUs(long us) {
        long seconds = (us + 500000) / 1000000;
        return seconds * 1000;
    }

    /**
     * Frees the player, sets the progress bar to 0 and removes every pending Handler message,
     * which stops the progress loop; prepareMusicInfo relies on mediaPlayer being null afterwards.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        binding.seekbar.setProgress(0);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void seekHide() {//隐藏
        binding.seek.setVisibility(View.GONE);
        releasePlayer();
    }

    /**
     * Turns a slider value into the player's gain by dividing by 200, so 100 becomes 0.5 and 200
     * becomes 1.0; mediaPlayer must be loaded before this is called.
     */
    private void updateVolume(int progress) {
        float volume = (float) progress / (float) 200;
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * Matches the slider, its number label and its colours to isVolume and mVolume; the locked
     * state shows 0 but leaves mVolume unchanged.
     */
    private void setSeekBar() {
        if (isVolume) {
            binding.seekbar1.setProgress(mVolume);
            binding.tvSeek1.setText(String.valueOf(mVolume));
            binding.seekbar1.getThumb().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
            binding.tvSeekbar1.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.seekbar1.setProgress(0);
            binding.tvSeek1.setText(String.valueOf(0));
            binding.seekbar1.getThumb().setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_IN);
            binding.tvSeekbar1.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Back sends the selection to Unity as "name#path", and only when a music id is set; the sound
     * button opens the volume sheet, and ok or the dimmed overlay closes it.
     */
    @Override
    public void onSlowClick(View v) {
        if (v.getId() == R.id.back_btn) {
            if (musicSelBean.getMusicId() != 0) {
                MyApplication.CallUnity.CallUnity("SetCurrentUsedMusic", musicSelBean.getMusicName() + "#" + musicSelBean.getMusicUrl());
            }
            onBackPressed();
        } else if (v.getId() == R.id.tv_sound) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            binding.cltVolume.setVisibility(View.VISIBLE);
            binding.vVolume.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.ok) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            binding.cltVolume.setVisibility(View.GONE);
            binding.vVolume.setVisibility(View.GONE);
        } else if (v.getId() == R.id.v_volume) {
            binding.vVolume.setVisibility(View.GONE);
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            binding.cltVolume.setVisibility(View.GONE);
        }
    }

    /**
     * The hardware back key moves the task to the background instead of finishing the activity;
     * only the on-screen back button calls onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Setting a new Object on reload makes its observers fire on every return, and the saved
     * volume is restored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvm.reload.setValue(new Object());
        if (mediaPlayer != null) {
            updateVolume(mVolume);
        }
    }

    /**
     * Mutes the player instead of pausing it, so the track keeps playing silently and is heard
     * again after onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            updateVolume(0);
        }
    }

    /**
     * Releases the player and stops the progress loop when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }
}
