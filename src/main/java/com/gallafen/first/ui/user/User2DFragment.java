/*
 * Shows a user's profile page. The viewed user's id comes from the userId query parameter of the
 * launching intent. It is compared with the signed-in user's id to hide the follow and more
 * buttons on one's own page, and it is packed into map with the other request fields.
 * onViewCreated creates the view models and fills map, and onResume, which runs after it, sends
 * that request again on every resume. Results arrive through userDetailsData and are drawn by
 * setData, a successful follow triggers another request, scrolling the app bar cross-fades the
 * toolbar against the header, and fold and expand trim or restore the tag row.
 */
package com.gallafen.first.ui.user;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentUser2dBinding;
import com.gallafen.first.model.UserDetails;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.BanDialog;
import com.gallafen.first.ui.user.mine.MineLiveViewModel;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.UserDetailsViewModel;

import java.util.HashMap;
import java.util.Locale;

public class User2DFragment extends BaseFragment {

    private FragmentUser2dBinding binding;
    private UserDetailsViewModel uvm;
    private MineLiveViewModel mlv;
    /**
     * Request parameters built once in onViewCreated and reused by every details request,
     * including the refresh after a follow.
     */
    private final HashMap<String, Object> map = new HashMap<>();
    private int userId;
    /**
     * Last details from an OK response; it stays null until the first one arrives, so the more
     * button does nothing before then.
     */
    private UserDetails.AttributeBean bean;

    public static User2DFragment newInstance() {
        User2DFragment fragment = new User2DFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_2d, container, false);
        binding.setF(this);
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        uvm.requestUserDetails(map);
    }

    @SuppressWarnings({"ConstantConditions", "ConstantConditions"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        uvm = new ViewModelProvider(requireActivity()).get(UserDetailsViewModel.class);
        mlv = new ViewModelProvider(requireActivity()).get(MineLiveViewModel.class);
        ((BaseActivity) requireActivity()).setLightStatusBar(true);
        // Full radius that the top corners of the classification panel reach once the toolbar has
        // completely faded in.
        float radius = getResources().getDimension(R.dimen.dp_10);
        // Eight values, an x and a y radius per corner, starting top-left and going clockwise as
        // GradientDrawable.setCornerRadii expects; all zeros start the panel with square corners.
        float[] radii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        // The back and more buttons' words (beside them in the layout) fade and hide with them.
        View backWord = view.findViewById(R.id.back_word);
        View moreWord = view.findViewById(R.id.more_word);
        ((GradientDrawable) binding.classification.getBackground()).setCornerRadii(radii);
        binding.appbar.setOnAppBarScrollListener(tilt -> {
            float alpha = accInterpolate(tilt);
            binding.toolbar.setAlpha(alpha);
            binding.appbar.setAlpha(1.0F - alpha);
            binding.backBtn.setAlpha(1.0F - alpha);
            binding.moreBtn.setAlpha(1.0F - alpha);
            backWord.setAlpha(1.0F - alpha);
            moreWord.setAlpha(1.0F - alpha);
            // Indices 0 to 3 hold the x and y radii of the top-left and top-right corners, so only
            // the top of the panel rounds; alpha 0.5 gives half of radius.
            radii[3] = radii[2] = radii[1] = radii[0] = radius * alpha;
            ((GradientDrawable) binding.classification.getBackground()).setCornerRadii(radii);
            // Once the header is mostly transparent, its buttons are disabled so taps can't reach
            // controls that are nearly invisible; with the easing curve this happens past a tilt
            // of two thirds, where cos(tilt·π/2) drops below 0.5.
            if (alpha > 0.5) {
                binding.backBtn.setEnabled(false);
                binding.moreBtn.setEnabled(false);
                binding.foldBtn.setEnabled(false);
                binding.expandBtn.setEnabled(false);
            } else {
                binding.backBtn.setEnabled(true);
                binding.moreBtn.setEnabled(true);
                binding.foldBtn.setEnabled(true);
                binding.expandBtn.setEnabled(true);
            }
        });

        NetworkUtils nu = new NetworkUtils();
        // A missing or non-numeric userId falls back to 0 through string2int; the intent must
        // carry data, since getData() is used directly.
        userId = string2int(requireActivity().getIntent().getData().getQueryParameter("userId"), 0);
        Log.i("userId", "userId" + userId);
        // Offline, the request carries userId 0 and no authorId, and the more button keeps its
        // layout visibility.
        if (!nu.isNetworkConnected(requireContext())) {
            map.put("userId", 0);//没有网就传0
            map.put("type", 1);
            map.put("vertical", 0);
            map.put("part", 1);
        } else {
            map.put("authorId", userId);//当前查看的用户ID
            map.put("userId", userInfoBean.getUserId());//查看人的ID
            map.put("type", 1);
            map.put("vertical", 0);
            map.put("part", 1);
            if (userInfoBean.getUserId() == userId) {
                binding.moreBtn.setVisibility(View.GONE);//查看自己的主页省略号图标不显示
            } else {
                binding.moreBtn.setVisibility(View.VISIBLE);
            }
        }
        // This check runs in both branches, so the follow button is also hidden offline when the
        // parsed id equals the stored user id.
        if (userId == userInfoBean.getUserId()) {
            binding.followBtn.setVisibility(View.GONE);//查看自己的主页 关注按钮不显示
            view.findViewById(R.id.follow_word).setVisibility(View.GONE);
        }
        // Runs after both branches have set or kept the more button's visibility, so its label
        // matches it.
        moreWord.setVisibility(binding.moreBtn.getVisibility());

        // A failed response only shows its message, and the last good bean and the screen stay as
        // they were.
        uvm.userDetailsData.observe(getViewLifecycleOwner(), userDetails -> {
            if (userDetails.isOk()) {
                bean = userDetails.getAttribute();
                setData(bean);
            } else {
                ToastUtils.showShortToast(requireContext(), userDetails.getMessage());
            }
        });
        mlv.followStatus.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {//表示关注成功
                // Passes the same map as the first load, so the refreshed details keep the same
                // parameters.
                uvm.requestUserDetails(map, 1);//刷新用户详情
            }
        });//关注后重新请求用户详情
        uvm.userDetailsData.observe(getViewLifecycleOwner(), userDetails -> {
            if (userDetails.isOk()) {
                setData(userDetails.getAttribute());
            }
        });
        // The tab pager goes in as a child fragment inside the classification view, the same view
        // whose background corners follow the scroll.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.classification, ClassificationFragment.newInstance())
                .commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            requireActivity().onBackPressed();
        } else if (id == R.id.more_btn) {
            // A signed-out viewer is sent to login; a signed-in one gets the dialog only once
            // details have loaded, keyed by the loaded profile's own user id.
            if (userInfoBean.getLoginToken()) {
                if (bean != null) {
                    BanDialog.newInstance(bean.getUserBaseInfo().getUserId()).show(getChildFragmentManager(), "ban_dialog");
                }
            } else {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            }
        } else if (id == R.id.follow_btn) {
            // Passes the viewer's id, then the viewed user's id; the outcome comes back through
            // followStatus, observed in onViewCreated.
            mlv.toggleFollow(userInfoBean.getUserId(), userId);//userId = 被关注人Id
        } else if (id == R.id.expand_btn) {
            expand();
        } else if (id == R.id.fold_btn) {
            fold();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void setData(UserDetails.AttributeBean bean) {
        if (bean != null) {
            binding.followNum.setText(bean.getFollowNum());
            binding.fansNum.setText(bean.getFansNum());
            binding.likeNum.setText(bean.getUserPraise());
            UserDetails.AttributeBean.UserBaseInfoBean info = bean.getUserBaseInfo();
            binding.tName.setText(info.getName());
            binding.aName.setText(info.getName());
            Glide.with(requireContext()).load(info.getHeadPhotoUrl()).centerCrop().into(binding.profilePicture);
            Glide.with(requireContext()).load(info.getHeadPhotoUrl()).centerCrop().into(binding.tProfilePicture);
            if (info.getTeamName() != null && !info.getTeamName().isEmpty()) {
                binding.team.setText(String.format(Locale.getDefault(), "团队：%s团队", info.getTeamName()));
            }
            if (info.getIdentity() == 2) {//认证创作者
                binding.isCreater.setText("认证创作者");
            }
            // Keeps the current tag state: a visible fold button means the tags are expanded, so
            // they are laid out expanded again; otherwise folding is posted to the tags view so it
            // runs after layout has given the tag views their positions.
            if (binding.foldBtn.getVisibility() == View.VISIBLE) {
                expand();
            } else {
                binding.tags.post(this::fold);
            }
            binding.status.setText(info.getSignature());
            // 性别 1男 2女
            switch (info.getSex()) {
                case 2://女
                    binding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_user_female, 0, 0, 0);
                    binding.sex.setText(R.string.sex_women);
                    binding.sex.setSelected(true);
                    break;
                case 1://男
                    binding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_user_male, 0, 0, 0);
                    binding.sex.setText(R.string.sex_man);
                    binding.sex.setSelected(false);
                    break;
                default:
                    binding.sex.setCompoundDrawables(null, null, null, null);
                    binding.sex.setText(R.string.default_sex);
                    break;
            }
            // A negative age shows the default text; an age of 25 is formatted into R.string.age
            // instead.
            if (info.getAge() < 0) {
                binding.age.setText(R.string.default_age);
            } else {
                binding.age.setText(getString(R.string.age, info.getAge()));
            }
            // The follow button is selected only when isFollow is 1.
            binding.followBtn.setSelected(info.getIsFollow() == 1);
            if (TextUtils.isEmpty(info.getConstellation())) {
                binding.cx.setText(R.string.default_star_sign);
            } else {
                binding.cx.setText(String.valueOf(info.getConstellation()));
            }
            if (TextUtils.isEmpty(info.getCityName())) {
                binding.location.setText(R.string.default_location);
            } else {
                binding.location.setText(String.valueOf(info.getCityName()));
            }
        }
    }

    /**
     * Keeps only the tag views that fit on the first row of the tags Flow, judged by their
     * laid-out right and top edges against the Flow's own. Empty labels are hidden, and
     * overflowing ones are hidden and make the expand button appear. Because it reads positions,
     * it needs a finished layout.
     */
    private void fold() {
        binding.tags.setVisibility(View.VISIBLE);
        binding.foldBtn.setVisibility(View.GONE);
        boolean showExpand = false;
        if (binding.team.getText().length() == 0) {
            binding.team.setVisibility(View.GONE);
        } else if (binding.team.getRight() <= binding.tags.getRight() && binding.team.getTop() <= binding.tags.getTop()) {
        } else {
            binding.team.setVisibility(View.GONE);
            showExpand = true;
        }
        if (binding.isCreater.getText().length() == 0) {
            binding.isCreater.setVisibility(View.GONE);
        } else if (binding.isCreater.getRight() <= binding.tags.getRight() && binding.isCreater.getTop() <= binding.tags.getTop()) {
        } else {
            binding.isCreater.setVisibility(View.GONE);
            showExpand = true;
        }
        // Location is judged by its right edge alone, so it stays visible whenever it fits
        // horizontally, even when it sits on a lower row.
        if (binding.location.getRight() <= binding.tags.getRight()) {
        } else {
            binding.location.setVisibility(View.GONE);
            showExpand = true;
        }
        binding.expandBtn.setVisibility(showExpand ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches the Flow to WRAP_CHAIN so the tags can wrap onto more rows, shows every tag view
     * again, then re-hides the team and creator labels that have no text.
     */
    private void expand() {
        binding.tags.setWrapMode(Flow.WRAP_CHAIN);
        binding.tags.setVisibility(View.VISIBLE);
        binding.expandBtn.setVisibility(View.GONE);
        binding.foldBtn.setVisibility(View.VISIBLE);
        binding.team.setVisibility(View.VISIBLE);
        binding.isCreater.setVisibility(View.VISIBLE);
        binding.location.setVisibility(View.VISIBLE);
        if (binding.team.getText().length() == 0) binding.team.setVisibility(View.GONE);
        if (binding.isCreater.getText().length() == 0) binding.isCreater.setVisibility(View.GONE);
    }

    //其他页转跳信息用的
    private int string2int(String value, int defaultValue) {
        // Returns defaultValue for null, empty or non-numeric input: "12" gives 12, "abc" gives
        // defaultValue.
        int result = defaultValue;
        try {
            if (!TextUtils.isEmpty(value)) {
                result = Integer.parseInt(value);
            }
        } catch (NumberFormatException ignore) {
        }
        return result;
    }

    //加速插值器
    private float accInterpolate(float p) {
        // Cosine ease-in with a flat start: p 0 gives 0, 0.5 gives about 0.29, and 1 gives 1.
        return (float) (1.0 - Math.cos(p * Math.PI / 2));
    }
}
