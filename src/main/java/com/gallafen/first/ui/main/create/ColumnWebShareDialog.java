/*
 * Shows a bottom-sheet dialog that shares a column's web page to WeChat Moments, a WeChat chat or
 * QQ, or reports a save action. newInstance packs the work id, cover, title, body and author id
 * into the fragment arguments, and onCreateView reads them back, creates the QQ and WeChat SDK
 * clients and binds the layout to this fragment so that button clicks reach onClick. Each share
 * builds the same page address from the logged-in user id, worksId and authorId, passes it to an
 * SDK, and then reports a channel label to the ShareListener set through addListener. That
 * listener must be set before a button is pressed, because each handler calls it directly.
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

public class ColumnWebShareDialog extends BaseBottomDialogFragment {

    private DialogShareMomentsBinding binding;
    private IWXAPI iwxapi;

    private Tencent mTencent;

    private String title, body,coverUrl,userName;
    private int worksId,authorId;

    private ShareListener listener;

    /**
     * The values go into the argument Bundle so that they survive fragment re-creation, and
     * onCreateView reads them back under the same keys.
     */
    public static ColumnWebShareDialog newInstance(int worksId,String coverUrl,String title,String body,int authorId) {
        Bundle bundle = new Bundle();
        bundle.putString("coverUrl", coverUrl);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putInt("authorId", authorId);
        bundle.putString("title", title);
        bundle.putInt("worksId", worksId);
        ColumnWebShareDialog shareMomentsDialog = new ColumnWebShareDialog();
        shareMomentsDialog.setArguments(bundle);
        return shareMomentsDialog;
    }

    private UserInfoBean userInfoBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_moments, container, false);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        //通过appid得到IWXAPI这个对应接口
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        //将应用的appId注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        worksId = requireArguments().getInt("worksId");
        coverUrl = requireArguments().getString("coverUrl");
        userName = requireArguments().getString("userName");
        body = requireArguments().getString("body");
        authorId = requireArguments().getInt("authorId");
        title = requireArguments().getString("title");
        // Supplies the user id that becomes the first query parameter of every shared address.
        userInfoBean = new UserInfoBean(requireContext());
        // Gives the layout's data binding a reference to this fragment, which is how the buttons
        // call onClick.
        binding.setF(this);
        return binding.getRoot();
    }

    /**
     * Branches on the clicked view's id, runs that channel's action, and then closes the dialog
     * with the final dismiss call whichever button was pressed.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.timeline_btn) {
            WxMomentShare();
        } else if (id == R.id.wchat_btn) {
            WxShare();
        } else if (id == R.id.save_btn) {
            reportSave();
        } else if (id == R.id.qq_btn) {
            qqShare();
        } else if (id == R.id.cancel_btn) {
            dismiss();
        }
        dismiss();
    }
    private void WxMomentShare() {
        // On API levels above GINGERBREAD, the StrictMode thread policy is relaxed to permitAll on
        // the calling thread before WxUrlShare runs. Otherwise only the listener is told.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // worksId is sent as specialId. For example, user id 7, worksId 12 and authorId 3 give
            // a query of userId=7&system=1&specialId=12&authorId=3.
            WxShareUtil.WxUrlShare(requireContext(),"https://mobile.share-host.example/api/h5/specDetails.html?userId="+userInfoBean.getUserId()+"&system=1&specialId="+worksId+"&authorId="+authorId,title,body,coverUrl,WxShareUtil.WECHAT_MOMENT);
        }
        listener.addOPusShareCallBack("朋友圈");
    }

    //微信聊天
    private void WxShare() {
        // Uses the same address as the Moments share but targets a chat with WECHAT_FRIEND, and
        // leaves the thread policy unchanged.
        WxShareUtil.WxUrlShare(requireContext(),"https://mobile.share-host.example/api/h5/specDetails.html?userId="+userInfoBean.getUserId()+"&system=1&specialId="+worksId+"&authorId="+authorId,title,body,coverUrl,WxShareUtil.WECHAT_FRIEND);
        listener.addOPusShareCallBack("微信");
    }

    //QQ分享
    private void qqShare() {
        // Without QQ installed, a toast is shown and the method returns before the listener is
        // notified.
        if (!mTencent.isQQInstalled(requireActivity())) {
            Toast.makeText(requireActivity(), "请先安装QQ应用", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        bundle.putString("title", title); //标题
        bundle.putString("summary", body);  //摘要
        // 这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", "https://mobile.share-host.example/api/h5/specDetails.html?userId="+userInfoBean.getUserId()+"&system=1&specialId="+worksId+"&authorId="+authorId);
        bundle.putString("imageUrl", coverUrl);
        bundle.putString("appName", "");  //应用名称
        // BaseUiListener receives the direct callback, while a result delivered back to this
        // fragment goes through onActivityResult to shareOkListener.
        mTencent.shareToQQ(requireActivity(), bundle, new BaseUiListener());
        listener.addOPusShareCallBack("QQ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 11101: QQ SDK request code
        if (requestCode == 11101) {
            // Hands the result to the QQ SDK for dispatch to shareOkListener. Other request codes
            // reach only the superclass.
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only errors are acted on, by logging their code and message. Completion, cancel and warning
     * are ignored.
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


    private void reportSave() {
        // Saving only reports its label here, and no file is written in this class.
        listener.addOPusShareCallBack("保存");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns this, so it can be chained onto newInstance before the dialog is shown.
     */
    public ColumnWebShareDialog addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the label of the channel whose button was used, sent after that channel's share
     * call.
     */
    public interface ShareListener {
        void addOPusShareCallBack(String type);
    }

}
