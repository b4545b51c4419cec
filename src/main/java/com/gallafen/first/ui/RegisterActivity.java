/*
 * Registers an account from a phone number, an SMS code and a password. The send-code tap
 * validates the phone and posts a CodeBody. On a zero response code it keeps the returned data as
 * uuid2 and starts a 60-second countdown on the button, driven by a single-thread scheduler that
 * hops to the UI thread. The register tap runs a fixed series of local checks, each showing a
 * toast and stopping at the first failure. It then posts a RegisterBody carrying uuid2 and closes
 * the screen on success. Every server reply treats code 0 as success and otherwise toasts the
 * server's message.
 */
package com.gallafen.first.ui;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallafen.first.R;
import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.databinding.ActivityRegisterBinding;
import com.gallafen.first.model.CodeBody;
import com.gallafen.first.model.RegisterBody;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.expression.MyBaseActivity;
import com.gallafen.first.ui.main.WebView2Activity;
import com.gallafen.first.utils.DataBindingAdapters;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class RegisterActivity extends MyBaseActivity<ActivityRegisterBinding> {
    /**
     * Set by getImgCode from the image-code response.
     */
    private String uuid;
    private AUSInterface api;

    /**
     * Token from the last successful SMS send, sent back with the registration; null if no code
     * was sent yet.
     */
    private String uuid2;



    /**
     * Seconds left in the resend countdown; read and decremented only inside the UI-thread
     * runnable.
     */
    private int time;

    /**
     * Kept so onDestroy can stop the countdown.
     */
    private ScheduledExecutorService countdownExecutor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void createView() {
        api = AUSRepository.getInstance().getApi();
        // The register button starts disabled until the agreement is accepted.
        setAgree(false);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
            case R.id.back_btn:
                finish();
                break;
            case R.id.user_service_agreement:
                startActivity(WebView2Activity.newInstance(this, "https://mobile.appsite.example/api/userAgreement.html"));
                break;
            case R.id.user_privacy_agreement:
                startActivity(WebView2Activity.newInstance(this, "https://mobile.appsite.example/api/userPrivacy.html"));
                break;
            case R.id.btn_sendcode:
                // Sends only while the button shows its initial label or the label set when the
                // countdown ends; during the countdown it reads like "42s", so taps are ignored.
                if(!TextUtils.equals(binding.btnSendcode.getText(),"\u53d1\u9001\u9a8c\u8bc1\u7801") && !TextUtils.equals(binding.btnSendcode.getText(),"\u91cd\u65b0\u53d1\u9001"))
                    return;
                String sphone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(sphone)) {
                    ToastUtils.showShortToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                    return;
                }
                if(!Util.isValidChineseMobileNumber(sphone)){
                    ToastUtils.showShortToast(this,"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                    return;
                }
                sendMsgCode();
                break;
            case R.id.register:
                if(TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    ToastUtils.showShortToast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                    return;
                }
                if(!Util.isValidChineseMobileNumber(binding.etPhone.getText().toString())){
                    ToastUtils.showShortToast(this,"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                    return;
                }
                // The password must be at least 6 characters and pass Util.isAlphaNumeric; both
                // failures show the same toast.
                if(binding.password1.getText().toString().length()<6){
                    ToastUtils.showShortToast(this,"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5bc6\u7801");
                    return;
                }
                if(!Util.isAlphaNumeric(binding.password1.getText().toString())){
                    ToastUtils.showShortToast(this,"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5bc6\u7801");
                    return;
                }
                // The confirmation field must match the password exactly.
                if(!TextUtils.equals(binding.password1.getText(), binding.password2.getText())){
                    ToastUtils.showShortToast(this,"\u8bf7\u4e0e\u5bc6\u7801\u4fdd\u6301\u4e00\u81f4");
                    return;
                }
                if(TextUtils.isEmpty(binding.etPhonecode.getText().toString())){
                    ToastUtils.showShortToast(this,"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u77ed\u4fe1\u9a8c\u8bc1\u7801");
                    return;
                }
                if(!binding.agree.isSelected())
                {
                    ToastUtils.showShortToast(this,"\u8bf7\u5148\u9605\u8bfb\u7528\u6237\u534f\u8bae\u53ca\u9690\u79c1\u653f\u7b56");
                    return;
                }
                register();
                break;
            // text4 always accepts the agreement, while text5 and the surrounding row toggle it.
            case R.id.text4:
                setAgree(true);
                break;
            case R.id.text5:
            case R.id.linear_layout:
                setAgree(!binding.agree.isSelected());
                break;
            default:
                break;
        }

    }

    /**
     * Selection state, button background, enabled state and text4 visibility change together, so
     * text4 is visible exactly while the agreement is not accepted.
     */
    private void setAgree(boolean isAgree){
        if(!isAgree){
            binding.agree.setSelected(false);
            DataBindingAdapters.loadBgDrawable(binding.register, R.drawable.background_corners_22);
            binding.register.setEnabled(false);
            binding.text4.setVisibility(View.VISIBLE);
        }
        else{
            binding.agree.setSelected(true);
            DataBindingAdapters.loadBgDrawable(binding.register, R.drawable.background_corners_9b9ceb_4);
            binding.register.setEnabled(true);
            binding.text4.setVisibility(View.INVISIBLE);
        }
    }

    private void getImgCode(){
        api.getImageCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObj -> {
                    if(responseObj.getCode()==0){
                        // The data is parsed as JSON holding uuid and img; img is base64 JPEG text
                        // that Glide loads through a data URI.
                        JSONObject object=new JSONObject(responseObj.getData().toString());
                        uuid=object.getString("uuid");
                        Glide.with(this)
                                .load("data:image/jpeg;base64," + object.getString("img"))
                                .into(binding.imageCodeImg);
                    }
                    else {
                        ToastUtils.showShortToast(this,responseObj.getMsg());
                    }
                },throwable -> {
                    ToastUtils.showShortToast(this,"图片验证码获取失败");
                });
    }



    private void sendMsgCode(){
        CodeBody codeBody=new CodeBody("1",binding.etPhone.getText().toString(),0);
        api.sendRegisCode(codeBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObj -> {
                    if(responseObj.getCode()==0){
                        ToastUtils.showShortToast(this,"\u5df2\u53d1\u9001\u77ed\u4fe1\u9a8c\u8bc1\u7801");
                        // The data is stored via toString and becomes the token sent with
                        // register.
                        uuid2=responseObj.getData().toString();
                        codeHaveSent();
                    }
                    else{
                        ToastUtils.showShortToast(this,responseObj.getMsg());
                    }
                },throwable ->ToastUtils.showShortToast(this,"\u77ed\u4fe1\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25"));
    }


    private void register(){
        // Uses uuid2 from the last successful send together with the current field values.
        RegisterBody registerBody=new RegisterBody("1",binding.password1.getText().toString(),binding.etPhone.getText().toString(),
                uuid2,binding.etPhonecode.getText().toString());

        api.loginUserRegis(registerBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObj -> {
                    if(responseObj.getCode()==0){
                        ToastUtils.showShortToast(this,"\u6ce8\u518c\u6210\u529f");
                        finish();
                    }
                    else {
                        ToastUtils.showShortToast(this,responseObj.getMsg());
                    }
                },throwable -> {
                    ToastUtils.showShortToast(this,"\u6ce8\u518c\u5931\u8d25");
                });
    }

    private void codeHaveSent(){
        // A new executor is created on each successful send and replaces the stored reference.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        countdownExecutor = executor;
        // Shows 60s at once; the task runs immediately and then every second, showing 60, 59 down
        // to 1. On the 61st run, when time is 0, it re-enables the button, sets the resend label
        // and shuts down.
        time = 60;
        binding.btnSendcode.setEnabled(false);
        String label = time + "s";
        binding.btnSendcode.setText(label);
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (time > 0) {
                            binding.btnSendcode.setEnabled(false);
                            String label = time + "s";
                            binding.btnSendcode.setText(label);
                        } else {
                            binding.btnSendcode.setEnabled(true);
                            binding.btnSendcode.setText("\u91cd\u65b0\u53d1\u9001");
                            // shutdown stops later runs; the decrement below still runs once,
                            // leaving time at -1.
                            executor.shutdown();
                        }
                        time--;
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS); // 每隔1秒触发一次任务
    }

    @Override
    protected void onDestroy() {
        // shutdownNow stops the latest countdown so no further UI updates are posted after
        // destroy.
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
        }
        super.onDestroy();
    }
}
