/*
 * Shows the signed-in user's role grade page in a WebView and lets the page close the screen. The
 * user id read from UserInfoBean is appended to the page address as a query parameter. The page
 * talks back through a JavaScript object registered as Android, whose back method finishes the
 * activity. The WebView never navigates by itself: inner links are handed to the system as view
 * intents.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityTaskBinding;
import com.gallafen.first.model.UserInfoBean;

import java.util.Locale;

public class LevelActivity extends BaseActivity {
    private ActivityTaskBinding binding;
    private UserInfoBean userInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        iniView();
    }

    private void iniView(){
        binding = DataBindingUtil.setContentView(this,R.layout.activity_task);
        WebSettings ws = binding.webView.getSettings();
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setJavaScriptEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        // Locale.ROOT keeps the %d digits in plain ASCII whatever the device language; for user id
        // 42 the query ends in userId=42.
        binding.webView.loadUrl(String.format(Locale.ROOT,"https://mobile.app.example/api/h5/roleGrade.html?userId=%d" , userInfoBean.getUserId()));
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");

        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // only inner links are opened; every other navigation is swallowed
                if(url.startsWith("aup://inner")){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // If the target activity already exists in this task, it is moved to the front
                    // instead of a new copy being started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }
        });
    }

    class JSInterface {
        @JavascriptInterface
        public void back(int m) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
