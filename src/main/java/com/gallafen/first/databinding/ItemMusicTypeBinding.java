/*
 * Typed handle for the music type item layout. It keeps final references to an image, a
 * LinearLayout and a TextView, plus a bindable MusicTypeBean, and it declares setType for a
 * subclass to implement. Its inflate and bind factories resolve against R.layout.item_music_type,
 * using the default component unless one is passed.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.R;

public abstract class ItemMusicTypeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView iv1;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.TextView tv1;
    /**
     * Written only by the subclass's setType and read back by getType; it is null until setType is
     * first called.
     */
    @Bindable
    protected com.gallafen.first.model.MusicTypeBean mType;
    /**
     * The three views arrive already cast by the subclass, which passes 0 for _localFieldCount.
     */
    protected ItemMusicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView iv1
        , android.widget.LinearLayout ll
        , android.widget.TextView tv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.ll = ll;
        this.tv1 = tv1;
    }
    public abstract void setType(@Nullable com.gallafen.first.model.MusicTypeBean Type);
    @Nullable
    public com.gallafen.first.model.MusicTypeBean getType() {
        return mType;
    }
    @NonNull
    public static ItemMusicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate variant ends here or in the parentless form below, always with layout id
        // item_music_type.
        return ViewDataBinding.<ItemMusicTypeBinding>inflateInternal(inflater, R.layout.item_music_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMusicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMusicTypeBinding>inflateInternal(inflater, R.layout.item_music_type, null, false, component);
    }
    @NonNull
    public static ItemMusicTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMusicTypeBinding)bind(component, view, R.layout.item_music_type);
    }
}
