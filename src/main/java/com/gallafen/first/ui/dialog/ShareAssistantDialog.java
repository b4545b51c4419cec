/*
 * Full-screen dialog that shows a character card, with a photo and a QR code of the character's
 * link, and saves or shares it. onCreateView reads the encoded image, link and intro from the
 * arguments and creates the QQ and WeChat SDK handles. onViewCreated draws the QR code and photo,
 * then screenLogo captures the laid-out card into a cached PNG whose path becomes the share image.
 * onClick maps each icon and its label to one action: save, WeChat timeline or chat, Qzone, QQ, or
 * copy the link. Shares are reported to an optional ShareListener with a channel name: for WeChat
 * only when the result code is 0, for QQ and Qzone as soon as the request is made.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareAssistantBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.BitmapUtils;
import com.gallafen.first.utils.CaptureViewUtils;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.QRCodeUtil;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.WxShareUtil;
import com.gallafen.first.wxapi.WXEntryActivity;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShareAssistantDialog extends BaseDialogFragment {

    private DialogShareAssistantBinding binding;
    /**
     * Headline used by all four share channels; the intro and the link fill the other fields.
     */
    private String title = "我发现了一个有趣的聊天AI，点击立即开始聊天！";
    private String base64Img = null;
    private String assistantPath = "";
    private String assistantIntro = "";
    /**
     * Empty until screenLogo's posted capture stores the PNG path here; each share method reads it
     * as the share image.
     */
    private String assistantLogo = "";
    private File assistantLogoFile;
    private UserInfoBean userInfoBean;
    private IWXAPI iwxapi;
    private ShareListener listener;
    private Tencent mTencent;

    /**
     * All three values go into the arguments and are read back in onCreateView; an empty base64Img
     * leaves the photo unset.
     */
    public static ShareAssistantDialog newInstance(String base64Img, String assistantPath, String assistantIntro) {
        ShareAssistantDialog fragment = new ShareAssistantDialog();
        Bundle args = new Bundle();
        args.putString("base64Img", base64Img);
        args.putString("assistantPath", assistantPath);
        args.putString("assistantIntro", assistantIntro);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.theme_home_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_assistant, container, false);
        // The third argument is the file provider authority the QQ SDK is given for sharing local
        // files such as the cached PNG.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext(), "com.gallafen.first.fileprovider");
        // 微信AppID
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        base64Img = requireArguments().getString("base64Img");
        assistantPath = requireArguments().getString("assistantPath");
        assistantIntro = requireArguments().getString("assistantIntro");
        userInfoBean = new UserInfoBean(requireContext());
        binding.setP(this);
        // Lets back and outside taps close the dialog.
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The QR code encodes the same link that the copy and share actions send.
        binding.ivAssistantQrcode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(assistantPath, 100));
        if (!TextUtils.isEmpty(base64Img)) {
            binding.ivPhoto.setImageBitmap(BitmapUtils.base642Bitmap(base64Img));
        }
        // Called after the photo and QR code are set, so the capture includes them.
        screenLogo();
    }


    @Override
    public void onStart() {
        super.onStart();

        // onStart runs after the dialog and its window exist, so the window can be stretched to
        // fill the screen here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //宽高
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each action has an icon and a text label with separate ids, and either one triggers it.
        if (id == R.id.iv_download || id == R.id.tv_download) {
            //保存到本地
            saveLocal();
        } else if (id == R.id.iv_wx_timeline || id == R.id.tv_wx_timeline) {
            //微信朋友圈
            shareToWxMoment();
        } else if (id == R.id.iv_wx_friend || id == R.id.tv_wx_friend) {
            //微信好友
            shareToWeChat();
        } else if (id == R.id.iv_qzone || id == R.id.tv_qzone) {
            //QQ空间
            shareToQzone();
        } else if (id == R.id.iv_qq || id == R.id.tv_qq) {
            //QQ
            shareToQQ();
        } else if (id == R.id.iv_copy || id == R.id.tv_copy) {
            //复制链接
            copyAssistantPath();
        }
    }


    /**
     * 截屏角色logo
     */
    private void screenLogo() {
        // The file name is fixed, so each capture overwrites the previous one in the cache
        // directory.
        assistantLogoFile = new File(FileUtils.getCachePath(requireContext()), "assistantLogo.png");
        // Posted to the view's queue so the capture runs after the card has been laid out, rather
        // than during onViewCreated.
        binding.clContent.post(new Runnable() {
            @Override
            public void run() {
                Bitmap assistantLogoBitmap = CaptureViewUtils.captureView(binding.clContent);
                try {
                    // try-with-resources closes the stream even if compress or flush throws; PNG
                    // is lossless, so the quality value 100 has no effect.
                    try (FileOutputStream out = new FileOutputStream(assistantLogoFile)) {
                        assistantLogoBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The path is stored only after the write attempt, and the share methods read it
                // from this field.
                assistantLogo = assistantLogoFile.getAbsolutePath();
            }
        });
    }

    /**
     * 下载
     */
    private void saveLocal() {
        // Does nothing until the capture file exists; after that it passes the path to
        // FileUtils.moveGif, confirms with a toast and closes.
        if (FileUtils.isFileExists(assistantLogoFile)) {
            FileUtils.moveGif(requireContext(), assistantLogoFile.getAbsolutePath());
            ToastUtils.showShortToast(requireContext(), "保存成功");
            dismiss();
        }
    }

    /**
     * 复制
     */
    private void copyAssistantPath() {
        // Copies the plain link; with an empty link the clipboard is untouched and the dialog
        // stays open.
        if (!TextUtils.isEmpty(assistantPath)) {
            ClipboardManager clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", assistantPath));
            ToastUtils.showShortToast(requireContext(), "链接已复制");
            dismiss();
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWxMoment() {
        // The version check is true on any device above GINGERBREAD; the permissive thread policy
        // means StrictMode does not penalise work done on the main thread during the share call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            //微信分享
            WxShareUtil.WxUrlShare(requireContext(), assistantPath, title, assistantIntro, assistantLogo, WxShareUtil.WECHAT_MOMENT);
            // The result comes back later through the WeChat entry activity; only code 0 counts as
            // success and reports channel "朋友圈".
            WXEntryActivity.setShareResultListener(new WxShareResultListener() {
                @Override
                public void onShare(int code, String result) {
                    if (code == 0) {
                        ToastUtils.showShortToast(requireContext(), "分享成功");
                        if (listener != null) listener.addOPusShareCallBack(ShareAssistantDialog.this, "朋友圈");
                    } else {
                        ToastUtils.showShortToast(requireContext(), "分享失败");
                    }
                }
            });
        }
    }

    /**
     * 分享到wx好友
     */
    private void shareToWeChat() {
        //微信分享
        WxShareUtil.WxUrlShare(requireContext(), assistantPath, title, assistantIntro, assistantLogo, WxShareUtil.WECHAT_FRIEND);
        // Same result handling as the timeline share, reported as "微信". The last argument
        // WECHAT_FRIEND selects a chat instead of WECHAT_MOMENT.
        WXEntryActivity.setShareResultListener(new WxShareResultListener() {
            @Override
            public void onShare(int code, String result) {
                if (code == 0) {
                    ToastUtils.showShortToast(requireContext(), "分享成功");
                    if (listener != null) listener.addOPusShareCallBack(ShareAssistantDialog.this, "微信");
                } else {
                    ToastUtils.showShortToast(requireContext(), "分享失败");
                }
            }
        });
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ() {
        // The listener is told right after the request is handed to the SDK, before QQ reports any
        // outcome; MyIUiListener only logs that outcome.
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, assistantIntro);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, assistantPath);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, assistantLogo);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");
        mTencent.shareToQQ(requireActivity(), params, new MyIUiListener());
        if (listener != null) listener.addOPusShareCallBack(this, "QQ");
    }

    /**
     * 分享到QQ空间
     */
    private void shareToQzone() {
        // Qzone takes its image as a list of paths, so the single PNG path is wrapped in one, and
        // its keys are raw strings rather than QQShare constants.
        ArrayList<String> localArray = new ArrayList<>();
        localArray.add(assistantLogo);
        final Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", assistantIntro);
        params.putString("targetUrl", assistantPath);
        params.putStringArrayList("imageUrl", localArray);
        mTencent.shareToQzone(requireActivity(), params, new MyIUiListener());
        if (listener != null) listener.addOPusShareCallBack(this, "空间");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        // Every result goes to the SDK first, and the listed result codes for request 10100 are
        // also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, new MyIUiListener());
        // QQ SDK 分享结果回调
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, new MyIUiListener());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public ShareAssistantDialog addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also removes the fragment without a state-loss check, so closing after the host has
        // saved its state does not throw.
        dismissAllowingStateLoss();
    }

    /**
     * The channel is one of 朋友圈, 微信, QQ or 空间, passed along with this dialog instance.
     */
    public interface ShareListener {
        void addOPusShareCallBack(ShareAssistantDialog instance, String channel);
    }

    /**
     * Callback for WeChat share results; both WeChat share methods treat code 0 as success.
     */
    public interface WxShareResultListener {
        void onShare(int code, String result);
    }

    /**
     * Used by both QQ share methods and by onActivityResult; it only logs completion and errors
     * and ignores cancel and warnings.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Log.i("onComplete", "o ===== " + o);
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
    }

}
