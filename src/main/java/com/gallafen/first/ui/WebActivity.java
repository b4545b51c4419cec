/*
 * Shows a web page in a WebView, taking the address from the launching intent's data URI and the
 * share name, image and link from its extras. initView configures the WebView and keeps links to
 * the page's own host inside it, while http and https links to any other host go to an outside
 * viewer. It copies each page title into the toolbar and adds the JSInterface bridge as "Android"
 * only when the URI's token parameter matches the stored user token. Through the bridge the page
 * can copy text, close the screen, open the share dialog, jump into MainActivity, read the user
 * id, token and status-bar height, and save an image to the gallery on one background thread.
 */
package com.gallafen.first.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityWebBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.dialog.ShareWebDialog;
import com.gallafen.first.ui.main.MainActivity;
import com.gallafen.first.utils.StatusBarHeightUtil;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WebActivity extends BaseActivity {

    /**
     * The address actually loaded, after rewriting in onCreate; its host is also the reference
     * host for every link decision in shouldOverrideUrlLoading.
     */
    private String url;
    /**
     * The three share fields come from intent extras and go to ShareWebDialog from both the
     * toolbar button and the bridge; each is null when its extra is absent.
     */
    private String shareImg;
    private String shareName;
    private String shareUrl;

    private ActivityWebBinding binding;
    private UserInfoBean userInfoBean;

    /**
     * A single worker thread, so calls to saveImg download and write one image at a time, in the
     * order the page made them.
     */
    private final Executor singleDownload = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry a data URI; initView reads the same URI again for its
        // token parameter.
        url = getIntent().getData().toString();
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("innerhttp", "http");
        }
        shareImg = getIntent().getStringExtra("share_img");
        shareName = getIntent().getStringExtra("share_name");
        shareUrl = getIntent().getStringExtra("share_url");
        // Built before initView because initView compares this object's token with the URI's
        // token.
        userInfoBean = new UserInfoBean(this);
        initView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        // In full-screen mode the whole toolbar is hidden, so the has_share extra is only
        // consulted when the toolbar is shown.
        if (getIntent().getBooleanExtra("is_full", false)) {
            binding.toolbar.setVisibility(View.GONE);
        } else {
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.shareBtn.setVisibility(getIntent().getBooleanExtra("has_share", false) ? View.VISIBLE : View.GONE);
        }

        WebSettings webSettings = binding.webView.getSettings();
        // 缓存模式：不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //是否可以运行JS脚本
        webSettings.setJavaScriptEnabled(true);
        //是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);


        // 编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置User-Agent
        webSettings.setUserAgentString("User-Agent:Android");
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 允许JS打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持内部缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 文件权限
        webSettings.setAllowFileAccess(true);
        // 保存密码
        webSettings.setSavePassword(true);
        // 是否启用缩放功能
        webSettings.setSupportZoom(true);
        // 是否显示缩放按钮
        webSettings.setBuiltInZoomControls(true);
        // 在webview中布局在双列或窄列之间选择，以适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);

        // Both branches return true, so the WebView never navigates on its own: every link is
        // either handed to another app or loaded here with loadUrl.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This local url shadows the field, which is why the host below is read through
                // WebActivity.this.url.
                String url = request.getUrl().toString();
                String host = Uri.parse(WebActivity.this.url).getHost();
                if ((url.startsWith("http:") || url.startsWith("https:"))
                        && (host == null || !host.equalsIgnoreCase(request.getUrl().getHost()))) {
                    // another site opens in the browser, away from this page's bridge
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException e) {
                        // With no app able to show the link, only a warning is logged and the tap
                        // does nothing.
                        Log.w("WebActivity", "No activity to open link", e);
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 显示网页标题
                binding.title.setText(title);
            }
        });
        binding.webView.loadUrl(url);
        // Only a link the app builds itself carries the user's token; a page opened from outside
        // gets no bridge to read it.
        if (userInfoBean.getToken().equals(getIntent().getData().getQueryParameter("token"))) {
            binding.webView.addJavascriptInterface(new JSInterface(), "Android");
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and only leaves the screen once there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            // The toolbar back button goes through onBackPressed so it follows the same history
            // rule as the system back key.
            onBackPressed();
        } else if (id == R.id.share_btn) {
            ShareWebDialog.newInstance(shareName, "", shareImg, shareUrl)
                    .show(getSupportFragmentManager(), "share");
        }
    }

    public void toJump(int target) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setData(new Uri.Builder()
                .scheme("app")
                .authority("inner")
                .path("/create")
                .appendQueryParameter("param", String.valueOf(target))
                .build());
        startActivity(intent);
    }

    class JSInterface {

        @JavascriptInterface
        public void copyTxt(String text) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is stored as plain text under the label "copy", replacing the current
            // clipboard contents.
            ClipData mClipData = ClipData.newPlainText("copy", text);
            cmb.setPrimaryClip(mClipData);
        }

        @JavascriptInterface
        public void back(String text) {
            // The argument is ignored; the page simply closes this screen.
            WebActivity.this.finish();
        }

        @JavascriptInterface
        public void share(String text) {
            // The dialog has to be shown on the main thread, which bridge calls are not on.
            WebActivity.this.runOnUiThread(() -> {
                ShareWebDialog.newInstance(shareName, "", shareImg, shareUrl)
                        .show(getSupportFragmentManager(), "share");
            });
        }

        @JavascriptInterface
        public void handleTarger(String text) {
            Intent intent = new Intent(WebActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Always opens the fixed recommend URI in MainActivity; the page's argument is
            // ignored.
            intent.setData(Uri.parse("aup://inner/recommend"));
            WebActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void saFari(String text) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Opens the share link, not the current page, in a browsable app and brings an
            // existing task for it to the front.
            intent.setData(Uri.parse(shareUrl));
            startActivity(intent);
        }

        /**
         * 功能描述：根据 index，capture 跳转拍摄，theater 跳转剧场
         */
        @JavascriptInterface
        public void setSt(String index) {
            // Any other value does nothing; a null value would throw, because a switch on a String
            // reads it.
            switch (index) {
                case "capture":
                    toJump(4);
                    break;
                case "theater":
                    toJump(5);
                    break;
            }
        }

        /**
         * 获取状态栏高度
         * */
        @JavascriptInterface
        public int getStatusBarHeight(){
            return StatusBarHeightUtil.getStatusBarHeight(WebActivity.this);
        }

        @JavascriptInterface
        public int getUserId() {
            return userInfoBean.getUserId();
        }

        @JavascriptInterface
        public String getToken() {
            return userInfoBean.getToken();
        }

        @JavascriptInterface
        public void saveImg(String url){
            // Runs on singleDownload and reports on the main thread. It downloads the URL with the
            // repository's shared OkHttp client, inserts a gallery row under Pictures/Au_Media,
            // then copies the body into that row. Any exception thrown inside create reaches
            // onError, which shows the failure toast.
            Single.<String>create(emitter -> {
                Request request = new Request.Builder()
                        .url(url)
                        .get()
                        .build();
                try (Response response = AUSRepository.getInstance().getClient()
                        .newCall(request).execute()) {
                    ResponseBody responseBody = response.body();
                    // A non-2xx response or a missing body is raised as a network error.
                    if (response.isSuccessful() && responseBody != null) {
                        ContentValues contentValues = new ContentValues();
                        // The file name comes from the Content-Disposition header through
                        // getHeaderFileName.
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, getHeaderFileName(response));
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Au_Media");
                        ContentResolver contentResolver = WebActivity.this.getContentResolver();
                        final Uri externalContentUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        if (externalContentUri != null) {
                            try (OutputStream os = contentResolver.openOutputStream(externalContentUri);
                                 InputStream is = responseBody.byteStream()) {
                                // openOutputStream can return null. Throwing here sends that case
                                // to the catch below, which deletes the inserted row.
                                if (os == null) {
                                    throw new IOException("无法访问相册");
                                }
                                // Copies in 1 KB chunks until read returns -1; only the count
                                // bytes read each pass are written.
                                byte[] bytes = new byte[1024];
                                int count = 0;
                                while ((count = is.read(bytes)) != -1) {
                                    os.write(bytes, 0, count);
                                }
                                os.flush();
                            } catch (Exception e) {
                                // Removing the row keeps a half-written or empty entry out of the
                                // gallery, and rethrowing still routes the error to onError.
                                contentResolver.delete(externalContentUri, null, null);
                                throw e;
                            }
                            // Reached only after both streams are closed by the inner
                            // try-with-resources.
                            emitter.onSuccess("保存图片成功");
                        } else {
                            throw new IOException("无法访问相册");
                        }
                    } else {
                        throw new IOException("网络错误");
                    }
                }
            }).subscribeOn(Schedulers.from(singleDownload))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // Shows the success message emitted above.
                            ToastUtils.make(s,Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Every failure, whatever its cause, shows the same fixed toast.
                            ToastUtils.make("保存图片失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /**
         * Splits the Content-Disposition value on ";" plus any following whitespace and keeps the
         * second part with "filename=" and double quotes removed; returns "" when the header is
         * empty, absent or has only one part.
         */
        private String getHeaderFileName(Response response) {
            String dispositionHeader = response.header("Content-Disposition");
            if (!TextUtils.isEmpty(dispositionHeader)) {
                dispositionHeader.replace("attachment;filename=", "");
                dispositionHeader.replace("filename*=utf-8", "");
                // For example, attachment; filename="a.jpg" splits into attachment and
                // filename="a.jpg", and the result is a.jpg.
                String[] strings = dispositionHeader.split(";\\s*");
                if (strings.length > 1) {
                    dispositionHeader = strings[1].replace("filename=", "");
                    dispositionHeader = dispositionHeader.replace("\"", "");
                    return dispositionHeader;
                }
            }
            return "";
        }
    }
}
