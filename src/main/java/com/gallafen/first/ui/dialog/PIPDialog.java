/*
 * Privacy consent gate that also starts the Umeng analytics SDK. show(activity, isShow) either
 * displays the dialog or skips it and initialises analytics at once. In the dialog, OK records
 * acceptance in the "pip" preferences under ACCEPT_KEY, dismisses the dialog and initialises
 * analytics. Cancel opens a TipDialog that lets the user go back or exit the app. The dialog
 * cannot be cancelled, so one of these two buttons must be used.
 */
package com.gallafen.first.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogPipBinding;
import com.gallafen.first.utils.FontCHandle;
import com.umeng.commonsdk.UMConfigure;

/**
 * 接受隐私政策弹窗
 */
public class PIPDialog extends BaseDialogFragment {

    private DialogPipBinding binding;
    private SharedPreferences sp;
    /**
     * Preference key holding true once the user has accepted; nothing here ever resets it.
     */
    public static final String ACCEPT_KEY = "home_pip";

    public static PIPDialog newInstance() {
        Bundle args = new Bundle();
        PIPDialog fragment = new PIPDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are opened once per instance; requireContext is valid from onCreate onward.
        if (sp == null) sp = requireContext().getSharedPreferences("pip", Context.MODE_PRIVATE);
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pip, container, false);
        binding.setPipd(this);
        return binding.getRoot();
    }

    @Override
    public void onSlowClick(View view) {
        if (view.getId()==R.id.pip_ok_btn){
            // Writes only when the flag is not already true, so repeat acceptances cause no write.
            if (!sp.getBoolean(ACCEPT_KEY,false)) sp.edit().putBoolean(ACCEPT_KEY,true).apply();
            dismiss();
            initUM();
        }else if (view.getId()==R.id.cancel_btn){
            // Refusing does not close this dialog; it stacks a non-cancellable tip on top of it.
            new TipDialog(requireContext()).addTitleWithStr(getString(R.string.guide_title)).
                    setMessageStr(getString(R.string.guide_no), Gravity.CENTER)
                    .setButtonText(getString(R.string.look_guidelines), getString(R.string.finish_app))
                    .setCanceledOnTouch(false).setClickListener((dialog, which) -> {
                // Button 1 closes only the tip, leaving the consent dialog showing. Button 2 ends
                // the app through BaseActivity.exit, so the host must be a BaseActivity.
                switch (which){
                    case 1:
                        dialog.dismiss();
                        break;
                    case 2:
                        BaseActivity activity = (BaseActivity) requireActivity();
                        activity.exit();
                        break;
                }
            }).show();
        }

    }

    /**
     * With isShow false no consent is asked, and analytics is initialised straight away without
     * any dialog.
     */
    public void show(FragmentActivity activity, boolean isShow) {
        if (isShow){
            show(activity.getSupportFragmentManager(), "pip");
        }else {
            //提前注册友盟统计
            initUM();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //设置点击事件
        binding.msg.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod is set first so that links in the HTML text respond to taps. The
        // FontCHandle passed as tag handler sets a fixed colour and removes the underline on the
        // paint it receives.
        binding.msg.setText(HtmlCompat.fromHtml(getString(R.string.pip_dialog_msg), HtmlCompat.FROM_HTML_MODE_LEGACY, null, new FontCHandle() {
            @Override
            public void updateDraw(TextPaint tp) {
                tp.setColor(0xFF716DF5);
                tp.setUnderlineText(false);
            }
        }));
    }

    public void initUM(){
        // Analytics is initialised only when a channel name is known; an empty or null channel
        // skips the call.
        if (!TextUtils.isEmpty(MyApplication.channel)){
            UMConfigure.init(MyApplication.appContext, "YOUR_UMENG_APP_KEY", MyApplication.channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
    }
}
