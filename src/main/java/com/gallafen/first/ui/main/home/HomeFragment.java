package com.gallafen.first.ui.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentHomeSldupBinding;

/**
 * Home screen laid over the Unity view: ClassHomeFragment sits in the classification container,
 * and its Unity switch ("unityShowState") decides whether the Unity view behind shows through.
 */
public class HomeFragment extends BaseFragment {

    private FragmentHomeSldupBinding binding;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_sldup, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After a re-creation the child fragment manager restores the page itself.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.classification, ClassHomeFragment.newInstance(0), "class_home")
                    .commit();
        }
        // The same saved switch state ClassHomeFragment shows, shown by default.
        setBehaviorState((boolean) shareHelper.query("unityShowState", true));
    }

    /**
     * true lets the Unity view show through (the background layer is hidden); false covers it with
     * the background layer.
     */
    public void setBehaviorState(boolean showUnity) {
        binding.flBg.setVisibility(showUnity ? View.GONE : View.VISIBLE);
    }
}
