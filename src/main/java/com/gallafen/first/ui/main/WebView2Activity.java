/*
 * Opens the "url" extra in a WebView with JavaScript enabled and shows the page title in the title
 * bar. When a page finishes loading, the WebViewClient posts a 0x100 message to the handler, which
 * copies the WebView's title into the title view. newInstance builds the launching intent, and one
 * overload also adds a "theme" extra.
 */
package com.gallafen.first.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityWebviewBinding;
import com.gallafen.first.ui.expression.MyBaseActivity;

public class WebView2Activity extends MyBaseActivity<ActivityWebviewBinding> {

    public static Intent newInstance(Context context, String url) {
        Intent intent = new Intent(context, WebView2Activity.class);
        intent.putExtra("url", url);
        return intent;
    }

    public static Intent newInstance(Context context, String url, int theme) {
        Intent intent = new Intent(context, WebView2Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("theme", theme);
        return intent;
    }

    /**
     * The handler is created as the activity is constructed, so it is bound to that thread's
     * looper. Title updates therefore run there, whatever thread the page callback arrives on.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 0x100 must match the code set in onPageFinished; any other message is ignored.
            if (msg.what == 0x100) {
                binding.title.title.setText(binding.webView.getTitle());
                return false;
            }
            return false;
        }
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void createView() {
        String url = getIntent().getStringExtra("url");
        addBack();
        addStatusBar();
        binding.title.getRoot().setVisibility(View.VISIBLE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire more than once, for example after following a link, and
                // each time the title is refreshed from the current page.
                Message message = new Message();
                message.what = 0x100;
                handler.sendMessage(message);
            }
        });
        binding.webView.loadUrl(url);
    }
}
