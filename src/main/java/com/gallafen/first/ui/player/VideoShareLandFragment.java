/*
 * Shows the landscape share panel for one video work. It offers sharing to WeChat friends, WeChat
 * Moments, QQ and QZone, plus report, shield, block and download actions when the work belongs to
 * another user. The factory stores the work details as arguments, and onCreateView reads them back
 * and builds the share link from the work ID. User actions and results go to the host through
 * ShareListener. Shield and block results come back through ViewModel LiveData observed in
 * onViewCreated, some of which also post a ChangeShieldEvent on EventBus. QQ share results come
 * back through onActivityResult.
 */
package com.gallafen.first.ui.player;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentVideoShareLandBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.report.ReportActivity;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.ChangeShieldEvent;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.WxShareUtil;
import com.gallafen.first.viewmodel.UserBlockViewModel;
import com.gallafen.first.viewmodel.UserShieldViewModel;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频分享详情页面
 */

public class VideoShareLandFragment extends BaseFragment {

    private FragmentVideoShareLandBinding binding;
    private int userId;// 作者用户ID
    private int worksId;// 作品ID
    private String coverUrl;// 封面URL
    private String body;// 内容简介
    private String videoUrl;// 视频URL
    private String title;// 标题
    private String shareUrl;//分享路径
    /**
     * Reused as the QZone image list and cleared before each share, so it only ever holds the
     * current cover URL.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Only the value 1 counts as downloadable; every other value is treated as not downloadable.
     */
    private int isDown;//是否可下载
    /**
     * Holds the signed-in user's data, used to tell whether the viewer owns the work and whether
     * they are logged in.
     */
    private UserInfoBean userInfoBean;
    private UserShieldViewModel shieldMvm;//屏蔽
    private UserBlockViewModel blockMvm;//拉黑
    private Tencent mTencent;//QQ分享


    /**
     * Keys written here must match those read in onCreateView; note that the content argument is
     * stored under "body".
     */
    public static VideoShareLandFragment newInstance(int userId, int worksId, int isDown, String coverUrl, String title, String content, String videoUrl) {

        Bundle bundle = new Bundle();
        bundle.putString("coverUrl", coverUrl);
        bundle.putString("body", content);
        bundle.putString("videoUrl", videoUrl);
        bundle.putString("title", title);//文章标题
        bundle.putInt("worksId", worksId);//作品ID
        bundle.putInt("userId", userId);//作者ID
        bundle.putInt("isDown", isDown);//视频是否可下载

        VideoShareLandFragment fragment = new VideoShareLandFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because the fragment is attached by then, so requireContext does not
        // throw.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_share_land, container, false);

        // The QQ and WeChat SDK clients are created again each time the view is built.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        // requireArguments throws if the fragment was created without newInstance; missing int
        // keys read as 0.
        worksId = requireArguments().getInt("worksId");
        coverUrl = requireArguments().getString("coverUrl");
        body = requireArguments().getString("body");
        videoUrl = requireArguments().getString("videoUrl");
        title = requireArguments().getString("title");
        userId = requireArguments().getInt("userId");
        isDown = requireArguments().getInt("isDown");

        // The link carries only the work ID as a query value, so worksId 42 ends the link with
        // worksId=42.
        shareUrl = "https://mobile.example/api/index.html?worksId=" + worksId;

        // The moderation and download buttons are made visible only when viewing someone else's
        // work; on the user's own work they keep the layout's visibility.
        if (userId != userInfoBean.getUserId()) {
            binding.reportBtn.setVisibility(View.VISIBLE);
            binding.banBtn.setVisibility(View.VISIBLE);
            binding.blockBtn.setVisibility(View.VISIBLE);
            binding.downloadBtn.setVisibility(View.VISIBLE);
            // A non-downloadable video keeps its button clickable but shows the greyed icon and
            // lighter text; onClick then shows a toast instead of downloading.
            if (isDown == 1) {
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_player_download);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.downloadBtn.setCompoundDrawables(null, drawable, null, null);
                binding.downloadBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333));
            } else {
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_player_download_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.downloadBtn.setCompoundDrawables(null, drawable, null, null);
                binding.downloadBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999));
            }
        }
        binding.setD(this);

        return binding.getRoot();
    }


    // QQ分享监听
    private final IUiListener shareOkListener = new IUiListener() {

        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
            // Only errors are logged; complete, cancel and warning results are ignored.
            Log.i("error", uiError.errorCode + ":" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {
        }
    };


    // 设置回调接口
    public interface ShareListener {

        /**
         * Called after the cancel button, after every shield result, and after every block result,
         * whether it succeeded or failed.
         */
        void onDismiss();

        /**
         * Receives a label naming the chosen action (download, Moments, WeChat, QQ or QZone) right
         * after the share call is issued, not after it completes.
         */
        void addOPusShareCallBack(String name);

        void shieldClick();

        void blockClick();
    }

    // 声明回调接口的变量
    private ShareListener listener;

    /**
     * Returns this so it can be chained after newInstance; the listener is not stored in the
     * arguments, so it is null after the fragment is recreated.
     */
    public VideoShareLandFragment addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both ViewModels are scoped to this fragment, and their observers are bound to the view
        // lifecycle so they stop when the view is destroyed.
        shieldMvm = new ViewModelProvider(this).get(UserShieldViewModel.class);
        blockMvm = new ViewModelProvider(this).get(UserBlockViewModel.class);

        // The direction is decided by the message text: an OK response whose message equals
        // "已解除屏蔽" posts an unshielded event; any other OK message posts a shielded event and shows
        // a toast.
        shieldMvm.cancelShield.observe(getViewLifecycleOwner(), blockBeanResponse -> {
            if (blockBeanResponse.isOk()) {
                if (TextUtils.equals(blockBeanResponse.getMessage(), "已解除屏蔽")) {
                    EventBus.getDefault().post(new ChangeShieldEvent(userId, false));
                } else {
                    EventBus.getDefault().post(new ChangeShieldEvent(userId, true));
                    ToastUtils.showShortToast(requireContext(), "已加入到屏蔽名单，你可以在设置中取消该操作");
                }
                if (listener != null) {
                    listener.shieldClick();
                }
            } else {
                ToastUtils.showShortToast(requireContext(), blockBeanResponse.getMessage());
            }

            if (listener != null) {
                listener.onDismiss();
            }
        });

        // A non-null value is treated as a successful shield; on null the panel is only dismissed,
        // with no toast.
        shieldMvm.shieldStatus.observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                ToastUtils.showShortToast(requireContext(), "操作成功，已为您屏蔽掉此视频", DensityUtils.dp2px(requireContext(), 70));
                if (listener != null) {
                    listener.shieldClick();
                }
            }

            if (listener != null) {
                listener.onDismiss();
            }
        });

        // On success the toast always reports that the user was added to the blacklist, whatever
        // isBlock was sent.
        blockMvm.cancelBlock.observe(getViewLifecycleOwner(), blockBeanResponse -> {
            if (blockBeanResponse.isOk()) {
                ToastUtils.showShortToast(requireContext(), "已加入到黑名单，你可以在设置中取消该操作", DensityUtils.dp2px(requireContext(), 70));
                if (listener != null) {
                    listener.blockClick();
                }
            } else {
                ToastUtils.showShortToast(requireContext(), blockBeanResponse.getMessage());
            }

            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel_btn:
                if (listener != null) listener.onDismiss();
                break;
            case R.id.download_btn:
                // The fragment only passes the download label to the host, which performs the
                // download.
                if (isDown == 1) {
                    listener.addOPusShareCallBack("下载");
                } else {
                    ToastUtils.showShortToast(requireContext(), "该视频不支持下载", DensityUtils.dp2px(requireContext(), 70));
                }
                break;
            case R.id.wchat_btn:
            case R.id.wchat_text:
                // 分享到微信
                shareToWx();
                break;
            case R.id.timeline_btn:
            case R.id.timeline_text:
                // 分享到朋友圈
                shareWxMoment();
                break;
            case R.id.qzon_btn:
            case R.id.tv_qzon_btn:
                // 分享到QZone
                shareToQzone();
                break;
            case R.id.qq_btn:
            case R.id.qq_text:
                // 分享到QQ
                shareToQQ();
                break;
            case R.id.report_btn:
                // Report, shield and ban all require login; a logged-out user is sent to the login
                // screen instead.
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                } else {
                    ReportActivity.start(requireContext(), userId, 1, worksId);
                }
                break;
            case R.id.block_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                } else {
                    setShield();
                }
                break;

            case R.id.ban_btn:
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                } else {
                    setBlack();
                }
                break;
        }
    }

    private IWXAPI iwxapi;//微信分享

    /**
     * 分享朋友圈
     */
    private void shareWxMoment() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // Replaces this thread's policy with one that permits everything, so StrictMode flags
            // no disk or network access here; the relaxed policy stays in force after the share
            // call.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            WxShareUtil.WxUrlShare(requireContext(), shareUrl, title, body, coverUrl, WxShareUtil.WECHAT_MOMENT);
            listener.addOPusShareCallBack("朋友圈");
        }
    }

    /**
     * 分享到微信
     */
    private void shareToWx() {
        // WeChat friend and Moments sharing differ only in the scene constant passed to
        // WxUrlShare.
        WxShareUtil.WxUrlShare(requireContext(), shareUrl, title, body, coverUrl, WxShareUtil.WECHAT_FRIEND);
        listener.addOPusShareCallBack("微信");
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ() {
        Bundle params = new Bundle();
        // Default type shares a link card built from the title, summary, target link and image.
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", shareUrl);
        params.putString("imageUrl", coverUrl);
        params.putString("appName", "");
        // The cast requires the host activity to be PlayerLandActivity, or it throws
        // ClassCastException. Results that come back through onActivityResult go to
        // shareOkListener rather than the BaseUiListener passed here.
        mTencent.shareToQQ((PlayerLandActivity) requireActivity(), params, new BaseUiListener());
        listener.addOPusShareCallBack("QQ");
    }

    /**
     * 分享到QZone
     */
    private void shareToQzone() {
        final Bundle params = new Bundle();
        // QZone expects a list of image URLs, so the single cover is wrapped in a one-element
        // list.
        arrayList.clear();
        arrayList.add(coverUrl);
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", shareUrl);
        params.putStringArrayList("imageUrl", arrayList);
        mTencent.shareToQzone((PlayerLandActivity) requireActivity(), params, new BaseUiListener());
        listener.addOPusShareCallBack("空间");
    }


    /**
     * 屏蔽
     */
    private void setShield() {
        // Shields the current work for the logged-in user; the result arrives through
        // shieldStatus.
        shieldMvm.shieldContent(userInfoBean.getUserId(), worksId, 1);
    }

    /**
     * 拉黑
     */
    private void setBlack() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userBlockId", userId);
        params.put("userId", userInfoBean.getUserId());

        // The request direction comes from the button label: "拉黑" sends isBlock 0 and "解除拉黑" sends
        // 1. Any other label sends nothing, so no result arrives and the panel is not dismissed.
        if (binding.banBtn.getText().toString().equals("拉黑")) {
            params.put("isBlock", 0);
            blockMvm.setCancelBlock(params);
        } else if (binding.banBtn.getText().toString().equals("解除拉黑")) {
            params.put("isBlock", 1);
            blockMvm.setCancelBlock(params);
        }
    }

    // 将QQ分享的结果交给腾讯SDK处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is handed to the Tencent SDK, which reports the result to
        // shareOkListener; every code still reaches super.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
