/*
 * Performs a chained third-party login. The map is exchanged for an access token and openid, and
 * those fetch the third-party profile. The profile is then sent to thirdLogin, and the userId and
 * token it returns fetch the app's own user info. All steps run on io threads, and only the final
 * result is delivered on the main thread. userId, userType and token are public fields filled
 * mid-chain, so they hold the new login's values only once userData receives one.
 */
package com.gallafen.first.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.MineInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class VXEntryViewModel extends ViewModel {

    public RxLiveData<MineInfoBean> userData = new RxLiveData<>();
    public int userId;
    public int userType;
    public String token;
    private final AUSInterface api;

    public VXEntryViewModel() {
        api = AUSRepository.getInstance().getApi();
    }

    public void wxLogin(HashMap<String, Object> map) {
        // Cleared first so that a failed attempt cannot leave an earlier login's credentials in
        // the fields.
        userId = 0;
        userType = 0;
        token = null;
        Disposable disposable = api.accessToken(map).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).flatMap(object -> {
                    String accessToken = object.getString("access_token");
                    String openId = object.getString("openid");
                    return api.getUserInfo(accessToken, openId);
                }).flatMap(userObject -> {
                    //根据查询结果调用后台登录接口

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", 1);
                    // The profile's keys openid, nickname, headimgurl and city are renamed to
                    // openId, nickName, headUrl and city for thirdLogin.
                    params.put("openId", userObject.getString("openid"));
                    params.put("nickName", userObject.getString("nickname"));
                    params.put("headUrl", userObject.getString("headimgurl"));
                    params.put("city", userObject.getString("city"));
                    return api.thirdLogin(params);
                }).flatMap(bean -> {
                    // These are written on an io thread before the final request. If that request
                    // fails, they still hold the new values.
                    userId = bean.getAttribute().getUserId();
                    token = bean.getAttribute().getToken();
                    userType = bean.getAttribute().getUserType();
                    // This getUserInfo overload takes the app's userId and token, unlike the
                    // earlier one, which takes accessToken and openId.
                    return api.getUserInfo(userId, token);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only the last response's isOk is checked. An exception in any earlier step
                    // skips straight to the throwable branch, which shows the same failure toast.
                    if (bean.isOk()) {
                        userData.setValue(bean);
                    } else {
                        ToastUtils.make("登陆失败！", Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.make("登陆失败！", Toast.LENGTH_SHORT).show();
                });
        userData.exec(disposable);
    }
}
