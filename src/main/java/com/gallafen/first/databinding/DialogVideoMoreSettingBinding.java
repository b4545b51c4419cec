/*
 * Declares the typed view fields and the bindable fragment for the more-settings dialog layout,
 * plus factories that inflate that layout or bind to it. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_video_more_setting. The subclass
 * fills the final fields through the constructor and implements setF.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseBottomDialogFragment;

public abstract class DialogVideoMoreSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSettingAuto;
    @NonNull
    public final RadioButton rbSpeedFast;
    @NonNull
    public final RadioButton rbSpeedFaster;
    @NonNull
    public final RadioButton rbSpeedNormal;
    @NonNull
    public final RadioButton rbSpeedSlow;
    @NonNull
    public final RadioGroup rgSettingSpeed;
    @NonNull
    public final TextView tvSettingAuto;
    @NonNull
    public final TextView tvSettingSpeed;
    @Bindable
    protected BaseBottomDialogFragment mF;

    /**
     * Receives views already found in the inflated tree; the subclass casts each one from its
     * mapped slot.
     */
    protected DialogVideoMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbSettingAuto, RadioButton rbSpeedFast, RadioButton rbSpeedFaster,
        RadioButton rbSpeedNormal, RadioButton rbSpeedSlow, RadioGroup rgSettingSpeed,
        TextView tvSettingAuto, TextView tvSettingSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSettingAuto = cbSettingAuto;
        this.rbSpeedFast = rbSpeedFast;
        this.rbSpeedFaster = rbSpeedFaster;
        this.rbSpeedNormal = rbSpeedNormal;
        this.rbSpeedSlow = rbSpeedSlow;
        this.rgSettingSpeed = rgSettingSpeed;
        this.tvSettingAuto = tvSettingAuto;
        this.tvSettingSpeed = tvSettingSpeed;
    }

    /**
     * The implementation stores the fragment in mF, marks its dirty bit and requests a rebind.
     */
    public abstract void setF(@Nullable BaseBottomDialogFragment f);

    @Nullable
    public BaseBottomDialogFragment getF() {
        return mF;
    }

    @NonNull
    public static DialogVideoMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true the inflated view is added to
        // root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload lets the caller choose the component instead of taking the default.
        return ViewDataBinding.<DialogVideoMoreSettingBinding>inflateInternal(inflater, com.gallafen.first.R.layout.dialog_video_more_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogVideoMoreSettingBinding>inflateInternal(inflater, com.gallafen.first.R.layout.dialog_video_more_setting, null, false, component);
    }

    @NonNull
    public static DialogVideoMoreSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoMoreSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view already inflated from dialog_video_more_setting, cast to
        // this type.
        return (DialogVideoMoreSettingBinding)bind(component, view, com.gallafen.first.R.layout.dialog_video_more_setting);
    }
}
