/*
 * Shows one web page in a WebView and lets the page's script drive sharing and navigation through
 * a bridge object named "Android". The page URL comes from the launching intent, with "inner_http"
 * rewritten to "http". Bridge calls share a fixed title, cover and download link to QQ, WeChat or
 * Moments, copy that link, or open ActivityShareDialog. Each reported share calls addAddress,
 * which asks MainViewModel to record it for the current user and the activity id the page last
 * passed. When shareEveryDay emits, a toast shows its message and the page's handleShare()
 * function is called.
 */
package com.gallafen.first.ui.main.square;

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
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityTaskBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.WxShareUtil;
import com.gallafen.first.viewmodel.MainViewModel;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.Tencent;

public class ActivityWebActivity extends BaseActivity {

    private String url;
    private ActivityTaskBinding binding;
    private Tencent mTencent;
    private UserInfoBean userInfoBean;
    private final String imgUrl = "https://static.example/share/cover.png";
    private final String mShareUrl = "https://share.example/public/downloadapp";
    private MainViewModel mvm;
    private Context mContext;
    // 活动ID
    private int mActivityId;

    /**
     * Stores the page URL under "url", the key onCreate reads back.
     */
    public static Intent newsInstance(Context context, String url) {
        Bundle args = new Bundle();
        Intent intent = new Intent();
        args.putString("url", url);
        intent.putExtras(args);
        intent.setClass(context, ActivityWebActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
        }

        if (!TextUtils.isEmpty(url)) {
            url = url.replace("inner_http", "http");
        }
        initView();
    }


    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        // NewInstanceFactory builds MainViewModel through its no-argument constructor and scopes
        // it to this activity.
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        userInfoBean = new UserInfoBean(this);
        WebSettings settings = binding.webView.getSettings();
        // Caching is off, so each load fetches the page from the network again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.loadUrl(url);
        // The page's script reaches the JSInterface methods through the name "Android".
        binding.webView.addJavascriptInterface(new JSInterface(), "Android");
        binding.webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String strUrl = request.getUrl().toString();
                if (strUrl.startsWith("aup://action/back")) {
                    // back links are swallowed without navigation
                } else if (strUrl.startsWith("aup://inner")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // REORDER_TO_FRONT brings an existing instance of the target activity forward
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse(strUrl));
                    startActivity(intent);
                    finish();
                } else if (url != null && request.getUrl().getHost() != null && request.getUrl().getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {
                    // the page's own links load here; others stay off this page's bridge
                    return false;
                }
                return true;
            }
        });

        // For each response, a toast shows its message and the page is then told through addShare
        // that a share was recorded.
        mvm.shareEveryDay.observe(this, objectResponse -> {
            ToastUtils.showShortToast(mContext, objectResponse.getMessage());
            addShare();
        });

    }

    /**
     * WebView calls these methods on its own background thread, not the main thread. That is why
     * handleTarget posts its LiveData update with runOnUiThread.
     */
    class JSInterface {

        @JavascriptInterface
        public void setFx(String qd, String url, String activityId) {
            Log.d("111", "11111111111 setFx" + qd + "shareUrl == " + url + " ------- activityId = " + activityId);
            // activityId must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException before any share starts.
            mActivityId = Integer.parseInt(activityId);
            // qd picks the target: "qq", "wx" or "pyq" start a share. "lj" and "ewm" both copy
            // mShareUrl to the clipboard without recording anything. Any other value does nothing.
            if (qd.equals("qq")) {
                qqShare("动画宇宙", "动画宇宙 —— 人人做动画", imgUrl, mShareUrl);
            }else if (qd.equals("wx")){
                WxShare("动画宇宙", "动画宇宙 —— 人人做动画", imgUrl, mShareUrl);
            }else if (qd.equals("pyq")){
                WxMomentShare("动画宇宙", "动画宇宙 —— 人人做动画", imgUrl, mShareUrl);
            }else if (qd.equals("lj")||qd.equals("ewm")){
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("shareUrl", mShareUrl);
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShortToast(mContext, "复制成功");
            }
        }

        @JavascriptInterface
        public void allFx(String qd, String activityId) {
            Log.d("111", "走了吗 11111111111 allFx === " + qd + " ------- activityId = " + activityId);
            mActivityId = Integer.parseInt(activityId);
            // The dialog's listener sends each of its four labels to addAddress, and any other
            // label is ignored.
            ActivityShareDialog.newInstance(imgUrl, "动画宇宙", "动画宇宙 —— 人人做动画", mShareUrl)
                    .addListener(name -> {
                        switch (name) {
                            case "QQ":
                                addAddress("QQ");
                                break;
                            case "空间":
                                addAddress("空间");
                                break;
                            case "朋友圈":
                                addAddress("朋友圈");
                                break;
                            case "微信":
                                addAddress("微信");
                                break;
                            default:
                                break;
                        }

                    }).show(getSupportFragmentManager(), "share");
        }

        @JavascriptInterface
        public void handleShare(int ll) {
            Log.d("111", "走了吗 11111111111 handleShare" + ll);
        }


        @JavascriptInterface
        public void handleTarget(int handleTarget) {
            Log.d("111", "走了吗 11111111111 handleTarget" + handleTarget);
            // Only targets 1 and 4 act. They post CallEventBus(512, target) on the "activity"
            // LiveDataBus channel from the main thread, which setValue requires, and close this
            // page. Any other value is only logged.
            if (handleTarget == 1 || handleTarget == 4) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LiveDataBus.get().with("activity").setValue(new CallEventBus(512, handleTarget));
                    }
                });
                finish();
            }
        }

        @JavascriptInterface
        public void handleDraw(int l) {
            Log.d("111", "走了吗 11111111111 handleDraw" + l);
        }

        @JavascriptInterface
        public void back(int l) {
            Log.d("111", "走了吗 11111111111 back" + l);
            // Closes the page whatever value is passed. cancel below does the same.
            finish();
        }

        @JavascriptInterface
        public void cancel(int l) {
            Log.d("111", "走了吗 11111111111 back" + l);
            finish();
        }

        @JavascriptInterface
        public void handleCreation(String s) {
            Log.d("111", "走了吗 11111111111 handleCreation" + s);
        }
    }


    private void addShare() {
        // Loading a javascript: URL runs the script in the current page, here calling its global
        // handleShare function.
        binding.webView.loadUrl("javascript:handleShare()");
    }

    // 添加分享记录
    private void addAddress(String toWhere){
        // toWhere is not sent. The record carries only the user id and the activity id most
        // recently set by setFx or allFx, which is 0 if neither has run.
        mvm.getShareEveryDay(userInfoBean.getUserId(), mActivityId);
    }





    private void WxMomentShare(String shareTitle, String shareText, String imageUrl, String shareUrl) {
        // When called from setFx, this runs on the bridge thread, so the permit-all StrictMode
        // policy applies to that thread. At or below GINGERBREAD nothing is shared or recorded.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            boolean isShare = WxShareUtil.WxUrlShare(this, shareUrl, shareTitle, shareText, imageUrl, WxShareUtil.WECHAT_MOMENT);
            // A share is recorded only when WxUrlShare returns true.
            if (isShare) {
                addAddress("朋友圈");
            }
        }
    }

    private void WxShare(String shareTitle, String shareText, String imageUrl, String shareUrl) {
        boolean isShare = WxShareUtil.WxUrlShare(this, shareUrl, shareTitle, shareText, imageUrl, WxShareUtil.WECHAT_FRIEND);
        if (isShare) {
            addAddress("微信");
        }
    }

    private void qqShare(String shareTitle, String shareText, String imageUrl, String shareUrl) {
        // If QQ is not installed, a toast asks the user to install it and nothing is shared or
        // recorded. If it is, addAddress runs only from the listener's onComplete.
        boolean isQQInstalled = mTencent.isQQInstalled(this);
        if (isQQInstalled) {
            final Bundle params = new Bundle();
            params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString("title", shareTitle);
            params.putString("summary", shareText);
            params.putString("targetUrl", shareUrl);
            params.putString("imageUrl", imageUrl);
            params.putString("appName", "");
            mTencent.shareToQQ(this, params, new BaseUiListener() {
                @Override
                public void onComplete(Object o) {
                    super.onComplete(o);
                    addAddress("QQ");
                }
            });
        } else {
            Toast.makeText(this, "请先安装QQ应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Base64.decode with DEFAULT flags throws IllegalArgumentException on malformed input, and
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    public Bitmap base64ToPicture(String imgBase64Data) {

        byte[] bytes = Base64.decode(imgBase64Data, Base64.DEFAULT);

        // 将字节数组转换成Bitmap格式返回
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
