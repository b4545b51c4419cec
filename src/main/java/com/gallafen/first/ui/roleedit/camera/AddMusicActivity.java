/*
 * Shows the add-music screen: a two-page pager of recommended and collected music with matching
 * tabs, plus a music category area filled from MusicViewModel. The category observer picks one of
 * three layouts by list size and stores up to three type ids in fields, which onSlowClick later
 * reads to open MusicDetailsListActivity. A "vrcamera" LiveDataBus event with id 274 or 400 closes
 * the screen, and MusicCollectFragment posts id 274 there when a song is confirmed. Each resume
 * writes a new object to the view model's reload value.
 */
package com.gallafen.first.ui.roleedit.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.MusicTypeAdapter;
import com.gallafen.first.databinding.ActivityAddMusicBinding;
import com.gallafen.first.model.MusicEntity;
import com.gallafen.first.model.MusicTypeBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.newFragment.CustomItemDecoration;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.viewmodel.MusicViewModel;

/**
 * 添加音乐
 */
public class AddMusicActivity extends BaseActivity {

    /**
     * Kept so the anonymous click listener can pass the activity as the Context when it builds the
     * details intent.
     */
    private Context mContext;

    private ActivityAddMusicBinding binding;
    private UserInfoBean userInfoBean;
    private MusicViewModel mvm;
    private MusicTypeAdapter musicTypeAdapter;

    /**
     * typeId1 is filled when exactly one category arrives, and typeId2 and typeId3 when exactly
     * two. Until then they keep Java's default of 0.
     */
    private int typeId1,typeId2,typeId3;//音乐类别


    /**
     * Builds an explicit intent for this activity. The attached bundle carries no extras.
     */
    public static Intent newsInstance(Context context) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        intent.setClass(context, AddMusicActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        mContext = this;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_music);

        // With this activity as owner, the same MusicViewModel instance is returned for the
        // activity's lifetime, including across configuration changes.
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MusicViewModel.class);

        // Page 0 is MusicFragment. Any other position is MusicCollectFragment, which here can only
        // be 1 because getItemCount returns 2. Each page receives its position as its argument.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return MusicFragment.newInstance(position);
                } else {
                    return MusicCollectFragment.newInstance(position);
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        // Tab titles must follow the same position order as createFragment: 0 is recommended music
        // and 1 is my collection. attach() links the tabs to the pager.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText("推荐音乐");
            } else if (position == 1) {
                tab.setText("我的收藏");
            }
        }).attach();

        musicTypeAdapter = new MusicTypeAdapter(R.layout.item_music_type);
        binding.rlList.addItemDecoration(new CustomItemDecoration(CustomItemDecoration.ItemDecorationStyle.guofeng_hotsource, getResources()));
        binding.rlList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rlList.setAdapter(musicTypeAdapter);
        // Tapping a category in the horizontal list opens its details with that item's own id and
        // name. Taps that isFastClick reports are dropped.
        musicTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (isFastClick()) {
                    return;
                }
                MusicTypeBean typeBean = musicTypeAdapter.getItem(position);
                startActivity(MusicDetailsListActivity.newsInstance(mContext, typeBean.getTypeId(), typeBean.getTypeName()));
            }
        });

        mvm.getMusicType();

        mvm.musicType.observe(this, new Observer<MusicEntity>() {
            @Override
            public void onChanged(MusicEntity entity) {
                // A null entity or null list changes nothing. Size 1 shows the single card and
                // size 2 shows the paired card. Any other size, including 0 or 3, hides both cards
                // and hands the whole list to the horizontal adapter.
                if (entity != null && entity.getMusicType() != null) {
                    if (entity.getMusicType().size() == 1) {
                        binding.ll1.setVisibility(View.VISIBLE);
                        binding.ll2.setVisibility(View.GONE);
                        binding.rlList.setVisibility(View.GONE);

                        binding.tv1.setText(entity.getMusicType().get(0).getTypeName());
                        Glide.with(binding.iv1).load(entity.getMusicType().get(0).getIcon()).into(binding.iv1);
                        // Read back by the ll_1 branch of onSlowClick.
                        typeId1 = entity.getMusicType().get(0).getTypeId();
                    } else if (entity.getMusicType().size() == 2) {
                        binding.ll1.setVisibility(View.GONE);
                        binding.ll2.setVisibility(View.VISIBLE);
                        binding.rlList.setVisibility(View.GONE);

                        binding.tv21.setText(entity.getMusicType().get(0).getTypeName());
                        // typeId2 and typeId3 follow list order and are used by the iv_2_1 and
                        // iv_2_2 taps.
                        typeId2 = entity.getMusicType().get(0).getTypeId();
                        Glide.with(binding.iv21).load(entity.getMusicType().get(0).getIcon()).into(binding.iv21);

                        binding.tv22.setText(entity.getMusicType().get(1).getTypeName());
                        typeId3 = entity.getMusicType().get(1).getTypeId();
                        Glide.with(binding.iv22).load(entity.getMusicType().get(1).getIcon()).into(binding.iv22);
                    } else {
                        binding.ll1.setVisibility(View.GONE);
                        binding.ll2.setVisibility(View.GONE);

                        binding.rlList.setVisibility(View.VISIBLE);
                        musicTypeAdapter.setNewInstance(entity.getMusicType());
                    }
                }
            }
        });

        // Ids 274 and 400 on the "vrcamera" channel go back. Any other id, or a null event, is
        // ignored.
        LiveDataBus.get().with("vrcamera", CallEventBus.class).observe(this, new Observer<CallEventBus>() {
            @Override
            public void onChanged(CallEventBus bus) {
                if (bus != null) {
                    switch (bus.getId()) {
                        case 274:
                        case 400:
                            onBackPressed();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void onSlowClick(View view) {
        // The fixed cards open details with the ids stored by the category observer and the fixed
        // title "音乐", not the category name.
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.ll_1) {
            startActivity(MusicDetailsListActivity.newsInstance(mContext, typeId1, "音乐"));
        } else if (view.getId() == R.id.iv_2_1) {
            startActivity(MusicDetailsListActivity.newsInstance(mContext, typeId2, "音乐"));
        } else if (view.getId() == R.id.iv_2_2) {
            startActivity(MusicDetailsListActivity.newsInstance(mContext, typeId3, "音乐"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Object is created on every resume, so each resume writes a distinct value to
        // reload.
        mvm.reload.setValue(new Object());
    }
}
