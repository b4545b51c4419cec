/*
 * Lets the owner of a work pick one of four visibility levels and switch downloads on or off,
 * saving each change through PlayerViewModel.updateWorksAuthority. The starting values come from
 * the arguments set in newInstance and are read only once. getAuthority is the single place that
 * updates both the four option views and mBrowsingRights. Each save therefore sends the level
 * shown on screen, and a toast appears when the server reports success. The delete tap is passed
 * to the listener.
 */
package com.gallafen.first.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentVideoAuthorityLandBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.PlayerViewModel;

public class VideoAuthorityLandFragment extends BaseFragment {

    private FragmentVideoAuthorityLandBinding binding;
    private VideoAuthorityLandListener listener;
    private PlayerViewModel pvm;
    private UserInfoBean userInfoBean;
    /**
     * Stays 0 if the fragment was created without arguments.
     */
    private int opusId;
    private int mBrowsingRights = -1;// 浏览权限 0全部可见  1粉丝可见 2朋友可见 3仅自己可见
    /**
     * 1 shows the download option as selected; any other value leaves it unselected.
     */
    private int isDown;// 视频下载设置
    /**
     * Instance state, so it is lost if the fragment object is recreated, and the arguments are
     * then read again.
     */
    private boolean argsLoaded;

    public VideoAuthorityLandFragment() {

    }

    public static VideoAuthorityLandFragment newInstance(int opusId, int browsingRights, int isDown) {
        Bundle args = new Bundle();
        args.putInt("opusId", opusId);
        args.putInt("browsingRights", browsingRights);
        args.putInt("isDown", isDown);
        VideoAuthorityLandFragment fragment = new VideoAuthorityLandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_authority_land, container, false);
        Bundle bundle = getArguments();
        // Arguments are read only the first time the view is created, so changes made by taps
        // survive a recreated view. Without arguments, rights stay -1 and
        // nothing is checked.
        if (bundle != null && !argsLoaded) {
            argsLoaded = true;
            opusId = bundle.getInt("opusId");
            mBrowsingRights = bundle.getInt("browsingRights");
            isDown = bundle.getInt("isDown");
        }
        binding.setUp(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pvm = new ViewModelProvider(this).get(PlayerViewModel.class);
        // getAuthority takes the stored level plus one. Stored 2 calls getAuthority(3), which
        // selects cbFriend and writes 2 back. A value of -1 or any value above 3 matches no
        // branch, so no option is selected.
        if (mBrowsingRights == 0) {
            getAuthority(1);
        } else if (mBrowsingRights == 1) {
            getAuthority(2);
        } else if (mBrowsingRights == 2) {
            getAuthority(3);
        } else if (mBrowsingRights == 3) {
            getAuthority(4);
        }
        if (isDown == 1) {
            binding.cbDown.setSelected(true);
        }
        // Only successful responses produce feedback. On a failed save the option already chosen
        // on screen stays as it is.
        pvm.updateWorksAuthority.observe(getViewLifecycleOwner(), new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> response) {
                if (response.isOk()) {
                    ToastUtils.make("更新成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        // With no listener attached, the tap does nothing.
        if (v.getId() == R.id.tv_delete) {
            if (listener != null) {
                listener.onDelClick();
            }
        } else if (v.getId() == R.id.cb_all) {
            // Only this option returns early when it is already selected; the other three send a
            // request on every tap.
            if (binding.cbAll.isSelected()) {
                return;
            }
            // getAuthority must run first because it writes the mBrowsingRights value that the
            // update sends.
            getAuthority(1);
            pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
        } else if (v.getId() == R.id.cb_fans) {
            getAuthority(2);
            pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
        } else if (v.getId() == R.id.cb_friend) {
            getAuthority(3);
            pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
        } else if (v.getId() == R.id.cb_mine) {
            getAuthority(4);
            pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
        } else if (v.getId() == R.id.cb_down) {
            // Flips the view's state, then isDown is set from it, so isDown is always 1 or 0 after
            // a tap.
            binding.cbDown.setSelected(!binding.cbDown.isSelected());
            if (binding.cbDown.isSelected()) {
                isDown = 1;
            } else {
                isDown = 0;
            }
            // Sends the current level together with the new download setting, so both fields are
            // saved each time.
            pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
        }
    }

    //浏览权限 0全部可见  1粉丝可见 2朋友可见 3仅自己可见
    private void getAuthority(int num) {
        // Values 1 to 4 map to stored levels 0 to 3. Exactly one option view is left selected, and
        // any other number changes nothing.
        if (num == 1) {
            binding.cbAll.setSelected(true);
            binding.cbFans.setSelected(false);
            binding.cbFriend.setSelected(false);
            binding.cbMine.setSelected(false);
            mBrowsingRights = 0;
        } else if (num == 2) {
            binding.cbAll.setSelected(false);
            binding.cbFans.setSelected(true);
            binding.cbFriend.setSelected(false);
            binding.cbMine.setSelected(false);
            mBrowsingRights = 1;
        } else if (num == 3) {
            binding.cbAll.setSelected(false);
            binding.cbFans.setSelected(false);
            binding.cbFriend.setSelected(true);
            binding.cbMine.setSelected(false);
            mBrowsingRights = 2;
        } else if (num == 4) {
            binding.cbAll.setSelected(false);
            binding.cbFans.setSelected(false);
            binding.cbFriend.setSelected(false);
            binding.cbMine.setSelected(true);
            mBrowsingRights = 3;
        }
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public VideoAuthorityLandFragment addVideoAuthorityLandListener(VideoAuthorityLandListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The host supplies both callbacks; in this fragment only onDelClick is triggered.
     */
    public interface VideoAuthorityLandListener {
        void onDismiss();

        void onDelClick();
    }
}
