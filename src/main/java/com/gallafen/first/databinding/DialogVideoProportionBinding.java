/*
 * Exposes the typed views of the proportion dialog layout and a bindable BaseFragment. The views
 * are two ImageViews, a bottom ConstraintLayout, a RecyclerView, three TextViews, and a RadioGroup
 * with six RadioButtons. The inflate and bind overloads default to DataBindingUtil's component and
 * end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_video_proportion. A subclass
 * supplies the views through the constructor and implements setF.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseFragment;

public abstract class DialogVideoProportionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final TextView mohu;
    @NonNull
    public final ImageView ok;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final RadioButton scale11;
    @NonNull
    public final RadioButton scale169;
    @NonNull
    public final RadioButton scale34;
    @NonNull
    public final RadioButton scale43;
    @NonNull
    public final RadioButton scale916;
    @NonNull
    public final RadioButton scaleDefault;
    @NonNull
    public final TextView tianchong;
    @NonNull
    public final TextView zishiying;
    /**
     * Written by setF and returned by getF; it stays null until the first setF call.
     */
    @Bindable
    protected BaseFragment mF;

    protected DialogVideoProportionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView cancel, ConstraintLayout clBottom,
        RecyclerView colorList, TextView mohu, ImageView ok, RadioGroup rg, RadioButton scale11,
        RadioButton scale169, RadioButton scale34, RadioButton scale43, RadioButton scale916,
        RadioButton scaleDefault, TextView tianchong, TextView zishiying) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.clBottom = clBottom;
        this.colorList = colorList;
        this.mohu = mohu;
        this.ok = ok;
        this.rg = rg;
        this.scale11 = scale11;
        this.scale169 = scale169;
        this.scale34 = scale34;
        this.scale43 = scale43;
        this.scale916 = scale916;
        this.scaleDefault = scaleDefault;
        this.tianchong = tianchong;
        this.zishiying = zishiying;
    }

    /**
     * Abstract, so the implementation can mark its dirty bit and schedule a rebind along with
     * storing the fragment.
     */
    public abstract void setF(@Nullable BaseFragment f);

    @Nullable
    public BaseFragment getF() {
        return mF;
    }

    @NonNull
    public static DialogVideoProportionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing a root with attachToRoot false gives parent layout
        // parameters without attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoProportionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoProportionBinding>inflateInternal(inflater, com.gallafen.first.R.layout.dialog_video_proportion, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoProportionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoProportionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the inflated view comes back detached.
        return ViewDataBinding.<DialogVideoProportionBinding>inflateInternal(inflater, com.gallafen.first.R.layout.dialog_video_proportion, null, false, component);
    }

    @NonNull
    public static DialogVideoProportionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoProportionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding of a view already inflated from dialog_video_proportion, typed as
        // this class.
        return (DialogVideoProportionBinding)bind(component, view, com.gallafen.first.R.layout.dialog_video_proportion);
    }
}
