/*
 * Lists the user's hot music and lets each row be collected, downloaded or picked for playing,
 * keeping the play mark in step with the "vrcamera" LiveDataBus channel. Each onResume calls
 * reload, which asks the view model for the list; it arrives through entityRxLiveData and replaces
 * the adapter data. A play or download tap uses the local mp3 or downloads it first, and both
 * paths end in setMusic, which posts play or stop events to the channel. positionSel and hideF are
 * the state shared by these paths and by the channel observer.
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
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.roleedit.camera.AddMusicActivity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.FileDownLoad;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.MusicViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

public class MusicClipFragment extends MusicItemFragment {
    /**
     * Inflated in onCreateView and used by onViewCreated to set up the list.
     */
    private FragmentListBinding binding;
    private MusicClipAdapter adapter;
    /**
     * Scoped to this fragment through its own ViewModelStore, created by NewInstanceFactory in
     * onViewCreated.
     */
    private MusicViewModel mvm;
    /**
     * Supplies the user id for both the list request and the collect call.
     */
    private UserInfoBean userInfoBean;
    private FileDownLoad fileDownLoad;
    /**
     * Data index of the row marked as playing, or -1 when none is; setMusic unmarks this row
     * before marking another.
     */
    private int positionSel = -1;
    /**
     * Row to refresh when a collect response arrives; set at tap time, since the response comes
     * later.
     */
    private int positionNotify;
    private int load = 1;
    /**
     * Last value received with event 533, and -1 until then and after each playMusic; 1 hides the
     * play mark, 2 shows it again, and while it is 1 a tap on the selected row plays again instead
     * of stopping.
     */
    private int hideF = -1;

    /**
     * Stores the given position in the arguments under key "p".
     */
    public static MusicClipFragment newInstance(int position) {
        MusicClipFragment mclf = new MusicClipFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("p", position);
        mclf.setArguments(bundle);
        return mclf;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created each time the view is created; reload and the collect call read the user id from
        // it.
        userInfoBean = new UserInfoBean(getContext());
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);

        final int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        // Gives every child, header and footer included, dp_4 above and below, so two adjacent
        // rows are 2 × dp_4 apart.
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp_4;
                outRect.bottom = dp_4;
            }
        });

        adapter = new MusicClipAdapter(R.layout.item_music_clip);
        binding.list.setAdapter(adapter);
        // 音乐库入口：按类型浏览全部音乐（AddMusicActivity），在那里选定的音乐经 "vrcamera" 274 交给拍摄页
        TextView libraryView = new TextView(getContext());
        libraryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        libraryView.setGravity(Gravity.CENTER);
        libraryView.setTextSize(12);
        libraryView.setTextColor(0xff333333);
        libraryView.setText("音乐库 >");
        libraryView.setOnClickListener(v -> startActivity(AddMusicActivity.newsInstance(requireContext())));
        adapter.setHeaderView(libraryView);
        // A fixed footer, shown under the rows whatever the list length.
        TextView footerView = new TextView(getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextSize(10);
        footerView.setTextColor(0xff999999);
        footerView.setBackgroundColor(0x222222);
        footerView.setText("没有更多了~");
        adapter.setFooterView(footerView);

        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, the frequent notifyItemChanged calls for loading and play marks
        // redraw rows in place without change animations.
        binding.list.setItemAnimator(null);

        // Receives taps on the child views the adapter registered; the clicked view's id picks the
        // action.
        adapter.setOnItemChildClickListener((adapter1, clickView, position) -> {
            MusicBean musicBean = adapter.getItem(position);
            if (clickView.getId() == R.id.iv_collect) {
                // Remembered now because the response arrives later and must refresh this row.
                positionNotify = position;
                // The request runs on the io scheduler and its result is handled on the main
                // thread, so the bean and adapter are only touched there.
                AUSRepository.getInstance().getApi().userCollect(userInfoBean.getUserId(), musicBean.getMusicId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                if (response.isOk()) {
                                    // The flag flips only after an ok response: 1 becomes 0, and 0
                                    // or any other value becomes 1. A failed or not-ok response
                                    // leaves the row unchanged.
                                    if (musicBean.getIsCollect() == 1) {
                                        musicBean.setIsCollect(0);
                                    } else {
                                        musicBean.setIsCollect(1);
                                    }
                                    adapter.notifyItemChanged(positionNotify);
                                }
                            }
                        }, e -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        });
            } else if (clickView.getId() == R.id.tv_ok) {
            } else if (clickView.getId() == R.id.img_start || clickView.getId() == R.id.iv_dl) {
                // Same path the adapter checks, Documents plus musicName.mp3; if the file is
                // there, no download is needed.
                if (FileUtil.fileIsExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator, musicBean.getMusicName() + ".mp3")) {
                    setMusic(musicBean, position);
                } else {
                    // A row already downloading ignores further taps, so each row has at most one
                    // download started from here at a time.
                    if (musicBean.isLoading()) {
                        return;
                    }

                    // Same directory as the existence check, so a finished download is found by
                    // later taps and by the adapter's row state.
                    String DOWNLOADPATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator;
                    FileDownLoad load = new FileDownLoad();

                    // Set before the download starts so the adapter swaps the download button for
                    // the loading indicator; this item is the same object as musicBean.
                    adapter.getItem(position).setLoading(true);
                    adapter.notifyItemChanged(position);
                    load.setOnStateChangeListener(new FileDownLoad.OnStateChangeListener() {
                        @Override
                        public void onDownloadSuccess() {
                            // The callback hops to the UI thread to touch the adapter; if the
                            // fragment is no longer attached, getActivity is null and the result
                            // is dropped.
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.getItem(position).setLoading(false);
                                    adapter.notifyItemChanged(position);
                                    // The file now exists, so setMusic proceeds as for an
                                    // already-downloaded row.
                                    setMusic(musicBean, position);
                                }
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed() {
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing the flag brings back the download button so the
                                    // user can tap again.
                                    adapter.getItem(position).setLoading(false);
                                    adapter.notifyItemChanged(position);
                                    ToastUtils.showShortToast(getContext(), "网络连接失败，请稍后重试。");
                                }
                            });
                        }
                    });
                    // The listener is set first: a fast answer would otherwise find none.
                    load.downLoadFile(musicBean.getMusicUrl(), DOWNLOADPATH, musicBean.getMusicName() + ".mp3");
                }
            }
        });

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        mvm.entityRxLiveData.observe(getViewLifecycleOwner(), new Observer<MusicEntity>() {
            @Override
            public void onChanged(MusicEntity musicEntity) {
                // A null entity or list leaves the current rows as they are.
                if(musicEntity!=null && musicEntity.getHotMusicList()!=null){
                    // The list is replaced with new beans, so the play mark is restored by
                    // finding the selected track's id in the new list.
                    MusicBean selBean = positionSel != -1 && positionSel < adapter.getData().size() ? adapter.getItem(positionSel) : null;
                    adapter.setNewInstance(musicEntity.getHotMusicList());
                    positionSel = -1;
                    if (selBean != null) {
                        // Example: the marked track was at index 3 and is now at index 5, so
                        // positionSel becomes 5; if its id is absent, positionSel stays -1 and no
                        // row is marked.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (Objects.equals(adapter.getItem(i).getMusicId(), selBean.getMusicId())) {
                                positionSel = i;
                                break;
                            }
                        }
                    }
                    if (positionSel != -1) {
                        // Play state lives on the bean, so the new bean must be marked again for
                        // the adapter to show the mark.
                        adapter.getItem(positionSel).setPlayState(true);
                        adapter.notifyItemChanged(positionSel);
                    }
                }
            }
        });
        // Listens on the same channel that playMusic and setMusic post to; only ids 533, 545 and
        // 546 are acted on here.
        LiveDataBus.get().with("vrcamera", CallEventBus.class).observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus callEventBus) {
                if (callEventBus == null)
                    return;
                switch (callEventBus.getId()) {
                    case 533:
                        // Stored even for values other than 1 and 2, which change no mark; 1
                        // unmarks the row but keeps positionSel, so a later tap on it plays again.
                        hideF = (int) callEventBus.getData();
                        if (hideF == 1) {
                            if (positionSel != -1) {
                                adapter.getItem(positionSel).setPlayState(false);
                                adapter.notifyItemChanged(positionSel);
                            }
                        } else if (hideF == 2) {
                            if (positionSel != -1) {
                                adapter.getItem(positionSel).setPlayState(true);
                                adapter.notifyItemChanged(positionSel);
                            }
                        }
                        break;
                    case 545:
                    case 546:
                        // For both ids a state of 1 removes the mark and forgets the selection;
                        // any other state is ignored.
                        int state = (int) callEventBus.getData();
                        if (state == 1) {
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
     * Three cases: tapping the marked row while hideF is 1 plays it again; tapping the marked row
     * otherwise stops it, posting 528 with 0 and clearing positionSel; tapping another row unmarks
     * the old one and plays the new one.
     */
    private void setMusic(@NonNull MusicBean musicBean, int position) {
        if (positionSel == position) {
            if (hideF == 1) {
                playMusic(musicBean);
            } else {
                musicBean.setPlayState(false);
                LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(528, 0));
                adapter.notifyItemChanged(position);
                positionSel = -1;
            }
        } else {
            if (positionSel != -1) {
                adapter.getItem(positionSel).setPlayState(false);
                adapter.notifyItemChanged(positionSel);
            }
            playMusic(musicBean);
        }
    }

    /**
     * Posts 521 with the bean and then 544 with 1, clears hideF and marks the bean's row. LiveData
     * setValue needs the main thread, and both callers of setMusic run there.
     */
    private void playMusic(@NonNull MusicBean musicBean) {
        LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(521, musicBean));
        LiveDataBus.get().with("vrcamera").setValue(new CallEventBus(544, 1));
        hideF = -1;
        musicBean.setPlayState(true);
        adapter.notifyItemChanged(adapter.getItemPosition(musicBean));
        // getItemPosition gives the bean's data index, or -1 if absent; for a bean at index 2 both
        // the refresh and positionSel use 2.
        positionSel = adapter.getItemPosition(musicBean);
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the list and collect flags after returning from
        // another screen, such as the music library.
        super.onResume();
        reload();
    }

    @Override
    void reload() {
        mvm.getHotMusicList(userInfoBean.getUserId());
    }

    @Override
    public void onPause() {
        // Only logs; the selection and any running download are left as they are.
        super.onPause();
        Log.i("isVisibleToUser", "Collect onPause");
    }
}
