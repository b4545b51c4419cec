/*
 * A bottom-sheet dialog that offers WeChat, QQ, Qzone and download targets for a local image or
 * video file. It does not share anything itself when a button is clicked. It reports a target key
 * and itself to the caller's ShareListener and then closes, so the listener can call WxShare,
 * WxMomentShare, qqShare or shareToQzone. Those methods read path, type and context, which are set
 * only through the chained setters, so the setters must be called before any share method runs.
 * onCreateView reads the newInstance arguments into fields and creates the QQ and WeChat SDK
 * handles.
 */
package com.gallafen.first.ui.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareExpressionBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.BaseUiListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ShareExpressionDialog extends BaseBottomDialogFragment {

    private String coverUrl;
    private String userName;
    private String topicName;
    private String videoUrl;
    private int worksId;
    private String title;
    private String path;
    private UserInfoBean userInfoBean;
    private String type;

    private HashMap<String, Object> map;
    private IWXAPI iwxapi;
    private DialogShareExpressionBinding binding;
    private ShareListener listener;
    private Context context;

    private Tencent mTencent;

    /**
     * Packs the work's data into the arguments bundle. title is userName and topicName joined with
     * no separator, so "Ann" and "Cats" give "AnnCats", and a null part becomes the text "null".
     */
    public static ShareExpressionDialog newInstance(int worksId, String coverUrl, String userName, String topicName, String videoUrl) {
        Bundle args = new Bundle();
        args.putString("coverUrl", coverUrl);
        args.putString("userName", userName);
        args.putString("topicName", topicName);
        args.putString("videoUrl", videoUrl);
        args.putString("title", userName + topicName);
        args.putInt("worksId", worksId);
        ShareExpressionDialog fragment = new ShareExpressionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the bundle empty, so onCreateView reads worksId as 0 and every string field as null.
     */
    public static ShareExpressionDialog newInstance() {
        Bundle args = new Bundle();
        ShareExpressionDialog fragment = new ShareExpressionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_expression, container, false);
        // Both SDK handles are created again each time the view is built, and requireContext()
        // means this only works while the fragment is attached.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext(), "com.gallafen.first.fileprovider");
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        worksId = requireArguments().getInt("worksId");
        coverUrl = requireArguments().getString("coverUrl");
        userName = requireArguments().getString("userName");
        topicName = requireArguments().getString("topicName");
        videoUrl = requireArguments().getString("videoUrl");
        title = requireArguments().getString("title");
        userInfoBean = new UserInfoBean(requireContext());
        binding.setF(this);
        return binding.getRoot();
    }

    /**
     * A share key reaches the listener only if addListener was called before the click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.wechat_friend:
                listener.addShareCallBack(this, "wechat_friend");
                break;
            case R.id.wechat_moment:
                listener.addShareCallBack(this, "wechat_moment");
                break;
            case R.id.qq_btn:
                listener.addShareCallBack(this, "qq_friend");
                break;
            case R.id.qzon_btn:
                listener.addShareCallBack(this, "qzon");
                break;
            case R.id.download_btn:
                listener.addShareCallBack(this, "download");
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
        // Runs after every click, including ids the switch does not match, so the dialog always
        // closes once a click is handled.
        dismiss();
    }

    /**
     * type must be set before this is called, because a switch on a null String throws
     * NullPointerException. Only "gif" and "png" take the image path, so "jpg" or any other value
     * goes to the video path.
     */
    public void WxMomentShare() {
        switch (type) {
            case "gif":
            case "png":
                WxShareImage("com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
            default:
                WxShareVideo("com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
        }
    }

    public void WxShare() {
        switch (type) {
            case "gif":
            case "png":
                WxShareImage("com.tencent.mm.ui.tools.ShareImgUI");
                break;
            default:
                WxShareVideo("com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
        }
    }

    /**
     * Turns path into a content Uri under the app's FileProvider authority. The intent names an
     * activity in the WeChat package and is wrapped in a system chooser, which is started from the
     * context field rather than the fragment.
     */
    private void WxShareImage(String ui) {
        File file = new File(path);
        Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.gallafen.first.fileprovider", file);
        ComponentName comp = new ComponentName("com.tencent.mm", ui);
        Intent intent = new Intent();
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        context.startActivity(Intent.createChooser(intent, "发送到"));
    }

    private void WxShareVideo(String ui) {
        File file = new File(path);
        Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.gallafen.first.fileprovider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        context.startActivity(Intent.createChooser(intent, "发送到"));
    }

    /**
     * Shares the local file at path as an image. context is cast to Activity, so setContext must
     * be given an Activity, or a ClassCastException is thrown.
     */
    public void qqShare() {
        Log.e("分享", "qqShare ==== " + path);
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", path);
        bundle.putString("appName", "动画宇宙");
        mTencent.shareToQQ((Activity) context, bundle, new BaseUiListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 11101 go to the Tencent SDK with shareOkListener; every
        // result still reaches the superclass.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Only logs errors. Completion, cancel and warning are ignored.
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

    /**
     * Sends the single file at path to Qzone as a one-element image list.
     */
    public void shareToQzone() {
        ArrayList<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(path);
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 3);
        bundle.putInt("req_type", 3);
        bundle.putString("appName", "动画宇宙");
        bundle.putStringArrayList("imageUrl", imageUrlList);
        mTencent.publishToQzone((Activity) context, bundle, new BaseUiListener());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each setter returns this so calls can chain, for example
     * newInstance().setPath(p).setType("png").setContext(activity).addListener(l).
     */
    public ShareExpressionDialog addListener(ShareListener l) {
        this.listener = l;
        return this;
    }

    public ShareExpressionDialog setPath(String path) {
        this.path = path;
        return this;
    }

    public ShareExpressionDialog setType(String type) {
        this.type = type;
        return this;
    }

    public ShareExpressionDialog setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Receives the dialog and one of "wechat_friend", "wechat_moment", "qq_friend", "qzon" or
     * "download".
     */
    public interface ShareListener {
        void addShareCallBack(ShareExpressionDialog v, String type);
    }
}
