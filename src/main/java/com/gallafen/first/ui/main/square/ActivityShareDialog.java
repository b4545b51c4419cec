/*
 * Bottom-sheet dialog that shares one link, with its title, summary and cover image, to QQ, Qzone,
 * WeChat or Moments, and reports the chosen target back through ShareListener. newInstance packs
 * the four strings into the fragment arguments. onCreateView reads them back, creates the Tencent
 * and WeChat API objects and exposes the fragment to its layout. onClick starts one share and then
 * closes the dialog. The two WeChat paths report to the listener as soon as the hand-off returns,
 * while the QQ and Qzone paths store a label in shareWay and report only when the shared
 * IUiListener's onComplete fires, which onActivityResult feeds.
 */
package com.gallafen.first.ui.main.square;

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
import com.gallafen.first.databinding.DialogShareBinding;
import com.gallafen.first.utils.WxShareUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ActivityShareDialog extends BaseBottomDialogFragment {


    private DialogShareBinding binding;
    private Tencent mTencent;
    private IWXAPI iwxapi;
    private String coverUrl, body, shareUrl, title;

    private ShareListener listener;

    /**
     * Argument order differs from storage: the first parameter is the cover image URL, name
     * becomes "title", and the last parameter is the link being shared. The keys must match the
     * ones read back in onCreateView.
     */
    public static ActivityShareDialog newInstance(String url, String name, String body, String activityUrl) {
        Bundle args = new Bundle();
        args.putString("coverUrl", url);
        args.putString("body", body);
        args.putString("shareUrl", activityUrl);
        args.putString("title", name);
        ActivityShareDialog fragment = new ActivityShareDialog();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns this so it can be chained before show(). It must be set before any share button is
     * pressed, because every share path calls the listener directly.
     */
    public ActivityShareDialog addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ShareListener {
        /**
         * Receives the label of the chosen target: "朋友圈", "微信", "QQ" or "空间".
         */
        void addOPusShareCallBack(String way);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        // The SDK objects are created each time the view is created, and registerApp uses the same
        // id passed to createWXAPI.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        coverUrl = requireArguments().getString("coverUrl");
        body = requireArguments().getString("body");
        title = requireArguments().getString("title");
        shareUrl = requireArguments().getString("shareUrl");
        // Hands this fragment to the layout as variable f, so the layout's buttons can route their
        // clicks to onClick.
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.timeline_btn) {
            WxMomentShare();
        } else if (viewId == R.id.wchat_btn) {
            WxShare();
        } else if (viewId == R.id.qzon_btn) {
            shareToQzone();
        } else if (viewId == R.id.qq_btn) {
            qqShare();
        } else if (viewId == R.id.cancel_btn) {
            dismiss();
        }
        // Every click ends here, so the dialog closes right after any share is started.
        dismiss();
    }


    private void WxMomentShare() {
        // On API levels at or below GINGERBREAD the share is skipped, but the listener below is
        // still told "朋友圈".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            WxShareUtil.WxUrlShare(requireContext(), shareUrl, title, body, coverUrl, WxShareUtil.WECHAT_MOMENT);
        }
        listener.addOPusShareCallBack("朋友圈");
    }

    private void WxShare() {
        WxShareUtil.WxUrlShare(requireContext(), shareUrl, title, body, coverUrl, WxShareUtil.WECHAT_FRIEND);
        // Reported as soon as WxUrlShare returns, without any confirmation from WeChat and
        // regardless of its result.
        listener.addOPusShareCallBack("微信");

    }

    /** The way of the share under way, counted once QQ reports it complete. */
    private String shareWay;

    /**
     * Ui回调监听器
     */
    private final IUiListener shareOkListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // Reports whichever label the most recent qqShare or shareToQzone call stored in
            // shareWay.
            listener.addOPusShareCallBack(shareWay);
        }

        @Override
        public void onError(UiError uiError) {
            // Errors are only logged; onCancel and onWarning are empty, so in those cases the
            // listener hears nothing.
            Log.i("error", "" + uiError.errorCode + ":" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {
        }

    };


    private void qqShare() {
        final Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", shareUrl);
        params.putString("imageUrl", coverUrl);
        params.putString("appName", "");
        // Must be set before shareToQQ so that a later onComplete reports "QQ" and not a label
        // left over from an earlier call.
        shareWay = "QQ";
        mTencent.shareToQQ(requireActivity(), params, shareOkListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 11101 are passed to Tencent.onActivityResultData, which
        // routes them to shareOkListener; every result still reaches the superclass afterwards.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void shareToQzone() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", shareUrl);
        params.putString("imageUrl", coverUrl);
        // Set before shareToQzone for the same reason as in qqShare.
        shareWay = "空间";
        mTencent.shareToQzone(requireActivity(), params, shareOkListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
