/*
 * Shows either the service agreement or the privacy policy in a WebView, chosen by the "login"
 * extra. onCreate clears the WebView's cache, history and form data, then sets the matching title
 * and address. Later link clicks stay inside the same WebView, and onKeyDown steps back through
 * the page history before the screen closes. Only "service" and "privacy" pick a title and a page;
 * any other value leaves the default title and loads nothing.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserAgreementActivity extends BaseActivity {

    private WebView webView;
    private TextView tvTitle;
    private String login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        Intent intent = getIntent();
        login = intent.getStringExtra("login");

        webView = (WebView) findViewById(R.id.web);
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(date);
        setLightStatusBar(true);
        dateToStamp(format);
        webView.setBackgroundColor(Color.TRANSPARENT);    // 空出部分设置成透明色
        // Clearing the cache, history and form data first means each visit starts with no earlier
        // pages to go back to.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        tvTitle = (TextView) findViewById(R.id.tv_agreement_title);
        if (login.equals("service")) {
            tvTitle.setText(R.string.service_agreement_title);
        } else if (login.equals("privacy")) {
            tvTitle.setText(R.string.privacy_agreement_title);
        }
        ImageView iv_agreement_finish = (ImageView) findViewById(R.id.iv_agreement_finish);

        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 启用支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        //支持缩放，文字缩放比例固定为100%
        webView.getSettings().setBuiltInZoomControls(true);
        // A fixed 100 percent text zoom keeps the system font-size setting from scaling the page
        // text.
        webView.getSettings().setTextZoom(100);
        // 加载协议到webView
        if (login.equals("service")) {
            webView.loadUrl("https://mobile.service.example/api//IFace2.5.0/userAgreement.html");
        } else if (login.equals("privacy")) {
            webView.loadUrl("https://mobile.service.example/api//IFace2.5.0/userPrivacy.html");
        }

        webView.setWebViewClient(new webViewClient());
        iv_agreement_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//设置返回键后退
        // Back first steps through the page history. Only when no history is left does it finish
        // the screen, and then it returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the default time zone and returns the epoch
     * milliseconds as a decimal string. Since seconds are the finest field, the result is always a
     * multiple of 1000.
     */
    public static String dateToStamp(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        return String.valueOf(ts);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every clicked link in this same WebView and returns true, so no other app
            // handles it.
            view.loadUrl(url);// 如果不需要其他对点击链接事件的处理返回true,否则返回false
            return true;
        }
    }
}
