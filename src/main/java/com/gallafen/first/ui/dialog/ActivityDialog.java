/*
 * Displays a full-screen dialog with an image loaded from photoPath. Tapping the image sends a
 * guest to the login screen, and sends a logged-in user to a topic screen, a TaskActivity page or
 * an in-app VIEW intent. The factory stores every value in the arguments, which onViewCreated
 * copies into fields that onClick later reads. When the dialog itself is dismissed or cancelled,
 * the fragment is removed too.
 */
package com.gallafen.first.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogActivityNewBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.TaskActivity;
import com.gallafen.first.ui.main.square.TopicOpusActivity;

public class ActivityDialog extends BaseDialogFragment {
    private UserInfoBean userInfoBean;
    private String  photoPath;
    private String activityUrl;
    private String name;
    private String shareUrl;
    private int topicId;
    private String topicName;
    private DialogActivityNewBinding binding;

    public static ActivityDialog newInstance(String name,String photoPath,String activityUrl, int topicId, String topicName, String shareUrl) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("photoPath", photoPath);
        args.putString("activityUrl", activityUrl);
        args.putInt("topicId",topicId);
        args.putString("topicName",topicName);
        args.putString("shareUrl",shareUrl);
        ActivityDialog fragment = new ActivityDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_activity_new,container,false);
        binding.setP(this);
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are copied after the view exists, which is before any tap can reach
        // onClick, and onClick depends on these fields.
        photoPath = requireArguments().getString("photoPath");
        activityUrl = requireArguments().getString("activityUrl");
        name = requireArguments().getString("name");
        topicId = requireArguments().getInt("topicId");
        topicName = requireArguments().getString("topicName");
        shareUrl = requireArguments().getString("shareUrl");
        Glide.with(this)
                .load(photoPath)
                .into(binding.ivPhoto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.theme_home_dialog);
        // UserInfoBean supplies the login state, user id and token that onClick uses.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window across the whole screen in both directions; onStart is
            // used because the dialog and its window exist by then.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dl:
                dismiss();
                break;
            case R.id.iv_photo:
                // A guest is sent to login and the dialog stays open, because the return skips
                // dismiss.
                if (!userInfoBean.getLoginToken()) {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                    return;
                }
                dismiss();
                // A non-zero topicId takes precedence over activityUrl; 0, which getInt also
                // returns when the key is absent, means there is no topic.
                if(topicId != 0){
                        Intent intent = new Intent(requireContext(), TopicOpusActivity.class);
                        intent.putExtra("topic_id", topicId);
                        intent.putExtra("topic_name", topicName);
                        startActivity(intent);
                        break;
                }
                if( activityUrl == null){
                    return;
                }
                // A URL containing "ai.html" opens in TaskActivity with the user id appended to
                // the field as a plain query string.
                if (activityUrl.contains("ai.html")) {
                    activityUrl += "?userId="+userInfoBean.getUserId();
                    Intent intent = TaskActivity.newsInstance(requireContext(), activityUrl);
                    startActivity(intent);
                }else {
                    // Any other URL becomes a VIEW intent limited to this app's own package. Its
                    // URI is the literal "inner" placed directly before activityUrl, with userId
                    // and token added as query parameters. The extras pass the share image, name
                    // and URL to the receiving screen.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setPackage(requireContext().getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setData(Uri.parse("inner" + activityUrl).buildUpon()
                            .appendQueryParameter("userId", String.valueOf(userInfoBean.getUserId())).appendQueryParameter("token",userInfoBean.getToken())
                            .build());
                    intent.putExtra("has_share",true);
                    intent.putExtra("share_img",photoPath);
                    intent.putExtra("share_name",name);
                    intent.putExtra("is_full",true);
                    intent.putExtra("share_url",shareUrl);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // After the dialog goes away, the fragment is removed as well; the state-loss variant does
        // not throw if the host has already saved its state.
        dismissAllowingStateLoss();
    }
}
