/*
 * Shows the hot music list in a fragment and lets the user play a track stored as a local mp3,
 * flip its collect flag, or send the chosen track to two LiveDataBus channels without leaving the
 * screen. onResume calls reload, the hook required by MusicItemFragment, which requests the list;
 * the result arrives through entityRxLiveData. Playback uses one lazily created MediaPlayer.
 * setMusic decides between stopping and switching tracks, while playMusic resets and prepares the
 * player and restarts a one-second progress Timer. setAudio offers a pause-and-resume variant
 * tracked by lastPlay and isPause. onPause cancels the timer and releases the player.
 */
package com.gallafen.first.ui.roleedit.camera;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gallafen.first.R;
import com.gallafen.first.adapter.MusicAdapter;
import com.gallafen.first.databinding.FragmentListBinding;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.model.MusicEntity;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.viewmodel.MusicViewModel;
import com.unity3d.splash.services.core.misc.Utilities;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class MusicFragment extends MusicItemFragment {
    /**
     * Bean of the last row whose child view was tapped; the confirm branch sends this one.
     */
    private MusicBean data;
    private UserInfoBean userInfoBean;
    private MediaPlayer mediaPlayer;
    private MusicAdapter adapter;
    private FragmentListBinding binding;
    private MusicViewModel mvm;
    private int lastPlay = -1;
    private int lastSelect = -1;
    private int lastPosition;
    private boolean isPause;
    private Timer timer;
    private String TAG = MusicFragment.class.getName();
    private int collectPosition;

    public static MusicFragment newInstance(int p) {
        Bundle bundle = new Bundle();
        bundle.putInt("p", p);
        MusicFragment f = new MusicFragment();
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(getContext());
        // Scoped to this fragment, so the ViewModel lives until the fragment itself is destroyed.
        mvm = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);
        int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp_4;
                outRect.bottom = dp_4;
            }
        });
        adapter = new MusicAdapter(R.layout.item_music, 1);
        ViewDataBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false);
        adapter.setEmptyView(emptyBinding.getRoot());
        binding.list.setAdapter(adapter);
        TextView foot = new TextView(getContext());
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        foot.setGravity(Gravity.CENTER);
        foot.setTextSize(10);
        foot.setTextColor(0xFF999999);
        foot.setBackgroundColor(0x00222222);
        foot.setText("没有更多了~");
        adapter.setFooterView(foot);
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.list.setItemAnimator(null);
        // The lambda's adapter parameter shadows the field, hence this.adapter; data is
        // overwritten on every child tap before any branch runs.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            data = this.adapter.getItem(position);
            if (view1.getId() == R.id.iv_collect) {
                collectPosition = position;
                mvm.userCollect(userInfoBean.getUserId(), data.getMusicId());
            } else if (view1.getId() == R.id.img) {
                setMusic(this.adapter.getItem(position), position);
            } else if (view1.getId() == R.id.tv_ok) {
                // The fragment stays on screen after the choice is sent.
                LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(274, data));
                LiveDataBus.get().with("clip").setValue(new CallEventBus(400, data));
            }
        });
        adapter.setOnSeekListener(new MusicAdapter.OnSeekListener() {
            @Override
            public void onChange(int progress) {

                if (mediaPlayer != null) {
                    // Progress is in milliseconds; with no player yet, or after onPause, the seek
                    // is ignored.
                    mediaPlayer.seekTo(progress);
                }
            }
        });
        adapter.setOnStareListener(new MusicAdapter.OnStartListener() {
            @Override
            public void onChange(String path, int position) {
                // path is only logged. The file to play is resolved from the bean's name.
                Log.i(TAG, "audioPath == >" + path);
                MusicBean data = adapter.getItem(position);
                setMusic(data, position);

            }
        });
        // Bound to the view lifecycle, so a recreated view does not stack a second observer on top
        // of the first.
        mvm.entityRxLiveData.observe(getViewLifecycleOwner(), new Observer<MusicEntity>() {
            @Override
            public void onChanged(MusicEntity musicEntity) {
                if (musicEntity != null) {
                    // Only a non-null hot list replaces the rows; a null entity or null list keeps
                    // what is shown.
                    if (musicEntity.getHotMusicList() != null) {
                        adapter.setNewInstance(musicEntity.getHotMusicList());
                    }
                }
            }
        });
        mvm.userCollect.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    // Flips the flag on the bean in collectPosition, then refreshes that row.
                    MusicBean data = adapter.getItem(collectPosition);
                    if (data.getIsCollect() == 1) {
                        data.setIsCollect(0);
                    } else {
                        data.setIsCollect(1);
                    }
                    adapter.notifyItemChanged(collectPosition);
                }
            }
        });
    }

    /**
     * Row whose track last finished preparing, or -1 until the first onPrepared; setMusic compares
     * it with the tapped row.
     */
    private int playingPosition = -1;

    /**
     * Example: playingPosition is 4 after row 4 prepared. Tapping row 4 while it plays stops it.
     * Tapping row 1 starts loading row 1 and clears row 4's state, and playingPosition becomes 1
     * once row 1 prepares.
     */
    private void setMusic(@NonNull MusicBean data, int position) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying() && playingPosition == position) {
                data.setPlayState(false);
                mediaPlayer.stop();
                timer.purge();
                adapter.notifyItemChanged(position);
            } else {
                playMusic(data);
                // Still names the previous row here, because the new track has not prepared yet.
                if (playingPosition != -1) {
                    adapter.getItem(playingPosition).setPlayState(false);
                    adapter.notifyItemChanged(playingPosition);
                }
            }
        } else {
            playMusic(data);
        }
        Log.i("111", "      --------111-------" + data.isPlayState());
    }

    /**
     * lastPlay is the row handled last, or -1 if none. Example: with lastPlay at -1, tapping row 3
     * plays it. Tapping 3 again while it plays pauses it and sets isPause, and a third tap resumes
     * it with start. Tapping row 7 then clears row 3, drops the pause flag and plays row 7. The
     * old and new rows are both refreshed, and lastPlay becomes the tapped row.
     */
    private void setAudio(int position) {
        lastPosition = position;
        MusicBean data = adapter.getItem(position);
        Log.i("mediaPlayer", "lastPosition === " + lastPosition);
        if (lastPlay == -1) {
            playMusic(data);
            // Marked as playing at once, before the asynchronous prepare finishes; onPrepared sets
            // the flag again.
            data.setPlayState(true);
        } else if (lastPlay == position) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Lets the next tap on the same row resume from the paused position with start
                    // instead of reloading the file.
                    isPause = true;
                    timer.purge();
                    data.setPlayState(false);
                } else if (mediaPlayer != null && isPause) {
                    mediaPlayer.start();
                    data.setPlayState(true);
                } else {
                    playMusic(data);
                    data.setPlayState(true);
                }
            } else {
                playMusic(data);
                data.setPlayState(true);
            }
        } else {
            adapter.getItem(lastPlay).setPlayState(false);
            if (timer != null) {
                timer.purge();
            }
            isPause = false;
            playMusic(data);
            data.setPlayState(true);
        }

        // Runs while lastPlay still names the previous row, so that row's changed state is drawn.
        adapter.notifyItemChanged(lastPlay);
        adapter.notifyItemChanged(position);
        lastPlay = position;
    }

    /**
     * Resets the player to idle, points it at the bean's mp3 in the public Documents directory,
     * and prepares it asynchronously. onPrepared starts playback, stores the duration as the
     * bean's max and records playingPosition. Exceptions are printed and swallowed, and the timer
     * is started either way.
     */
    private void playMusic(@NonNull MusicBean data) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(FileUtil.fileExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator,
                    data.getMusicName() + ".mp3"));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    data.setMax(mediaPlayer.getDuration());
                    data.setPlayState(true);
                    adapter.notifyItemChanged(adapter.getItemPosition(data));
                    playingPosition = adapter.getItemPosition(data);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    data.setPlayState(false);
                    adapter.notifyItemChanged(adapter.getItemPosition(data));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancelling the previous timer keeps one progress task alive at a time, bound to the bean
        // just loaded.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own thread, so the read of the player and the row refresh
                // are posted to the main thread through the imported Utilities helper.
                Utilities.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks only update while the player is actually playing, so a paused or
                        // stopped track keeps its last progress value.
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && adapter != null) {
                            data.setProgress(mediaPlayer.getCurrentPosition());
                            adapter.notifyItemChanged(adapter.getItemPosition(data));
                        }
                    }
                });
            }
        }, 0, 1 * 1000);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume; the new list replaces the rows through the entityRxLiveData
        // observer.
        reload();
        Log.i("isVisibleToUser", "Music onResume");
    }

    @Override
    void reload() {
        mvm.getHotMusicList(userInfoBean.getUserId());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("isVisibleToUser", "Music onPause");
        // After this, each return to the fragment starts with no player, and the next play tap
        // creates one inside playMusic.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
