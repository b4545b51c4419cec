/*
 * Shows the user's system messages as a web page inside a WebView and turns taps in that page into
 * native navigation. A JavaScript object named Android receives calls from the page. Depending on
 * the item type, it opens a screen directly or asks WorksDetailsViewModel or SquareViewModel for
 * data. Observers registered in initView then open the player or the moments screen when that data
 * arrives. Links on the page's own scheme and host stay inside the WebView, and any other link
 * goes to an external app. A no-network layout replaces the page when there is no connection, and
 * the retry click re-applies the WebView setup.
 */
package com.gallafen.first.ui.user.mine;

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
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityMineMessageBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.Video;
import com.gallafen.first.model.WorksByIdBean;
import com.gallafen.first.ui.main.create.CreateWebActivity;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.ui.main.square.MomentsActivity;
import com.gallafen.first.ui.main.square.model.CommendEntity;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;
import com.gallafen.first.ui.player.PlayerOneActivity;
import com.gallafen.first.ui.user.UserDetailsActivity;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.WorksDetailsViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Locale;

/**
 * description : 我的消息
 */
public class MineMessageActivity extends BaseActivity {

    /**
     * The base address serves two purposes: loading the message list, and deciding in isHostPage
     * which links stay inside the WebView.
     */
    private final String host = "https://mobile.app.example/api/";

    private ActivityMineMessageBinding binding;

    private UserInfoBean userInfoBean;

    private Context mContext;
    private WorksDetailsViewModel wvm;
    private SquareViewModel svm;

    private NetworkUtils networkUtils;

    /**
     * The bundle is empty, so the screen takes no arguments; the user id comes from UserInfoBean
     * inside onCreate.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, MineMessageActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Built before initView because the message list URL and every bridge call read the user
        // id from it.
        userInfoBean = new UserInfoBean(this);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_message);
        // NewInstanceFactory makes both view models with no-argument constructors, scoped to this
        // activity, so their LiveData lives as long as the screen.
        wvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksDetailsViewModel.class);
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        // Receives the result of a type 1 tap from handleClickTarget. It copies the work's fields
        // into a Video in constructor order and opens the player with it.
        wvm.worksDetailsLiveData.observe(this, new Observer<WorksByIdBean>() {
            @Override
            public void onChanged(WorksByIdBean bean) {
                WorksByIdBean.WorksBean works = bean.getAttribute().getWorks();
                // The praise count is turned into a string by appending "", and the literals -1
                // and "" fill the constructor's positions as given.
                Video video = new Video(works.getUserId().intValue(), works.getCoverUrl(), works.getVideoUrl(), works.getUserName(), works.getHeadPhotoUrl(), works.getShare(),
                        works.getPraiseCount() + "", -1, works.getDescribe(),
                        works.getTopicName(), works.getIsPraise().intValue(), works.getIsFollow().intValue(), works.getId().intValue(), works.getWidth(), works.getHeight(), "");

                Intent intent = new Intent(MineMessageActivity.this, PlayerOneActivity.class);
                intent.putExtra("video", video);
                startActivity(intent);
            }
        });
        // Receives the result of a type 2 tap; the moments screen opens only when the entity and
        // its dynamic info are both non-null.
        svm.commendEntityRxLiveData.observe(this, new Observer<CommendEntity>() {
            @Override
            public void onChanged(CommendEntity dynamicEntity) {
                if (dynamicEntity != null && dynamicEntity.getDynamicInfo() != null) {
                    MomentsActivity.launch(mContext, dynamicEntity.getDynamicInfo());
                }

            }
        });

        networkUtils = new NetworkUtils();
        setLightStatusBar(true);
        binding.setLifecycleOwner(this);
        // Passes this activity to the binding as its m variable.
        binding.setM(this);

        //清除网页访问留下的缓存
        //由于内核缓存是全局的因此这个方法不仅仅针对webview而是针对整个应用程序.
        binding.webView.clearCache(true);
        //清除当前webview访问的历史记录
        //只会webView访问历史记录里的所有记录除了当前访问记录
        binding.webView.clearHistory();

        binding.webView.clearFormData();
        WebSettings webSettings = binding.webView.getSettings();
        //关闭缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        //设置webview字体大小不受系统设置影响
        binding.webView.getSettings().setTextZoom(100);
        // The connection is checked once at start-up; with no connection the page is never loaded,
        // and only a refresh or the retry click can load it later.
        if (!networkUtils.isNetworkConnected(mContext)) {
            binding.nonetLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            binding.nonetLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            // Loads the system message list for the current user by appending the user id to the
            // base address.
            binding.webView.loadUrl(host + "message/messageLists.html?&messageType=sys" + "&userId=" + String.valueOf(userInfoBean.getUserId()));
        }

        binding.webView.setWebViewClient(new MyWebViewClient());
        // The page's scripts reach the JavaScriptBridge methods through the global object named
        // Android; only methods annotated with JavascriptInterface are exposed.
        binding.webView.addJavascriptInterface(new JavaScriptBridge(), "Android");

        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once, before the network check, so it never
                // waits for the reload to finish.
                refreshLayout.finishRefresh();
                if (!networkUtils.isNetworkConnected(mContext)) {
                    binding.nonetLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nonetLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    // Reload repeats the current page, which may not be the list if the user has
                    // navigated inside the WebView.
                    binding.webView.reload();
                }
            }
        });
    }

    /**
     * Every branch returns true, so the WebView never follows a link by itself: it is either
     * handled natively, reloaded explicitly, or handed off.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();
            // The page signals back with a special action URL, which the activity handles as a
            // normal back press.
            if (url.startsWith("aup://action/back")) {
                onBackPressed();
                return true;
            }
            if (isHostPage(uri)) {
                // Pages on the base site are reloaded explicitly with the original request
                // headers.
                view.loadUrl(url, request.getRequestHeaders());
                return true;
            }
            // Any other address, for example one on another host or with a different scheme, goes
            // to whatever app can view it. If no app can, the address is only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.i("messageUrl", url);
            }
            return true;
        }

        /**
         * Only the scheme and host are compared, ignoring case; port, path and query do not
         * matter. So a page on the same host over a different scheme counts as external.
         */
        private boolean isHostPage(Uri uri) {
            Uri hostUri = Uri.parse(host);
            return hostUri.getScheme().equalsIgnoreCase(uri.getScheme())
                    && hostUri.getHost().equalsIgnoreCase(uri.getHost());
        }
    }

    //创建JS调用java的桥梁类
    class JavaScriptBridge {
        /**
         * handleuserInfo(int userId)
         * **/
        @JavascriptInterface
        public void handleuserInfo(int userId) {
            // Opens the given user's profile through the app's inner URI scheme. The reorder flag
            // brings an existing instance forward instead of stacking a new one.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", userId)));
            startActivity(intent);
        }

        /**
         * type:1-视频  2-动态  3-创作  4-专栏 ；status 为 4 时不处理
         * **/
        @JavascriptInterface
        public void handleClickTarget(int type, int userId, int itemId, int is_dele, int status) {
            // Logs the arguments before any filtering, so even ignored taps appear in the log.
            Log.i("111", "handleClickTarget === >>" + "type=" + type + "userId=" + userId + "itemId=" + itemId + "," + "isDelete=" + is_dele);
            // Nothing at all happens for status 4. For any other status, a deleted item only shows
            // a toast for its type, and a type outside 1–4 does nothing.
            if (status != 4) {
                if (is_dele == 1) {
                    if (type == 1) {
                        //原视频已被删除
                        ToastUtils.showShortToast(mContext, "原视频已被删除");
                    } else if (type == 2) {
                        //原动态已被删除
                        ToastUtils.showShortToast(mContext, "原动态已被删除");
                    } else if (type == 3) {
                        //原文章已被删除
                        ToastUtils.showShortToast(mContext, "原文章已被删除");
                    } else if (type == 4) {
                        //原专栏已被删除
                        ToastUtils.showShortToast(mContext, "原专栏已被删除");
                    }
                } else {
                    if (type == 1) { // 视频
                        // Only starts the request; the player opens later from the
                        // worksDetailsLiveData observer in initView.
                        wvm.getWorksById(userInfoBean.getUserId(), itemId);
                    } else if (type == 2) { // 动态
                        // The moments screen opens later from the commendEntityRxLiveData
                        // observer, if the result carries dynamic info.
                        svm.getDynamic(userInfoBean.getUserId(), itemId);
                    } else if (type == 3) { // 文章
                        // The URL carries the viewer's id, a system value of 0, the creation id
                        // and the author id. The last two are also passed as separate arguments in
                        // the order item id, then user id.
                        startActivity(CreateWebActivity.newsInstance(mContext, "https://mobile.app.example/api/" + "h5/creationDetails.html?userId=" + userInfoBean.getUserId() + "&system=" + 0 + "&creationId=" + itemId + "&authorId=" + userId, itemId, userId));
                    } else if (type == 4) { // 专栏
                        // Same URL pattern for a column, but ColumnWebActivity takes user id
                        // before item id, the reverse order of the line above.
                        startActivity(ColumnWebActivity.newsInstance(mContext, "https://mobile.app.example/api/" + "h5/specDetails.html?userId=" + userInfoBean.getUserId() + "&system=" + 0 + "&specialId=" + itemId + "&authorId=" + userId, userId, itemId));
                    }
                }
            }
        }

        /**
         * messageUrl(messageUrl)
         */

        @JavascriptInterface
        public void messageUrl(String messageUrl) {
            // Only logs the address it receives; no navigation follows.
            Log.i("messageUrl", messageUrl);
        }

        /**
         * setUserBeas(object)
         */

        @JavascriptInterface
        public void setUserBeas(String object) {
            // The string argument is not read. The details screen always opens for the signed-in
            // user's id, whatever the page sends.
            Log.d("111", "111");
            Intent intent = new Intent(MineMessageActivity.this, UserDetailsActivity.class);
            intent.setData(Uri.parse("aup://inner/userinfo"));
            intent.putExtra("userId", userInfoBean.getUserId());
            startActivity(intent);
        }

        /**
         * 申诉,跳申诉界面
         * reasonId,                    原因ID
         * reportId                     申诉ID
         */

        @JavascriptInterface
        public void shensu(String reasonId, String reportId) {
            // Only reportId goes into the appeal URI; reasonId is received but not used.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse("aup://inner/appeal?reportId=" + reportId));//aup://inner/appeal?reportId=xxx
            startActivity(intent);
        }
    }

    /**
     * Back first walks back through the WebView's history, and it closes the activity only when
     * there is no earlier page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            //返回上一页面
            binding.webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭当前页面
            finish();
            // Returning false after finish lets the key event continue to other handlers.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles the retry button on the no-network view; any other id is passed to the base class
     * and then ignored here.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.net_refresh:
                // 如果没有网络，则显示网络异常视图
                if (!networkUtils.isNetworkConnected(mContext)) {
                    binding.nonetLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nonetLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    //清除网页访问留下的缓存
                    //由于内核缓存是全局的因此这个方法不仅仅针对webview而是针对整个应用程序.
                    binding.webView.clearCache(true);
                    //清除当前webview访问的历史记录
                    //只会webView访问历史记录里的所有记录除了当前访问记录
                    binding.webView.clearHistory();
                    binding.webView.clearFormData();

                    WebSettings webSettings = binding.webView.getSettings();
                    //关闭缓存
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    //支持js
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setAllowFileAccess(true);
                    webSettings.setBuiltInZoomControls(true);
                    //设置webview字体大小不受系统设置影响
                    binding.webView.getSettings().setTextZoom(100);

                    // Loads the same system message list as at start-up, with the base address
                    // written out again.
                    binding.webView.loadUrl("https://mobile.app.example/api/message/messageLists.html?&messageType=sys" + "&userId=" + String.valueOf(userInfoBean.getUserId()));
                }
                // These two lines run whether or not the network check passed, so the client and
                // bridge are registered again on each retry click.
                binding.webView.setWebViewClient(new MyWebViewClient());
                binding.webView.addJavascriptInterface(new JavaScriptBridge(), "Android");
                break;
            default:
                break;
        }
    }
}
