/*
 * Lists the user's collected music, plays a song's local mp3 file in place, and lets the user send
 * a collect request or confirm a song. A MusicViewModel owned by this fragment loads the collect
 * list on every resume and again after each successful collect request, and the list observer
 * refills MusicAdapter. Play taps go through setMusic, which either stops the current song or
 * calls playMusic. playMusic prepares one shared MediaPlayer and schedules a once-per-second
 * TimerTask that copies the playback position into the item. onPause cancels the timer and
 * releases the player, so the next play builds both afresh.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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


/**
 * 已收藏音乐
 */

public class MusicCollectFragment extends MusicItemFragment {

    private FragmentListBinding binding;
    private MusicViewModel mvm;
    private MusicAdapter adapter;
    private UserInfoBean userInfoBean;


    private Timer timer;
    private TimerTask progressTask;
    private MediaPlayer mediaPlayer;

    private boolean isPause;//是不是暂停
    private int lastPosition;


    /**
     * 上一条播放
     */
    private int lastPlay = -1;
    /**
     * 上一条选中项目
     */
    private int lastSelect = -1;


    /**
     * The position is stored under the key "p". This class does not read it back.
     */
    public static MusicCollectFragment newInstance(int value) {
        Bundle args = new Bundle();
        args.putInt("p", value);
        MusicCollectFragment fragment = new MusicCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        userInfoBean = new UserInfoBean(getContext());
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);
        // The same spacing is added above and below each row, so two adjacent rows end up
        // separated by twice this value.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_4);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = spacingInPixels;
                outRect.bottom = spacingInPixels;
            }
        });

        adapter = new MusicAdapter(R.layout.item_music, 1);
        binding.list.setAdapter(adapter);

        // The adapter shows this view while the list is empty. It carries the text "暂无收藏~" with
        // the image hidden.
        adapter.setEmptyView(getEmptyView());

        // A fixed-height footer row with centred grey end-of-list text, built in code.
        TextView loadMoreView = new TextView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.dp_48));
        loadMoreView.setLayoutParams(params);
        loadMoreView.setGravity(Gravity.CENTER);
        loadMoreView.setTextSize(10);
        loadMoreView.setTextColor(0xFF999999);
        loadMoreView.setBackgroundColor(0x222222);
        loadMoreView.setText("没有更多了~");
        adapter.setFooterView(loadMoreView);
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // While a song plays, rows are refreshed through notifyItemChanged every second. With
        // change animations off and no animator, those refreshes redraw without animation.
        binding.list.setItemAnimator(null);

        // The iv_collect child sends a collect request for the music id, and img plays or stops
        // the row. tv_ok posts the item on "vrcamera" with id 274, which AddMusicActivity answers
        // by going back, and on "clip" with id 400.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            MusicBean item = adapter.getItem(position);
            if (view1.getId() == R.id.iv_collect) {
                mvm.userCollect(userInfoBean.getUserId(), item.getMusicId());
            } else if (view1.getId() == R.id.img) {
                setMusic(item, position);
            } else if (view1.getId() == R.id.tv_ok) {
                LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(274, item));
                LiveDataBus.get().with("clip").setValue(new CallEventBus(400, item));
            }
        });
        // seekTo takes milliseconds, the same unit as the duration stored as the item's max in
        // onPrepared.
        adapter.setOnSeekListener(new MusicAdapter.OnSeekListener() {
            @Override
            public void onChange(int pro) {
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(pro);
                }
            }
        });

        // Start requests from the adapter take the same toggle path as tapping the row's image.
        adapter.setOnStareListener(new MusicAdapter.OnStartListener() {
            @Override
            public void onChange(String path, int pos) {
                MusicBean item = adapter.getItem(pos);
                setMusic(item, pos);
            }
        });

        mvm.collectList.observe(getViewLifecycleOwner(), new Observer<MusicEntity>() {
            @Override
            public void onChanged(MusicEntity musicEntity) {
                // A null entity or null list leaves the current rows in place.
                if (musicEntity != null && musicEntity.getCollectList() != null)
                    adapter.setNewInstance(musicEntity.getCollectList());
            }
        });

        mvm.userCollect.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response status) {
                // On success the list is reloaded and the player is released, so the song stops.
                // The timer keeps running, but its task skips work while mediaPlayer is null.
                if (status.isOk()) {
                    mvm.getCollectList(userInfoBean.getUserId());//刷新数据
                    //取消收藏时停止播放
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
            }
        });
    }


    /**
     * Row index of the song last reported as prepared. It is -1 before any song has started.
     */
    private int playingPosition = -1;

    private void setMusic(MusicBean item, int pos) {
        // If the player is playing row pos, this stops it and clears that row's flag. Otherwise
        // item is started, and the previously playing row is marked stopped when its index still
        // lies inside the data. Example: while row 2 plays, a tap on row 5 calls playMusic for row
        // 5 and then refreshes row 2 as stopped. playingPosition becomes 5 only once row 5 is
        // prepared.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying() && playingPosition == pos) {
                item.setPlayState(false);
                mediaPlayer.stop();
                timer.purge();
                adapter.notifyItemChanged(pos);
            } else {
                playMusic(item);
                // 之前没有准备好的播放时没有上一条
                if (playingPosition >= 0 && playingPosition < adapter.getData().size()) {
                    adapter.getItem(playingPosition).setPlayState(false);
                    adapter.notifyItemChanged(playingPosition);
                }
            }
        } else {
            playMusic(item);
        }
    }

    /**
     * 播放音乐
     *
     * @param musicBean 歌曲信息
     */
    private void playMusic(MusicBean musicBean) {
        try {
            // One MediaPlayer is reused. reset returns it to idle so a new data source can be set
            // even while another song is playing.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.reset();
            // The file is looked up by the music name plus ".mp3" in the public Documents folder,
            // through FileUtil.fileExists.
            String documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator;
            String musicPath = FileUtil.fileExists(documentsDir, musicBean.getMusicName() + ".mp3");
            mediaPlayer.setDataSource(musicPath);
            // prepareAsync returns at once, and playback begins in onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // The duration is read here because it is only available once the player is
                    // prepared.
                    musicBean.setMax(mp.getDuration());//最大时长
                    musicBean.setPlayState(true);
                    adapter.notifyItemChanged(adapter.getItemPosition(musicBean));
                    // The index comes from the adapter's current position of this bean, so it is
                    // correct even if rows changed before preparation finished.
                    playingPosition = adapter.getItemPosition(musicBean);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When a song ends on its own, the row shows as stopped. playingPosition keeps
                    // its value.
                    musicBean.setPlayState(false);
                    adapter.notifyItemChanged(adapter.getItemPosition(musicBean));
                }
            });
        } catch (Exception e) {
            // A setup failure is logged and reported, and no progress timer is scheduled.
            e.printStackTrace();
            Toast.makeText(getContext(), "播放失败", Toast.LENGTH_SHORT).show();
            return;
        }
        //创建一个定时器
        if (timer == null) {
            // onPause cancels and nulls the timer, and a cancelled Timer cannot schedule again, so
            // a fresh one is created here.
            timer = new Timer();
        }
        if (progressTask != null) {
            // Cancelling the previous task keeps only one progress updater running at a time.
            progressTask.cancel();
        }
        progressTask = new TimerTask() {
            public void run() {
                // This runs on the timer thread. The position read and the row refresh are both
                // posted to the UI thread.
                Utilities.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaPlayer != null && adapter != null) {
                            musicBean.setProgress(mediaPlayer.getCurrentPosition());//播放时长
                            adapter.notifyItemChanged(adapter.getItemPosition(musicBean));
                        }
                    }
                });
            }
        };
        // The first tick runs immediately, then one follows every 1000 ms.
        timer.schedule(progressTask, 0, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
        Log.i("isVisibleToUser", "Collect onResume");
    }

    @Override
    void reload() {
        mvm.getCollectList(userInfoBean.getUserId());
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.i("isVisibleToUser", "Collect onPause");
        // Both objects are nulled after cancel or release, so later calls create new ones rather
        // than touch stopped objects.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private View getEmptyView() {
        View notDataView = View.inflate(getContext(), R.layout.mine_item_empty, null);
        ImageView iv = notDataView.findViewById(R.id.iv_dynamic_nullnet);
        iv.setVisibility(View.INVISIBLE);
        TextView tv = notDataView.findViewById(R.id.tv_dynamic_nullnet);
        tv.setText("暂无收藏~");
        return notDataView;
    }
}
