/*
 * Shows a web page whose address arrives in the intent, in a WebView that lets the page call back
 * into the app. newsInstance packs the address under "url", onCreate reads and rewrites it,
 * iniView configures the WebView, and load runs from onResume. Because of that, the page is
 * fetched again each time the screen returns to the foreground. Link clicks never navigate inside
 * the WebView: they either go back or become app intents. The page can also call the methods of
 * the object registered as "Android".
 */
package com.gallafen.first.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityWebBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.creator.CreatorCenterActivity;
import com.gallafen.first.utils.ToastUtils;

//以 WebView 显示任务页面
public class TaskActivity extends BaseActivity {

    private ActivityWebBinding binding;
    private String url;
    private UserInfoBean userInfoBean;
    /**
     * Held so the JavaScript callbacks can use this activity as their Context.
     */
    private Context mContext;

    /**
     * Callers start this activity with the returned intent. The address is its only extra.
     */
    public static Intent newsInstance(Context context, String url) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.setClass(context, TaskActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("inner_http", "http");
        }
        iniView();
    }

    private void iniView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //不使用缓存

        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置User-Agent
        webSettings.setUserAgentString("User-Agent:Android");
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //支持密码
        webSettings.setSavePassword(true);
        //支持缩放，
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
//        基本布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//NARROW_COLUMNS
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // Page scripts reach the JSInterface methods as window.Android.copy, btn and copyTxt.
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("aup://action/back")) {//后退
                    onBackPressed();
                } else if (url.startsWith("aup://inner")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows the title of whichever page is loaded.
                binding.title.setText(title);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onSlowClick(View view) {
        if (view.getId() == R.id.back_btn) {//点击后退
            onBackPressed();
        }
    }

    private void load() {
        binding.webView.loadUrl(url);
    }

    class JSInterface {

        @JavascriptInterface
        public void copy(String enter) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("copy", "https://www.portal.example/public/home");
            // 把clip对象放在剪贴板中
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showShortToast(mContext, "复制成功");
        }

        @JavascriptInterface
        public void btn(String enter) {
            // Opens the creator center and closes this page, so pressing back from there does not
            // return here.
            Intent intent = new Intent(mContext, CreatorCenterActivity.class);
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void copyTxt(String text) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("copy", text);
            // 把clip对象放在剪贴板中
            clipboardManager.setPrimaryClip(clipData);
        }
    }

}
