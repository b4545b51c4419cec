package com.gallafen.first.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogSignBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;

import java.util.Locale;

public class SignDialog extends DialogFragment {

    private DialogSignBinding binding;
    private UserInfoBean userInfoBean;

    public static SignDialog newInstance() {

        Bundle args = new Bundle();
        SignDialog fragment = new SignDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sign, container, false);
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(getContext());
        WebSettings settings = binding.webView.getSettings();
        // LOAD_NO_CACHE makes each opening fetch the page from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Both the color and the background drawable's alpha are cleared so the transparent window
        // shows through the page.
        binding.webView.setBackgroundColor(0);
        binding.webView.getBackground().setAlpha(0);
        // Scripts call window.Android.cancel(code) and window.Android.signOk(); only methods
        // marked @JavascriptInterface are reachable.
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");
        binding.webView.setWebViewClient(new WebViewClient() {
            // This overload takes a WebResourceRequest, which exists only from API 24, so older
            // systems never call it.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (!url.startsWith("aup://action/back")) {
                    if (url.startsWith("aup://inner")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                } else {
                    SignDialog.this.dismissAllowingStateLoss();
                }
                return true;
            }
        });
        // Locale.ROOT keeps %d as ASCII digits whatever the device language; the user id and token
        // come from UserInfoBean.
        binding.webView.loadUrl(String.format(Locale.ROOT, "https://mobile.video-app.example/api/h5/userSignIn.html?userId=%d&tokenId=%s&theme=%s", userInfoBean.getUserId(), userInfoBean.getToken(), "default313"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen, no-title theme makes the dialog cover the whole screen instead of a
        // floating box.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.mtrl_btn_transparent_bg_color);
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            window.setDimAmount(0);
            final View decorView = window.getDecorView();
            fullScreenImmersive(decorView);
        }
        return dialog;
    }

    @SuppressLint("ObsoleteSdkInt")
    @SuppressWarnings("all")
    private void fullScreenImmersive(View view) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The layout flags let content draw behind the status and navigation bars, the hide
            // flags remove both bars, and IMMERSIVE_STICKY lets a swipe show them briefly before
            // they hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    class JSInterface {
        @JavascriptInterface
        public void cancel(int code) {
            Log.d("111", "走了吗 11111111111 cancel");
            SignDialog.this.dismissAllowingStateLoss();
        }

        @JavascriptInterface
        public void signOk() {
            Log.d("111", "走了吗 11111111111 signOk");
            // WebView calls interface methods on a background thread, and LiveData.setValue must
            // run on the main thread, so the post is moved there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LiveDataBus.get().with("totalAmount").setValue(new CallEventBus(392, 1));
                }
            });
            // The dialog stays up for 2 * 1000L ms, two seconds, after the post before dismissing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SignDialog.this.dismissAllowingStateLoss();
                }
            }, 2 * 1000L);
        }
    }
}
