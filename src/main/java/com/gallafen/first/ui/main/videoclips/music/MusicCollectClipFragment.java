/*
 * Shows the user's collected music as a list whose rows can be collected, downloaded to the public
 * Documents folder, and played or paused. A tap on play or download checks for the local file and
 * downloads it if it is absent. It then hands the bean to other screens on the "vrcamera"
 * LiveDataBus channel as event 521, followed by 545 with 1. Events 533, 544 and 546 arriving on
 * the same channel update the play icon of the current row. positionSel and mPlayingMusicId track
 * the playing row, which is found again after each collect list reload; onResume starts a reload,
 * and so does each successful collect request.
 */
package com.gallafen.first.ui.main.videoclips.music;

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
import androidx.fragment.app.FragmentActivity;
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
import java.io.IOException;

public class MusicCollectClipFragment extends MusicItemFragment {


    private FragmentListBinding binding;
    private MusicViewModel mvm;
    private UserInfoBean userInfoBean;

    //播放记录 => item播放状态记录
    private int positionSel = -1;
    //播放记录 => 相同的id
    private int mPlayingMusicId;

    private FileDownLoad fileDownLoad;
    /**
     * Download gate: 1 means idle and 2 means a download is running, so at most one download runs
     * at a time across all rows.
     */
    private int load = 1;
    private MusicClipAdapter adapter;

    /**
     * Last value received with event 533, or -1 after playMusic; when it is 1, a tap on the
     * selected row plays again instead of pausing.
     */
    private int hideF = -1;

    /**
     * Stores the given position in the arguments under the key "p".
     */
    public static MusicCollectClipFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("p", position);
        MusicCollectClipFragment fragment = new MusicCollectClipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(getContext());
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);

        // Each item gets dp_4 above and below, so adjacent rows end up 2 × dp_4 apart.
        final int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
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
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        textView.setTextColor(0xff999999);
        textView.setBackgroundColor(0x222222);
        textView.setText("没有更多了~");
        adapter.setFooterView(textView);

        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no animator, notifyItemChanged redraws a row's play icon immediately, without a
        // change animation.
        binding.list.setItemAnimator(null);

        // A tap on iv_collect only sends a collect request; a tap on img_start or iv_dl goes
        // through the same file check before setMusic.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            MusicBean data = this.adapter.getItem(position);
            if (view1.getId() == R.id.iv_collect) {
                mvm.userCollect(userInfoBean.getUserId(), data.getMusicId());
            } else if ((view1.getId() == R.id.img_start) || (view1.getId() == R.id.iv_dl)) {
                // The target file is the public Documents directory plus the music name and
                // ".mp3"; for example, the name "Rain" gives Documents/Rain.mp3.
                String pathDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator;
                String fileName = data.getMusicName() + ".mp3";
                // A name that resolves outside the Documents directory, such as one starting with
                // "../", makes the tap do nothing.
                if (!isInsideDir(pathDir, fileName)) {
                    return;
                }
                //判断文件是否存在
                if (FileUtil.fileIsExists(pathDir, fileName)) {
                    // The file is already on disk, so play or pause goes ahead without any network
                    // call.
                    setMusic(data, position);
                } else {
                    //判断链接文件存不存在  不存在===> 存在 ===> 存下来
                    // A tap during a running download changes nothing.
                    if (load != 1) {
                        return;
                    }
                    // load is set before the download starts, so repeated taps return early until
                    // one of the callbacks sets it back to 1.
                    load = 2;
                    fileDownLoad = new FileDownLoad();
                    fileDownLoad.setOnStateChangeListener(new FileDownLoad.OnStateChangeListener() {
                        @Override
                        public void onDownloadSuccess() {
                            FragmentActivity activity = getActivity();
                            // If the fragment is detached there is no activity to post to, so only
                            // load is reset, which lets later taps start a download.
                            if (activity == null) { load = 1; return; }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    load = 1;
                                    // Uses the bean and the position captured at tap time;
                                    // playMusic later looks up the bean's current index in the
                                    // adapter.
                                    setMusic(data, position);

                                }
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed() {
                            FragmentActivity activity = getActivity();
                            if (activity == null) { load = 1; return; }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    load = 1;
                                    ToastUtils.showShortToast(getContext(), "网络连接失败，请稍后重试。");
                                }
                            });
                        }
                    });
                    // The listener is set first: a fast answer would otherwise find none.
                    fileDownLoad.downLoadFile(data.getMusicUrl(), pathDir, fileName);
                }
            }
        });


        //获取收藏集合
        mvm.collectList.observe(getViewLifecycleOwner(), new Observer<MusicEntity>() {
            @Override
            public void onChanged(MusicEntity clipEntity) {
                // A null entity or null list leaves the adapter and the playing state unchanged.
                if (clipEntity != null && clipEntity.getCollectList() != null) {
                    // setNewInstance swaps in new item objects, and positions may shift. The
                    // playing row is therefore found again by matching mPlayingMusicId.
                    adapter.setNewInstance(clipEntity.getCollectList());
                    // Only runs when a row was playing. positionSel is cleared first and set again
                    // only if mPlayingMusicId is still in the new list; if that music is gone,
                    // nothing is marked as playing.
                    if (positionSel != -1) {
                        positionSel = -1;
                        //判断相同id
                        for (int i = 0; i < clipEntity.getCollectList().size(); i++) {
                            if (mPlayingMusicId == clipEntity.getCollectList().get(i).getMusicId()) {
                                adapter.getItem(i).setPlayState(true);
                                adapter.notifyItemChanged(i);
                                positionSel = i;
                                // Stops at the first row with a matching id.
                                return;
                            }
                        }
                    }

                }
            }
        });

        //收藏
        mvm.userCollect.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                // After a collect request succeeds, the list is fetched again, and the collectList
                // observer refreshes the rows.
                if (response.isOk()) {
                    mvm.getCollectList(userInfoBean.getUserId());
                }
            }
        });


        // 544 and 546 with data 1 clear the playing row completely. 533 stores its data in hideF
        // and switches the icon off (1) or on (2) while keeping positionSel, so the same row can
        // resume.
        LiveDataBus.get().with("vrcamera", CallEventBus.class).observe(this.getViewLifecycleOwner(), object -> {
            if (object != null) {
                switch (object.getId()) {
                    case 544:
                        // The event data is cast to Integer and unboxed before it is compared.
                        if ((int) object.getData() == 1) {
                            if (positionSel != -1) {
                                adapter.getItem(positionSel).setPlayState(false);
                                adapter.notifyItemChanged(positionSel);
                                positionSel = -1;
                            }
                        }
                        break;
                    case 533: //更改音乐播放暂停功能
                        hideF = (int) object.getData();
                        if (hideF == 1) {
                            if (positionSel != -1) {
                                adapter.getItem(positionSel).setPlayState(false);
                                adapter.notifyItemChanged(positionSel);
                            }
                        } else if (hideF == 2) {
                            if (positionSel != -1) {
                                MusicBean item = adapter.getItem(positionSel);
                                item.setPlayState(true);
                                adapter.notifyItemChanged(positionSel);
                            }
                        }
                        break;

                    case 546:
                        if ((int) object.getData() == 1) {
                            if (positionSel != -1) {
                                adapter.getItem(positionSel).setPlayState(false);
                                adapter.notifyItemChanged(positionSel);
                                positionSel = -1;
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * When the selected row is tapped again, it replays if hideF is 1 and otherwise pauses,
     * sending 528 with 0 and clearing positionSel. When a different row is tapped, the previous
     * row's icon is switched off before the new one plays.
     */
    private void setMusic(MusicBean data, int position) {
        if (positionSel == position) { //判断播放和暂停
            if (hideF == 1) {
                playMusic(data);
            } else {
                data.setPlayState(false);
                LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(528, 0)); //暂停
                adapter.notifyItemChanged(position);
                positionSel = -1;
            }
        } else {
            if (positionSel != -1) {
                //找到相同的停掉上一个  再把连接传过去
                adapter.getItem(positionSel).setPlayState(false);
                adapter.notifyItemChanged(positionSel);
            }
            playMusic(data);
        }
    }

    /**
     * A trailing separator is appended to the canonical base so that the directory "docs" does not
     * match a sibling "docs2". For example, dir /s/docs with name x.mp3 gives /s/docs/x.mp3, which
     * starts with /s/docs/ and returns true. Any IOException returns false.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(dir, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sends the bean as 521, then 545 with 1. Clearing hideF makes the next tap on this row pause.
     * positionSel and mPlayingMusicId are stored so the row can be found again after a reload.
     */
    private void playMusic(MusicBean data) {
        // 521 carries the bean itself; 545 with 1 follows right after it on the same channel.
        LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(521, data));
        LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(545, 1));
        hideF = -1;
        data.setPlayState(true);
        // The index comes from the bean's place in the adapter's current list, not from the tapped
        // position.
        adapter.notifyItemChanged(adapter.getItemPosition(data));
        positionSel = adapter.getItemPosition(data);
        mPlayingMusicId = data.getMusicId();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the collect list again, so changes made elsewhere show up when the
        // user returns.
        reload();
    }

    @Override
    void reload() {
        // 获取收藏
        mvm.getCollectList(userInfoBean.getUserId());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("isVisibleToUser", "Collect onPause");
    }

    /**
     * Builds the view shown when the list is empty: the image is hidden but still takes up space,
     * and only the text is visible.
     */
    private View getEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.mine_item_empty, null);
        ImageView ivDynamicNullnet = emptyView.findViewById(R.id.iv_dynamic_nullnet);
        ivDynamicNullnet.setVisibility(View.INVISIBLE);
        TextView textView = emptyView.findViewById(R.id.tv_dynamic_nullnet);
        textView.setText("暂无收藏~");
        return emptyView;
    }
}
