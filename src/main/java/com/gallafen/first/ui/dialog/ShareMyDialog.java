/*
 * A bottom-sheet dialog that shares a published work's link, cover and title through QQ or Qzone
 * and records each share on the server through ShareViewModel. newInstance copies the work's
 * fields into arguments. onCreateView restores them, creates the Tencent handle and observes
 * addOPusShare so that the server's reply message is shown as a toast. Every handled button click
 * ends in addSharenum, which sends the work id and current user id. The QQ and Qzone buttons first
 * launch their share screen.
 */
package com.gallafen.first.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareBinding;
import com.gallafen.first.model.MyDynamic;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.ShareViewModel;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

public class ShareMyDialog extends BaseBottomDialogFragment {

    private String coverUrl;
    private String userName;
    private String topicName;
    private String videoUrl;
    private String title;
    private UserInfoBean userInfoBean;
    private ShareViewModel mvm;
    private int worksId;
    private HashMap<String, Object> map;
    private DialogShareBinding binding;
    private Tencent mTencent;

    /**
     * worksId is passed separately from the bean. title is userName followed directly by
     * topicName.
     */
    public static ShareMyDialog newInstance(int worksId, MyDynamic.WorksListBean bean) {
        Bundle args = new Bundle();
        String coverUrl = bean.getCoverUrl();
        String userName = bean.getUserName();
        String topicName = bean.getTopicName();
        String videoUrl = bean.getVideoUrl();
        args.putString("coverUrl", coverUrl);
        args.putString("userName", userName);
        args.putString("topicName", topicName);
        args.putString("videoUrl", videoUrl);
        args.putString("title", userName + topicName);
        args.putInt("worksId", worksId);
        ShareMyDialog fragment = new ShareMyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        // getInt returns 0 if "worksId" was never put in the arguments.
        worksId = requireArguments().getInt("worksId");
        coverUrl = requireArguments().getString("coverUrl");
        userName = requireArguments().getString("userName");
        topicName = requireArguments().getString("topicName");
        videoUrl = requireArguments().getString("videoUrl");
        title = requireArguments().getString("title");
        // The view model is scoped to this dialog, so no earlier dialog's response is shown here.
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ShareViewModel.class);
        // Observed once per view. Success and failure both show the server's message.
        mvm.addOPusShare.observe(getViewLifecycleOwner(), response -> {
            if (response.isOk()) {
                ToastUtils.showShortToast(requireContext(), response.getMessage());
            } else {
                ToastUtils.showShortToast(requireContext(), response.getMessage());
            }
        });
        userInfoBean = new UserInfoBean(requireContext());
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The count is posted as soon as a share screen is launched, without waiting for the QQ or
        // Qzone result. The timeline and wchat buttons only post the count.
        switch (v.getId()) {
            case R.id.timeline_btn:
                addSharenum();
                break;
            case R.id.wchat_btn:
                addSharenum();
                break;
            case R.id.qzon_btn:
                shareToQzone();
                addSharenum();
                break;
            case R.id.qq_btn:
                qqShare();
                addSharenum();
                break;
        }
    }

    private void qqShare() {
        // If QQ is not installed, a toast is shown and nothing is shared.
        if (!mTencent.isQQInstalled(requireActivity())) {
            Toast.makeText(requireActivity(), "请先安装QQ应用", Toast.LENGTH_SHORT).show();
        } else {
            Bundle params = new Bundle();
            // The default QQ type is a link share: targetUrl is the video link and imageUrl is the
            // cover shown with it.
            params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString("title", title);
            params.putString("summary", "https://share.example/");
            //分享的链接
            params.putString("targetUrl", videoUrl);
            //图片链接
            params.putString("imageUrl", coverUrl);
            params.putString("appName", "");
            mTencent.shareToQQ(requireActivity(), params, new BaseUiListener());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11101 is passed to the Tencent SDK, which can then call
        // shareOkListener.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void shareToQzone() {
        Bundle bundle = new Bundle();
        // Qzone gets the user name as title, the topic as summary, the video as link and the cover
        // as image.
        bundle.putInt("req_type", 1);
        //标题内容
        bundle.putString("title", userName);
        //文字内容
        bundle.putString("summary", topicName);
        //分享的链接
        bundle.putString("targetUrl", videoUrl);
        bundle.putString("imageUrl", coverUrl);
        mTencent.shareToQzone(requireActivity(), bundle, new BaseUiListener());
    }

    /**
     * Builds a new map on each call. userInfoBean is created in onCreateView, so this works only
     * after the view exists. The address is always an empty string.
     */
    private void addSharenum() {
        map = new HashMap<>();
        map.put("worksId", worksId);
        map.put("userId", userInfoBean.getUserId());
        map.put("address", "");
        mvm.setAddOPusShare(map);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On completion it posts the share count again through addSharenum. Errors are only logged,
     * and cancel and warning are ignored.
     */
    private final IUiListener shareOkListener = new IUiListener() {

        @Override
        public void onComplete(Object o) {
            addSharenum();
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

}
