/*
 * Hosts a column article page in a WebView and bridges it to native features. The launch URL comes
 * from the intent and loads with caching off. Page scripts call the JSInterface methods, exposed
 * as "Android", to share, save images, comment, open profiles, copy text or block the article.
 * Results flow back the other way: comment and share requests go through SquareViewModel, and its
 * LiveData callbacks run JavaScript functions in the page. Login-gated actions open the login
 * screen through loginLauncher, guarded by isLogining, and destroying the activity posts a refresh
 * event on the "moments" bus channel.
 */
package com.gallafen.first.ui.main.square;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityWebBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.sqlite.history.HistoryDao;
import com.gallafen.first.ui.CommentPictureSelectActivity;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.CommentInputTextMsg2Dialog;
import com.gallafen.first.ui.main.create.ColumnWebShareDialog;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.ImageSaveUtil;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMNewUserPoster;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.WxShareUtil;
import com.gallafen.first.viewmodel.WorksCommentViewModel;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

import java.util.Locale;

public class ColumnWebActivity extends BaseActivity {
    private ActivityWebBinding binding;

    private Context mContext;
    /**
     * Page to load, taken from the "url" extra with every "inner_http" rewritten to "http". Its
     * host decides which links stay inside the WebView.
     */
    private String url;
    /**
     * Analytics page name from the "um_event" extra. newsInstance never sets it, so it stays null
     * unless the caller adds that extra, and then page tracking is skipped.
     */
    private String umEvent;
    /**
     * authorId and typeId identify the article's author and the article. Both go into comment
     * requests, share links, the history row and block requests.
     */
    private int authorId;
    private int typeId;
    /**
     * reply, toPid and toTargetUserId record the target of the dialog last opened by
     * showInputTextMsgDialog. The send callback reads that method's own arguments instead.
     */
    private boolean reply = false;
    private int toPid;
    private int toTargetUserId;
    private UserInfoBean userInfoBean;
    private Tencent tencent;
    /**
     * Rebuilt on every showInputTextMsgDialog call and cleared by dismissInputDialog, so it is
     * null whenever no comment dialog has been opened since the last dismiss.
     */
    private CommentInputTextMsg2Dialog inputTextMsgDialog;
    private SquareViewModel mSquareViewModel;
    private WorksCommentViewModel mWorksViewModel;
    private ActivityResultLauncher<Intent> selectImg;
    private ActivityResultLauncher<Intent> loginLauncher;
    /**
     * True from the moment the login screen is requested until loginLauncher delivers its result,
     * so repeated taps on gated actions open only one login screen.
     */
    private boolean isLogining = false;

    /**
     * Builds the launch intent with url, authorId and typeId extras. onCreate reads the same keys
     * back, so renaming one side breaks the other.
     */
    public static Intent newsInstance(Context context, String url, int authorId, int typeId) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putString("url", url);
        bundle.putInt("authorId", authorId);
        bundle.putInt("typeId", typeId);
        intent.putExtras(bundle);
        intent.setClass(context, ColumnWebActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Without extras every field keeps its default: url stays null and no history row is
        // written.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            authorId = bundle.getInt("authorId");
            typeId = bundle.getInt("typeId");
            umEvent = bundle.getString("um_event");
            // Writes a history row for the article each time onCreate runs with extras.
            HistoryDao.getInstance().insertColumnHistory(typeId);
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("inner_http", "http");
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start is reported only when a page name was supplied. onPause repeats this check,
        // so each start has a matching end.
        if (umEvent != null) {
            UMUtil.onPageStart(umEvent);
        }
        //友盟新用户统计
        UMNewUserPoster.getInstance().onNewUserEvent("chakanzhuanlan_xinren");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (umEvent != null) {
            UMUtil.onPageEnd(umEvent);
        }
    }

    private void initView() {
        // Reuses the web layout with its toolbar hidden.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.toolbar.setVisibility(View.GONE);
        // Both ViewModels are scoped to this activity, so the LiveData observers registered below
        // are tied to its lifecycle.
        mSquareViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        mWorksViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksCommentViewModel.class);

        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        userInfoBean = new UserInfoBean(this);

        //支持javascript交互
        WebSettings webSettings = binding.webView.getSettings();
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.loadUrl(url);
        //交互接口
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                if (requestUrl.startsWith("aup://inner")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(requestUrl));
                    startActivity(intent);
                    return true;
                }
                Uri target = request.getUrl();
                // Only the launch URL's host stays in the WebView. With no launch URL this is
                // null, and every http or https link is sent out.
                String allowedHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
                if (("http".equalsIgnoreCase(target.getScheme()) || "https".equalsIgnoreCase(target.getScheme()))
                        && (allowedHost == null || !allowedHost.equalsIgnoreCase(target.getHost()))) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, target);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("ColumnWebActivity", "No activity to open link", e);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // Once the share record request from addAddress reports success, the page is told through
        // handleShare().
        mSquareViewModel.addOPusShare.observe(this, response -> {
            if (response.isOk()) {
                addShare();
            }
        });

        // A new top-level comment and a reply both end in the same page callback, so the page is
        // notified either way.
        mSquareViewModel.addColumnComment.observe(this, response -> {
            if (response.isOk()) {
                handleSonComment();
            }
        });


        mSquareViewModel.addColumnSonComment.observe(this, response -> {
            if (response.isOk()) {
                handleSonComment();
            }
        });

        // Any non-null block result counts as success: the user gets a toast and the article
        // screen closes.
        mWorksViewModel.shieldStatus.observe(this, object -> {
            if (object != null) {
                ToastUtils.make("操作成功，已为您屏蔽掉此篇文章", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        // An OK result from the picture screen is treated like a sent comment: the dialog closes
        // and the page is notified.
        selectImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                dismissInputDialog();
                handleSonComment();
            }
        });
        //登录
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    isLogining = false;
                }
        );
    }

    /**
     * dismissInputDialog runs first and nulls the field, so the null check below always passes.
     * Every call therefore builds a fresh dialog whose bundle and listener carry this call's
     * arguments.
     */
    private void showInputTextMsgDialog(boolean isReply, int pid, int targetUserId) {
        dismissInputDialog();
        reply = isReply;
        toPid = pid;
        toTargetUserId = targetUserId;
        if (null == inputTextMsgDialog) {
            Bundle bundle = new Bundle();
            // The same bundle is handed to the picture screen in onCameraClick, so both screens
            // see the same author, article and reply target.
            bundle.putInt("commentFrom", 3);
            bundle.putInt("authorId", authorId);
            bundle.putInt("worksId", typeId);
            bundle.putBoolean("reply", reply);
            bundle.putInt("toPid", toPid);
            bundle.putInt("toTargetUserId", toTargetUserId);
            inputTextMsgDialog = new CommentInputTextMsg2Dialog(this, bundle);

            inputTextMsgDialog.setOnTextSendListener(new CommentInputTextMsg2Dialog.OnTextSendListener() {
                @Override
                public void onCameraClick() {
                    Intent intent = new Intent(mContext, CommentPictureSelectActivity.class);
                    intent.putExtras(bundle);
                    selectImg.launch(intent);
                }

                @Override
                public void onTextSend(Editable msg, String data, String name) {
                    // isReply, pid and targetUserId are this call's arguments captured by the
                    // listener. A reply sends both the parent comment id and the user being
                    // answered, while a top-level comment needs neither.
                    if (isReply) {
                        mSquareViewModel.addColumnSonComment(1, name, pid,
                                userInfoBean.getUserId(), targetUserId, typeId, authorId, msg.toString(), data);
                    } else {
                        mSquareViewModel.addColumnComment(1, name,
                                userInfoBean.getUserId(), typeId, msg.toString(), data);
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

    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            // The field is cleared after closing so the next showInputTextMsgDialog call builds a
            // new dialog rather than reopening this one.
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }


    //通知h5分享成功
    private void addShare() {
        // Runs a global handleShare() function in the loaded page. If the page defines none, the
        // call fails only inside the page.
        binding.webView.loadUrl("javascript:handleShare()");
    }

    //评论子评论
    private void handleSonComment() {
        binding.webView.loadUrl("javascript:handleSonComment()");
    }

    private void setRefresh() {
        // LiveData.setValue must run on the main thread, so the event is posted through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiveDataBus.get().with("moments").setValue(new CallEventBus(320, 1));
            }
        });
    }


    /**
     * Every method here is called from page script on a WebView background thread. The comment
     * entry points switch to the main thread with runOnUiThread before touching dialogs, and most
     * gated actions check userInfoBean.getLoginToken first.
     */
    class JSInterface {

        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void setFx(String channel, String hotCount, String bookName, String url) {
            Log.d("111", "11111111111 setFx" + channel + " === " + bookName + " === " + hotCount + " === " + url);
            // The channel code picks the share target: "qq" goes to qqShare, "kj" to shareToQzone,
            // "wx" to WxShare and "wxp" to WxMomentShare, and any other code does nothing. The
            // page's url argument is passed on as the share image, while each share method builds
            // its own link from the article ids.
            if (channel.equals("qq")) {
                qqShare(bookName, "阅读量 ： " + hotCount, url);
            } else if (channel.equals("kj")) {
                shareToQzone(bookName, "阅读量 ： " + hotCount, url);
            } else if (channel.equals("wx")) {
                WxShare(bookName, "阅读量 ： " + hotCount, url);
            } else if (channel.equals("wxp")) {
                WxMomentShare(bookName, "阅读量 ： " + hotCount, url);
            }
        }

        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void savePic(String str) {
            // Expects a data URL such as "data:image/png;base64,AAAA", where the text after the
            // comma is the Base64 payload. Input with no comma is ignored.
            if (TextUtils.isEmpty(str) || !str.contains(",")) {
                return;
            }
            str = str.split(",")[1];
            // The decoded bitmap is always stored as a JPEG at full quality, whatever the source
            // format. A null Uri is reported to the user as a failed save.
            Uri savedUri = ImageSaveUtil.saveAlbum(mContext, base64ToPicture(str), Bitmap.CompressFormat.JPEG, 100, true);
            Log.d("111", "走了吗 11111111111 uri" + savedUri);
            if (savedUri != null) {
                ToastUtils.showShortToast(mContext, "已保存至相册");
            } else {
                ToastUtils.showShortToast(mContext, "保存失败");
            }
        }

        //分享
        @JavascriptInterface
        public void allFx(String str, String hotCount, String bookName, String url) {
            Log.d("111", "走了吗 11111111111 allFx === " + bookName + " === " + hotCount + " === " + url);

            // The native share sheet reports the chosen channel back. The three share channels
            // only record the share through addAddress, "保存" saves the Base64 image in str the
            // same way savePic does, and any other channel is ignored.
            ColumnWebShareDialog.newInstance(typeId, url, bookName, "阅读量 ： " + hotCount, authorId)
                    .addListener(channel -> {
                        switch (channel) {
                            case "QQ":
                            case "微信":
                            case "朋友圈":
                                addAddress(channel);
                                break;
                            case "保存":
                                // This return only leaves the listener, so when str has no image
                                // data nothing is saved.
                                if (TextUtils.isEmpty(str) || !str.contains(",")) {
                                    return;
                                }
                                String str1 = str.split(",")[1];
                                Uri savedUri = ImageSaveUtil.saveAlbum(mContext, base64ToPicture(str1), Bitmap.CompressFormat.JPEG, 100, true);
                                Log.d("111", "走了吗 11111111111 uri" + savedUri);
                                if (savedUri != null) {
                                    ToastUtils.showShortToast(mContext, "已保存至相册");
                                } else {
                                    ToastUtils.showShortToast(mContext, "保存失败");
                                }
                                break;
                        }
                    }).show(getSupportFragmentManager(), "share");
        }

        //文章评论
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void specAddComment() {
            // The dialog must be opened on the main thread, because this bridge call arrives on a
            // background thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userInfoBean.getLoginToken()) {
                        Log.d("111", "走了吗 11111111111 specAddComment");
                        // A pid and target user of -1 mark a top-level comment; onTextSend ignores
                        // both when isReply is false.
                        showInputTextMsgDialog(false, -1, -1);
                    } else {
                        showLoginDialog();
                    }
                }
            });
        }

        //文章回复
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void specAddSonComment(int id, int userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (userInfoBean.getLoginToken()) {
                        Log.d("111", "走了吗 11111111111 specAddComment" + id + "---" + userId + "---");
                        // id is the comment being answered and userId is its author. Both become
                        // the reply target of the new dialog.
                        showInputTextMsgDialog(true, id, userId);
                    } else {
                        showLoginDialog();
                    }
                }
            });
        }

        //跳转用户主页
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void handleuserInfo(int userId) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 handleuserInfo" + userId);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", userId)));
                startActivity(intent);
            } else {
                showLoginDialog();
            }
        }

        //点赞
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void specPraise(int id) {
            // Praise, collect, more and comment praise only check login here. When the user is
            // logged in, they log and do nothing else natively.
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 specPraise" + id);
            } else {
                showLoginDialog();
            }
        }

        //收藏
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void shoucang(int id) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 shoucang" + id);
            } else {
                showLoginDialog();
            }
        }

        //分享+1
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void handleShare(int id) {
            // handleShare and handleSonComment only log the page's counter updates.
            Log.d("111", "走了吗 11111111111 handleShare" + id);
        }

        //评论+1
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void handleSonComment(int id) {
            Log.d("111", "走了吗 11111111111 handleSonComment" + id);
        }

        //更多
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void handleMoreD(int id) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 handleMoreD" + id);
            } else {
                showLoginDialog();
            }
        }

        //返回
        @JavascriptInterface
        public void handleGoBack(int id) {
            Log.d("111", "走了吗 11111111111 handleGoBack" + id);
            // The page's back action closes the whole screen, unlike the system back key, which
            // first steps back through WebView history.
            finish();
        }

        //复制文案
        @JavascriptInterface
        public void copyTxt(String id) {
            // Copies the given text to the primary clip as plain text labelled "copy", replacing
            // whatever was there.
            Log.d("111", "走了吗 11111111111 copyTxt" + id);
            // 获取ClipboardManager对象
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个新的文本数据，data实体为文本内容
            ClipData clipData = ClipData.newPlainText("copy", id);
            // 把clipData内容设置给剪切板
            clipboard.setPrimaryClip(clipData);
            ToastUtils.showShortToast(mContext, "复制成功");
        }

        //预览图片
        @JavascriptInterface
        public void checkImg(String data, String type) {
            Log.d("111", "走了吗 11111111111 data" + data + "type" + type);
            Intent intent = new Intent(mContext, CommentShowActivity.class);
            // Maps the page's media kind to the value CommentShowActivity receives as "type":
            // "img" becomes "png", "video" becomes "mp4", and anything else becomes an empty
            // string.
            if (type.equals("img")) {
                type = "png";
            } else if (type.equals("video")) {
                type = "mp4";
            } else {
                type = "";
            }
            intent.putExtra("uri", data);
            intent.putExtra("type", type);
            startActivity(intent);
        }

        //评论点赞
        //获取js传递的参数时需要在方法的上方加入@JavascriptInterface注解
        @JavascriptInterface
        public void specCommentPraise(int id) {
            if (userInfoBean.getLoginToken()) {
                Log.d("111", "走了吗 11111111111 specCommentPraise");
            } else {
                showLoginDialog();
            }
        }

        //屏蔽
        @JavascriptInterface
        public void handleShield(int id) {
            // Asks the ViewModel to block this article for the current user. The shieldStatus
            // observer closes the screen once a result arrives.
            mWorksViewModel.shieldContent(userInfoBean.getUserId(), typeId, 4);
        }

    }

    /**
     * Like WxShare, this shares a link built from the user, article and author ids rather than the
     * page's own URL. It records the channel only when WxShareUtil reports success.
     */
    private void WxMomentShare(String title, String contents, String img) {
        String url = "https://h5.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() +
                "&system=1" + "&specialId=" + typeId + "&authorId=" + authorId;
        // On SDK levels at or below GINGERBREAD nothing is shared. Above that, StrictMode
        // restrictions are lifted for the calling thread before the share call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            if (WxShareUtil.WxUrlShare(this, url, title, contents, img, WxShareUtil.WECHAT_MOMENT))
                addAddress("朋友圈");
        }
    }

    private void WxShare(String title, String contents, String img) {
        String url = "https://h5.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() +
                "&system=1" + "&specialId=" + typeId + "&authorId=" + authorId;
        if (WxShareUtil.WxUrlShare(this, url, title, contents, img, WxShareUtil.WECHAT_FRIEND))
            addAddress("微信");
    }

    /**
     * Both QQ share methods stop with a toast when QQ is not installed. They record the share only
     * from the listener's onComplete, so a cancelled share is not counted by this code.
     */
    private void qqShare(String title, String contents, String img) {
        if (!tencent.isQQInstalled(ColumnWebActivity.this)) {
            Toast.makeText(ColumnWebActivity.this, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", contents);
        String targetUrl = "https://h5.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() +
                "&system=1";

        // The link opened from the shared card is the details page for this user, article and
        // author, not the URL the WebView loaded.
        targetUrl += "&specialId=" + typeId + "&authorId=" + authorId;

        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", img);
        params.putString("appName", "");
        tencent.shareToQQ(ColumnWebActivity.this, params, new BaseUiListener() {
            @Override
            public void onComplete(Object response) {
                super.onComplete(response);
                addAddress("QQ");
            }
        });
    }

    private void shareToQzone(String title, String contents, String img) {
        if (!tencent.isQQInstalled(ColumnWebActivity.this)) {
            Toast.makeText(ColumnWebActivity.this, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", contents);
        String targetUrl = "https://h5.example/api/h5/specDetails.html?userId=" + userInfoBean.getUserId() +
                "&system=1";

        targetUrl += "&specialId=" + typeId + "&authorId=" + authorId;

        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", img);
        tencent.shareToQzone(ColumnWebActivity.this, params, new BaseUiListener() {
            @Override
            public void onComplete(Object response) {
                super.onComplete(response);
                // Qzone shares are recorded as "空间", a channel name the share sheet in allFx never
                // sends.
                addAddress("空间");
            }
        });
    }

    /**
     * Records a share for this article under the given channel name. Success comes back through
     * the addOPusShare observer, which notifies the page.
     */
    private void addAddress(String channel) {
        mSquareViewModel.setAddOPusShare(userInfoBean.getUserId(), channel, typeId);
    }

    @Override
    public void onBackPressed() {
        // System back first walks the WebView's history and only leaves the activity once no
        // earlier page remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSlowClick(View v) {
        // Only back_btn is handled, and any other view routed here is ignored.
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each time the screen is destroyed, a refresh event is posted for listeners on the
        // "moments" channel.
        setRefresh();
    }

    public Bitmap base64ToPicture(String imgBase64Data) {
        // Base64.DEFAULT accepts line breaks in the payload. Invalid Base64 throws
        // IllegalArgumentException, and bytes that are not an image make decodeByteArray return
        // null.
        byte[] bytes = Base64.decode(imgBase64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * 保存Bitmap到相册
     */
    public void savePictureToAlbum(Context context, Bitmap bitmap) {
        // A null bitmap is ignored without showing any toast.
        if (null == bitmap) {
            return;
        }

        // 将图片插入到系统图库
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        ToastUtils.showShortToast(context, "已保存至相册");
    }

    private void showLoginDialog() {
        runOnUiThread(() -> {
            // The flag is set even when the launch was skipped, and only the loginLauncher result
            // callback clears it. runOnUiThread keeps every read and write of it on the main
            // thread.
            if (!isLogining) {
                loginLauncher.launch(new Intent(ColumnWebActivity.this, NewLoginActivity.class));
            }
            isLogining = true;
        });
    }
}
