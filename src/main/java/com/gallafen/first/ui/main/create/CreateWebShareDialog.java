/*
 * Shows a bottom-sheet share panel for one creation and sends a link to it to WeChat Moments, a
 * WeChat chat or QQ, or just reports a save. newInstance packs the creation id, cover, title, body
 * and author id into arguments, and onCreateView unpacks them while also building the Tencent and
 * WeChat handles and a UserInfoBean. onClick routes each button to a share method, and each of
 * those methods passes a channel label to the ShareListener before the dialog closes. addListener
 * must therefore be called before any button is handled. QQ results come back through
 * onActivityResult into shareOkListener.
 */
package com.gallafen.first.ui.main.create;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareMomentsBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.WxShareUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class CreateWebShareDialog extends BaseBottomDialogFragment {

    /**
     * Set only through addListener and called by every share path and reportSave, so it must be
     * set before the first click.
     */
    private ShareListener listener;

    private DialogShareMomentsBinding binding;
    private String coverUrl,body,title;
    private int worksId,authorId;
    private UserInfoBean userInfoBean;
    private Tencent mTencent;
    private IWXAPI iwxapi;

    /**
     * The argument keys written here must match the ones read back in onCreateView.
     */
    public static CreateWebShareDialog newInstance(int worksId, String coverUrl,String title, String body,int authorId) {
        Bundle args = new Bundle();
        args.putString("coverUrl", coverUrl);
        args.putString("body", body);
        args.putString("title", title);
        args.putInt("worksId", worksId);
        args.putInt("authorId", authorId);
        CreateWebShareDialog fragment = new CreateWebShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_moments, container, false);

        // Both SDK handles are rebuilt each time the view is created, before the arguments are
        // read.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());

        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        worksId = requireArguments().getInt("worksId");
        coverUrl = requireArguments().getString("coverUrl");
        body = requireArguments().getString("body");
        title = requireArguments().getString("title");
        authorId = requireArguments().getInt("authorId");
        userInfoBean = new UserInfoBean(requireContext());

        binding.setF(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        int viewID = view.getId();

        // Each recognized button runs its action and then reaches the single dismiss below, so the
        // dialog closes after any click, including clicks on views not listed here.
        if (viewID == R.id.timeline_btn){
            WxMomentShare();

        }else if (viewID == R.id.wchat_btn){
            WxShare();

        }else if (viewID == R.id.save_btn){
            reportSave();

        }else if (viewID == R.id.qq_btn){
            qqShare();

        }else if (viewID == R.id.cancel_btn){
            dismiss();
        }

        dismiss();

    }

    private void WxMomentShare(){
        // Sharing happens only above GINGERBREAD, but the listener call after the block runs
        // either way, so the channel is reported even when nothing was shared.
        if(android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.GINGERBREAD){
            // Replaces this thread's StrictMode policy with one that permits every operation; the
            // change stays in place after the share.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // The link carries the current user's id, system=1, the creation id as creationId and
            // the author id, and WECHAT_MOMENT selects the Moments target.
            WxShareUtil.WxUrlShare(requireContext(), "https://mobile.example/api/h5/creationDetails.html?userId="+userInfoBean.getUserId()+"&system=1&creationId="+worksId+"&authorId="+authorId,title,body,coverUrl, WxShareUtil.WECHAT_MOMENT);
        }
        listener.addOPusShareCallBack("朋友圈");
    }

    private void WxShare(){
        // Sends the same link and content as WxMomentShare, but with WECHAT_FRIEND and without the
        // SDK check or the StrictMode change.
        WxShareUtil.WxUrlShare(requireContext(), "https://mobile.example/api/h5/creationDetails.html?userId="+userInfoBean.getUserId()+"&system=1&creationId="+worksId+"&authorId="+authorId,title,body,coverUrl, WxShareUtil.WECHAT_FRIEND);
        listener.addOPusShareCallBack("微信");
    }

    private void qqShare(){

        // Without QQ installed it shows a toast and returns before the listener is called, so no
        // QQ share is reported.
        if (!mTencent.isQQInstalled(requireActivity())) {
            Toast.makeText(requireActivity(), "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }

        Bundle params = new Bundle();
        // The default share type takes the title, the summary, a target link built the same way as
        // the WeChat links, and the cover URL as the image.
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", "https://mobile.example/api/h5/creationDetails.html?userId="+userInfoBean.getUserId()+"&system=1&creationId="+worksId+"&authorId="+authorId);
        params.putString("imageUrl", coverUrl);
        params.putString("appName", "");

        // The listener is called right after handing off to QQ, not when QQ confirms; the real
        // result arrives later through onActivityResult.
        mTencent.shareToQQ(requireActivity(), params, new BaseUiListener());
        listener.addOPusShareCallBack("QQ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only this request code is passed to Tencent, and every result still reaches the
        // superclass afterwards.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


   /*
   * 此为分享的回调
   * */
    private final IUiListener shareOkListener = new IUiListener() {

        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {
            // Only errors leave a trace, logged as code and message; completion, cancel and
            // warning are ignored.
            Log.i("error",uiError.errorCode+":"+uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    };

    private void reportSave() {
        // Saving does no work here; it only reports its channel label to the listener.
        listener.addOPusShareCallBack("保存");
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public CreateWebShareDialog addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*
    * 转发回调
    * */
    public interface ShareListener {
        /**
         * Called once for each handled share or save button with a fixed channel label, except QQ
         * when QQ is missing.
         */
        void addOPusShareCallBack(String channel);
    }

}
