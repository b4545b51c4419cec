/*
 * Bottom sheet that shares one comic episode to QQ, Qzone, WeChat timeline or WeChat chat. The
 * factory stores the comic id, episode number and text fields in the arguments, and onCreateView
 * reads them back and creates the SDK handles. Each share method builds the same H5 page link from
 * comicId and comicNum, then reports the channel to the optional listener right after handing off
 * the request. Any other clicked view closes the sheet, and onActivityResult passes only QQ
 * results on to the SDK.
 */
package com.gallafen.first.ui.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareComicBinding;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.WxShareUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Locale;

public class ShareComicDialog extends BaseBottomDialogFragment {

    private DialogShareComicBinding binding;
    private int comicId;
    private int comicNum;
    private String title;
    private String body;
    private String coverUrl;
    private IWXAPI iwxapi;
    private ShareListener listener;
    private Tencent mTencent;

    /**
     * Both numbers end up in the query string of the shared page link; the three strings are
     * passed to the SDKs as they are.
     */
    public static ShareComicDialog newInstance(int comicId, int comicNum, String title, String body, String coverUrl) {
        Bundle args = new Bundle();
        args.putInt("comicId", comicId);
        args.putInt("comicNum", comicNum);
        args.putString("title", title);
        args.putString("body", body);
        args.putString("coverUrl", coverUrl);
        ShareComicDialog fragment = new ShareComicDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system re-created after the app was ended has lost the host's listener, so
        // a share from it would go uncounted; it is closed instead.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_comic, container, false);
        // Created without a file provider authority; the image shared here is the coverUrl string.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        // 微信AppID
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        // The fields are filled here, so they are unset until the view exists; the share methods
        // run only from clicks on that view.
        comicId = requireArguments().getInt("comicId");
        comicNum = requireArguments().getInt("comicNum");
        title = requireArguments().getString("title");
        body = requireArguments().getString("body");
        coverUrl = requireArguments().getString("coverUrl");
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.qq_btn) {
            //QQ
            shareToQQ();

        } else if (id == R.id.qzon_btn) {
            //QQ空间
            shareToQzone();

        } else if (id == R.id.timeline_btn) {
            //微信朋友圈
            shareToWxMoment();

        } else if (id == R.id.wchat_btn) {
            //微信好友
            shareToWeChat();

        } else {
            // Any id not matched above closes the sheet.
            dismiss();
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWxMoment() {
        // Link example: comicId 12 and comicNum 3 give the base followed by
        // "h5/cartoon.html?comicId=12&comicNum=3"; Locale.ROOT keeps the digits ASCII on any
        // device locale.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            //微信分享
            WxShareUtil.WxUrlShare(requireContext(),
                    String.format(Locale.ROOT, "%sh5/cartoon.html?comicId=%d&comicNum=%d", "https://mobile.example/api/", comicId, comicNum),
                    title, body, coverUrl, WxShareUtil.WECHAT_MOMENT);
            // Counted as soon as the request is sent, since this sheet registers no WeChat result
            // callback.
            if (listener != null) listener.addOPusShareCallBack( "朋友圈");
        }
    }

    /**
     * 分享到wx好友
     */
    private void shareToWeChat() {
        //微信分享
        WxShareUtil.WxUrlShare(requireContext(),
                String.format(Locale.ROOT, "%sh5/cartoon.html?comicId=%d&comicNum=%d", "https://mobile.example/api/", comicId, comicNum),
                title, body, coverUrl, WxShareUtil.WECHAT_FRIEND);
        if (listener != null) listener.addOPusShareCallBack("微信");
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ() {
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, body);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, String.format(Locale.ROOT, "%sh5/cartoon.html?comicId=%d&comicNum=%d", "https://mobile.example/api/", comicId, comicNum));
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, coverUrl);
        // The app name is sent as an empty string.
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "");
        // BaseUiListener handles the direct callback; results that come back through
        // onActivityResult go to shareOkListener instead.
        mTencent.shareToQQ(requireActivity(), params, new BaseUiListener());
        if (listener != null) listener.addOPusShareCallBack("QQ");
    }

    /**
     * 分享到QQ空间
     */
    private void shareToQzone() {
        final Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", String.format(Locale.ROOT, "%sh5/cartoon.html?comicId=%d&comicNum=%d", "https://mobile.example/api/", comicId, comicNum));
        // Qzone gets imageUrl here as a single string, not the list form used in
        // ShareAssistantDialog.
        params.putString("imageUrl", coverUrl);
        mTencent.shareToQzone(requireActivity(), params, new BaseUiListener());
        if (listener != null) listener.addOPusShareCallBack("空间");
    }

    /**
     * Only errors are logged; completion, cancel and warnings are ignored.
     */
    private final IUiListener shareOkListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
            Log.i("error", uiError.errorCode + ":" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // 只把QQ SDK的回调交给Tencent处理
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        // Runs for every request code, whether or not the QQ branch ran.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Must be called before the sheet is shown: a sheet without a listener is closed in onCreate.
     */
    public ShareComicDialog addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives only the channel name: 朋友圈, 微信, QQ or 空间.
     */
    public interface ShareListener {
        void addOPusShareCallBack(String channel);
    }
}
