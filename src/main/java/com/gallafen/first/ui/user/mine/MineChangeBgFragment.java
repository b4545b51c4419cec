/*
 * Fragment form of the background picker. It fills MineChangeAdapter from the same
 * MineLiveViewModel request and keeps one row selected the same way, but instead of saving, it
 * publishes the chosen URL on the LiveDataBus "character" channel as a CallEventBus with code 517.
 * It publishes on every tap and again on each onResume, so a listener on that channel gets the
 * current choice, or an empty URL before any tap. The map field is the single payload object
 * reused for every post.
 */
package com.gallafen.first.ui.user.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class MineChangeBgFragment extends BaseFragment{

    private MineLiveViewModel mineLiveViewModel;
    private String backgroundUrl = "";
    private ItemMineCharacterBinding binding;
    private MineChangeAdapter adapter;
    private UserInfoBean userInfoBean;
    private int lastSelect = -1;
    /**
     * Cleared and refilled before each post. The tap path puts index and url, and onResume also
     * puts an empty name.
     */
    final HashMap<String, Object> map = new HashMap<>();

    public MineChangeBgFragment() {
        // Required empty public constructor
    }

    public static MineChangeBgFragment newInstance() {
        Bundle args = new Bundle();
        MineChangeBgFragment fragment = new MineChangeBgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.item_mine_character, container, false);
        // userInfoBean is created here and again in onViewCreated; the second instance replaces
        // this one before the list request.
        userInfoBean = new UserInfoBean(requireContext());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ViewModel is scoped to this fragment, so its list request and LiveData are separate
        // from the activity's.
        mineLiveViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MineLiveViewModel.class);
        userInfoBean = new UserInfoBean(this.requireContext());

        //设置间隔
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_4);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = spacingInPixels;
                outRect.bottom = spacingInPixels;
            }
        });
        adapter = new MineChangeAdapter(R.layout.item_mine_change);
        binding.list.setAdapter(adapter);
        // Uses the same single-selection rule as the activity: the first tap selects, a tap on
        // another row also clears the old one, and the same row only refreshes. Example: with
        // lastSelect 0, a tap on row 3 sets row 3, clears row 0 and makes lastSelect 3, then row
        // 3's URL is posted.
        adapter.setOnItemChildClickListener((adapter, v, position) -> {
            MineChangeBgBean mc = this.adapter.getItem(position);
            if (v.getId() == R.id.cardView) {
                if (lastSelect == -1) {
                    mc.setSelectState(true);
                } else if (lastSelect != position) {
                    mc.setSelectState(true);
                    this.adapter.getItem(lastSelect).setSelectState(false);
                }
                this.adapter.notifyItemChanged(position);
                this.adapter.notifyItemChanged(lastSelect);
                backgroundUrl = mc.getBackgroundUrl();
                lastSelect = position;

                //刷新
                map.clear();
                map.put("index", 1);
                map.put("url", backgroundUrl);
                LiveDataBus.get().with("character").setValue(new CallEventBus(517, map));
            }
        });

        //获取数据
        mineLiveViewModel.getMineBackgroundList(userInfoBean.getUserId());
        // Observed with the view lifecycle owner, so the observer stops with the fragment's view
        // rather than with the fragment itself.
        mineLiveViewModel.mineChangeEntityRxLiveData.observe(getViewLifecycleOwner(), new Observer<MineChangeEntity>() {
            @Override
            public void onChanged(MineChangeEntity mineChangeEntity) {
                if (mineChangeEntity != null && mineChangeEntity.getBackground() != null) {
                    for (MineChangeBgBean mineChangeBgBean : mineChangeEntity.getBackground()) {
                        // Copies the server flag into selectState and sets lastSelect but leaves
                        // backgroundUrl empty, so onResume posts an empty URL until the user taps.
                        if (mineChangeBgBean.isSelect()) {
                            mineChangeBgBean.setSelectState(true);
                            lastSelect = mineChangeEntity.getBackground().indexOf(mineChangeBgBean);
                        }
                    }
                    adapter.setList(mineChangeEntity.getBackground());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-posts on every resume with backgroundUrl as it stands; on the first resume that is
        // the empty string.
        map.clear();
        map.put("index", 1);
        map.put("url", backgroundUrl);
        map.put("name", "");
        LiveDataBus.get().with("character").setValue(new CallEventBus(517, map));
    }
}
