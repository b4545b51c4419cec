/*
 * Bottom-sheet dialog for one video that shares a link to it through WeChat (friends or moments)
 * and QQ (friends or Qzone). When the video's userId is not the logged-in user's, it also offers
 * report, blacklist, shield and download buttons, and it always shows playback speed and autoplay
 * settings. A newInstance factory packs the values into the fragment arguments; onCreateView reads
 * them back, builds shareUrl from worksId and creates the SDK clients; onViewCreated wires the
 * settings controls and the view-model observers. onClick routes each button to a share method, a
 * login check or a view-model request, and outcomes reach the caller through the ShareListener set
 * with addListener.
 */
package com.gallafen.first.ui.dialog;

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
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogShareVideoBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.report.ReportActivity;
import com.gallafen.first.utils.BaseUiListener;
import com.gallafen.first.utils.ChangeShieldEvent;
import com.gallafen.first.utils.NetworkUtils;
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

public class ShareVideoDialog extends BaseBottomDialogFragment {
    private DialogShareVideoBinding binding;
    private String coverUrl;
    private String body;
    private String videoUrl;
    private String title;
    private int worksId;

    private IWXAPI iwxapi; //微信 api
    private Tencent mTencent;
    private int userId;
    private int isDown;
    private float speedValue;
    /**
     * Tolerance for matching speedValue against the float parsed from each speed radio button's
     * tag, since floats are not compared with ==.
     */
    private final float THRESHOLD = 0.000001f;
    private boolean isAutoPlay = false;
    private UserInfoBean userInfoBean;
    private String shareUrl;
    private HashMap<String, Object> map;

    private UserShieldViewModel shieldMvm;
    /**
     * Reused by shareToQzone, which clears it on every call so it holds only the current cover
     * URL.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    private UserBlockViewModel blockMvm;
    private String topicName; //话题名

    private ShareListener listener;

    /**
     * Shortest factory: userId and isDown are not stored, so onCreateView reads both as 0, and
     * speed and autoplay fall back to 1.0f and false.
     */
    public static ShareVideoDialog newInstance(int worksId, String coverUrl, String title, String body, String videoUrl) {
        Bundle args = new Bundle();
        args.putString("coverUrl", coverUrl);
        args.putString("body", body);
        args.putString("videoUrl", videoUrl);
        args.putString("title", title);
        args.putInt("worksId", worksId);
        ShareVideoDialog fragment = new ShareVideoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareVideoDialog newInstance(int userId, int worksId, int isDown, String coverUrl, String title, String body, String videoUrl) {
        Bundle args = new Bundle();
        args.putString("coverUrl", coverUrl);
        args.putString("body", body);
        args.putString("videoUrl", videoUrl);
        args.putString("title", title);
        args.putInt("worksId", worksId);
        args.putInt("userId", userId);
        args.putInt("isDown", isDown);
        ShareVideoDialog fragment = new ShareVideoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only factory that carries the current speed and autoplay state, which onViewCreated
     * shows as the initial selection.
     */
    public static ShareVideoDialog newInstance(float speedValue, boolean autoPlay, int userId, int worksId, int isDown, String coverUrl, String title, String body, String videoUrl) {
        Bundle args = new Bundle();
        args.putString("coverUrl", coverUrl);
        args.putString("body", body);
        args.putString("videoUrl", videoUrl);
        args.putString("title", title);
        args.putInt("worksId", worksId);
        args.putInt("userId", userId);
        args.putInt("isDown", isDown);
        args.putFloat("speedValue", speedValue);
        args.putBoolean("autoPlay", autoPlay);
        ShareVideoDialog fragment = new ShareVideoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog);
        // Built here because onCreateView compares its user id with the argument userId;
        // onViewCreated builds a fresh one again.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_video, container, false);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireContext());
        //实例化微信APP
        iwxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        worksId = requireArguments().getInt("worksId");
        coverUrl = requireArguments().getString("coverUrl");
        body = requireArguments().getString("body");
        videoUrl = requireArguments().getString("videoUrl");
        title = requireArguments().getString("title");
        // Bundle.getInt returns 0 for a key that was never put, which is the value userId and
        // isDown get from the shorter factories.
        userId = requireArguments().getInt("userId");
        isDown = requireArguments().getInt("isDown");
        speedValue = requireArguments().getFloat("speedValue", 1.0f);
        isAutoPlay = requireArguments().getBoolean("autoPlay", false);
        // Every share method sends this link, e.g. worksId 57 gives a URL ending in "?worksId=57".
        shareUrl = "https://mobile.video-app.example/api/index.html?worksId=" + worksId;

        // Extra actions appear only for another user's video; with the shortest factory userId is
        // 0, so they show for any logged-in id other than 0. Otherwise the buttons keep the
        // visibility the layout gives them.
        if (userId != userInfoBean.getUserId()) {
            binding.reportBtn.setVisibility(View.VISIBLE);
            binding.banBtn.setVisibility(View.VISIBLE);
            binding.blockBtn.setVisibility(View.VISIBLE);
            binding.downloadBtn.setVisibility(View.VISIBLE);

            // isDown 1 gets the normal icon and darker text, any other value the "no" icon and
            // lighter text; onClick applies the same test before allowing a download.
            if (isDown == 1) {
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_player_download);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its minimum size first or the icon would have empty bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.downloadBtn.setCompoundDrawables(null, drawable, null, null);
                binding.downloadBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666));
            } else {
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_player_download_no);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.downloadBtn.setCompoundDrawables(null, drawable, null, null);
                binding.downloadBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999));
            }
        }

        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        userInfoBean = new UserInfoBean(requireContext());
        shieldMvm = new ViewModelProvider(this).get(UserShieldViewModel.class);
        blockMvm = new ViewModelProvider(this).get(UserBlockViewModel.class);
        // Initial states are applied before the listeners below are attached, so restoring them
        // does not call onSpeedChange or onAutoPlay.
        binding.cbSettingAuto.setChecked(isAutoPlay);
        for (int i = 0; i < binding.rgSettingSpeed.getChildCount(); i++) {
            // Every child's tag must be float text, or this throws. E.g. speedValue 1.5f against
            // tag "1.5" gives a difference of 0, below THRESHOLD, so that button is checked; if no
            // tag matches, nothing is checked.
            float scale = Float.parseFloat(binding.rgSettingSpeed.getChildAt(i).getTag().toString());
            if (Math.abs(speedValue - scale) < THRESHOLD) {
                binding.rgSettingSpeed.check(binding.rgSettingSpeed.getChildAt(i).getId());
            }
        }
        binding.rgSettingSpeed.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = group.findViewById(checkedId);
            if (listener != null) {
                listener.onSpeedChange(Float.parseFloat(radioButton.getTag().toString()));
            }
        });
        binding.cbSettingAuto.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onAutoPlay(isChecked);
            }
        });

        // The success message decides the direction: the unshield text posts ChangeShieldEvent
        // with false; any other message is treated as a shield, posts true and shows a toast. Both
        // successes then notify the listener and dismiss; a failure shows the server message and
        // dismisses.
        shieldMvm.cancelShield.observe(getViewLifecycleOwner(), response -> {
            if (response.isOk()) {
                if (TextUtils.equals(response.getMessage(), "已解除屏蔽")) {
                    EventBus.getDefault().post(new ChangeShieldEvent(userId, false));
                } else {
                    EventBus.getDefault().post(new ChangeShieldEvent(userId, true));
                    ToastUtils.showShortToast(requireContext(), "已加入到屏蔽名单，你可以在设置中取消该操作");
                }
                if (listener != null) {
                    listener.shieldClick();
                }
                dismiss();
            } else {
                ToastUtils.showShortToast(requireContext(), response.getMessage());
                dismiss();
            }
        });

        // Dismisses whether or not status is null; the toast and shieldClick happen only for a
        // non-null status.
        shieldMvm.shieldStatus.observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                ToastUtils.make("操作成功，已为您屏蔽掉此视频", Toast.LENGTH_SHORT).show();
                if (listener != null) listener.shieldClick();
            }
            dismiss();
        });

        blockMvm.cancelBlock.observe(getViewLifecycleOwner(), response -> {
            if (response.isOk()) {
                // The added-to-blacklist text is shown only when the request was to block.
                if (binding.banBtn.getText().toString().equals("拉黑")) {
                    ToastUtils.showShortToast(requireContext(), "已加入到黑名单，你可以在设置中取消该操作");
                }
                if (listener != null) listener.blockClick();
                dismiss();
            } else {
                ToastUtils.showShortToast(requireContext(), response.getMessage());
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Cancel is checked before connectivity so it works offline; with no network every other
        // button only shows the network toast.
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (!NetworkUtils.isOnline()) {
            ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.timeline_btn) {
            WxMomentShare();
        } else if (id == R.id.wchat_btn) {
            WxShare();
        } else if (id == R.id.qzon_btn) {
            shareToQzone();
        } else if (id == R.id.qq_btn) {
            qqShare();
        } else if (id == R.id.report_btn) { //举报
            // Report, blacklist and shield require a login token; without one the login screen
            // opens and this dialog stays up.
            if (!userInfoBean.getLoginToken()) {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            } else {
                ReportActivity.start(requireContext(), userId, 1, worksId);
            }
        } else if (id == R.id.ban_btn) {
            if (!userInfoBean.getLoginToken()) {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            } else {
                setBlack();
            }
        } else if (id == R.id.block_btn) {//屏蔽
            if (!userInfoBean.getLoginToken()) {
                startActivity(new Intent(requireContext(), NewLoginActivity.class));
            } else {
                setShild();
            }
        } else if (id == R.id.download_btn) {//下载
            // Download is not performed here; the listener receives the download label and handles
            // it.
            if (isDown == 1) {
                if (listener != null) listener.addOPusShareCallBack("下载");
            } else {
                ToastUtils.showShortToast(requireContext(), "该视频不支持下载");
            }
        }
    }

    private void setShild() {
        // The request targets the argument userId on behalf of the current user. The button label
        // picks the flag: the shield label sends isShield 0, the unshield label sends 1, and any
        // other label sends nothing. The reply arrives through the cancelShield observer.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userShieldId", userId);
        hashMap.put("userId", userInfoBean.getUserId());
        if (binding.blockBtn.getText().toString().equals("屏蔽")) {
            hashMap.put("isShield", 0);
            shieldMvm.setCancelShield(hashMap);
        } else if (binding.blockBtn.getText().toString().equals("解除屏蔽")) {
            hashMap.put("isShield", 1);
            shieldMvm.setCancelShield(hashMap);
        }
    }

    private void setBlack() {
        // Same pattern as setShild: the blacklist label sends isBlock 0, the remove label sends 1,
        // any other label sends nothing; the reply arrives through the cancelBlock observer.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userBlockId", userId);
        hashMap.put("userId", userInfoBean.getUserId());
        if (binding.banBtn.getText().toString().equals("拉黑")) {
            hashMap.put("isBlock", 0);
            blockMvm.setCancelBlock(hashMap);
        } else if (binding.banBtn.getText().toString().equals("解除拉黑")) {
            hashMap.put("isBlock", 1);
            blockMvm.setCancelBlock(hashMap);
        }
    }

    private void WxMomentShare() {
        //分享到朋友圈
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            WxShareUtil.WxUrlShare(requireContext(), shareUrl, title, body, coverUrl, WxShareUtil.WECHAT_MOMENT);
        }
        if (listener != null) listener.addOPusShareCallBack("朋友圈");
    }

    private void WxShare() {
        // The only difference from the moments share is the scene argument, WECHAT_FRIEND here
        // instead of WECHAT_MOMENT.
        WxShareUtil.WxUrlShare(requireContext(), shareUrl, title, body, coverUrl, WxShareUtil.WECHAT_FRIEND);
        if (listener != null) listener.addOPusShareCallBack("微信");
    }

    // QQ好友
    private void qqShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", body);
        params.putString("targetUrl", shareUrl);
        params.putString("imageUrl", coverUrl);
        params.putString("appName", "");
        // BaseUiListener receives QQ's result; the caller's listener is notified as soon as the
        // share is launched, not when QQ reports the outcome.
        mTencent.shareToQQ(requireActivity(), params, new BaseUiListener());
        if (listener != null) listener.addOPusShareCallBack("QQ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 11101 is passed to the Tencent SDK with shareOkListener; super is
        // called for every code.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareOkListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // QQ空间
    private void shareToQzone() {
        Bundle params = new Bundle();
        // coverUrl is added even when it is null, so Qzone always receives a one-element image
        // list.
        arrayList.clear();
        arrayList.add(coverUrl);
        params.putInt("req_type", 1);
        params.putString("title", title);//分享的标题
        params.putString("summary", body);//分享的描述
        params.putString("targetUrl", shareUrl);//分享的链接
        params.putStringArrayList("imageUrl", arrayList);
        mTencent.shareToQzone(requireActivity(), params, new BaseUiListener());
        if (listener != null) listener.addOPusShareCallBack("空间");
    }

    /**
     * Receives QQ results forwarded from onActivityResult; it logs errors and ignores completion,
     * cancel and warnings.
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
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns this so it can be chained after newInstance. The listener is not in the arguments,
     * so a fragment rebuilt by the system has none, and every callback is skipped by the null
     * checks.
     */
    public ShareVideoDialog addListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callbacks to the host screen; addOPusShareCallBack receives a label naming the share
     * channel, or the download label.
     */
    public interface ShareListener {
        void onSpeedChange(float speed);

        void onAutoPlay(boolean autoPlay);

        void shieldClick();

        void blockClick();

        void addOPusShareCallBack(String operation);
    }
}
