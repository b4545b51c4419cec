/*
 * Shows a creation's web page in a WebView and links it to native features. onCreate reads url,
 * typeId and authorId from the extras that newsInstance packs, and initView loads the page.
 * initView also exposes JSInterface to the page as "Android" and observes CreateViewModel results.
 * Page calls lead to QQ, Qzone and WeChat sharing, saving base64 images, opening profiles or the
 * report screen, shielding, and the comment input dialog, with login-gated calls sending
 * logged-out users to the login screen. Successful shares or comments call back into the page's
 * handleShare or handleSonComment JavaScript functions so it can refresh itself.
 */
package com.gallafen.first.ui.main.create;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityWebBinding;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.CommentPictureSelectActivity;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.CommentInputTextMsg2Dialog;
import com.gallafen.first.ui.main.create.vmodel.CreateViewModel;
import com.gallafen.first.ui.report.ReportActivity;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.ImageSaveUtil;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.WxShareUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import java.util.Locale;

public class CreateWebActivity extends BaseActivity {
    /**
     * Creation id: sent as creationId in share URLs, as worksId to the comment dialog, and as the
     * target of shield, report and share-record requests. Stays 0 when the extra is missing.
     */
    private int typeId;
    private int authorId;
    /**
     * Start page; its host also decides which clicked links stay inside this WebView.
     */
    private String url;
    private ActivityResultLauncher<Intent> selectImg;
    private CreateViewModel mCreateViewModel;
    private Context mContext;
    private UserInfoBean userInfoBean;
    private ActivityResultLauncher<Intent> loginLauncher;
    private ActivityWebBinding binding;


    private Tencent mTencent;

    /**
     * The keys put here must match the ones onCreate reads back, since the activity gets its page
     * and ids only through these extras.
     */
    public static Intent newsInstance(Context context, String url, int typeId, int authorId) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putString("url", url);
        bundle.putInt("typeId", typeId);
        bundle.putInt("authorId", authorId);
        intent.putExtras(bundle);
        intent.setClass(context, CreateWebActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        mContext = this;
        // Without extras, url stays null and both ids keep their default of 0.
        if (extras != null) {
            url = extras.getString("url");
            typeId = extras.getInt("typeId");
            authorId = extras.getInt("authorId");
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("inner_http", "http");
        }
        // Must run after url is set, because initView loads it straight away.
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.toolbar.setVisibility(View.GONE);
        // NewInstanceFactory builds CreateViewModel through its no-argument constructor. The
        // provider returns the same instance for this activity across configuration changes.
        mCreateViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreateViewModel.class);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        userInfoBean = new UserInfoBean(this);
        WebSettings webSettings = binding.webView.getSettings();
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置支持javaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.loadUrl(url);
        // Page scripts reach the JSInterface methods through the global Android object, e.g.
        // Android.savePic(src).
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");
        //当通过类似网络跳转的操作，加载新的url的时候，还是采用本WebView来展示
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links whose host equals the start URL's host, ignoring case, load in this
                // WebView. Any other link, including one with no host, goes to an ACTION_VIEW
                // intent, and a failure to start it is only logged. The parameter shadows the url
                // field, so the start URL is read through CreateWebActivity.this.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(CreateWebActivity.this.url).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Log.d("111", "open url failed " + e);
                    }
                }
                // Returning true stops the WebView's own navigation in every case; same-host pages
                // load only through the explicit view.loadUrl above.
                return true;
            }
        });

        // A successfully recorded share (see addAddress) tells the page to run handleShare.
        mCreateViewModel.addOPusShare.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response o) {
                if (o.isOk()) {
                    Log.d("111", "addOPusShare");
                    addShare();
                }
            }
        });

        // Both top-level comments and replies end the same way: the page's handleSonComment
        // reloads its comments.
        mCreateViewModel.addCreationComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response o) {
                if (o.isOk()) {
                    handleSonComment();
                }
            }
        });

        mCreateViewModel.addCreationSonComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response o) {
                if (o.isOk()) {
                    handleSonComment();
                }
            }
        });

        // Any non-null shield result counts as success: the user gets a toast and the activity
        // closes.
        mCreateViewModel.shieldStatus.observe(this, o -> {
            if (o != null) {
                ToastUtils.make("操作成功，已为您屏蔽掉此篇文章", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Result launchers must be registered before the activity is started, so they are created
        // here during onCreate. A picture comment that returns RESULT_OK closes the input dialog
        // and refreshes the page's comments.
        selectImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                dismissInputDialog();
                handleSonComment();
            }
        });

        // The login flag is cleared whatever the login screen returns, so a later gated call can
        // open it again.
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> isLogining = false);
    }

    class JSInterface {

        @JavascriptInterface
        public void setFx(String type, String yd, String dcountent, String photo) {
            Log.d("111", "走了吗 11111111111 setFx" + type);
            if (type.equals("qq")) {
                qqShare(dcountent, "阅读量 ： " + yd, photo);
            } else if (type.equals("kj")) {
                shareToQzone(dcountent, "阅读量 ： " + yd, photo);
            } else if (type.equals("wx")) {
                WxShare(dcountent, "阅读量 ： " + yd, photo);
            } else if (type.equals("wxp")) {
                WxMomentShare(dcountent, "阅读量 ： " + yd, photo);
            }
        }

        @JavascriptInterface
        public void savePic(String imgSrc) {
            Log.d("111", "走了吗 11111111111 savePic" + imgSrc);
            if (!TextUtils.isEmpty(imgSrc)) {
                if (imgSrc.contains(",")) {
                    String data = imgSrc.split(",")[1];
                    Uri uri = ImageSaveUtil.saveAlbum(mContext, base64ToPicture(data), Bitmap.CompressFormat.JPEG, 100, true);
                    Log.d("111", "走了吗 11111111111 uri" + uri);
                    if (uri != null)
                        ToastUtils.showShortToast(mContext, "已保存至相册");
                    else
                        ToastUtils.showShortToast(mContext, "保存失败");
                }
            }
        }

        @JavascriptInterface
        public void allFx(String imgSrc,String yd,String dcountent,String photo) {
            Log.d("111", "走了吗 11111111111 allFx" + imgSrc);
            CreateWebShareDialog.newInstance(typeId, photo, dcountent, "阅读量 ： " + yd, authorId)
                    .addListener(name -> {
                        switch (name) {
                            case "朋友圈":
                            case "微信":
                            case "QQ":
                                addAddress(name);
                                // falls through to saving the picture
                            case "保存":
                                if (!TextUtils.isEmpty(imgSrc)) {
                                    if (imgSrc.contains(",")) {
                                        String data = imgSrc.split(",")[1];
                                        Uri uri = ImageSaveUtil.saveAlbum(mContext, base64ToPicture(data), Bitmap.CompressFormat.JPEG, 100, true);
                                        Log.d("111", "走了吗 11111111111 uri" + uri);
                                        if (uri != null)
                                            ToastUtils.showShortToast(mContext, "已保存至相册");
                                        else
                                            ToastUtils.showShortToast(mContext, "保存失败");
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    })
                    .show(getSupportFragmentManager(), "share");
        }

        @JavascriptInterface
        public void handleuserInfo(int value) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 handleuserInfo" + value);
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mIntent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", value)));
                startActivity(mIntent);
            } else {
                showLoginDialog();
            }
        }

        @JavascriptInterface
        public void specAddComment() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userInfoBean.getLoginToken()) {
                        Log.d("111", "走了吗 11111111111 specAddComment");
                        showInputTextMsgDialog(false, -1, -1);
                    } else {
                        showLoginDialog();
                    }
                }
            });

        }

        @JavascriptInterface
        public void specAddSonComment(int pId, int tId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userInfoBean.getLoginToken()) {
                        Log.d("111", "走了吗 11111111111 specAddComment" + pId + "---" + tId + "---");
                        showInputTextMsgDialog(true, pId, tId);
                    } else {
                        showLoginDialog();
                    }
                }
            });
        }

        @JavascriptInterface
        public void getInfoData(int value) {
            Log.d("111", "走了吗 11111111111 getInfoData" + value);
        }

        @JavascriptInterface
        public void handleReport(int value) {
            Log.d("111", "走了吗 11111111111 handleReport" + value);
            ReportActivity.start(CreateWebActivity.this, authorId, 3, typeId);
        }

        @JavascriptInterface
        public void handleShield(int value) {
            mCreateViewModel.shieldContent(userInfoBean.getUserId(), typeId, 3);
        }

        @JavascriptInterface
        public void specPraise(int value) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 specPraise" + value);
            } else {
                showLoginDialog();
            }
        }

        @JavascriptInterface
        public void shoucang(int value) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 shoucang" + value);
            } else {
                showLoginDialog();
            }
        }

        @JavascriptInterface
        public void handleShare(int value) {
            Log.d("111", "走了吗 11111111111 handleShare" + value);
        }

        @JavascriptInterface
        public void handleSonComment(int value) {
            Log.d("111", "走了吗 11111111111 handleSonComment" + value);
        }

        @JavascriptInterface
        public void handleGoBack(int value) {
            Log.d("111", "走了吗 11111111111 handleGoBack" + value);
            finish();
        }

        @JavascriptInterface
        public void specCommentPraise(int value) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 specCommentPraise");
            } else {
                showLoginDialog();
            }
        }

        @JavascriptInterface
        public void handleMoreD(int value) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 handleMoreD" + value);
            } else {
                showLoginDialog();
            }
        }
    }


    /**
     * Created lazily and dropped by dismissInputDialog, so each showInputTextMsgDialog call builds
     * a fresh dialog with its own arguments.
     */
    private CommentInputTextMsg2Dialog inputTextMsgDialog;
    /**
     * Reply target of the most recent dialog request.
     */
    private int toPid;
    private int toTargetUserId;
    private boolean reply = false;

    /**
     * dismissInputDialog clears the field first, so the null check below always passes. Each call
     * therefore builds a new dialog whose bundle matches these arguments.
     */
    private void showInputTextMsgDialog(boolean isReply, final int pId, final int tId) {
        dismissInputDialog();
        reply = isReply;
        toPid = pId;
        toTargetUserId = tId;
        if (null == inputTextMsgDialog) {
            Bundle bundle = new Bundle();
            // The same bundle is passed on to the picture-select screen, so both places see
            // identical author, work and reply data.
            bundle.putInt("commentFrom", 2);
            bundle.putInt("authorId", authorId);
            bundle.putInt("worksId", typeId);
            bundle.putBoolean("reply", reply);
            bundle.putInt("toPid", toPid);
            bundle.putInt("toTargetUserId", tId);
            inputTextMsgDialog = new CommentInputTextMsg2Dialog(this, bundle);
            inputTextMsgDialog.setOnTextSendListener(new CommentInputTextMsg2Dialog.OnTextSendListener() {
                @Override
                public void onCameraClick() {
                    Intent intent1 = new Intent(mContext, CommentPictureSelectActivity.class);
                    intent1.putExtras(bundle);
                    selectImg.launch(intent1);

                }

                @Override
                public void onTextSend(Editable text, String photo, String photo_url) {
                    if (isReply) {
                        mCreateViewModel.addCreationSonComment(1, photo_url, pId, userInfoBean.getUserId(), tId, typeId, authorId, text.toString(), photo);
                    } else {
                        mCreateViewModel.addCreationComment(1, photo_url, userInfoBean.getUserId(), typeId, text.toString(), photo);
                    }

                }

                @Override
                public void onImgIsSend() {
                    dismissInputDialog();
                    handleSonComment();
                }

            });

        }
        inputTextMsgDialog.show();
    }

    /**
     * Does nothing when no dialog exists. Otherwise it dismisses the dialog if shown, cancels it,
     * and drops the reference so the next request builds a new one.
     */
    private void dismissInputDialog() {
        if (null != inputTextMsgDialog) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    /**
     * Set by showLoginDialog and cleared by the loginLauncher callback. While set, repeated gated
     * calls from the page do not stack more login screens.
     */
    private boolean isLogining = false;

    private void addShare() {
        // A javascript: URL runs the page's global handleShare function in the current document
        // instead of navigating.
        binding.webView.loadUrl("javascript:handleShare()");
    }

    private void handleSonComment() {
        binding.webView.loadUrl("javascript:handleSonComment()");
    }

    /**
     * LiveData setValue must be called on the main thread, so the event (324, 1) on the "moments"
     * channel is posted through runOnUiThread.
     */
    private void setRefresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("moments").setValue(new CallEventBus<>(324, 1));
            }
        });
    }

    /**
     * Records the share channel name with the user id and typeId. On success, the addOPusShare
     * observer notifies the page.
     */
    private void addAddress(String way) {
        mCreateViewModel.setAddOPusShare(userInfoBean.getUserId(), way, typeId);
    }


    @Override
    public void onBackPressed() {
        // Walks back through WebView history first and leaves the activity only when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSlowClick(View view) {
        // Only the back button is handled; clicks on other views are ignored.
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so the "moments" listeners are told to refresh however this
        // screen closes.
        setRefresh();
    }

    //微信朋友圈分享
    private void WxMomentShare(String name, String title, String path) {
        // The share runs only on API levels above GINGERBREAD. name is the title, title the
        // read-count summary and path the image URL.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The share link carries the viewer, creation and author, e.g. user 7, typeId 12,
            // authorId 3 gives "...?userId=7&system=1&creationId=12&authorId=3".
            String url = "https://mobile.studio.example/api/h5/creationDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&creationId=" + typeId + "&authorId=" + authorId;
            WxShareUtil.WxUrlShare(this, url, name, title, path, WxShareUtil.WECHAT_MOMENT);
            // Recorded as soon as the share is started; it does not wait for a completion
            // callback.
            addAddress("朋友圈");
        }
    }

    private void WxShare(String name, String title, String photo) {
        String url = "https://mobile.studio.example/api/h5/creationDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&creationId=" + typeId + "&authorId=" + authorId;
        // Uses the same share link as the other channels, sent to a WeChat chat instead of
        // Moments.
        WxShareUtil.WxUrlShare(this, url, name, title, photo, WxShareUtil.WECHAT_FRIEND);
        addAddress("微信");
    }

    private void qqShare(String name, String title, String photo) {
        // Stops with a toast when QQ is not installed, so nothing is shared or recorded.
        if (!mTencent.isQQInstalled(this)) {
            Toast.makeText(this, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle qqShareParams = new Bundle();
        qqShareParams.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        qqShareParams.putString("title", name);
        qqShareParams.putString("summary", title);
        String url = "https://mobile.studio.example/api/h5/creationDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&creationId=" + typeId + "&authorId=" + authorId;
        qqShareParams.putString("targetUrl", url);
        qqShareParams.putString("imageUrl", photo);
        qqShareParams.putString("appName", "");
        mTencent.shareToQQ(this, qqShareParams, new BaseUiListener());
        // Recorded right after the share request, unlike Qzone, which records only on completion.
        addAddress("QQ");
    }


    private void shareToQzone(String name, String title, String photo) {
        if (!mTencent.isQQInstalled(this)) {
            Toast.makeText(this, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle params = new Bundle();
        // Qzone request type 1 is passed as a plain int.
        int shareType = 1;
        params.putInt("req_type", shareType);
        params.putString("title", name);
        params.putString("summary", title);
        String url = "https://mobile.studio.example/api/h5/creationDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&creationId=" + typeId + "&authorId=" + authorId;
        params.putString("targetUrl", url);
        params.putString("imageUrl", photo);
        mTencent.shareToQzone(this, params, new BaseUiListener() {
            @Override
            public void onComplete(Object o) {
                super.onComplete(o);
                addAddress("空间");
            }
        });
    }


    public Bitmap base64ToPicture(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input.
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image.
        byte[] decodedString = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }


    /**
     * Returns at once on a null bitmap. Otherwise it inserts the image through MediaStore, sends a
     * media-scanner broadcast and shows the saved toast.
     */
    public void savePictureToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        ToastUtils.showShortToast(context, "已保存至相册");
    }


    private void showLoginDialog() {
        // Runs on the UI thread because JSInterface calls arrive on a background thread. The flag
        // is set even when a login screen is already open, so only the first of several rapid
        // calls launches one.
        runOnUiThread(() -> {
            if (!isLogining) {
                loginLauncher.launch(new Intent(this, NewLoginActivity.class));

            }
            isLogining = true;
        });
    }

}
