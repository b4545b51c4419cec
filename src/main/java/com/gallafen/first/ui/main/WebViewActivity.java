/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge named "Android" so the page can
 * close the screen, start face capture, check microphone access, and ask the app to turn base64
 * frames into a GIF and sometimes an MP4. Frame work goes from setEmojiFunByType through a storage
 * permission check into imgToGif. That method decodes the frames and runs bitmapsToMp4 and/or
 * bitmapsToGif, then previews the video, uploads the GIF to update the user's head photo, or opens
 * a share dialog. Results return to the page by loading "javascript:" URLs such as hiddenLoading,
 * AppMicPermission and callbackTakePhoto. The shared fields videoPath and gifPath are written by
 * the compose steps and read by the later steps, so composing must finish before those steps run.
 */
package com.gallafen.first.ui.main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityWebviewBinding;
import com.gallafen.first.model.ReleaseVideoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.services.ReleaseService;
import com.gallafen.first.ui.dialog.ShareAssistantDialog;
import com.gallafen.first.ui.dialog.ShareExpressionDialog;
import com.gallafen.first.ui.emoji.FaceCaptureActivity;
import com.gallafen.first.ui.expression.MyBaseActivity;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.utils.AndroidBug5497Workaround;
import com.gallafen.first.utils.DataBindingAdapters;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.gifmaker.GifMaker;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.yaphetzhao.bitmapstomp4.IYapVideoProvider;
import com.yaphetzhao.bitmapstomp4.YapVideoEncoder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WebViewActivity extends MyBaseActivity<ActivityWebviewBinding> {

    /**
     * Request code passed to showSettingsDialog when microphone permission is permanently denied.
     */
    private static final int REQUEST_AUDIO_SETTINGS_CODE = 257;

    /**
     * Request code passed to showSettingsDialog when storage permission is permanently denied.
     */
    private static final int REQUEST_MEDIA_SETTINGS_CODE = 20;

    /**
     * Set only in onServiceConnected and null until the bound service connects, so releaseVideo
     * depends on the connection from bindService having completed.
     */
    private ReleaseService.MyBinder myBinder;

    private final String host = "https://mobile.host.example/api/";

    private static final int TYPE_CHECK_VIDEO = 512;

    private static final int TYPE_SHARE = 513;

    private static final int TYPE_HEADER = 514;

    /**
     * Path of the last MP4; set by bitmapsToMp4 on a cache hit or when the encoder reports full
     * progress, then read by the preview launch and releaseVideo.
     */
    private String videoPath;

    private String musicPath;

    /**
     * Set by bitmapsToGif before it checks the cache or encodes, and read later by uploadGifImage
     * and the share dialog, so it holds the most recent gifCode's file.
     */
    private String gifPath;

    private String shareGifUrl;

    private PermissionExecutor mPermissionExecutor;

    /**
     * Only captures the binder; a disconnect leaves myBinder holding the old value.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            myBinder = (ReleaseService.MyBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };


    /**
     * One launcher serves both face capture and video preview; the callback in createView tells
     * them apart by result code.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void createView() {

        // Called first so the layout workaround is in place before the WebView is configured and
        // loads content.
        AndroidBug5497Workaround.assistActivity(this,true);

        mPermissionExecutor = new PermissionExecutor(this);

        // Cache, history and form data are wiped on every open, and LOAD_NO_CACHE below keeps
        // pages from being served from cache. The bridge object is visible to page scripts as
        // window.Android.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");

        WebSettings webSettings = binding.webView.getSettings();
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置支持加载JS
        webSettings.setJavaScriptEnabled(true);
        // 设置开启DOM存储，支持Javascript读写html5的localstorage
        webSettings.setDomStorageEnabled(true);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 页面支持缩放按钮
        webSettings.setBuiltInZoomControls(true);

        // Lets page audio and video start without a tap, which the page's media playback relies
        // on.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Fixing text zoom at 100 keeps the page layout independent of the system font size
        // setting.
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            //设置麦克风权限
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Log.e("权限","权限申请");
                com.gallafen.first.utils.permissions.PermissionRequest permissionRequest = new com.gallafen.first.utils.permissions.PermissionRequest.Builder(Manifest.permission.RECORD_AUDIO)
                        .setGrantedFunction(permissions -> {
                            Log.e("权限","权限申请1");
                            request.grant(request.getResources());
                            binding.webView.loadUrl("javascript:AppMicPermission('1')");
                        }).setPermanentDeniedFunction(permissions -> {
                            showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_audio_rationale), REQUEST_AUDIO_SETTINGS_CODE);
                        }).create();
                //申请权限
                mPermissionExecutor.request(permissionRequest);
            }
        });

        // An explicit "urlStr" extra wins and pads the root without the first status bar flag.
        // Otherwise "urlType" picks the page: "coins" builds the fund info URL with the current
        // userId, and any other type loads an empty string.
        String urlStr;
        if (TextUtils.isEmpty(getIntent().getStringExtra("urlStr"))) {
            String urlType = getIntent().getStringExtra("urlType");
            switch (urlType){
                case "coins":
                    DataBindingAdapters.applyStatusBarHeight(binding.getRoot(),true,false);
                    urlStr = host+"h5/fundinfo.html?userId="+userInfoBean.getUserId();
                    break;
                default:
                    urlStr = "";
                    break;
            }
        }else {
            DataBindingAdapters.applyStatusBarHeight(binding.getRoot(),false,false);
            urlStr = getIntent().getStringExtra("urlStr");
        }

        binding.webView.loadUrl(urlStr);

        // Result 1024 uploads the GIF at gifPath. Result 4096 reads "faceData", takes its
        // "FaceParameter" object and passes it re-serialized in single quotes, e.g.
        // {"FaceParameter":{"a":1}} becomes callbackTakePhoto('{"a":1}').
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                switch (result.getResultCode()){
                    case 1024: //gif to userInfo
                        uploadGifImage();
                        break;
                    case 4096: { //人脸检测
                        Intent data = result.getData();
                        String faceData = data.getStringExtra("faceData");
                        JsonObject parantObj  = JsonParser.parseString(faceData).getAsJsonObject();
                        JsonObject childObj  = parantObj.getAsJsonObject("FaceParameter");
                        String str = childObj.toString();
                        binding.webView.loadUrl("javascript:callbackTakePhoto('"+str+"')");
                    }
                    break;
                }
            }
        });

        // Binding here means myBinder is normally ready before any composed video needs releasing.
        bindService();
    }


    /**
     * Web history is walked back first; the activity only closes once the WebView has no earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }


    /**
     * Bridge methods run on the WebView's background JavaBridge thread rather than the UI thread,
     * which is why UI work they trigger is posted with runOnUiThread.
     */
    class JSInterface {

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void toFaceCapture(){
            // The capture screen's result arrives in the launcher callback under result code 4096.
            Intent intent = new Intent(WebViewActivity.this,FaceCaptureActivity.class);
            launcher.launch(intent);
        }

        @JavascriptInterface
        public void hideSoftInput() {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // isActive() with no argument reports whether any view is using the input method; the
            // keyboard is hidden only in that case.
            boolean isOpen = imm.isActive();
            if (isOpen) {
                imm.hideSoftInputFromWindow(binding.webView.getWindowToken(),0);//强制隐藏键盘
            }
        }

        /**
         * Arguments are passed through unchanged; only the storage permission check stands between
         * the page and frame composition.
         */
        @JavascriptInterface
        public void setEmojiFunByType(String btnType,String[] srcList,String gifCode,boolean hasMusic,String cmd){
            permissionFile(btnType,srcList,gifCode,hasMusic,cmd);
        }

        @JavascriptInterface
        public void showIpShareDialog(String src,String title,String desc){
            Log.e("showIpShareDialog", "base64Img ===== " + src);
            if (TextUtils.isEmpty(src)) {
                ToastUtils.showShortToast(WebViewActivity.this, "分享失败");
                return;
            }
            // Closes the loading indicator the page may have opened through showLoadingDialog
            // before the share dialog appears.
            cancelLoading();
            showAssistantShare(src,title,desc);

        }

        @JavascriptInterface
        public void showLoadingDialog(){
            Log.e("showLoadingDialog", "showLoadingDialog");
            showLoading();
        }


        @JavascriptInterface
        public void checkAudioPermission(){
            checkPermission();
        }
    }

    /**
     * When permission is already held, the page gets '1' at once, posted to the UI thread because
     * this runs on the bridge thread; otherwise permissionAudio asks the user.
     */
    public void checkPermission() {
        Log.e("checkPermission","checkPermission");
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (permission == PackageManager.PERMISSION_DENIED) {
            //当前尚无权限，申请 RECORD_AUDIO 权限
            permissionAudio();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webView.loadUrl("javascript:AppMicPermission('1')");
                }
            });
        }
    }

    /**
     * Three outcomes: grant tells the page '1', an ordinary denial tells it '0', and a permanent
     * denial opens the settings dialog without calling the page.
     */
    private void permissionAudio() {
        com.gallafen.first.utils.permissions.PermissionRequest permissionRequest = new com.gallafen.first.utils.permissions.PermissionRequest.Builder(Manifest.permission.RECORD_AUDIO)
                .setGrantedFunction(permissions -> binding.webView.loadUrl("javascript:AppMicPermission('1')"))
                .setDeniedFunction(permissions -> binding.webView.loadUrl("javascript:AppMicPermission('0')"))
                .setPermanentDeniedFunction(permissions -> {
                    Log.e("权限","拒绝2");
                    showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_audio_rationale), REQUEST_AUDIO_SETTINGS_CODE);
                })
                .create();        //申请权限
        mPermissionExecutor.request(permissionRequest);
    }


    /**
     * Both storage permissions must be held. If they must be requested, the same arguments are
     * replayed into imgToGif on grant, with cmd and hasMusic swapped into imgToGif's parameter
     * order.
     */
    private void permissionFile(String btnType,String[] srcList,String gifCode,boolean hasMusic,String cmd) {
        if (mPermissionExecutor.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            imgToGif(btnType,srcList,gifCode,cmd,hasMusic);
        } else {
            //申请权限
            com.gallafen.first.utils.permissions.PermissionRequest request = new com.gallafen.first.utils.permissions.PermissionRequest.Builder(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setGrantedFunction(permissions -> imgToGif(btnType,srcList,gifCode,cmd,hasMusic))
                    .setPermanentDeniedFunction(permissions -> showSettingsDialog(getString(R.string.total_denied_title), getString(R.string.request_media_rationale2),REQUEST_MEDIA_SETTINGS_CODE))
                    .create();
            mPermissionExecutor.request(request);
        }
    }

    /**
     * Routes navigation so the page's own site stays in this WebView while other web sites leave
     * it.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Host of the page currently shown; null when nothing is loaded yet, which sends any
            // http(s) link outward.
            String host = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
            // This scheme lets the page trigger the same logic as the hardware back key.
            if (url.startsWith("aup://action/back")) {
                onBackPressed();
            } else if ((url.startsWith("http:") || url.startsWith("https:"))
                    && (host == null || !host.equalsIgnoreCase(request.getUrl().getHost()))) {
                // another site opens in the browser, away from this page's bridge
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (ActivityNotFoundException e) {
                    Log.w("WebViewActivity", "No activity to open link", e);
                }
            } else {
                view.loadUrl(url, request.getRequestHeaders());
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }
    }

    /**
     * The dialog's callback closes it and hands the resulting URL to the page's shareCallBack,
     * quoted in single quotes.
     */
    private void showAssistantShare(String imgBase64, String assistantPath, String assistantIntro) {
        ShareAssistantDialog.newInstance(imgBase64,assistantPath,assistantIntro)
                .addListener(new ShareAssistantDialog.ShareListener() {
                    @Override
                    public void addOPusShareCallBack(ShareAssistantDialog dialog,String urlStr) {
                        dialog.dismiss();

                        binding.webView.loadUrl("javascript:shareCallBack('"+urlStr+"')");
                    }
                }).show(getSupportFragmentManager(),"shareAssistant");
    }

    /**
     * All frames are decoded before branching. "checkEmojiGifVideo" builds MP4 then GIF and opens
     * the preview. "setEmojiHead" with music builds both, releases the video and uploads the GIF;
     * without music it builds and uploads only the GIF. "shareEmoji" builds the GIF and opens
     * sharing, and other types do nothing further.
     */
    private void imgToGif(String btnType, String[] srcList, String gifCode,String cmd,boolean hasMusic){
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < srcList.length; i++) {
            Bitmap bitmap = base64ToBitmap(srcList[i]);
            bitmaps.add(bitmap);
        }


        if (TextUtils.equals("checkEmojiGifVideo",btnType)){ //视频合gif
            bitmapsToMp4(bitmaps, gifCode, new CompositeVideoListener() {
                @Override
                public void onFinish(boolean success) {
                    if (success) {
                        // The GIF starts only after the MP4 reports success, and both encoders
                        // read the same decoded frame list.
                        bitmapsToGif(bitmaps, gifCode, new CompositeGifListener() {
                            @Override
                            public void onGifFinish(boolean success) {
                                // The GIF listener can be called from the encoder's worker thread,
                                // so UI and WebView calls are posted to the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (success){
                                            binding.webView.loadUrl("javascript:hiddenLoading()");
                                            Intent intent = new Intent(mContext, VideoPreviewActivity.class);
                                            intent.putExtra("path",videoPath);
                                            launcher.launch(intent);
                                        }else {
                                            showToastTip("GIF合成失败");
                                        }
                                    }
                                });
                            }
                        });

                    } else {
                        showToastTip("视频合成失败");
                    }
                }
            });
        }else if (TextUtils.equals("setEmojiHead",btnType)){ //创建表情 头像
            if (hasMusic){ //视频
                bitmapsToMp4(bitmaps, gifCode, new CompositeVideoListener() {
                    @Override
                    public void onFinish(boolean success) {
                        if (success) {
                            bitmapsToGif(bitmaps, gifCode, new CompositeGifListener() {
                                @Override
                                public void onGifFinish(boolean success) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (success){
                                                binding.webView.loadUrl("javascript:hiddenLoading()");
                                                releaseVideo();
                                                uploadGifImage();
                                            }else {
                                                showToastTip("GIF合成失败");
                                            }
                                        }
                                    });
                                }
                            });

                        } else {
                            showToastTip("视频合成失败");
                        }
                    }
                });

            }else { //gif
                bitmapsToGif(bitmaps, gifCode, new CompositeGifListener() {
                    @Override
                    public void onGifFinish(boolean success) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (success){
                                    binding.webView.loadUrl("javascript:hiddenLoading()");
                                    uploadGifImage();
                                }else {
                                    showToastTip("GIF合成失败");
                                }
                            }
                        });
                    }
                });
            }
        }else if (TextUtils.equals("shareEmoji",btnType)){
            bitmapsToGif(bitmaps, gifCode, new CompositeGifListener() {
                @Override
                public void onGifFinish(boolean success) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (success){
                                binding.webView.loadUrl("javascript:hiddenLoading()");
                                shareEmojiShow(gifPath);
                            }else {
                                showToastTip("GIF合成失败");
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Posts to the UI thread, so compose callbacks on any thread can use it; it also closes the
     * page's loading indicator before showing the toast.
     */
    private void showToastTip(String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.webView.loadUrl("javascript:hiddenLoading()");
                ToastUtils.showShortToast(WebViewActivity.this,msg);
            }
        });
    }

    /**
     * Expects a data URL such as "data:image/png;base64,AAAA": only the text after the first comma
     * is decoded. inSampleSize 2 halves each side, so a 400x400 frame decodes to 200x200.
     */
    private Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * Uploads the file at gifPath as multipart field "file". There is no observeOn, so the
     * callbacks run on an IO thread and post WebView calls to the UI thread. A successful
     * response's result string becomes the new head photo path in updateEmojiHead.
     */
    private void uploadGifImage() {
        File file = new File(gifPath);
        if (!file.exists()){
            ToastUtils.showShortToast(this, "合成GIf失败");
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        AUSRepository.getInstance().getApi()
                .upload(body)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.webView.loadUrl("javascript:hiddenLoading()");
                        }
                    });
                    if (response.isOk()) {
                        updateEmojiHead(response.getResultString());
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.e("net_error", String.valueOf(throwable.getMessage()));
                    runOnUiThread(() -> {
                        binding.webView.loadUrl("javascript:hiddenLoading()");
                        ToastUtils.showShortToast(this, MyApplication.appContext.getString(R.string.u_net_error));
                    });
                });

    }

    /**
     * An empty musicPath means sharing as "gif", otherwise "mp4". Download moves the file at
     * gifPath with moveGif or moveVideo to match, and the remaining actions are handed to the
     * dialog's own share methods.
     */
    private void shareEmojiShow(String url) {
        String fileType;
        if (TextUtils.isEmpty(musicPath)) {
            fileType = "gif";
        } else {
            fileType = "mp4";
        }

        ShareExpressionDialog.newInstance()
                .setPath(url)
                .setType(fileType)
                .setContext(WebViewActivity.this)
                .addListener(new ShareExpressionDialog.ShareListener() {
                    @Override
                    public void addShareCallBack(ShareExpressionDialog dialog, String action) {
                        switch (action) {
                            case "download":
                                switch (fileType){
                                    case "gif":
                                        FileUtils.moveGif(mContext,gifPath);
                                        break;
                                    case "mp4":
                                        FileUtils.moveVideo(mContext,gifPath);
                                        break;
                                }

                                ToastUtils.make("保存本地成功", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                break;
                            case "wechat_moment":
                                dialog.WxMomentShare();
                                break;
                            case "wechat_friend":
                                dialog.WxShare();
                                break;
                            case "qzon":
                                dialog.shareToQzone();
                                break;
                            case "qq_friend":
                                dialog.qqShare();
                                break;
                        }
                    }
                }).show(getSupportFragmentManager(),"shareEmoji");
    }

    /**
     * True only when the name has no directory part: "abc.gif" passes, while "../abc.gif" reduces
     * to "abc.gif", does not match and fails; null fails.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && new File(name).getName().equals(name);
    }

    /**
     * gifCode doubles as the cache key: an existing file reports success at once without
     * re-encoding. Success is reported only if the activity is not finishing, and failure only for
     * an exception thrown while starting the encoder.
     */
    private void bitmapsToGif(List<Bitmap> bitmaps, String gifCode,CompositeGifListener listener) {
        if (!isPlainFileName(gifCode + ".gif")) {
            listener.onGifFinish(false);
            return;
        }
        gifPath = new File(getExternalCacheDir(), gifCode + ".gif").getAbsolutePath();
        boolean have = FileUtils.isFileExists(gifPath);
        if (have) {
            listener.onGifFinish(true);
            return;
        }

        try {
            new GifMaker(150).makeGifInThread(bitmaps, gifPath, new GifMaker.OnGifMakerListener() {
                @Override
                public void onMakeGifSucceed(String path) {
                    if (!isFinishing()){
                        listener.onGifFinish(true);
                    }
                }
            });
        } catch (Exception e) {
            listener.onGifFinish(false);
        }

    }

    /**
     * Output goes to FileUtils.getCachePath plus gifCode + ".mp4". A file already there counts as
     * success and sets videoPath without encoding.
     */
    private void bitmapsToMp4(List<Bitmap> bitmaps, String gifCode,CompositeVideoListener listener) {
        String Video_MP4 = ".mp4";
        if (!isPlainFileName(gifCode + Video_MP4)) {
            listener.onFinish(false);
            return;
        }
        String latestResultPath = FileUtils.getCachePath(this) + gifCode + Video_MP4;
        boolean have = FileUtils.isFileExists(latestResultPath);
        if (have) {
            videoPath = latestResultPath;
            listener.onFinish(true);
            return;
        }
        try {
            /**实现一个图像提供器，提供图像数量和图像数据，用于生成MP4**/
            IYapVideoProvider<Bitmap> videoProvider = new IYapVideoProvider<Bitmap>() {
                // The counter sits in a one-element array so the anonymous class can change it;
                // next() hands out frames in list order, one call per frame.
                private int[] pos = {0};

                @Override
                public int size() {
                    return bitmaps.size();
                }

                @Override
                public Bitmap next() {
                    return bitmaps.get(pos[0]++);
                }

                // Progress below 1 is ignored. At 1, videoPath is set and success is reported on
                // the UI thread, so the MP4 listener runs on the main thread.
                @Override
                public void progress(float progress) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progress >= 1){
                                videoPath = latestResultPath;
                                listener.onFinish(true);
                            }
                        }
                    });
                }
            };

            //定义帧率为8, 就是每秒8帧.
            final int FRAME_RATE = 8;
            // At 8 frames per second, 16 frames give a two-second video.
            YapVideoEncoder encoder = new YapVideoEncoder(videoProvider, new File(latestResultPath), FRAME_RATE);
            encoder.start();
        }catch (Exception e){
            listener.onFinish(false);
        }
    }


    private interface CompositeGifListener{
        void onGifFinish(boolean success);
    }

    private interface CompositeVideoListener{
        void onFinish(boolean success);
    }

    /**
     * Sets the uploaded path as the mood head photo with the switch on. On success it returns to
     * the main screen and closes this one; failures only show a toast.
     */
    private void updateEmojiHead(String headPath) {
        Map<String,Object> params = new HashMap<>();
        params.put("userId",userInfoBean.getUserId());
        params.put("id",userInfoBean.getId());
        params.put("moodHeadPhoto",headPath);
        params.put("moodSwitch","1");

        AUSRepository.getInstance().getApi().updateUserDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        toJump();
                        finish();
                    } else {
                        ToastUtils.showShortToast(this, response.getMessage());
                    }
                }, throwable -> {
                    ToastUtils.showShortToast(this,MyApplication.appContext.getString(R.string.u_net_error));
                });
    }

    /**
     * startService keeps the service running beyond this activity, while bindService supplies the
     * binder through connection.
     */
    private void bindService() {
        Intent bindIntent = new Intent(this, ReleaseService.class);
        startService(bindIntent);  //通过startService 保证 service的后台运行
        bindService(bindIntent, connection,BIND_AUTO_CREATE); //通过 bindService 拿到 MyBinder
    }


    /**
     * The time formatted as 14 digits with yyyyMMddHHmmss fills several text fields of the release
     * bean, which also carries videoPath; myBinder must be connected by this point.
     */
    private void releaseVideo() {
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateStr = simpleDateFormat.format(date);

        myBinder.release(null,new ReleaseVideoBean(dateStr,dateStr,"","",null,0,null,1,"",dateStr,0,0,videoPath));
    }

    /**
     * Emptying FileUtils.getCachePath removes cached MP4s, so the MP4 cache hit only applies
     * within one visit to this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(connection);
        FileUtils.deleteFilesInDir(FileUtils.getCachePath(mContext));
    }

    /**
     * 合成完成 跳转主页
     */
    private void toJump() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        //使用data传递参数
        intent.setData(new Uri.Builder()
                .scheme("app")
                .authority("inner")
                .path("/my")
                .appendQueryParameter("param", "")
                .build());
        startActivity(intent);
    }

}
