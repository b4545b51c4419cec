package com.gallafen.first.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.R;

/**
 * A {@link BaseDialogFragment} that offers to open this application's details screen in the
 * system settings.
 * <p>
 * This DialogFragment may be constructed with a custom title, rationale string, and positive and
 * negative button text. Missing texts fall back to empty strings or default button labels, and a
 * non-positive request code falls back to {@link #DEFAULT_SETTINGS_REQ_CODE}.
 */
public class AppSettingsDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {

    /**
     * Used when the builder's request code is 0 or less, including the builder default of -1.
     */
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;
    private int mThemeResId;
    private String mRationale;
    private String mTitle;
    private String mPositiveButtonText;
    private String mNegativeButtonText;
    private int mRequestCode;
    private int mIntentFlags;
    private Context mContext;

    /**
     * Used by the system when it re-creates the dialog; onCreate reads the values back from the
     * arguments.
     */
    public AppSettingsDialog() {
    }

    /**
     * Created only through Builder.build(), which has already filled in the texts, request code
     * and intent flags. They are kept in the arguments so that a re-created dialog has them too.
     */
    private AppSettingsDialog(
        Object activityOrFragment,
        int themeResId,
        String rationale,
        String title,
        String positiveButtonText,
        String negativeButtonText,
        int requestCode,
        int intentFlags) {
        setActivityOrFragment(activityOrFragment);
        Bundle args = new Bundle();
        args.putInt("themeResId", themeResId);
        args.putString("rationale", rationale);
        args.putString("title", title);
        args.putString("positiveButtonText", positiveButtonText);
        args.putString("negativeButtonText", negativeButtonText);
        args.putInt("requestCode", requestCode);
        args.putInt("intentFlags", intentFlags);
        setArguments(args);
    }

    /**
     * The context is resolved once, at construction; the dialog itself is built on the context it
     * is attached to. A Fragment that is not attached yields null here. Any object other than an
     * Activity or Fragment throws.
     */
    private void setActivityOrFragment(Object activityOrFragment) {
        if (activityOrFragment instanceof Activity) {
            mContext = (Activity) activityOrFragment;
        } else if (activityOrFragment instanceof Fragment) {
            mContext = ((Fragment) activityOrFragment).getContext();
        } else {
            throw new IllegalStateException("Unknown object: " + activityOrFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThemeResId = requireArguments().getInt("themeResId");
        mRationale = requireArguments().getString("rationale");
        mTitle = requireArguments().getString("title");
        mPositiveButtonText = requireArguments().getString("positiveButtonText");
        mNegativeButtonText = requireArguments().getString("negativeButtonText");
        mRequestCode = requireArguments().getInt("requestCode");
        mIntentFlags = requireArguments().getInt("intentFlags");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        // -1 is the builder's "no theme" marker. In that case the dialog inherits the context's
        // theme. The dialog is built on the activity it is attached to now, which a re-created
        // screen renews.
        if (mThemeResId != -1) {
            builder = new AlertDialog.Builder(requireContext(), mThemeResId);
        } else {
            builder = new AlertDialog.Builder(requireContext());
        }

        // Not cancelable. Back and outside taps do not close it, so the user must pick one of the
        // two buttons.
        return builder.setCancelable(false)
            .setTitle(mTitle)
            .setMessage(mRationale)
            .setPositiveButton(mPositiveButtonText, this)
            .setNegativeButton(mNegativeButtonText, this)
            .create();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Create app settings intent
            Intent intent =
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().getPackageName(), null));

            // mIntentFlags is either 0 or FLAG_ACTIVITY_NEW_TASK, as chosen by build().
            intent.addFlags(mIntentFlags);

            // Started from the host the dialog is shown in (the fragment, else the activity), so
            // the settings result is delivered there with mRequestCode. This dialog is gone by
            // then: the button dismisses it.
            if (getParentFragment() != null) {
                getParentFragment().startActivityForResult(intent, mRequestCode);
            } else {
                requireActivity().startActivityForResult(intent, mRequestCode);
            }
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            dismiss();

        } else {
            // Only the positive and negative buttons are registered, so any other value is
            // unexpected.
            throw new IllegalStateException("Unknown button type: " + which);
        }
    }

    /**
     * build() overwrites this builder's own fields with the normalized values before passing them
     * on.
     */
    public static class Builder {
        private final Object mActivityOrFragment;
        private final Context mContext;
        private int mThemeResId = -1;
        private String mRationale;
        private String mTitle;
        private String mPositiveButtonText;
        private String mNegativeButtonText;
        private int mRequestCode = -1;
        private boolean mOpenInNewTask = false;

        /**
         * Builder for a custom dialog that redirects to app settings for result.
         *
         * @param activity an activity that will return with a result.
         */
        @SuppressWarnings("WeakerAccess")
        public Builder(Activity activity) {
            mActivityOrFragment = activity;
            mContext = activity;
        }

        /**
         * Builder for a custom dialog that redirects to app settings for result.
         *
         * @param fragment a fragment that will return with a result.
         */
        @SuppressWarnings("WeakerAccess")
        public Builder(Fragment fragment) {
            mActivityOrFragment = fragment;
            // The context is captured now. The fragment must already be attached, because the
            // resource-id setters, and build() when a button label is missing, call getString on
            // it.
            mContext = fragment.getContext();
        }

        /**
         * Set the theme used by this dialog. If this value is not set, this dialog will inherit
         * the theme from the context that is passed into the {@link Builder} constructor.
         *
         * @see android.app.Dialog#Dialog(Context, int)
         */
        @SuppressWarnings("WeakerAccess")
        @NonNull
        public Builder setThemeResId(int themeResId) {
            mThemeResId = themeResId;
            return this;
        }

        /**
         * Set the title displayed in the dialog.
         */
        @SuppressWarnings("unused")
        @NonNull
        public Builder setTitle(@NonNull String title) {
            mTitle = title;
            return this;
        }

        /**
         * Set the title displayed in the dialog.
         */
        @SuppressWarnings({"unused", "WeakerAccess"})
        @NonNull
        public Builder setTitle(@StringRes int resId) {
            mTitle = mContext.getString(resId);
            return this;
        }

        /**
         * Set the rationale displayed in the dialog.
         */
        @SuppressWarnings({"unused", "WeakerAccess"})
        @NonNull
        public Builder setRationale(@NonNull String rationale) {
            mRationale = rationale;
            return this;
        }

        /**
         * Set the rationale displayed in the dialog.
         */
        @SuppressWarnings("unused")
        @NonNull
        public Builder setRationale(@StringRes int resId) {
            mRationale = mContext.getString(resId);
            return this;
        }

        /**
         * Set the positive button text.
         */
        @SuppressWarnings("unused")
        @NonNull
        public Builder setPositiveButton(@NonNull String text) {
            mPositiveButtonText = text;
            return this;
        }

        /**
         * Set resource ID for the positive button text.
         */
        @SuppressWarnings("unused")
        @NonNull
        public Builder setPositiveButton(@StringRes int resId) {
            mPositiveButtonText = mContext.getString(resId);
            return this;
        }

        /**
         * Set the negative button text.
         */
        @SuppressWarnings({"unused", "WeakerAccess"})
        @NonNull
        public Builder setNegativeButton(@NonNull String text) {
            mNegativeButtonText = text;
            return this;
        }

        /**
         * Set resource ID for the negative button text.
         */
        @SuppressWarnings({"unused", "WeakerAccess"})
        @NonNull
        public Builder setNegativeButton(@StringRes int resId) {
            mNegativeButtonText = mContext.getString(resId);
            return this;
        }

        /**
         * Set request code used to launch the app settings screen. Values not greater than 0 are
         * replaced by {@link #DEFAULT_SETTINGS_REQ_CODE}.
         */
        @SuppressWarnings("WeakerAccess")
        @NonNull
        public Builder setRequestCode(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }

        /**
         * Specifies whether the Settings activity will launch in a new activity task.
         *
         * @param openInNewTask true if the settings activity will be in a new task, false otherwise
         */
        @SuppressWarnings("unused")
        @NonNull
        public Builder setOpenInNewTask(boolean openInNewTask) {
            mOpenInNewTask = openInNewTask;
            return this;
        }

        /**
         * Apply configuration options from this builder to a new {@link AppSettingsDialog} object.
         *
         * @return a new AppSettingsDialog
         */
        @NonNull
        public AppSettingsDialog build() {
            // Null or empty title and rationale become "". Missing button labels fall back to
            // R.string.ok and R.string.cancel.
            mRationale = TextUtils.isEmpty(mRationale) ? "" : mRationale;
            mTitle = !TextUtils.isEmpty(mTitle) ? mTitle : "";
            mPositiveButtonText =
                TextUtils.isEmpty(mPositiveButtonText)
                    ? mContext.getString(R.string.ok)
                    : mPositiveButtonText;
            mNegativeButtonText =
                TextUtils.isEmpty(mNegativeButtonText)
                    ? mContext.getString(R.string.cancel)
                    : mNegativeButtonText;
            // For example, 0 or -5 becomes 16061, while 7 stays 7.
            mRequestCode = mRequestCode > 0 ? mRequestCode : DEFAULT_SETTINGS_REQ_CODE;
            int intentFlags = 0;
            if (mOpenInNewTask) {
                intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK;
            }

            return new AppSettingsDialog(
                mActivityOrFragment,
                mThemeResId,
                mRationale,
                mTitle,
                mPositiveButtonText,
                mNegativeButtonText,
                mRequestCode,
                intentFlags);
        }
    }
}
