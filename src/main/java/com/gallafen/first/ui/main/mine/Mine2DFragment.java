/*
 * Shows the signed-in user's 2D profile page. It inflates a data-bound layout, observes profile,
 * unread-message and menu data from two view models, and refetches them in onResume and after the
 * sign dialog is destroyed. Scrolling the app bar drives a cosine-eased crossfade between header
 * and toolbar, rounds the classification panel's top corners, and disables header controls past
 * the fade's midpoint. setData fills the header and stores userInfo, which onSlowClick checks
 * before routing a click to an activity, a dialog or a swap to the 3D fragment. A bottom sheet
 * builder toggles the mood avatar through a network call and then refreshes the profile.
 */
package com.gallafen.first.ui.main.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dylanc.viewbinding.ViewBindingUtil;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogUpdateUserinfoBinding;
import com.gallafen.first.databinding.FragmentMine2dBinding;
import com.gallafen.first.model.CreateMenuBean;
import com.gallafen.first.model.MineInfoResult;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserInfoEntity;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.dialog.SignDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.dialog.bottomDialog.BottomDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.WebViewActivity;
import com.gallafen.first.ui.user.mine.MineFansActivity;
import com.gallafen.first.ui.user.mine.MineLiveActivity;
import com.gallafen.first.ui.user.mine.MineMessageActivity;
import com.gallafen.first.ui.user.mine.MineSettingsActivity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.viewmodel.CreationViewModel;
import com.gallafen.first.viewmodel.MineViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Mine2DFragment extends BaseFragment {
    /**
     * Attaches an empty argument Bundle, so getArguments returns a bundle rather than null.
     */
    public static Mine2DFragment newInstance() {
        Bundle args = new Bundle();
        Mine2DFragment fragment = new Mine2DFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentMine2dBinding binding;
    /**
     * Eased copy of the app bar's last scroll fraction, kept between callbacks; with input in 0..1
     * it also stays in 0..1 and drives every alpha and corner radius update.
     */
    private float newPct = 0.0f;

    private MineViewModel viewModel;
    private CreationViewModel creationViewModel;

    /**
     * Cleared in onDestroy, which disposes any subscriptions that were added to it.
     */
    private final CompositeDisposable cd = new CompositeDisposable();
    /**
     * Written only by setData: null until a profile loads and reset to null when a null result
     * arrives. onSlowClick and initBottomDialog read it.
     */
    private UserInfoEntity userInfo;

    public boolean getStatusBarLight() {
        return true;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The fourth argument is false because the fragment manager attaches the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_2d,
                container, false);
        // Exposes this fragment to the layout as its binding variable, so layout expressions can
        // call its methods.
        binding.setF(this);
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Activity-scoped, so this fragment shares one MineViewModel with anything else that asks
        // the same activity; the CreationViewModel below is scoped to this fragment alone.
        viewModel = new ViewModelProvider(requireActivity()).get(MineViewModel.class);
        creationViewModel = new ViewModelProvider(this).get(CreationViewModel.class);
        // 从创作菜单中取心情页地址
        creationViewModel.menuList.observe(getViewLifecycleOwner(), data -> {
            for (int i = 0; i < data.size(); i++) {
                CreateMenuBean createMenuBean = data.get(i);
                String title = createMenuBean.getName();
                if (title.contains("心情") ) {
                    moodUrl = createMenuBean.getSkipUrl() + "?userId=" + userInfoBean.getUserId();
                }
            }
        });

        Glide.with(binding.loading).asGif().load(R.mipmap.base_page_loading)
                .into(binding.loading);

        Resources resources = getResources();
        // Target radius for the panel's top corners once the bar is fully eased.
        final float r = resources.getDimension(R.dimen.dp_10);
        // GradientDrawable takes eight radii as x/y pairs for top-left, top-right, bottom-right
        // and bottom-left, so all zeros starts the panel with square corners.
        final float[] arr = new float[]{
                0, 0,
                0, 0,
                0, 0,
                0, 0};

        GradientDrawable gd = (GradientDrawable) binding.classification.getBackground();
        gd.setCornerRadii(arr);

        // The listener captures r and arr and reuses the same array on every scroll event. The
        // toolbar fades in as newPct rises while the header, settings, message icon and tip fade
        // out by the complementary amount.
        binding.appbar.setOnAppBarScrollListener(pct -> {
            newPct = accInterpolate(pct);

            binding.toolbar.setAlpha(newPct);
            binding.appbar.setAlpha(1 - newPct);
            binding.settingsBtn.setAlpha(1 - newPct);
            binding.ivMineMsg.setAlpha(1 - newPct);
            binding.ivMessageTip.setAlpha(1 - newPct);
            // Only indexes 0 to 3, the top-left and top-right pairs, follow the scroll; the bottom
            // corners stay square. Example: newPct 0.5 with r 30px gives 15px top radii.
            arr[0] = newPct * r;
            arr[1] = newPct * r;
            arr[2] = newPct * r;
            arr[3] = newPct * r;
            GradientDrawable grd = (GradientDrawable) binding.classification.getBackground();
            grd.setCornerRadii(arr);
            // The threshold applies to the eased value: 1 - cos(pct·π/2) > 0.5 holds once pct
            // passes 2/3. It stops the faded header controls from taking taps.
            if (newPct > 0.5) {
                binding.settingsBtn.setEnabled(false);
                binding.ivMineMsg.setEnabled(false);
                binding.infoBtn.setEnabled(false);
                binding.msgBtn.setEnabled(false);
                binding.followNum.setEnabled(false);
                binding.followLab.setEnabled(false);
                binding.fansNum.setEnabled(false);
                binding.fansLab.setEnabled(false);
            } else {
                binding.settingsBtn.setEnabled(true);
                binding.ivMineMsg.setEnabled(true);
                binding.infoBtn.setEnabled(true);
                binding.msgBtn.setEnabled(true);
                binding.followNum.setEnabled(true);
                binding.followLab.setEnabled(true);
                binding.fansNum.setEnabled(true);
                binding.fansLab.setEnabled(true);
            }
        });

        // The loading GIF is hidden only after profile data first arrives, and setData also runs
        // when the value is null.
        viewModel.mineInfo.observe(getViewLifecycleOwner(), it -> {
            setData(it);
            binding.loading.setVisibility(View.GONE);
        });

        viewModel.messageCount.observe(getViewLifecycleOwner(), result -> {
            if (result.isOk()) {
                try {
                    // The attribute is re-parsed as JSON. A missing or non-integer notReadNum
                    // throws JSONException, which is only logged, so the badge and tip keep their
                    // old state. The cast requires this fragment to be hosted by MainActivity.
                    JSONObject jsonObject = new JSONObject((result.getAttribute().toString()));
                    int notReadNum = jsonObject.getInt("notReadNum");
                    ((MainActivity) getActivity()).setMessageCount(notReadNum);
                    // Zero or a negative count hides the red tip, and any positive count shows it.
                    if (notReadNum <= 0) {
                        binding.ivMessageTip.setVisibility(View.GONE);
                    } else {
                        binding.ivMessageTip.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.makeNet(result.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // 签到弹窗关闭后刷新数据
        mDialogLifecycleEO = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Acts only when the observed owner reaches DESTROYED. It then detaches itself
                // before refetching, so each sign dialog triggers one reload, and the same
                // observer object can be added again for the next dialog.
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    source.getLifecycle().removeObserver(this);
                    requestData(false);
                }
            }
        };
        //展示列表
        getChildFragmentManager().beginTransaction().replace(
                R.id.classification,
                ClassificationFragment.newInstance(TabLayout.MODE_FIXED),
                "classification"
        ).commit();

        // 监听金币数
        LiveDataBus.get().with("coins", CallEventBus.class)
                .observe(getViewLifecycleOwner(), new Observer<CallEventBus>() {
                    @Override
                    public void onChanged(CallEventBus callEventBus) {
                        if (callEventBus != null) {
                            // Only bus events carrying id 392 update the coin label; every other
                            // id and any null event is ignored.
                            if (callEventBus.getId() == 392) {
                                binding.tvMineGold.setText("星耀币：" + callEventBus.getData());
                            }
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches without reload on every resume, including the first, so returning from a
        // launched activity refreshes the header.
        requestData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cd.clear();
    }

    private float accInterpolate(float input) {
        // Eases the fraction along a quarter cosine, slow at first and faster near the end: input
        // 0 gives 0, 0.5 gives about 0.293 and 1 gives 1.
        return (float) (1 - Math.cos((input * Math.PI) / 2));
    }

    private void requestData(boolean reload) {
        // The menu request feeds the observer that derives moodUrl, and the profile and
        // message-count requests feed the mineInfo and messageCount observers.
        creationViewModel.getCreateMenu(2);
        viewModel.getMineInfo(
                userInfoBean.getUserId(),
                userInfoBean.getToken());

        viewModel.getMessageCount(
                userInfoBean.getUserId(),
                0
               );

        // Only the refresh button passes true. Each call posts a fresh Object, so the value is
        // never equal to the previous one and observers of reload are notified every time.
        if (reload) {
            viewModel.reload.setValue(new Object());
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(MineInfoResult result) {
        // Cleared first, so a null result leaves userInfo null. onSlowClick then refuses every
        // click except refresh until a load succeeds.
        userInfo = null;
        if (result != null) {
            binding.netErrLayout1.setVisibility(View.GONE);
            // The message button shows its selected state only when the profile reports unread
            // messages.
            binding.msgBtn.setSelected(result.getNotReadNum()>0);
            binding.followNum.setText(result.getFollowNum());
            binding.fansNum.setText(result.getFansNum());
            binding.likeNum.setText(result.getUserPraise());
            userInfo = result.getUserBaseInfo();
            // Copies the deadline onto the entity so later checks in this class can read it from
            // userInfo alone.
            userInfo.setPhotoDeadline(result.getPhotoDeadline());
            binding.tName.setText(userInfo.getName());
            String name = userInfo.getName();
            binding.tvUserName.setText(name);
            binding.tvMineGold.setText("星耀币：" + userInfo.getTotalAmount());
            //是否开启心情页
            if (TextUtils.equals(userInfo.getMoodSwitch(),"1") && !TextUtils.equals(userInfo.getPhotoDeadline(), "0")){
                // Both the header and the toolbar avatar get the same image, so they stay in step
                // as the crossfade swaps which one is visible.
                Glide.with(requireContext()).asGif()
                        .load(userInfo.getMoodHeadPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(binding.profilePicture);

                Glide.with(requireContext()).asGif()
                        .load(userInfo.getMoodHeadPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(binding.tProfilePicture);
            }else {
                Glide.with(requireContext()).load(userInfo.getHeadPhotoUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(binding.profilePicture);

                Glide.with(requireContext()).load(userInfo.getHeadPhotoUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(binding.tProfilePicture);
            }
            binding.status.setText(userInfo.getSignature());
        }
    }


    @Override
    public void onSlowClick(View v) {
        // Every click is refused with a toast while the device is offline, and every click
        // except refresh while no profile has loaded.
        if ((userInfo == null && v.getId() != R.id.refresh_btn1) || !NetworkUtils.isOnline()) {
            ToastUtils.makeNet(
                    "", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent;

        switch (v.getId()) {
            case R.id.info_btn:
            case R.id.profile_picture:
            case R.id.tv_user_name:
            case R.id.iv_mine_edit:
                // An implicit intent on the custom scheme, resolved by whichever activity declares
                // that URI. REORDER_TO_FRONT brings an existing instance of that activity forward
                // instead of stacking a new one.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse("aup://inner/userinfo"));
                startActivity(intent);

                // Records a new-user event under this key after the launch.
                UMNewUserPoster.getInstance().onNewUserEvent("bianjiziliao_xinren");
                break;
            case R.id.msg_btn:
            case R.id.iv_mine_msg:
                startActivity(new Intent(requireContext(), MineMessageActivity.class));
                break;

            case R.id.refresh_btn1:
                requestData(true);
                break;

            case R.id.settings_btn:
                startActivity(new Intent(requireContext(), MineSettingsActivity.class));
                UMNewUserPoster.getInstance().onNewUserEvent("shezhi_xinren");
                break;


            case R.id.user_type:
                intent = new Intent(requireContext(), ComicReadActivity.class);
                startActivity(intent);
                break;


            case R.id.sign_btn:
                SignDialog dialog = SignDialog.newInstance();
                dialog.show(getChildFragmentManager(), "sign");
                // The observer is added after show, and once the dialog's lifecycle ends the
                // observer reloads the page.
                dialog.getLifecycle().addObserver(mDialogLifecycleEO);
                break;

            case R.id.tv_mine_gold:
                intent = new Intent(getContext(), WebViewActivity.class);
                // Passes only a page type, unlike the mood page, which passes a full address under
                // urlStr.
                intent.putExtra("urlType", "coins");
                startActivity(intent);
                break;

            case R.id.follow_num:
            case R.id.follow_lab:
                startActivity(new Intent(requireContext(), MineLiveActivity.class));
                break;

            case R.id.fans_num:
            case R.id.fans_lab:
                startActivity(new Intent(requireContext(), MineFansActivity.class));
                break;


            case R.id.change_space:
                if (userInfo == null) {

                    return;
                }
                // The 3D page replaces this fragment in the parent's container under the tag
                // "mine3d", and the status bar is switched to dark icons to match it.
                if (userInfo.isOpen3dLogo()) {
                    getParentFragmentManager().beginTransaction()
                            .replace(
                                    R.id.container,
                                    Mine3DFragment.newInstance(),
                                    "mine3d").commit();
                    ((MainActivity) requireActivity()).setLightStatusBar(false);
                } else {
                    TipDialog tipDialog = new TipDialog(getContext());
                    tipDialog.setCanceledOnTouch(false);
                    tipDialog.addTitle()
                            .setMessageStr(getString(R.string.dialog_create3d_msg))
                            .setButtonText(getString(R.string.dialog_create3d_ok), getString(R.string.dialog_create3d_cancel))
                            .setClickListener((dialog1, which) -> {
                                // Both buttons, 1 and 2, only dismiss; any other value leaves the
                                // dialog open, and outside touches cannot close it.
                                switch (which) {
                                    case 1:
                                        dialog1.dismiss();
                                        break;
                                    case 2:
                                        dialog1.dismiss();
                                        break;
                                }

                            }).show();
                }
                break;
        }
    }

    private LifecycleEventObserver mDialogLifecycleEO;
    private String moodUrl;

    private void initBottomDialog(){
        // This local binding shadows the fragment's field, so binding in this method and its
        // listeners means the dialog's views, not the page's.
        DialogUpdateUserinfoBinding binding = ViewBindingUtil.inflate(DialogUpdateUserinfoBinding.class, getLayoutInflater());
        BottomDialog bottomDialog = new BottomDialog(binding);
        binding.personalData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse("aup://inner/userinfo"));
                startActivity(intent);

                UMNewUserPoster.getInstance().onNewUserEvent("bianjiziliao_xinren");
            }
        });
        // Reads userInfo directly, so it must run only after setData has stored a profile. It uses
        // the same two conditions as setData to preselect the switch.
        if (TextUtils.equals(userInfo.getMoodSwitch(),"1") && !TextUtils.equals(userInfo.getPhotoDeadline(), "0")){
            binding.moodSwitch.setSelected(true);
        }else {
            binding.moodSwitch.setSelected(false);
        }
        binding.moodHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(moodUrl)) {
                    ToastUtils.showShortToast(getContext(), "心情页网址获取失败请稍后");
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("urlStr", moodUrl);
                getContext().startActivity(intent);
            }
        });
        binding.moodSwitchTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the deadline is "0", the switch opens the mood page instead of sending a
                // toggle, and it needs moodUrl from the menu request.
                if (TextUtils.equals(userInfo.getPhotoDeadline(), "0")) {
                    if (TextUtils.isEmpty(moodUrl)) {
                        ToastUtils.showShortToast(getContext(), "心情页网址获取失败请稍后");
                        return;
                    }
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("urlStr", moodUrl);
                    getContext().startActivity(intent);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", userInfoBean.getUserId());
                    map.put("id", userInfoBean.getId());
                    // Sends the opposite of the switch's current state, so the request asks for
                    // "0" when the switch is shown on.
                    if (binding.moodSwitch.isSelected()) {
                        map.put("moodSwitch", "0");//关闭
                    } else {
                        map.put("moodSwitch", "1");//开启
                    }

                    AUSRepository.getInstance().getApi().updateUserDetails(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    result -> {
                                        if (result.isOk()) {
                                            // The switch flips only after the server reports
                                            // success, then the profile is refetched and the
                                            // mineInfo observer redraws the avatar. A failed
                                            // result or a network error only shows a toast and
                                            // leaves the switch unchanged.
                                            binding.moodSwitch.setSelected(!binding.moodSwitch.isSelected());
                                            viewModel.getMineInfo(
                                                    userInfoBean.getUserId(),
                                                    userInfoBean.getToken());
                                        } else {
                                            ToastUtils.make(result.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }, e -> ToastUtils.make(MyApplication.appContext.getString(R.string.u_net_error), Toast.LENGTH_SHORT).show()
                            );
                }
            }
        });
        // Shown through the child fragment manager, so the sheet is tied to this fragment.
        bottomDialog.show(getChildFragmentManager(), "BottomDialog");
    }
}
