/*
 * Typed handle for the activity_settings layout, exposing its fourteen views that have ids as
 * final public fields that callers use in place of findViewById. The static inflate overloads
 * create the layout through ViewDataBinding, and the bind overloads wrap a root that is already
 * inflated. Each returns the concrete subclass, whose constructor resolves the views and passes
 * them to the protected constructor here. Overloads without a component fetch DataBindingUtil's
 * default component and forward to deprecated ones that take it.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

/**
 * Instances come from the factories below, which return the subclass built for this layout id.
 */
@SuppressWarnings("unused")
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementBtn;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView blacklistBtn;
    @NonNull
    public final TextView blockListBtn;
    /**
     * checkVersionBtn and phoneBtn are typed LinearLayout, unlike the TextView entries around
     * them.
     */
    @NonNull
    public final LinearLayout checkVersionBtn;
    @NonNull
    public final TextView clearFiles;
    @NonNull
    public final TextView feedbackBtn;
    @NonNull
    public final TextView logoutBtn;
    @NonNull
    public final TextView phone;
    @NonNull
    public final LinearLayout phoneBtn;
    @NonNull
    public final TextView privacyBtn;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView version;
    @NonNull
    public final TextView version2;

    /**
     * Receives the views in the order the subclass casts its bindings array. Eleven of the
     * fourteen parameters are TextViews, so swapping two would still compile but wire the wrong
     * view.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementBtn, ImageView backBtn, TextView blacklistBtn, TextView blockListBtn, LinearLayout checkVersionBtn, TextView clearFiles, TextView feedbackBtn, TextView logoutBtn, TextView phone, LinearLayout phoneBtn, TextView privacyBtn, TextView tvPhone, TextView version, TextView version2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementBtn = agreementBtn;
        this.backBtn = backBtn;
        this.blacklistBtn = blacklistBtn;
        this.blockListBtn = blockListBtn;
        this.checkVersionBtn = checkVersionBtn;
        this.clearFiles = clearFiles;
        this.feedbackBtn = feedbackBtn;
        this.logoutBtn = logoutBtn;
        this.phone = phone;
        this.phoneBtn = phoneBtn;
        this.privacyBtn = privacyBtn;
        this.tvPhone = tvPhone;
        this.version = version;
        this.version2 = version2;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
     */
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    /**
     * Fills in the default component, which may be null when none was set.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent-less inflation: the result is detached.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * Wraps a root already inflated from activity_settings instead of inflating a second copy.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on ViewDataBinding returning the subclass matched to
     * R.layout.activity_settings.
     */
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
