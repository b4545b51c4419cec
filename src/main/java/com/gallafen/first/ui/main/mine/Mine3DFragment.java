/*
 * Shows the signed-in user's profile screen on top of a Unity-backed base fragment. onViewCreated
 * wires a collapsing MotionLayout header, subscribes setData to the shared MineViewModel's
 * mineInfo LiveData and issues the first profile request. Later loads go through requestData,
 * which checks connectivity, asks the view model for mine info and toggles the network-error
 * layout. Clicks arrive in onSlowClick; the info button sends a screenshot command to Unity, and
 * its reply comes back in onScreenShot, which opens the user-info deep link. Closing the sign
 * dialog triggers a fresh load through a lifecycle observer.
 */
package com.gallafen.first.ui.main.mine;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentMine3dBinding;
import com.gallafen.first.model.MineInfoResult;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserInfoEntity;
import com.gallafen.first.ui.dialog.SignDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.user.mine.MineChangeBgActivity;
import com.gallafen.first.ui.user.mine.MineChangeThemeActivity;
import com.gallafen.first.ui.user.mine.MineFansActivity;
import com.gallafen.first.ui.user.mine.MineLiveActivity;
import com.gallafen.first.ui.user.mine.MineMessageActivity;
import com.gallafen.first.ui.user.mine.MineSettingsActivity;
import com.gallafen.first.unity.BaseUnityFragment;
import com.gallafen.first.unity.UnityPlayerManager;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.viewmodel.MineViewModel;
import com.google.android.material.tabs.TabLayout;

public class Mine3DFragment extends BaseUnityFragment {

    private FragmentMine3dBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance
     * MineCollectionFragment uses; posting to its reload LiveData is how this fragment makes that
     * list refetch.
     */
    private MineViewModel viewModel;

    /**
     * Added to each SignDialog shown from the sign button, so the profile, including sign-in state
     * and coins, is reloaded once that dialog is gone.
     */
    private LifecycleEventObserver mDialogLifecycleEO;

    public Mine3DFragment() {
        // Required empty public constructor
    }

    public static Mine3DFragment newInstance() {
        Bundle bundle = new Bundle();
        Mine3DFragment fragment = new Mine3DFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_3d, container, false);
        // Must exist before onViewCreated, which reads the user id and token from it for the first
        // request.
        userInfoBean =new UserInfoBean(requireContext());
        // Exposes this fragment to the layout's data-binding variable f, so views in
        // fragment_mine_3d can reference it.
        binding.setF(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel =new ViewModelProvider(requireActivity()).get(MineViewModel.class);

        float dp_12 = getResources().getDimension(R.dimen.dp_12);
        // Eight values, one x/y pair per corner in the order top-left, top-right, bottom-right,
        // bottom-left, so the top corners stay square and only the bottom ones round; the listener
        // below mutates this same array in place.
        float[] radius = {0, 0, 0, 0, dp_12, dp_12, dp_12, dp_12};
        // noinspection ConstantConditions
        ((GradientDrawable) binding.headBg.getBackground()).setCornerRadii(radius);
        // Requires headBg's background to be a GradientDrawable; any other drawable type makes the
        // cast throw.
        binding.head.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
                // Between 0.25 and 0.75 neither branch runs, so the label keeps whichever state it
                // last had and does not flip back and forth around the midpoint.
                if (v < 0.25F) {
                    binding.expandLab.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_mine3d_eu, 0, 0, 0);
                    binding.expandLab.setText(R.string.mine3d_expand_up);
                } else if (v > 0.75F) {
                    binding.expandLab.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_mine3d_ed, 0, 0, 0);
                    binding.expandLab.setText(R.string.mine3d_expand_down);
                }

                // Bottom radius shrinks linearly with progress: with dp_12 at 36 px, v = 0 gives
                // 36, v = 0.5 gives 18 and v = 1 gives square corners; indices 4–7 are the two
                // bottom corners.
                float r = (1 - v) * dp_12;
                radius[7] = r;
                radius[6] = r;
                radius[5] = r;
                radius[4] = r;
                // noinspection ConstantConditions
                ((GradientDrawable) binding.headBg.getBackground()).setCornerRadii(radius);
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });

        mDialogLifecycleEO =new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Tests the current state rather than the event; removing itself before requesting
                // makes each dialog trigger at most one reload.
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    source.getLifecycle().removeObserver(this);
                    requestData(false);
                }
            }
        };

        // Bound to the view lifecycle, so results stop reaching setData once the view is destroyed
        // and a recreated view gets its own subscription.
        viewModel.mineInfo.observe(getViewLifecycleOwner(), this::setData);

        // First load goes straight to the view model, without the online check and error-layout
        // handling that requestData adds.
        viewModel.getMineInfo(userInfoBean.getUserId(),userInfoBean.getToken());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again after a hide/show transaction reloads with reload set, which also
        // prompts observers of viewModel.reload to refetch.
        if (!hidden) {
            requestData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume so Unity callbacks such as onScreenShot are delivered to this
        // fragment.
        UnityPlayerManager.getInstance().setListener(this);
        requestData(false);
    }

    /**
     * Online: status bar follows getStatusBarLight, data is requested and the error layout hidden.
     * Offline: passes true to setLightStatusBar and shows the error layout without requesting.
     * With reload set, a new Object is posted each time, so every post is a distinct value for
     * observers.
     */
    private void requestData(boolean reload) {
        if (NetworkUtils.isOnline()) {
            ((MainActivity) requireActivity()).setLightStatusBar(getStatusBarLight());
            viewModel.getMineInfo(userInfoBean.getUserId(),userInfoBean.getToken());
            if (reload) {
                viewModel.reload.setValue(new Object());
            }
            binding.netErrLayout1.setVisibility(View.GONE);
        } else {
            ((MainActivity) requireActivity()).setLightStatusBar(true);
            binding.netErrLayout1.setVisibility(View.VISIBLE);
        }
    }

    private void setData(MineInfoResult bean) {
        // A null result leaves everything currently shown untouched.
        if (bean == null) {
            return;
        }
        binding.msgBtn.setSelected(bean.getNotReadNum() > 0);
        binding.followNum.setText(bean.getFollowNum());
        binding.fansNum.setText(bean.getFansNum());
        binding.likeNum.setText(bean.getUserPraise());
        UserInfoEntity user =bean.getUserBaseInfo();
        // 0 shows the button selected and 1 shows it unselected; any other value leaves visibility
        // and selection as they were, and this method never hides the button.
        if (user.getIsSignIn() == 0) {
            binding.signBtn.setVisibility(View.VISIBLE);
            binding.signBtn.setSelected(true);
        } else if (user.getIsSignIn() == 1) {
            binding.signBtn.setVisibility(View.VISIBLE);
            binding.signBtn.setSelected(false);
        }

        binding.coin.setText(String.valueOf(user.getTotalAmount()));
        binding.aName.setText(user.getName());
        Glide.with(requireContext())
                .load(user.getHeadPhotoUrl())
                .centerCrop()
                .into(binding.profilePicture);
        // Levels 0, 1 and 2 each map to a badge; any other level keeps the previously set image.
        switch (user.getCommunityLevel()) {
            case 0:
                binding.userType.setImageResource(R.mipmap.ic_mine_badge_n);
                break;
            case 1:
                binding.userType.setImageResource(R.mipmap.ic_mine_badge_c);
                break;
            case 2:
                binding.userType.setImageResource(R.mipmap.ic_mine_badge_p);
                break;
        }
        binding.status.setText(user.getSignature());
        // Sex 1 and 2 share the same drawable and differ only in text and selected state; any
        // other code clears the drawable and shows the default label.
        switch (user.getSex()) {
            case 1:
                binding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.mine3d_sex, null), null, null, null);
                binding.sex.setText(R.string.sex_man);
                binding.sex.setSelected(false);
                break;
            case 2:
                binding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.mine3d_sex, null), null, null, null);
                binding.sex.setText(R.string.sex_women);
                binding.sex.setSelected(true);
                break;
            default:
                binding.sex.setCompoundDrawables(null, null, null, null);
                binding.sex.setText(R.string.default_sex);
                break;
        }
        // A negative age is shown as blank text; otherwise it is formatted through the age string
        // resource.
        if (user.getAge() < 0) {
            binding.age.setText("");
        } else {
            binding.age.setText(getString(R.string.age, user.getAge()));
        }
        // TextUtils.isEmpty also covers null, so a missing city gives blank text.
        if (TextUtils.isEmpty(user.getCityName())) {
            binding.location.setText("");
        } else {
            binding.location.setText(String.valueOf(user.getCityName()));
        }
    }

    @Override
    public void onSlowClick(View v) {
        // Dispatches on the clicked view's id.
        int vid = v.getId();
        if (vid == R.id.change_space) {
            // Swaps this fragment out of the parent's container for the 2D page under the same
            // "mine2d" tag MineFragment uses.
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.container, Mine2DFragment.newInstance(), "mine2d")
                    .commit();
            ((MainActivity) requireActivity()).setLightStatusBar(false);

        } else if (vid == R.id.menu_btn) {
            // Toggles the menu; the layout animation is replayed only when it opens.
            if (binding.menuLayout.getVisibility() == View.VISIBLE) {
                binding.menuLayout.setVisibility(View.GONE);
            } else{
                binding.menuLayout.setVisibility(View.VISIBLE);
                binding.menuLayout.startLayoutAnimation();
            }

        } else if (vid == R.id.show_c) {
            // Same enter/exit animations for push and pop; the back-stack entry lets back remove
            // the classification panel.
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.mine_classification_enter,R.anim.mine_classification_exit,
                            R.anim.mine_classification_enter,R.anim.mine_classification_exit)
                    .replace(R.id.classification, ClassificationFragment.newInstance(TabLayout.MODE_SCROLLABLE))
                    .addToBackStack("classification")
                    .commit();

        } else if (vid == R.id.settings_btn) {
            startActivity(new Intent(requireContext(), MineSettingsActivity.class));

        } else if (vid == R.id.msg_btn) {
            startActivity(new Intent(requireContext(), MineMessageActivity.class));

        } else if (vid == R.id.follow_num || vid == R.id.follow_lab) {
            startActivity(new Intent(requireContext(), MineLiveActivity.class));

        } else if (vid == R.id.fans_num || vid == R.id.fans_lab) {
            startActivity(new Intent(requireContext(), MineFansActivity.class));

        } else if (vid == R.id.info_btn) {
            // Command is "ScreenShot" with roleID and file name joined by '#', e.g. roleID 7 gives
            // "7#profile_picture.png"; the result comes back through onScreenShot.
            UnityPlayerManager.getInstance().post(() -> {
                MyApplication.CallUnity.CallUnity("ScreenShot", roleID+"#"+"profile_picture.png");
            });

        } else if (vid == R.id.refresh_btn1) {
            requestData(true);

        } else if (vid == R.id.sign_btn) {
            SignDialog dialog = SignDialog.newInstance();
            dialog.show(getChildFragmentManager(), "sign");
            // Observer is added after show, and it acts only once the dialog's lifecycle reaches
            // DESTROYED.
            dialog.getLifecycle().addObserver(mDialogLifecycleEO);
        } else if (vid == R.id.cbg_btn) {
            startActivity(MineChangeBgActivity.newsInstance(requireContext()));
        } else if (vid == R.id.theme_btn) {
            startActivity(MineChangeThemeActivity.newsInstance(requireContext()));
        }
    }

    @Override
    public void onScreenShot(String[] path) {
        // The path argument is not read; the callback only acts while this fragment is resumed,
        // and moves to the UI thread before starting the activity.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            requireActivity().runOnUiThread(() -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Opens the in-app user-info screen by URI, with is3d=1 as a query parameter.
                intent.setData(Uri.parse("aup://inner/userinfo?is3d=1"));
                startActivity(intent);
            });
        }
    }

    /**
     * Always false for the 3D page; MineFragment delegates here when this page fills its
     * container.
     */
    public boolean getStatusBarLight() {
        return false;
    }
}
