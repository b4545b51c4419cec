/*
 * Issues the login screen's requests: sending a verification code, logging in with a code, two
 * sign-out calls and fetching tips. Every method except getCode subscribes on an io thread,
 * switches to the main thread and writes its result into its own RxLiveData through exec.
 * getCode's subscription goes into codeDisposables instead, which onCleared clears. Apart from
 * getCode, failures are only logged, so observers receive no value on error.
 */
package com.gallafen.first.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.LoginCode;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.TipsBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class LoginCodeViewModel extends ViewModel {

        /**
         * Fetched once in the constructor. getCode alone calls getApi2 each time it runs.
         */
        private AUSInterface api;
        /**
         * Holds only getCode subscriptions. The other calls are handed to their RxLiveData's exec.
         */
        private final CompositeDisposable codeDisposables = new CompositeDisposable();
        public RxLiveData<String> codeRxLiveData = new RxLiveData<>() ;

        public RxLiveData<LoginCode> loginCodeRxData = new RxLiveData<>();

        public RxLiveData<Response> loginout = new RxLiveData<>();

        public RxLiveData<Response> logout = new RxLiveData<>();

        public RxLiveData<TipsBean> tips =new RxLiveData<>();

        public LoginCodeViewModel() {
                this.api = AUSRepository.getInstance().getApi();
        }

        public void getCode(String phone){
                // Sends the phone number with a fixed "1" argument. There is no subscribeOn here,
                // so the thread the request runs on is whatever getApi2's observable uses.
                codeDisposables.add(AUSRepository.getInstance().getApi2().getCode(phone,"1")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code->{
                                // Only the exact body "success" is published. Any other body shows
                                // a fixed failure toast and leaves codeRxLiveData unchanged.
                                if (TextUtils.equals(code,"success")){
                                        codeRxLiveData.setValue(code);
                                }else {
                                        ToastUtils.make("验证码发送失败",Toast.LENGTH_SHORT).show();
                                }
                        },e->{
                                e.printStackTrace();
                                // Transport or parsing errors show the app's network-error string
                                // instead of the fixed failure toast.
                                ToastUtils.make(MyApplication.appContext.getString(R.string.u_net_error),Toast.LENGTH_SHORT).show();
                        }));
        }

        public void getLoginCode(HashMap<String, String> params){
                // params is passed through unchanged, and the whole LoginCode reply is published
                // without any status check.
                loginCodeRxData.exec(api.LoginCode(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loginCode->{
                                loginCodeRxData.setValue(loginCode);
                        },e->{
                                e.printStackTrace();
                                Log.e("net_error",e.getMessage());
                        }));

        }

        public void setLoginout(int task){
                loginout.exec(api.loginout(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response->{
                                // Publishes the raw response whatever its status, so observers
                                // must check it themselves.
                                loginout.setValue(response);
                        },e->{
                                e.printStackTrace();
                                Log.e("net_error",e.getMessage());
                        }));

        }


        /**
         * Separate from setLoginout: this also sends the token and posts into logout, not loginout.
         */
        public void setLogout(int task, String token){
                logout.exec(api.logout(task,token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response->{
                                logout.setValue(response);
                        },e->{
                                e.printStackTrace();
                                Log.e("net_error",e.getMessage());
                        }));

        }


        public void getTips(int userId,String version,int divVId){
                tips.exec(api.getTips(userId,version,divVId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response->{
                                // Publishes only the attribute part of the reply, not the whole
                                // response.
                                tips.setValue(response.getAttribute());
                        },e->{
                                e.printStackTrace();
                                Log.e("net_error",e.getMessage());
                        }));

        }

        @Override
        protected void onCleared() {
                super.onCleared();
                // Disposes pending getCode requests when the ViewModel goes away.
                codeDisposables.clear();
        }
}
