/*
 * Builds a bottom-sheet dialog that shares one work to WeChat friends, WeChat Moments, QQ or
 * Qzone. newInstance packs the work's data into fragment arguments, and onCreateView reads them
 * back, creates the Tencent and WeChat API objects and binds the layout to this fragment for
 * clicks. onClick sends each button to a share method, which builds a detail-page URL from the
 * stored user id and work id, then reports the target name to the ShareListener. addListener must
 * be called before any share button is tapped.
 */
package com.gallafen.first.ui.main.create;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.WxShareUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

public class CreateShareDialog extends BaseBottomDialogFragment {
    private DialogShareBinding binding;
    private Tencent mTencent;
    private IWXAPI iwxapi;
    private int worksId;
    private String coverUrl;
    private HashMap<String, Object> map;
    private String topicName;
    private String videoUrl;
    private UserInfoBean userInfoBean;
    private String userName;
    private String title;
    private ShareListener listener;

    /**
     * Values go into the arguments Bundle so they survive the fragment being recreated. The title
     * joins the two names with no separator, so "Ann" and "Sunset" give "AnnSunset".
     */
    public static CreateShareDialog newInstance(int creation, String cover, String userName, String topicName, String video) {
        Bundle args = new Bundle();
        args.putString("coverUrl", cover);
        args.putString("userName", userName);
        args.putString("topicName", topicName);
        args.putString("videoUrl", video);
        args.putString("title", userName + topicName);
        args.putInt("worksId", creation);
        CreateShareDialog fragment = new CreateShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        // The Tencent instance and the registered WeChat API are built here, so no share method
        // can run before the view exists.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        worksId = requireArguments().getInt("worksId");
        coverUrl = requireArguments().getString("coverUrl");
        userName = requireArguments().getString("userName");
        topicName = requireArguments().getString("topicName");
        videoUrl = requireArguments().getString("videoUrl");
        title = requireArguments().getString("title");
        // The Qzone button and its label are hidden, so users normally cannot reach shareToQzone
        // even though onClick still routes qzon_btn to it.
        binding.qzonBtn.setVisibility(View.GONE);
        binding.tvQzonBtn.setVisibility(View.GONE);
        userInfoBean = new UserInfoBean(requireContext());
        // Binding this fragment lets the layout's click handlers call onClick.
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.timeline_btn) {
            WxMomentShare();
        } else if (id == R.id.wchat_btn) {
            WxShare();
        } else if (id == R.id.qzon_btn) {
            shareToQzone();
        } else if (id == R.id.qq_btn) {
            qqShare();
        } else if (id == R.id.cancel_btn) {
            dismiss();
        }
        dismiss();
    }


    /**
     * Wx朋友圈分享
     */

    private void WxMomentShare() {
        // With user id 7 and work id 42, this gives a URL ending
        // "?userId=7&system=1&dynamicId=42".
        String WXURL = "https://mobile.app.example/api/h5/dynamicDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&dynamicId=" + worksId;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // The thread policy is set to permit everything, so disk or network access done on
            // this thread by the share call below is not flagged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            WxShareUtil.WxUrlShare(requireContext(), WXURL, userName, topicName, coverUrl, WxShareUtil.WECHAT_MOMENT);
        }

        // The callback runs even on SDK levels where the share call above was skipped.
        listener.addOPusShareCallBack("朋友圈");
    }

    /**
     * Wx分享
     */

    private void WxShare() {
        String WXURL = "https://mobile.app.example/api/h5/dynamicDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&dynamicId=" + worksId;
        WxShareUtil.WxUrlShare(requireContext(), WXURL, userName, topicName, coverUrl, WxShareUtil.WECHAT_FRIEND);
        // The listener is called without a null check, so addListener must have been called before
        // this point.
        listener.addOPusShareCallBack("微信");
    }

    /**
     * QQ分享
     */

    private void qqShare() {
        // If QQ is not installed, a toast is shown and the method returns early, so the listener
        // is not told about a share.
        if (!mTencent.isQQInstalled(requireActivity())){
            Toast.makeText(requireActivity(), "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        String QQURL = "https://mobile.app.example/api/h5/dynamicDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&dynamicId=" + worksId;
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString("title", title);
        bundle.putString("summary", "https://www.site.example/");
        bundle.putString("targetUrl", QQURL);
        bundle.putString("imageUrl", coverUrl);
        bundle.putString("appName", "");
        mTencent.shareToQQ(requireActivity(), bundle, new BaseUiListener());
        listener.addOPusShareCallBack("QQ");
    }

    /**
     * Only onActivityResult uses this listener. It logs error codes and messages and ignores every
     * other outcome.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with this request code go to the Tencent SDK. Every result is still passed
        // on to the superclass.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 空间分享
     */

    private void shareToQzone() {
        String QQURL = "https://mobile.app.example/api/h5/dynamicDetails.html?userId=" + userInfoBean.getUserId() + "&system=1&dynamicId=" + worksId;
        Bundle bundle = new Bundle();
        // Qzone gets the user name as title and the topic name as summary, unlike the joined title
        // used for QQ.
        bundle.putInt("req_type", 1);
        bundle.putString("title", userName);
        bundle.putString("summary", topicName);
        bundle.putString("targetUrl", QQURL);
        bundle.putString("imageUrl", coverUrl);
        mTencent.shareToQzone(requireActivity(), bundle, new BaseUiListener());
        listener.addOPusShareCallBack("空间");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The listener receives a fixed label naming the target each time a share is started.
     */
    public interface ShareListener {
        void addOPusShareCallBack(String shareTo);
    }

    /**
     * Returns this, so it can be chained onto newInstance before the dialog is shown.
     */
    public CreateShareDialog addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }
}
