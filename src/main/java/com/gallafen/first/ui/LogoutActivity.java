/*
 * Runs the account-cancellation flow in a web page that calls back into the activity through a
 * JavaScript object registered as Android. cancel and back close the screen, while confirmOk sends
 * the stored user id and token to LoginCodeViewModel. The activity observes the view model's
 * logout result. On success it clears saved user data, notifies MyApplication.CallUnity, opens
 * NewLoginActivity and finishes; on failure it shows the returned message. Callers build the
 * launching intent with newsInstance.
 */
package com.gallafen.first.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityLoginoutBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.LoginCodeViewModel;

public class LogoutActivity extends BaseActivity {
    private ActivityLoginoutBinding binding;
    private Context mContext;
    private LoginCodeViewModel mvm;
    private String url;
    private UserInfoBean userInfoBean;

    /**
     * The page address is stored under the key url, which onCreate reads back from the extras.
     */
    public static Intent newsInstance(Context context,String url) {
        Bundle args = new Bundle();
        Intent intent = new Intent();
        args.putString("url",url);
        intent.putExtras(args);
        intent.setClass(context, LogoutActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        mContext = this;
        Bundle bundle = this.getIntent().getExtras();
        if(bundle!=null){
            url = bundle.getString("url");
        }
        if(!TextUtils.isEmpty(url)){
            url = url.replace("innerhttp" , "http");
        }
        // initView must run first because it creates mvm, which initViewModel dereferences.
        initView();
        initViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_loginout);
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginCodeViewModel.class);
        binding.toolbar.setVisibility(View.GONE);
        WebSettings ws = binding.webView.getSettings();
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setJavaScriptEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        binding.webView.loadUrl(url);
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is the field after the innerhttp rewrite, not this method's url parameter.
                String home = LogoutActivity.this.url;
                String host = Uri.parse(url).getHost();
                // Only links whose host matches the starting page's host, ignoring case, are
                // loaded here. A link to another host is dropped, and so is any link when either
                // host is null, because true is returned either way.
                if (home != null && host != null && host.equalsIgnoreCase(Uri.parse(home).getHost())) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    private void initViewModel() {
        mvm.logout.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response objectResponse) {
                // The observer is tied to this activity's lifecycle, so results are delivered only
                // while it is started.
                if (objectResponse.isOk()) {
                    ToastUtils.showShortToast(LogoutActivity.this,"注销完成，您的账号已释放");
                    UserInfoBean.Editor.edit(LogoutActivity.this).clear().commit();
                    MyApplication.CallUnity.CallUnity("DeleteRole","1");

                    startActivity(new Intent(LogoutActivity.this, NewLoginActivity.class));
                    finish();
                } else {
                    ToastUtils.showShortToast(LogoutActivity.this, objectResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited in the WebView and leaves the screen only when
        // there is no history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    class JSInterface {
        @JavascriptInterface
        public void cancel(int m){
            Log.d("111" , "11111111111 cancel" + m);
            finish();
        }

        @JavascriptInterface
        public void confirmOk(int m){
            Log.d("111" , "11111111111 confirmOk" + m);
            // JavaScript interface methods run on a WebView background thread, so the logout
            // request is posted to the UI thread.
            LogoutActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mvm.setLogout(userInfoBean.getUserId(), userInfoBean.getToken());
                }
            });
        }

        @JavascriptInterface
        public void back(int m) {
            Log.d("111" , "11111111111 back" + m);
            finish();
        }
    }

    @Override
    public void onSlowClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_btn) {
            onBackPressed();
        }
    }
}
