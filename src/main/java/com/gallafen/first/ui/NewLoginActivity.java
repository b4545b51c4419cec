/*
 * Phone-number login screen: the user requests an SMS code, accepts the agreement, then logs in
 * through a chain of ticket requests that ends in a user token. setUserInfo saves the identity
 * fields from that token response and then applies the anti-addiction checks. These either stop at
 * a TipsDialog or go on to a profile request, sometimes after an online-time query through the
 * tips observer. The profile observer reads userId, token, loginType, userType, platform, adult
 * and bean, so setUserInfo must run before it. The observer saves everything to UserInfoBean and
 * leaves, sending first-time users to interest selection.
 */
package com.gallafen.first.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.databinding.DialogLoginBinding;
import com.gallafen.first.model.LoginCode;
import com.gallafen.first.model.MineInfoBean;
import com.gallafen.first.model.TipsBean;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserInfoEntity;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.dialog.TipsDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.ui.main.WebView2Activity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.DataBindingAdapters;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.TimeUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.Util;
import com.gallafen.first.viewmodel.LoginCodeViewModel;
import com.gallafen.first.viewmodel.MineInfoViewModel;
import com.gallafen.first.wxapi.WXEntryActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class NewLoginActivity extends BaseActivity {

    public View view;
    private LoginCodeViewModel mvm;
    private MineInfoViewModel mvm1;
    private DialogLoginBinding binding;
    /**
     * Stays -1 until a successful token response sets it to 0, and is saved with the profile.
     */
    private int loginType = -1;
    private int userType = 0;
    private int platform = 0;
    private int authentication = -1;
    /**
     * Stays -1 until setUserInfo runs; it is forced to 1 when anti-addiction is off, otherwise
     * copied from the response.
     */
    private int adult = -1;
    /**
     * Attribute of the last token response, set even when its status is not "200"; the profile
     * observer reads its first-login flag, and null there means a normal return.
     */
    private LoginCode.AttributeBean bean;
    /**
     * A new executor is made per code send; the send-button label guard only lets that happen once
     * the previous countdown has shut itself down.
     */
    private ScheduledExecutorService ses;
    /**
     * Seconds left on the resend countdown; only read and changed inside runOnUiThread, so no
     * locking is needed.
     */
    private int time;
    private int userId;
    private String token;
    private HashMap<String, String> map;
    /**
     * "common" preferences, where the face-guide flag from the login response is stored.
     */
    private SharedPreferences commonSp;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onResume runs, which reads its login flag.
        userInfoBean = new UserInfoBean(this);
        commonSp = getSharedPreferences("common", Context.MODE_PRIVATE);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_login);
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginCodeViewModel.class);
        mvm1 = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MineInfoViewModel.class);
        /*   验证码发送   */
        mvm.codeRxLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShortToast(NewLoginActivity.this, "验证码发送成功");
            }
        });
        // getOnlineTime is in seconds: the limit is 1*60*90 = 5400 s (90 minutes) on ordinary days
        // and 1*60*180 = 10800 s (180 minutes) on holidays. At or over the limit a tips dialog
        // replaces the login; under it the profile request continues. A null result or any other
        // holiday value stops the flow silently.
        mvm.tips.observe(this, new Observer<TipsBean>() {
            @Override
            public void onChanged(TipsBean tips) {
                if (tips != null) {
                    if (tips.getIsStatutoryHoliday() == 0) {             // onlineTime上线时长单位s
                        if (tips.getOnlineTime() >= 1 * 60 * 90) {
                            TipsDialog.newInstance("timeTips1", userId).show(getSupportFragmentManager(), "tips");
                        } else {
                            mvm1.requestUser(userId, token);
                        }
                    } else if (tips.getIsStatutoryHoliday() == 1) {
                        if (tips.getOnlineTime() >= 1 * 60 * 180) {
                            TipsDialog.newInstance("timeTips3", userId).show(getSupportFragmentManager(), "tips");
                        } else {
                            mvm1.requestUser(userId, token);
                        }
                    }
                }
            }
        });

        /*    登录成功返回数据    */
        mvm1.UserData.observe(NewLoginActivity.this, new Observer<MineInfoBean>() {
            @Override
            public void onChanged(MineInfoBean mineInfoBean) {
                cancelLoading();
                // On failure only the server message is shown and the activity stays open for
                // another try.
                if (mineInfoBean.isOk()) {
                    UserInfoEntity data = mineInfoBean.getAttribute().getUserBaseInfo();
                    UserInfoBean.Editor.edit(NewLoginActivity.this)
                            .setUserId(userId)
                            .setId(data.getId())
                            .setName(data.getName())
                            .setToken(token)
                            .setLoginType(loginType)
                            .setUserType(userType)
                            .setPlatform(platform)
                            .setPhone(binding.etPhone.getText().toString())
                            .setSex(data.getSex())
                            .setLoginToken(true)
                            .setBirthday(data.getBirthday())
                            .setPicture(data.getHeadPhotoUrl())
                            .setLocation(data.getCityName())
                            .setSignature(data.getSignature())
                            .setAge(data.getAge())
                            .setAdult(adult)
                            .setMoodHeadPhoto(data.getMoodHeadPhoto())
                            .commit();

                    // Set before any branch finishes, so the caller sees success in both the
                    // new-user and returning-user paths.
                    setResult(RESULT_OK);
                    if (NewLoginActivity.this.bean != null) {
                        // First login: stamp the new-user time, open interest selection, finish,
                        // then set the random flag and post the "random" event.
                        if (NewLoginActivity.this.bean.getFirstLogin() == 1) {

                            UserInfoBean.Editor.edit(NewLoginActivity.this)
                                    .setNewUserTs()
                                    .apply();
                            // 新用户先选感兴趣的话题，选完（或跳过）进入首页
                            startActivity(SelectInterestActivity.newsInstance(NewLoginActivity.this));
                            NewLoginActivity.this.finish();
                            MyApplication.isRandom = 1;
                            LiveDataBus.get().with("random").setValue(new CallEventBus(549, 1));
                        } else {
                            // Returning users close the keyboard, finish, and announce success
                            // with the LOGIN_SUCCESS broadcast.
                            hideSoftKeyboard();
                            finish();
                            final Intent intent1 = new Intent("com.example.LOGIN_SUCCESS");
                            sendBroadcast(intent1);

                        }
                    } else {
                        hideSoftKeyboard();
                        finish();
                        final Intent intent1 = new Intent("com.example.LOGIN_SUCCESS");
                        sendBroadcast(intent1);
                    }

                } else {
                    ToastUtils.showShortToast(NewLoginActivity.this, mineInfoBean.getMessage());
                }
            }
        });

        binding.agree.setEnabled(false);
        // The agreement starts unselected, so the login button starts disabled with the grey
        // background and the hint text4 visible.
        setAgree(false);
    }

    /*   时间的格式化  */
    private String dateFormat(String getData) {
        // Parses a yyyy-MM-dd string and reformats it into the Chinese year/month/day form with
        // the 年, 月 and 日 suffixes.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat1.parse(getData);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy年MM月dd日");
        return simpleDateFormat2.format(date);
    }

    private void codeHaveSent() {
        // Ticks every 1000 ms starting at once. Time starts at 60, so the label shows 60s down to
        // 1s over the first 60 ticks. At tick 61 time is 0, the button is re-enabled with the
        // resend label, and the executor shuts itself down.
        ses = Executors.newSingleThreadScheduledExecutor();
        time = 60;
        binding.btnSendcode.setEnabled(false);
        binding.btnSendcode.setText(time + "s");
        ses.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (time > 0) {
                            binding.btnSendcode.setEnabled(false);
                            binding.btnSendcode.setText(time + "s");
                        } else {
                            binding.btnSendcode.setEnabled(true);
                            binding.btnSendcode.setText("重新发送");
                            // Shutting down here is what lets the next send create a fresh
                            // executor without leaving this one running.
                            ses.shutdown();
                        }
                        time--;
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_btn:
                setResult(RESULT_CANCELED);
                hideSoftKeyboard();
                finish();
                break;

            case R.id.register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.wx_login:
                WXEntryActivity.loginWeiXin(this, MyApplication.mWXapi);
                break;

            case R.id.agree:
                // Re-applies the current selection instead of toggling it; toggling happens
                // through text5 and linear_layout.
                setAgree(binding.agree.isSelected());
                break;

            case R.id.text5:
            case R.id.linear_layout:
                setAgree(!binding.agree.isSelected());
                break;


            case R.id.btn_sendcode:
                // While the countdown label is showing, the text matches neither the initial label
                // nor the resend label, so repeated taps are ignored.
                if (!TextUtils.equals(binding.btnSendcode.getText(), "发送验证码") &&
                        !TextUtils.equals(binding.btnSendcode.getText(), "重新发送")) {
                    return;
                }

                String phone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "手机号不能为空");
                    return;
                }

                if (!Util.isValidChineseMobileNumber(phone)) {
                    ToastUtils.showShortToast(this, "请输入正确的手机号");
                    return;
                }

                // The countdown starts before the request and does not depend on whether the code
                // is actually sent.
                codeHaveSent();

                mvm.getCode(binding.etPhone.getText().toString());
                break;
            case R.id.text4:
                // text4 is only visible while the agreement is unselected, so tapping it just
                // selects it.
                setAgree(true);
                break;
            case R.id.user_service_agreement:
                startActivity(WebView2Activity.newInstance(this, "https://mobile.app.example/api/userAgreement.html"));
                break;
            case R.id.user_privacy_agreement:
                startActivity(WebView2Activity.newInstance(this, "https://mobile.app.example/api/userPrivacy.html"));
                break;
            case R.id.login_btn:
                final String phone1 = binding.etPhone.getText().toString();
                final String phoneCode = binding.etPhonecode.getText().toString();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtils.showShortToast(this, "请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(phoneCode)) {
                    ToastUtils.showShortToast(this, "请输入验证码");
                    return;
                }
                // The selected state of the agree view is the one flag that login checks; setAgree
                // keeps the button state in step with it.
                if (!binding.agree.isSelected()) {
                    ToastUtils.showShortToast(this, "请先阅读用户协议及隐私政策");
                    return;
                }

                // Disabled for 2 seconds so that double taps do not start two ticket chains.
                view.setEnabled(false);
                view.postDelayed(() -> view.setEnabled(true), 2000);

                getTGT(phone1, phoneCode);
                break;
        }
    }

    private void setAgree(boolean agree) {
        if (!agree) {
            binding.agree.setSelected(false);
            DataBindingAdapters.loadBgDrawable(binding.loginBtn, R.drawable.background_corners_22);
            binding.loginBtn.setEnabled(false);
            binding.text4.setVisibility(View.VISIBLE);
        } else {
            binding.agree.setSelected(true);
            DataBindingAdapters.loadBgDrawable(binding.loginBtn, R.drawable.background_corners_9b9ceb_4);
            binding.loginBtn.setEnabled(true);
            binding.text4.setVisibility(View.INVISIBLE);
        }
    }


    private void getTGT(String phone, String phoneCode) {
        AUSInterface api = AUSRepository.getInstance().getApi2();
        // Step one returns a ticket string, accepted only if it is non-empty and has no brace,
        // since a brace means a JSON error body. Step two asks for a service ticket for that
        // ticket and the common/auth service on BASE_URL. Step three trades the service ticket,
        // with the device model, for the user token handled by setUserInfo.
        api.getTGT(phone, phoneCode, "1")
                .subscribeOn(Schedulers.io())
                .flatMap(s -> {
                    if (!TextUtils.isEmpty(s) && !s.contains("{")) {
                        return api.getST("https://www.app.example/cas/v1/tickets/" + s, AUSRepository.BASE_URL + "common/auth");
                    } else {
                        ToastUtils.showShortToast(this, "验证码错误！");
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    // A brace in the service-ticket response is again read as an error body.
                    if (code.contains("{")) {
                        ToastUtils.showShortToast(this, "手机号获取ST失败！");
                    } else {
                        AUSRepository.getInstance().getApi()
                                .getUserToken(code, "android", Build.MODEL)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::setUserInfo, throwable -> ToastUtils.showShortToast(this, "登录失败"));
                    }

                }, throwable -> ToastUtils.showShortToast(this, "验证码错误"));
    }

    private void setUserInfo(LoginCode attribute) {
        bean = attribute.getAttribute();
        // Status is compared as the string "200"; any other value only shows the login-failed
        // toast.
        if (TextUtils.equals("200", attribute.getStatus())) {
            userId = bean.getUserId();
            token = bean.getToken();
            loginType = 0;
            userType = bean.getUserType();
            platform = bean.getPlatform();
            // Saved before the anti-addiction gate, so it persists even when login stops at a
            // dialog.
            commonSp.edit()
                    .putBoolean("guide_face", bean.getIsFace() == 1)
                    .apply();

            // With anti-addiction on, there are three outcomes. An unauthenticated user gets the
            // attestation dialog. An authenticated minor gets the time dialog when
            // TimeUtils.atTheCurrentTime(22, 00, 8, 0) is true, or else an online-time query whose
            // result goes to the tips observer. An adult goes straight to the profile request.
            // Values outside 0/1 do nothing.
            if (bean.getIsOpenAntiaddiction() == 1) {
                adult = bean.getIsAdult();
                if (bean.getIsAuthentication() == 0) {
                    TipsDialog.newInstance("attestation", userId).show(getSupportFragmentManager(), "tips");
                } else if (bean.getIsAuthentication() == 1) {
                    if (bean.getIsAdult() == 0) {
                        if (TimeUtils.atTheCurrentTime(22, 00, 8, 0)) {
                            TipsDialog.newInstance("time", userId).show(getSupportFragmentManager(), "tips");
                        } else {
                            mvm.getTips(userId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis())), 0);
                        }
                    } else if (bean.getIsAdult() == 1) {
                        mvm1.requestUser(userId, token);
                    }
                }
            } else if (bean.getIsOpenAntiaddiction() == 0) {
                adult = 1;
                mvm1.requestUser(userId, token);
            }
        } else {
            ToastUtils.showShortToast(this, "登录失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An already saved login opens MainActivity with CLEAR_TOP each time this screen resumes.
        if (userInfoBean.getLoginToken()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        if (ses != null) {
            // Stops pending ticks so they cannot touch the binding after destruction.
            ses.shutdownNow();
        }
        super.onDestroy();
    }


    /**
     * 软键盘隐藏
     */
    private void hideSoftKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the phone field's window token, which belongs to this activity's window.
        im.hideSoftInputFromWindow(binding.etPhone.getWindowToken(), 0);
    }
}
