package com.gallafen.first.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * ViewPager2 的 Fragment 适配器，直接沿用 androidx 的 FragmentStateAdapter；
 * 子类实现 createFragment(int) 和 getItemCount()。
 */
public abstract class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public FragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public FragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }
}
