/*
 * Bottom-sheet dialog that shares a web page link, with title, summary and cover image, to WeChat
 * friends or moments or to QQ friends or Qzone, or copies the link to the clipboard. newInstance
 * stores the four strings in the arguments; onCreateView reads them back and creates the Tencent
 * client used by the QQ and Qzone paths; onClick routes each button to its action. QQ results
 * returned to the host come back through onActivityResult.
 */
package com.gallafen.first.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareWebBinding;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.WxShareUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class ShareWebDialog extends BaseBottomDialogFragment {
    private DialogShareWebBinding binding;
    private String title;
    private String body;
    private String coverUrl;
    private String webUrl;

    private Tencent mTencent;

    public static ShareWebDialog newInstance(String title, String body, String coverUrl, String webUrl) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("body", body);
        args.putString("coverUrl", coverUrl);
        args.putString("webUrl", webUrl);

        ShareWebDialog fragment = new ShareWebDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_web, container, false);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        //实例化微信APP
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        title = requireArguments().getString("title");
        body = requireArguments().getString("body");
        coverUrl = requireArguments().getString("coverUrl");
        webUrl = requireArguments().getString("webUrl");
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Unlike the video dialog there is no network or login check, and super.onClick is not
        // called. Any id not listed, such as a cancel button, dismisses; after a share or copy the
        // dialog stays open.
        int id = view.getId();
        if (id == R.id.timeline_btn) {//微信朋友圈
            shareToWxMoment();
        } else if (id == R.id.wchat_btn) {//微信好友
            shareToWeChat();
        } else if (id == R.id.qzon_btn) {//QQ空间
            shareToQzone();
        } else if (id == R.id.qq_btn) {//QQ好友
            shareToQQ();
        } else if (id == R.id.copy_btn) {//复制链接
            ClipboardManager cmb = ((ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE));
            // Puts webUrl on the clipboard as plain text under the label "shareUrl", replacing the
            // previous primary clip.
            cmb.setPrimaryClip(ClipData.newPlainText("shareUrl", webUrl));
            ToastUtils.showShortToast(requireContext(), "复制成功");
        } else {
            dismiss();
        }
    }

    // 微信朋友圈
    private void shareToWxMoment() {
        // Lifts all StrictMode checks on the calling UI thread, and they stay lifted after this
        // share.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        WxShareUtil.WxUrlShare(requireContext(), webUrl, title, body, coverUrl, WxShareUtil.WECHAT_MOMENT);
    }

    // 微信好友
    private void shareToWeChat() {
        WxShareUtil.WxUrlShare(requireContext(), webUrl, title, body, coverUrl, WxShareUtil.WECHAT_FRIEND);
    }

    // QQ好友
    private void shareToQQ() {
        Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", webUrl);
        params.putString("imageUrl", coverUrl);
        params.putString("appName", "");
        mTencent.shareToQQ(requireActivity(), params, new BaseUiListener());
    }

    // QQ空间
    private void shareToQzone() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);//分享的标题
        params.putString("summary", body);//分享的描述
        params.putString("targetUrl", webUrl);//分享的链接
        // TextUtils.isEmpty is true for both null and "", so Qzone gets an image list only when
        // there is a real cover URL.
        if (!TextUtils.isEmpty(coverUrl)) {
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(coverUrl);
            params.putStringArrayList("imageUrl", imageList);
        }
        mTencent.shareToQzone(requireActivity(), params, new BaseUiListener());
    }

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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 11101 is forwarded to the Tencent SDK; shareOkListener logs errors and
        // ignores other outcomes.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
}
