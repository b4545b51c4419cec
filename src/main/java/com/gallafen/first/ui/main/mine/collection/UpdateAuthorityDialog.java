/*
 * Bottom dialog for one work's visibility and download settings. Its arguments give the work id,
 * the current visibility code 0 to 3 and the download flag, and the view shows these first. It
 * then requests the user's works through MineViewModel; if the returned list contains this work,
 * the view is redrawn from those fresh values. Each tap on a visibility box or on the download box
 * updates the screen and the shared fields, then sends the work id, visibility code and download
 * flag through PlayerViewModel, whose success shows a toast. Deletion is handed to an outside
 * listener.
 */
package com.gallafen.first.ui.main.mine.collection;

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

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogUpdateAuthorityBinding;
import com.gallafen.first.model.GetOpusResult;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.MineViewModel;
import com.gallafen.first.viewmodel.PlayerViewModel;

/**
 * @说明 修改作品权限 和 下载权限
 */
public class UpdateAuthorityDialog extends BaseBottomDialogFragment {

    private ButtonClickListener clickListener;
    private DialogUpdateAuthorityBinding binding;

    /**
     * Visibility code sent to the server. It is -1 until set from the arguments, the fetched list
     * or getAuthority.
     */
    private int mBrowsingRights = -1;
    private int opusId;
    /**
     * Download flag: 1 means allowed, 0 means not allowed.
     */
    private int isDown;

    private UserInfoBean userInfoBean;
    private PlayerViewModel pvm;
    private MineViewModel viewModel;

    public static UpdateAuthorityDialog newInstance(int opusId, int mBrowsingRights, int isDown) {

        Bundle args = new Bundle();
        args.putInt("opusId", opusId);
        args.putInt("browsingRights", mBrowsingRights);
        args.putInt("isDown", isDown);
        UpdateAuthorityDialog fragment = new UpdateAuthorityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_authority, container, false);
        Bundle args = getArguments();
        // Without arguments, opusId and isDown stay 0, the code stays -1 and no box is selected.
        if (args != null) {
            opusId = args.getInt("opusId");
            mBrowsingRights = args.getInt("browsingRights");
            isDown = args.getInt("isDown");
            // Box types are one above the code: a code of 2 calls getAuthority(3), which selects
            // the friend box and sets the code back to 2. A code outside 0 to 3 selects nothing
            // and leaves mBrowsingRights unchanged.
            getAuthority(mBrowsingRights + 1);
            binding.cbDown.setSelected(isDown == 1);

        }
        binding.setUp(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        pvm = new ViewModelProvider(this).get(PlayerViewModel.class);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.opusData.observe(getViewLifecycleOwner(), new Observer<GetOpusResult>() {
            @Override
            public void onChanged(GetOpusResult getOpusResult) {

                // Scans for the entry whose wid equals opusId and stops at the first match; if
                // none matches, the values from the arguments stay on screen.
                if (getOpusResult != null && getOpusResult.getWorksList().size() > 0) {
                    for (int i = 0; i < getOpusResult.getWorksList().size(); i++) {
                        if (opusId == getOpusResult.getWorksList().get(i).getWid()) {
                            mBrowsingRights = getOpusResult.getWorksList().get(i).getBrowsingRights();
                            isDown = getOpusResult.getWorksList().get(i).getIsDown();
                            // Uses the same one-above mapping as onCreateView. A code outside 0 to
                            // 3 is still stored, but no box gets selected.
                            if (mBrowsingRights == 0) {
                                getAuthority(1);
                            } else if (mBrowsingRights == 1) {
                                getAuthority(2);
                            } else if (mBrowsingRights == 2) {
                                getAuthority(3);
                            } else if (mBrowsingRights == 3) {
                                getAuthority(4);
                            }

                            // 1 means download allowed, so the box is selected; any other value
                            // clears it.
                            binding.cbDown.setSelected(isDown == 1);

                            return;
                        }
                    }
                }
            }
        });

        // The list request is issued after its observer has been attached.
        viewModel.getOpus(userInfoBean.getUserId(), userInfoBean.getToken(),1);

        pvm.updateWorksAuthority.observe(getViewLifecycleOwner(), new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> updateWorksAuthority) {
                // Only success is reported; after a failed update the boxes keep showing the new
                // choice.
                if (updateWorksAuthority.isOk()) {
                    ToastUtils.make("更新成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete://删除
                // Deletion is left to the listener, which receives this dialog; with no listener
                // set, the tap does nothing.
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
            case R.id.cb_all://所有人
                // Tapping All while it is already selected sends nothing, whereas the other boxes
                // send even when already selected.
                if (binding.cbAll.isSelected()) return;
                // getAuthority must run before the request, because it sets mBrowsingRights, which
                // the request then reads.
                getAuthority(1);
                pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
                break;
            case R.id.cb_fans://粉丝
                getAuthority(2);
                pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
                break;
            case R.id.cb_friend://朋友
                getAuthority(3);
                pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
                break;
            case R.id.cb_mine://仅自己
                getAuthority(4);
                pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
                break;
            case R.id.cb_down://下载
                // Toggles first, then derives isDown from the new state: selected gives 1
                // (allowed), unselected gives 0.
                binding.cbDown.setSelected(!binding.cbDown.isSelected());
                if (binding.cbDown.isSelected()) {
                    isDown = 1;//允许
                } else {
                    isDown = 0;//不允许
                }
                pvm.updateWorksAuthority(opusId, mBrowsingRights, isDown);
                break;

        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public UpdateAuthorityDialog setClickListener(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * For type 1 to 4, selects exactly one of the four boxes and sets mBrowsingRights to type
     * minus 1; any other type changes nothing.
     */
    private void getAuthority(int type) {
        if (type == 1) {
            binding.cbAll.setSelected(true);
            binding.cbFans.setSelected(false);
            binding.cbFriend.setSelected(false);
            binding.cbMine.setSelected(false);
            mBrowsingRights = 0;
        } else if (type == 2) {
            binding.cbAll.setSelected(false);
            binding.cbFans.setSelected(true);
            binding.cbFriend.setSelected(false);
            binding.cbMine.setSelected(false);
            mBrowsingRights = 1;
        } else if (type == 3) {
            binding.cbAll.setSelected(false);
            binding.cbFans.setSelected(false);
            binding.cbFriend.setSelected(true);
            binding.cbMine.setSelected(false);
            mBrowsingRights = 2;
        } else if (type == 4) {
            binding.cbAll.setSelected(false);
            binding.cbFans.setSelected(false);
            binding.cbFriend.setSelected(false);
            binding.cbMine.setSelected(true);
            mBrowsingRights = 3;
        }
    }

    /**
     * Callback for the delete button, given the dialog so the receiver can dismiss it or read its
     * state.
     */
    public interface ButtonClickListener {
        void onClick(UpdateAuthorityDialog dialog);
    }
}
