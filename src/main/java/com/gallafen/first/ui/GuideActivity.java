/*
 * Shows a remote user agreement page in a WebView and keeps all navigation inside it. initView
 * clears cached content, history and form data, so every visit fetches the page fresh, and then
 * loads it. The back key first walks the WebView's page history and closes the screen only once
 * there is nothing left to go back to.
 */
package com.gallafen.first.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityGuideBinding;

public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding binding;
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        initView();
    }
    private void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        webView = findViewById(R.id.web);
        // Zero is fully transparent ARGB, so the layout's own background shows behind the page.
        webView.setBackgroundColor(0); // 设置背景色
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        // 获取WebSettings对象
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 允许执行js
        webSettings.setJavaScriptEnabled(true);
        // 允许访问本地文件
        webSettings.setAllowFileAccess(true);
        // 设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 设置webView的文字大小
        webView.getSettings().setTextZoom(100);
        webView.loadUrl("https://mobile.app.example/api/IFace2.5.0/userAgreement.html");
        // Every link, whatever its scheme, is loaded into this same WebView and true is returned,
        // so no other app is asked to open it.
        webView.setWebViewClient(new webViewClient()); // 防止跳转到浏览器
    }
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both back-key branches return true, so super.onKeyDown only ever receives other keys.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // 由于加载内容生成的历史纪录
            webView.goBack();
            // 已拦截点击事件
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();// 无历史记录时关闭页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSlowClick(View view) {
        // The on-screen back button goes through onBackPressed, not through the history-aware key
        // handler above.
        if(view.getId() == R.id.back_btn){
            onBackPressed();
        }
    }
}
