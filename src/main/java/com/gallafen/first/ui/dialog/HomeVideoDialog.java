/*
 * Plays a video from the "photoPath" argument in a full-screen dialog with a seek bar and two
 * action buttons. Once the video is prepared, playback starts, the bar's maximum is set to the
 * duration in milliseconds, and a handler runnable copies the play position into the bar every 500
 * ms until onDismiss removes it. Clicks pause or resume playback, close the dialog, or send the
 * user to role creation when logged in and to the login screen otherwise.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogHomeVideoNewBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.MainActivity;

public class HomeVideoDialog extends BaseDialogFragment {
    private DialogHomeVideoNewBinding binding;
    private UserInfoBean userInfoBean;

    public static HomeVideoDialog newInstance(String videoPath) {
        Bundle bundle = new Bundle();
        bundle.putString("photoPath", videoPath);
        HomeVideoDialog fragment = new HomeVideoDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bound to the looper of the thread that constructs the dialog; it runs the seek bar updater
     * and is cleared in onDismiss.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_home_video_new, container, false);
        binding.setP(this);
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userInfoBean = new UserInfoBean(getContext());
        // The "photoPath" key holds the video path passed to newInstance.
        binding.ivPhoto.setVideoPath(requireArguments().getString("photoPath"));
        binding.ivPhoto.requestFocus();
        //seekbar的拖动位置
        binding.sbv.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.i("mediaPlayer", "onStopTrackingTouch  " + seekBar.getProgress());
                int seekBarProgress = seekBar.getProgress();
                // Seeks only during playback; a drag while paused moves the bar but not the video,
                // and the updater later sets the bar back to the real position once playback
                // resumes.
                if (binding.ivPhoto.isPlaying()) {
                    binding.ivPhoto.seekTo(seekBarProgress);
                }
            }
        });
        binding.ivPhoto.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The updater starts only once the video is prepared, so position reads happen
                // after a duration exists; a delay of 0 runs it on the next looper pass.
                handler.postDelayed(runnable, 0);
                binding.ivPhoto.start();
                // The maximum equals the duration in ms, so bar progress and seekTo share units;
                // for example, 15,000 on a 30,000 ms video is halfway.
                binding.sbv.setMax(binding.ivPhoto.getDuration());
            }
        });
        binding.ivPhoto.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Rewinds and shows the start button, so the next tap on it replays from the
                // beginning.
                binding.ivPhoto.seekTo(0);
                binding.sbv.setProgress(0);
                binding.ivStart.setVisibility(View.VISIBLE);
            }
        });
        binding.ivPhoto.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            //MediaPlayer.OnErrorListener 如果视频播放出现问题，会有提示，例如视频格式不正确
            @Override
            public boolean onError(final MediaPlayer mp, final int what, final int extra) {
                // Returning false leaves the error unhandled, so the VideoView's default error
                // handling runs.
                return false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.theme_dialog);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (binding.ivPhoto.isPlaying()) {
                //如果视屏播放的时候
                int currentPosition = binding.ivPhoto.getCurrentPosition();
                binding.sbv.setProgress(currentPosition);
            }
            // Reposts itself on every run, paused or not, so it keeps running until onDismiss
            // removes it.
            handler.postDelayed(runnable, 500); // 每间隔0.5s发送handler
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so the full-screen size set here overrides the size
            // the theme gives it.
            Window window = dialog.getWindow();
            //对话框铺满屏幕
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // Tapping the video only pauses it; resuming goes through iv_start, which hides
                // itself again.
                if (binding.ivPhoto.isPlaying()) {
                    binding.ivPhoto.pause();
                    binding.ivStart.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_start:
                if (!binding.ivPhoto.isPlaying()) {
                    binding.ivPhoto.start();
                    binding.ivStart.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                // The cast requires the host activity to be MainActivity whenever the user is
                // logged in.
                if (userInfoBean.getLoginToken())
                    ((MainActivity) getActivity()).createRole();
                else
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // dismissAllowingStateLoss removes the fragment even if state is already saved, and
        // removeCallbacks then stops the position updater.
        dismissAllowingStateLoss();
        handler.removeCallbacks(runnable);
    }
}
