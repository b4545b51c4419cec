/*
 * Receives WeChat SDK results for sign-in and sharing in a fresh instance each time: onCreate
 * passes the intent to the SDK, which calls onResp. For sign-in, loginWeiXin sends an
 * authorization request carrying a random state kept on the class. A matching successful response
 * posts the returned code on the "login" bus. This activity's own observer turns that into a login
 * call, and the resulting user data is saved before it finishes. Share results go to a registered
 * listener or, on success, to a toast.
 */
package com.gallafen.first.wxapi;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserInfoEntity;
import com.gallafen.first.ui.dialog.ShareAssistantDialog;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.VXEntryViewModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler{
    private VXEntryViewModel viewModel;
    /**
     * Static because each response arrives in a new instance of this activity, so anything set
     * before the request must live on the class.
     */
    private static ShareAssistantDialog.WxShareResultListener shareResultListener;
    private static final SecureRandom STATE_RANDOM = new SecureRandom();
    /**
     * Pending sign-in state; it is cleared on the first successful response, so any later success
     * without a new request is rejected.
     */
    private static String authState;

    public static void setShareResultListener(ShareAssistantDialog.WxShareResultListener shareResultListener) {
        WXEntryActivity.shareResultListener = shareResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViewModel();
        MyApplication.mWXapi.handleIntent(getIntent(), this);
    }

    private void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.NewInstanceFactory();
        viewModel = new ViewModelProvider(this, factory).get(VXEntryViewModel.class);
        // On success the session is stored with login type 2 plus the token, user id and user type
        // held by the view model; either way the activity finishes.
        viewModel.userData.observe(this, bean -> {
            if (bean.isOk()) {
                UserInfoEntity entity = bean.getAttribute().getUserBaseInfo();
                UserInfoBean.Editor.edit(this)
                        .setLoginToken(true)
                        .setAge(entity.getAge())
                        .setLoginType(2)
                        .setToken(viewModel.token)
                        .setUserId(viewModel.userId)
                        .setPicture(entity.getHeadPhotoUrl())
                        .setSignature(entity.getSignature())
                        .setSex(entity.getSex())
                        .setLocation(entity.getCityName())
                        .setBirthday(entity.getBirthday())
                        .setName(entity.getName())
                        .setUserType(viewModel.userType)
                        .commit();
            } else {
                ToastUtils.make(bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
            finish();
        });
        // 授权成功后onResp经"login"总线送来微信的code（375），用它完成微信登录
        LiveDataBus.get().with("login", CallEventBus.class).observe(this, message -> {
            if (message != null && message.getId() == 375) {
                // The bus carries a String-to-String map; this cast compiles only because generic
                // types are erased at runtime.
                viewModel.wxLogin((HashMap<String, Object>) message.getData());
                // 一个code只用一次：清掉总线上的值，之后的WXEntryActivity（如分享结果）不再拿它登录
                LiveDataBus.get().with("login").setValue(null);
            }
        });
    }

    /**
     * WeChat-initiated requests are ignored.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    public static void loginWeiXin(Context context, IWXAPI iwxapi) {
        // Installation is checked on the passed API object, while the request goes through the
        // application-wide one.
        boolean installed = iwxapi.isWXAppInstalled();
        if (!installed) {
            ToastUtils.showShortToast(context, "请安装微信！");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            //授权读取用户信息
            req.scope = "snsapi_userinfo";
            //自定义信息
            authState = new BigInteger(130, STATE_RANDOM).toString(32);
            req.state = authState;
            //向微信发送请求
            MyApplication.mWXapi.sendReq(req);
        }
    }

    //回调方法
    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in responses carry a code; every other type is treated as a share result.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            switch (authResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //授权成功
                    String expectedState = authState;
                    authState = null;
                    // A missing or mismatched state ends the flow without starting a login.
                    if (expectedState == null || !expectedState.equals(authResp.state)) {
                        finish();
                        break;
                    }
                    String code = authResp.code;
                    // Parameters for exchanging the one-time code, passed to the view model
                    // through the bus.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("appid", "YOUR_WX_APP_ID");
                    map.put("secret", "YOUR_WX_APP_SECRET");
                    map.put("code", code);
                    map.put("grant_type", "authorization_code");

                    // LiveData.setValue must run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LiveDataBus.get().with("login").setValue(new CallEventBus(375, map));
                        }
                    });
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //取消发送
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //拒绝授权
                    //这两个同时结束页面
                default:
                    finish();
                    break;
            }
        } else {
            // A registered listener receives every result code; without one, only success shows a
            // toast.
            if (shareResultListener != null) {
                shareResultListener.onShare(resp.errCode, resp.errStr);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showShortToast(this, "分享成功！");
            }
            finish();
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //发送成功
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //取消发送
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //拒绝授权
                    finish();
                    break;
                default:
                    break;
            }
            finish();
        }
    }

}
