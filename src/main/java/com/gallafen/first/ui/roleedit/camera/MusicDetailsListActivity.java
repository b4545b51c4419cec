/*
 * Shows the tracks of one music category, whose id and title come from the launching intent, and
 * lets the user play a track stored as a local mp3, flip its collect flag, or pick it. initView
 * wires up the list, the ViewModel request and two LiveData observers. Row taps go to setMusic,
 * which either stops the current track or calls playMusic. playMusic reuses one MediaPlayer and
 * restarts a one-second Timer that copies the play position into the row's bean. The prepared
 * callback writes playingPosition for setMusic to read, and onPause cancels the timer and releases
 * the player so the next tap builds a fresh one.
 */
package com.gallafen.first.ui.roleedit.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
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

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.MusicAdapter;
import com.gallafen.first.databinding.ActivityMusicDetailsBinding;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.model.MusicEntity;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.viewmodel.MusicViewModel;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class MusicDetailsListActivity extends com.gallafen.first.BaseActivity {
    private UserInfoBean userInfoBean;
    private Context mContext;
    private int typeId;
    private String typeName;
    private MediaPlayer mediaPlayer;
    private MusicAdapter adapter;
    private ActivityMusicDetailsBinding binding;
    private MusicViewModel mvm;
    private int lastPlay = -1;
    private int lastSelect = -1;
    private int lastPosition;
    private boolean isPause;
    private Timer timer;
    /**
     * Row whose track last finished preparing, or -1 until the first onPrepared; setMusic compares
     * it with the tapped row.
     */
    private int playingPosition = -1;
    /**
     * Row of the last collect tap, read by the userCollect observer when the response arrives.
     */
    private int collectPosition;

    public static Intent newsInstance(Context context, int typeId, String typeName) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        bundle.putString("typeName", typeName);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, MusicDetailsListActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        userInfoBean = new UserInfoBean(this);
        mContext = this;

        // Without extras, typeId stays 0 and typeName stays null; with extras but no "typeName"
        // key, the default title is used.
        if (bundle != null) {
            typeId = bundle.getInt("typeId");
            typeName = bundle.getString("typeName", "音乐");
        }
        // Must run after the extras are read, since it sets the title from typeName and requests
        // the list with typeId.
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_details);
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);
        int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        binding.title.setText(typeName);
        // Adds dp_4 above and below every row, so two neighbouring rows sit 2 × dp_4 apart.
        binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp_4;
                outRect.bottom = dp_4;
            }
        });
        adapter = new MusicAdapter(R.layout.item_music, 1);
        ViewDataBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false);
        adapter.setEmptyView(emptyBinding.getRoot());
        binding.rlList.setAdapter(adapter);
        TextView foot = new TextView(this);
        foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        foot.setGravity(Gravity.CENTER);
        foot.setTextSize(10);
        foot.setTextColor(0xFF999999);
        foot.setBackgroundColor(0x00222222);
        foot.setText("没有更多了~");
        adapter.setFooterView(foot);
        ((SimpleItemAnimator) binding.rlList.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, the notifyItemChanged calls made every second by the progress
        // timer redraw rows in place instead of cross-fading them.
        binding.rlList.setItemAnimator(null);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MusicBean data = this.adapter.getItem(position);
            if (view.getId() == R.id.iv_collect) {
                collectPosition = position;
                mvm.userCollect(userInfoBean.getUserId(), data.getMusicId());
            } else if (view.getId() == R.id.img) {
                setMusic(data, position);
            } else if (view.getId() == R.id.tv_ok) {
                // The picked bean goes out on two bus channels, each with its own event code, to
                // whichever screens observe them.
                finish();
                LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(274, data));
                LiveDataBus.get().with("clip").setValue(new CallEventBus(400, data));
            }
        });
        adapter.setOnSeekListener(new MusicAdapter.OnSeekListener() {
            @Override
            public void onChange(int progress) {
                if (mediaPlayer != null) {
                    // seekTo takes milliseconds, the unit of the duration and position stored on
                    // the bean; before the first play or after onPause there is no player, so the
                    // seek is ignored.
                    mediaPlayer.seekTo(progress);
                }
            }
        });
        adapter.setOnStareListener(new MusicAdapter.OnStartListener() {
            @Override
            public void onChange(String path, int position) {
                MusicBean data = adapter.getItem(position);
                setMusic(data, position);
            }
        });
        // The result arrives through musicTypeList. Registering the observer right after is
        // enough, because LiveData hands its latest value to an observer once it becomes active.
        mvm.getMusicTypeList(userInfoBean.getUserId(), typeId);
        mvm.musicTypeList.observe(this, new Observer<MusicEntity>() {
            @Override
            public void onChanged(MusicEntity musicEntity) {
                if (musicEntity != null) {
                    if (musicEntity.getMusicTypeList() != null) {
                        adapter.setNewInstance(musicEntity.getMusicTypeList());
                    }
                }
            }
        });
        mvm.userCollect.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.isOk()) {
                    // Success flips the flag locally instead of refetching: 1 becomes 0, and any
                    // other value becomes 1.
                    if (adapter.getItem(collectPosition).getIsCollect() == 1) {
                        adapter.getItem(collectPosition).setIsCollect(0);
                    } else {
                        adapter.getItem(collectPosition).setIsCollect(1);
                    }
                    adapter.notifyItemChanged(collectPosition);
                }
            }
        });
    }

    /**
     * Example: row 2 is playing, so playingPosition is 2. Tapping row 2 again takes the first
     * branch and stops it. Tapping row 5 calls playMusic for row 5 and clears row 2's play state,
     * and playingPosition turns to 5 only when row 5's onPrepared runs.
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
                // Still holds the previous row here, because the new track's onPrepared has not
                // run yet.
                if (playingPosition >= 0) {
                    adapter.getItem(playingPosition).setPlayState(false);
                    adapter.notifyItemChanged(playingPosition);
                }
            }
        } else {
            playMusic(data);
        }
    }

    private void playMusic(@NonNull MusicBean data) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns the player to the idle state, which setDataSource requires whether the
            // player was playing, stopped or prepared.
            mediaPlayer.reset();
            // The file is the bean's music name plus ".mp3" in the public Documents directory;
            // whatever FileUtil.fileExists returns for that directory and name is used as the data
            // source.
            mediaPlayer.setDataSource(FileUtil.fileExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator,
                    data.getMusicName() + ".mp3"));
            // Returns at once, and playback starts in onPrepared. The listeners set after this
            // call are still in place in time, because the player delivers its events on the
            // looper of the thread that created it, here the main thread, which is busy until this
            // method returns.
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
                    // playingPosition is left unchanged, so a later tap on this row finds the
                    // player not playing and plays the track again.
                    data.setPlayState(false);
                    adapter.notifyItemChanged(adapter.getItemPosition(data));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling the old timer keeps one progress task alive at a time, bound to the bean just
        // loaded.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Every 1000 ms, copies the player position into the bean. TimerTask runs on the Timer's
        // own thread, so the position read and the row refresh are posted to the UI thread, where
        // onPause releases the player.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null && adapter != null) {
                            data.setProgress(mediaPlayer.getCurrentPosition());
                            adapter.notifyItemChanged(adapter.getItemPosition(data));
                        }
                    }
                });
            }
        }, 0, 1 * 1000);
    }

    @Override
    public void onSlowClick(@NonNull View v) {
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // The timer is cancelled first, then the player is released and nulled; the null check in
        // the tick and the lazy creation in playMusic both rely on the field being null
        // afterwards.
        super.onPause();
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
