/*
 * Shows the current user's message list as a web page in a WebView and routes taps in that page
 * back into native screens. initView loads the list URL built from the stored user id when a
 * connection exists, or shows the no-network layout instead. Pull-to-refresh and the net_refresh
 * button repeat that same check and load. Page JavaScript calls the JsInterface methods exposed
 * under the name Android; a works tap asks WorksDetailsViewModel for the work, and the LiveData
 * observer set up in initView turns the reply into a Video and opens the player. The back key and
 * back button step through WebView history before leaving, and MessageWebViewClient keeps only
 * https pages on MESSAGE_HOST inside the WebView.
 */
package com.gallafen.first.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityUsermessageBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.Video;
import com.gallafen.first.model.WorksByIdBean;
import com.gallafen.first.ui.player.PlayerOneActivity;
import com.gallafen.first.ui.user.UserDetailsActivity;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.viewmodel.WorksDetailsViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Locale;

public class UserMessageActivity extends BaseActivity {

    /**
     * Compared case-insensitively in MessageWebViewClient; only https URLs on this host load
     * inside the WebView, and every other URL is handed to an outside activity.
     */
    private static final String MESSAGE_HOST = "mobile.service.example";

    /**
     * Found by id web_view in initView and used for clearing cache, history and form data and for
     * the WebSettings; page loads go through binding.webView.
     */
    private WebView webView;
    private UserInfoBean userInfoBean;
    private NetworkUtils networkUtils;
    /**
     * Set to this in onCreate and passed to NetworkUtils.isNetworkConnected for every network
     * check on this screen.
     */
    private Context mContext;
    /**
     * Fetches a single work by id when page JavaScript calls worksClick; the result arrives
     * through worksDetailsLiveData, observed in initView.
     */
    private WorksDetailsViewModel wvm;

    private ActivityUsermessageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // userInfoBean must be built before initView runs, because the message URL and the works
        // request both read its user id.
        mContext = this;
        userInfoBean = new UserInfoBean(this);

        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_usermessage);
        wvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksDetailsViewModel.class);
        // Reached after JsInterface.worksClick calls getWorksById: each emitted WorksByIdBean is
        // copied field by field into a Video, with the praise count turned into a String, and
        // PlayerOneActivity starts with it under the extra "video".
        wvm.worksDetailsLiveData.observe(this, new Observer<WorksByIdBean>() {
            @Override
            public void onChanged(WorksByIdBean worksByIdBean) {
                // Relies on the reply carrying an attribute with a works object; a null from
                // getAttribute or getWorks would throw a NullPointerException here.
                WorksByIdBean.WorksBean works = worksByIdBean.getAttribute().getWorks();
                Video video = new Video(
                        works.getUserId(),
                        works.getCoverUrl(),
                        works.getVideoUrl(),
                        works.getUserName(),
                        works.getHeadPhotoUrl(),
                        works.getShare(),
                        works.getPraiseCount()+"",
                        -1,
                        works.getDescribe(),
                        works.getTopicName(),
                        works.getIsPraise(),
                        works.getIsFollow(),
                        works.getId(),
                        works.getWidth(),works.getHeight(),
                        ""
                );
                Intent intent = new Intent(UserMessageActivity.this, PlayerOneActivity.class);
                intent.putExtra("video", video);
                startActivity(intent);
            }
        });
        //检测网络的工具类
        networkUtils = new NetworkUtils();
        webView = findViewById(R.id.web_view);
        setLightStatusBar(true);
        binding.setLifecycleOwner(this);
        binding.setM(this);

        // Clearing cache, history and form data before the first load, together with LOAD_NO_CACHE
        // below, makes the list page come from the network each time.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // A fixed text zoom of 100 keeps the page text at its own size whatever font scale the
        // system uses.
        webView.getSettings().setTextZoom(100);

        // Without a connection the refresh layout holding the page is hidden and the no-network
        // layout shown, and no URL is loaded.
        if (!networkUtils.isNetworkConnected(mContext)) {
            //无网显示空白
            binding.nonetLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            //有网加载网页
            binding.nonetLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            // The user id is the only query parameter; for user id 42 the request ends in
            // messageList.html?userId=42.
            String url = "https://mobile.service.example/api/message/messageList.html?userId="+userInfoBean.getUserId();
            binding.webView.loadUrl(url);
        }

        binding.webView.setWebViewClient(new MessageWebViewClient());
        // Page scripts reach the JsInterface methods as Android.headerClick, Android.worksClick
        // and so on.
        binding.webView.addJavascriptInterface(new JsInterface(), "Android");
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh runs before the reload is even started, so the pull spinner closes
                // at once rather than when the page finishes loading.
                refreshLayout.finishRefresh();
                if (!networkUtils.isNetworkConnected(mContext)) {
                    //无网显示空白
                    binding.nonetLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    //有网加载网页
                    binding.nonetLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    String url = "https://mobile.service.example/api/message/messageList.html?userId="+userInfoBean.getUserId();
                    binding.webView.loadUrl(url);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with WebView history steps back one page and consumes the key; back with no history
        // finishes the activity and returns false; every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base onClick runs first for every click; back_btn then mirrors the back key, and
        // net_refresh repeats the network check and load.
        switch (v.getId()) {
            case R.id.back_btn:
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.net_refresh:
                if (!networkUtils.isNetworkConnected(mContext)) {
                    //无网显示空白
                    binding.nonetLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    //有网加载网页
                    binding.nonetLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);

                    // Repeats the setup from initView before reloading, so a retry also starts
                    // from an empty cache, history and form data.
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.clearFormData();
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setAllowFileAccess(true);
                    webSettings.setBuiltInZoomControls(true);
                    webView.getSettings().setTextZoom(100);
                    String url = "https://mobile.service.example/api/message/messageList.html?userId="+userInfoBean.getUserId();
                    binding.webView.loadUrl(url);
                }
                // The client and bridge are attached again whether or not a connection was found.
                binding.webView.setWebViewClient(new MessageWebViewClient());
                binding.webView.addJavascriptInterface(new JsInterface(), "Android");
                break;
        }
    }

    class JsInterface {
        @JavascriptInterface
        public void headerClick(int userId) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            String destUrl = String.format(Locale.getDefault(), "aup://inner/user?userId=%d", userId);
            intent.setData(Uri.parse(destUrl));
            startActivity(intent);
        }
        @JavascriptInterface
        public void worksClick(String id) {
            // The id comes from JavaScript as a string, so Integer.parseInt throws
            // NumberFormatException on anything that is not a whole number; the fetched work comes
            // back through worksDetailsLiveData.
            wvm.getWorksById(userInfoBean.getUserId(), Integer.parseInt(id));
        }
        @JavascriptInterface
        public void messageUrl(String messageUrl){
            // Only logs the URL it receives.
            Log.i("messageUrl",messageUrl);
        }
        @JavascriptInterface
        public void setUserBeas(String userBean){
            // The string argument is not read; UserDetailsActivity starts with no extras.
            Intent intent = new Intent(UserMessageActivity.this, UserDetailsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * shouldOverrideUrlLoading returns true in every branch, so the WebView never navigates by
     * itself: matching links are loaded explicitly into the same view and all others go to an
     * external activity.
     */
    private class MessageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // An https URL whose host equals MESSAGE_HOST in any letter case stays inside; the
            // same host over http, another host, or a custom scheme goes outside.
            if ("https".equalsIgnoreCase(uri.getScheme()) && MESSAGE_HOST.equalsIgnoreCase(uri.getHost())) {
                view.loadUrl(url);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("messageUrl", "No activity for " + url);
                }
            }
            return true;
        }
    }
}
