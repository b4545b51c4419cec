/*
 * Shows the user's music use record as a list in which a track can be played, stopped or
 * collected, and downloads a track's mp3 into the public Documents folder before its first play.
 * Each onResume calls reload, which asks MusicViewModel for the record; the musicUseRecord
 * observer swaps the adapter list and re-marks the track that was playing. A tap on collect sends
 * a request whose answer the userCollect observer applies to the remembered row. A tap on play or
 * download ends in setMusic and playMusic, which post events on the "vrcamera" LiveDataBus
 * channel. Events 533, 544 and 545 arrive on the same channel and move the play mark. positionSel,
 * hideF and load carry this state between the handlers.
 */
package com.gallafen.first.ui.main.videoclips.music;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentListBinding;
import com.gallafen.first.model.MusicBean;
import com.gallafen.first.model.MusicEntity;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.FileDownLoad;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.MusicViewModel;

import java.io.File;

public class UsedFragment extends MusicItemFragment {

    private MusicClipAdapter adapter;
    private FragmentListBinding binding;
    private UserInfoBean userInfoBean;
    private MusicViewModel mvm;
    /**
     * positionSel is the adapter index of the row marked as playing, or -1 for none. load is 1
     * when idle and 2 while a download runs. hideF holds the last data of event 533 and is set to
     * -1 each time playMusic starts a track.
     */
    private int positionSel=-1,load=1,hideF=-1;//记录选择的位置
    /**
     * Overwritten on every child tap, so the download callbacks use their own captured copy
     * instead.
     */
    private MusicBean data;
    private FileDownLoad   fileDownLoad;
    /**
     * The collect observer reads this index when the answer arrives, so a second collect tap
     * before then moves the answer onto the newer row.
     */
    private int positionNotify;

    public  static UsedFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("p",position);
        UsedFragment fragment = new UsedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(getContext());

        // NewInstanceFactory with this fragment as owner gives the fragment its own view model,
        // not one shared through the activity.
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);
        final int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        // Each row gets dp_4 above and below, so neighbouring rows end up 2 × dp_4 apart.
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp_4;
                outRect.bottom = dp_4;
            }
        });
        adapter = new MusicClipAdapter(R.layout.item_music_clip);
        binding.list.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        TextView footerView = new TextView(getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextSize(10f);
        footerView.setTextColor(0xFF999999);
        footerView.setBackgroundColor(0x00222222);
        footerView.setText("没有更多了~");
        adapter.setFooterView(footerView);
        //关闭条目刷新动画
        ((SimpleItemAnimator)binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // With the animator removed, notifyItemChanged for play and collect marks redraws the row
        // in place with no animation.
        binding.list.setItemAnimator(null);
        adapter.setOnItemChildClickListener((baseAdapter, child, position) -> {
            // The tapped bean is kept in a field.
            data = adapter.getItem(position);
            if(child.getId() ==R.id.iv_collect){
                positionNotify=position;
                mvm.userCollect(userInfoBean.getUserId(),data.getMusicId());
            }else if( child.getId() == R.id.img_start || child.getId() ==R.id.iv_dl) {
                // A track counts as downloaded when Documents/<musicName>.mp3 exists. For a track
                // named "Rain" this checks Rain.mp3 and plays it at once; otherwise the file is
                // downloaded to that same path and played when the download succeeds.
                String documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator;
                String name = data.getMusicName() + ".mp3";
                boolean filemp3 = FileUtil.fileIsExists(documentsDir, name);
                if (filemp3) {
                    setMusic(data, position);
                } else {
                    String savepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator;
                    // Only one download runs at a time, and both callbacks set load back to 1. A
                    // tap during a running download starts nothing new and keeps the listener.
                    if (load == 1) {
                        load = 2;
                        // Captured so the success callback plays the track that was tapped, even
                        // if a later tap has replaced data by then.
                        final MusicBean bean = data;
                        fileDownLoad = new FileDownLoad();
                        fileDownLoad.setOnStateChangeListener(new FileDownLoad.OnStateChangeListener() {
                            @Override
                            public void onDownloadSuccess() {
                                // The result is posted to the UI thread so the adapter is only
                                // touched on the main thread. When the fragment is detached,
                                // getActivity is null, so only load is reset and nothing is
                                // played.
                                final Activity activity = getActivity();
                                if (activity == null) { load = 1; return; }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        load = 1;
                                        setMusic(bean, position);
                                    }
                                });
                            }
                            @Override
                            public void onDownloading(int progress) {
                            }
                            @Override
                            public void onDownloadFailed() {
                                final Activity activity = getActivity();
                                if (activity == null) { load = 1; return; }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        load = 1;
                                        ToastUtils.showShortToast(activity, "网络连接失败，请稍后重试。");
                                    }
                                });
                            }
                        });
                        // The listener is set first: a fast answer would otherwise find none.
                        fileDownLoad.downLoadFile(data.getMusicUrl(), savepath,
                                data.getMusicName() + ".mp3");
                    }
                }
            }

        });



        mvm.musicUseRecord.observe(getViewLifecycleOwner(), new Observer<MusicEntity>() {
            @Override
            public void onChanged(MusicEntity list) {
                if(list !=null&&list.getMusicUseRecord()!=null){
                    // Replacing the list would drop the playing mark, so the selected track is
                    // found again by id. The list reloads on every onResume.
                    MusicBean selBean = positionSel != -1 && positionSel < adapter.getData().size() ? adapter.getItem(positionSel) : null;
                    // setNewInstance puts new beans in place, and those beans carry no play mark
                    // of their own.
                    adapter.setNewInstance(list.getMusicUseRecord());
                    positionSel = -1;
                    // If the playing track now sits at a different index, the loop finds it by
                    // music id. For example, a track at index 3 that moves to index 0 gives
                    // positionSel = 0. If the track is gone, positionSel stays -1.
                    for (int i = 0; selBean != null && i < adapter.getData().size(); i++) {
                        if (adapter.getItem(i).getMusicId() == selBean.getMusicId()) {
                            positionSel = i;
                            break;
                        }
                    }
                    if(positionSel != -1){
                        adapter.getItem(positionSel).setPlayState(true);
                        adapter.notifyItemChanged(positionSel);
                    }
                }

            }
        });
        //收藏
        mvm.userCollect.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                // On success the collect flag flips: 1 becomes 0, and any other value becomes 1.
                if(response.isOk()){
                    MusicBean collected = adapter.getItem(positionNotify);
                    if(collected.getIsCollect() ==1) {
                        collected.setIsCollect(0);
                    }else {collected.setIsCollect(1);}
                    adapter.notifyItemChanged(positionNotify);
                }
            }
        });
        //音乐播放状态事件
        LiveDataBus.get().with("vrcamera", CallEventBus.class).observe(getViewLifecycleOwner() , new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus callEventBus) {
                if(callEventBus !=null) {
                    // Event 533 with data 1 clears the mark but keeps positionSel, so a later tap
                    // on that row plays it again through setMusic. Data 2 restores the mark.
                    // Events 544 and 545 with data 1 clear both the mark and positionSel.
                    switch (callEventBus.getId()) {
                        case 533:
                            hideF=(int) callEventBus.getData();
                            if (hideF == 1) {
                                if (positionSel != -1) {
                                    adapter.getItem(positionSel).setPlayState(false);
                                    adapter.notifyItemChanged(positionSel);
                                }
                            } else if(hideF == 2){
                                if(positionSel != -1){
                                    adapter.getItem(positionSel).setPlayState(true);
                                    adapter.notifyItemChanged(positionSel);
                                }
                            }
                            break;

                        case 544:
                        case 545:
                            if (((int) callEventBus.getData()) == 1) {
                                if(positionSel != -1){
                                    adapter.getItem(positionSel).setPlayState(false);
                                    adapter.notifyItemChanged(positionSel);
                                    positionSel=-1;
                               }
                            }
                            break;
                    }
                }
            }
        });

    }
    /**
     * Tapping the marked row again stops it by sending event 528 with 0, unless event 533 last
     * sent 1, in which case the track is played again. Tapping another row unmarks the old one
     * first. For example, with positionSel 2, a tap on row 5 unmarks row 2, and playMusic then
     * marks row 5 and sets positionSel to 5.
     */
    private void setMusic(MusicBean musicBean,int position){
        if(positionSel ==position){
            if(hideF ==1){
                playMusic(musicBean);
            }else {
                //播放改为 停止=》
                musicBean.setPlayState(false);
                LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(528, 0));
                adapter.notifyItemChanged(position);
                positionSel = -1;
            }
        }else {
            if (positionSel != -1) {
                adapter.getItem(positionSel).setPlayState(false);
                adapter.notifyItemChanged(positionSel);
            }
            playMusic(musicBean);
        }
    }
    //播放音乐
    private void  playMusic(MusicBean musicBean){
        // Event 521 carries the bean and goes out before event 546. LiveData setValue must run on
        // the main thread and dispatches to active observers in call order.
        LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(521, musicBean));
        LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(546, 1));
        hideF=-1;
        musicBean.setPlayState(true);
        // The index is taken from the bean's place in the current list, not from the tapped
        // position passed to setMusic.
        adapter.notifyItemChanged(adapter.getItemPosition(musicBean));
        positionSel=adapter.getItemPosition(musicBean);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so records added elsewhere show up when the
        // user returns.
        reload();
    }

    @Override
    void reload() {
            mvm.getMusicUseRecord(userInfoBean.getUserId());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("isVisibleToUser", "Collect onPause");
    }
    private View getEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.mine_item_empty, null);
          ImageView iv=emptyView.findViewById(R.id.iv_dynamic_nullnet);
          // INVISIBLE hides the image but keeps its space in the layout.
          iv.setVisibility(View.INVISIBLE);
          TextView tv=emptyView.findViewById(R.id.tv_dynamic_nullnet);
          tv.setText("暂无用过~");
        return emptyView;
    }


}
