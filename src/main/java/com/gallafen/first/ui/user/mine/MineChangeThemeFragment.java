/*
 * Theme page inside a pager: it lists themes and keeps one card selected with the same logic as
 * the standalone theme screen, but it publishes the choice instead of applying it. Each card tap
 * and each onResume sends an event with id 517 on the LiveDataBus "character" channel. The event
 * carries a map with index 2, the theme URL and the theme name, so the host acts on what the
 * visible page last reported.
 */
package com.gallafen.first.ui.user.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemMineCharacterBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;

import java.util.HashMap;

public class MineChangeThemeFragment extends BaseFragment {

    private ItemMineCharacterBinding binding;
    private MineThemeAdapter adapter;

    private MineLiveViewModel mineLiveViewModel;
    private UserInfoBean userInfoBean;
    private String themeRes = "";
    private String themeName = "";

    private int lastSelect = -1;

    /**
     * One payload reused for every event. It is cleared and refilled before each send, so it
     * carries index 2 with the current themeRes and themeName.
     */
    final HashMap<String, Object> map = new HashMap<String, Object>();

    public static MineChangeThemeFragment newInstance() {
        Bundle args = new Bundle();

        MineChangeThemeFragment fragment = new MineChangeThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false; the caller attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_character, container, false);
        userInfoBean= new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so this page has its own view model instance, separate from the
        // host activity's.
        mineLiveViewModel = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(MineLiveViewModel.class);



        int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                outRect.top = dp_4;
                outRect.bottom = dp_4;
            }
        });

        adapter = new MineThemeAdapter(R.layout.item_mine_theme);
        binding.list.setAdapter(adapter);
        // The selection logic matches the theme screen; the extra step is publishing the choice
        // after lastSelect is updated.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            MineChangeSkinBean bean = adapter.getItem(position);
            if (view1.getId() == R.id.cardView) {

                if (lastSelect == -1) {//第一次选中
                    bean.setSelectState(true);
                } else {
                    if (lastSelect != position) {//不是上一次的item
                        bean.setSelectState(true);//设置本次选中
                        MineChangeSkinBean lastSkinBean = adapter.getItem(lastSelect);
                        lastSkinBean.setSelectState(false);//取消上一次的选中状态
                    }
                }


                adapter.notifyItemChanged(position);
                adapter.notifyItemChanged(lastSelect);

                themeRes = bean.getThemeRes();
                themeName = bean.getThemeName();

                lastSelect = position;

                // Posts the new selection at once so the host's stored map matches the tapped
                // card.
                map.clear();
                map.put("index", 2);
                map.put("url", themeRes);
                map.put("name", themeName);
                LiveDataBus.get()
                        .with("character")
                        .setValue(new CallEventBus<>(517, map));
            }
        });


        mineLiveViewModel.getThemeList();
        // Bound to the view lifecycle, so updates stop once this fragment's view is destroyed.
        mineLiveViewModel.mineChangeEntityRxLiveData.observe(getViewLifecycleOwner(), new Observer<MineChangeEntity>() {
            @Override
            public void onChanged(MineChangeEntity mineChangeEntity) {
                if (mineChangeEntity != null && mineChangeEntity.getThemeList() != null){
                    for (MineChangeSkinBean bean : mineChangeEntity.getThemeList()) {
                        if (1 == bean.getIsSelect()) {
                            bean.setSelectState(true);
                            lastSelect = mineChangeEntity.getThemeList().indexOf(bean);
                        }
                    }
                    // The empty view is set before the list, so an empty theme list shows the
                    // placeholder layout.
                    View emptyView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot();
                    adapter.setEmptyView(emptyView);
                    adapter.setList(mineChangeEntity.getThemeList());
                    adapter.notifyDataSetChanged();
                }
            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the current selection again when this page resumes, with empty strings if nothing
        // was tapped. In a ViewPager2 this runs when the user switches to this page, so the host's
        // map describes this page.
        map.clear();
        map.put("index", 2);
        map.put("url", themeRes);
        map.put("name", themeName);
        LiveDataBus.get()
                .with("character")
                .setValue(new CallEventBus<>(517, map));
    }
}
