/*
 * Bottom sheet that offers report, blacklist and shield actions against another user. On each
 * resume it asks the two view models for the current shield and blacklist status, and observers
 * turn the answers into button labels. A click reads those labels back to decide whether to set or
 * lift the state. The results of that request come back through further observers, which show a
 * toast, broadcast the change and dismiss the sheet. The target userId comes from the arguments,
 * and an optional flag hides the blacklist button.
 */
package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogBanBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.YnUserBlock;
import com.gallafen.first.model.YnUserShield;
import com.gallafen.first.ui.report.ReportActivity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.ChangeShieldEvent;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.UserBlockViewModel;
import com.gallafen.first.viewmodel.UserShieldViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BanDialog extends BaseBottomDialogFragment {
    private DialogBanBinding binding;
    private TextView block;
    private TextView shield;
    private UserShieldViewModel shieldMvm;
    private UserBlockViewModel blockMvm;
    private int userId;
    private UserInfoBean userInfoBean;

    /**
     * Without the flag, getBoolean later returns false and the blacklist button stays visible.
     */
    public static BanDialog newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        BanDialog fragment = new BanDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static BanDialog newInstance(int userId,boolean hideBlacklist) {
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putBoolean("notShowBlock",hideBlacklist);
        BanDialog fragment = new BanDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(requireContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ban, container, false);
        // Both view models are scoped to this fragment, so the observers registered in
        // onViewCreated and the requests sent on click use the same instances.
        shieldMvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserShieldViewModel.class);
        blockMvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserBlockViewModel.class);
        binding.setF(this);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        block = view.findViewById(R.id.blacklist_t);
        TextView blockdetails = view.findViewById(R.id.blacklist_s);
        shield = view.findViewById(R.id.block_t);
        TextView shielddetails = view.findViewById(R.id.block_s);
        // A result of 0 shows the label and summary for shielding, and 1 shows those for lifting
        // it; any other result, or a response that is not ok, leaves the current label untouched.
        shieldMvm.ynUserShield.observe(getViewLifecycleOwner(), new Observer<YnUserShield>() {
            @Override
            public void onChanged(YnUserShield ynUserShield) {
                if(ynUserShield.isOk()){
                    if(ynUserShield.getResultInt() == 0){
                        shield.setText(R.string.block);
                        shielddetails.setText(R.string.block_summary);
                    }else if(ynUserShield.getResultInt() == 1){
                        shield.setText(R.string.cancel_block);
                        shielddetails.setText(R.string.cancel_block_summary);
                    }
                }
            }
        });
        // The blacklist status follows the same rule: 0 selects the blacklist label, 1 the label
        // for lifting it, and anything else changes nothing.
        blockMvm.ynUserBlock.observe(getViewLifecycleOwner(), new Observer<YnUserBlock>() {
            @Override
            public void onChanged(YnUserBlock ynUserBlock) {
                if(ynUserBlock.isOk()){
                    if(ynUserBlock.getResultInt() == 0){
                        block.setText(R.string.blacklist_v);
                        blockdetails.setText(R.string.blacklist_v_summary);
                    }else if(ynUserBlock.getResultInt() == 1){
                        block.setText(R.string.cancel_blacklist);
                        blockdetails.setText(R.string.cancel_blacklist_summary);
                    }
                }
            }
        });
        // On success, the exact message "已解除屏蔽" counts as a lift and posts ChangeShieldEvent with
        // false. Any other success message counts as shielded, posts true and shows a toast. Both
        // paths then signal the "live" bus and dismiss. The posted userId is the value onResume
        // stored.
        shieldMvm.cancelShield.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    if(TextUtils.equals(response.getMessage(),"已解除屏蔽")){
                        EventBus.getDefault().post(new ChangeShieldEvent(userId, false));
                    }else{
                        EventBus.getDefault().post(new ChangeShieldEvent(userId, true));
                        ToastUtils.showShortToast(requireContext(),"已加入到屏蔽名单，你可以在设置中取消该操作");
                    }
                    LiveDataBus.get().with("live").setValue(new CallEventBus(344,1));
                    dismiss();
                }else{
                    ToastUtils.showShortToast(requireContext(),response.getMessage());
                    dismiss();
                }
            }
        });
        // Unlike the shield path, a successful blacklist change posts no EventBus event. Only the
        // exact "对方已被您拉黑" message produces a toast, and the sheet is dismissed before the "live"
        // bus is signalled.
        blockMvm.cancelBlock.observe(getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    if(TextUtils.equals(response.getMessage(),"对方已被您拉黑")){
                        ToastUtils.showShortToast(requireContext(),"已加入到黑名单，你可以在设置中取消该操作");
                    }
                    dismiss();
                    LiveDataBus.get().with("live").setValue(new CallEventBus(344,1));
                }else{
                    ToastUtils.showShortToast(requireContext(),response.getMessage());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        int viewId = v.getId();
        if(viewId ==R.id.report_btn){
            ReportActivity.start(requireContext(), userId,9, userId);
            dismiss();
        }else if(viewId ==R.id.blacklist_btn){
            setBlack();
        }else if(viewId ==R.id.block_btn){
            setShild();
        }else if(viewId ==R.id.cancel_btn){
            dismiss();
        }
    }

    /**
     * The request's direction is chosen from the label that the status observer last set: "屏蔽"
     * sends isShield 0 and "解除屏蔽" sends 1. If the label matches neither literal, for example
     * before the status reply arrives, no request is sent.
     */
    private void setShild(){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("userShieldId",userId);
        hashMap.put("userId",userInfoBean.getUserId());
        if (shield.getText().toString().equals("屏蔽")){
            hashMap.put("isShield",0);
            shieldMvm.setCancelShield(hashMap);
        }else if (shield.getText().toString().equals("解除屏蔽")){
            hashMap.put("isShield",1);
            shieldMvm.setCancelShield(hashMap);
        }
    }

    /**
     * Works like setShild: "拉黑" sends isBlock 0, "解除拉黑" sends 1, and any other label text sends
     * nothing.
     */
    private void setBlack(){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("userBlockId",userId);
        hashMap.put("userId",userInfoBean.getUserId());
        if(block.getText().toString().equals("拉黑")){
            hashMap.put("isBlock",0);
            blockMvm.setCancelBlock(hashMap);
        }else if(block.getText().toString().equals("解除拉黑")){
            hashMap.put("isBlock",1);
            blockMvm.setCancelBlock(hashMap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // userId is only read here, so it stays 0 until the first resume; the status requests
        // below are its first use.
        userId = requireArguments().getInt("userId");
        // Status is requested again on every resume, so coming back to the sheet refreshes both
        // labels.
        shieldMvm.setYnUserShield(userInfoBean.getUserId(),userId);
        blockMvm.setYnUserBlock(userInfoBean.getUserId(),userId);
        boolean hideBlacklist = requireArguments().getBoolean("notShowBlock");
        if(hideBlacklist){
            binding.blacklistBtn.setVisibility(View.GONE);
        }
    }
}
