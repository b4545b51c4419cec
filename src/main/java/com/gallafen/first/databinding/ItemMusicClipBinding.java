/*
 * Typed handle for the music clip row layout. It holds final references to the row's twelve views
 * and a bindable MusicBean, and it leaves setMusic to a subclass. Its static inflate and bind
 * factories all end in the library's inflateInternal or bind for R.layout.item_music_clip. Callers
 * inflate or bind, read the view fields, and then call setMusic to fill the texts.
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

public abstract class ItemMusicClipBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView img;
    @NonNull
    public final android.widget.ImageView imgStart;
    @NonNull
    public final android.widget.ImageView ivCollect;
    @NonNull
    public final android.widget.ImageView ivDl;
    @NonNull
    public final android.widget.ImageView ivLoading;
    @NonNull
    public final android.widget.ImageView ivSel;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView playState;
    @NonNull
    public final android.widget.TextView singer;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView tvOk;
    @Bindable
    protected com.gallafen.first.model.MusicBean mMusic;
    /**
     * _localFieldCount is the number of observable fields the subclass watches, and
     * ItemMusicClipBindingImpl passes 0; each view is stored exactly as passed.
     */
    protected ItemMusicClipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl
        , androidx.constraintlayout.utils.widget.ImageFilterView img
        , android.widget.ImageView imgStart
        , android.widget.ImageView ivCollect
        , android.widget.ImageView ivDl
        , android.widget.ImageView ivLoading
        , android.widget.ImageView ivSel
        , android.widget.TextView name
        , android.widget.ImageView playState
        , android.widget.TextView singer
        , android.widget.TextView time
        , android.widget.TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.img = img;
        this.imgStart = imgStart;
        this.ivCollect = ivCollect;
        this.ivDl = ivDl;
        this.ivLoading = ivLoading;
        this.ivSel = ivSel;
        this.name = name;
        this.playState = playState;
        this.singer = singer;
        this.time = time;
        this.tvOk = tvOk;
    }
    public abstract void setMusic(@Nullable com.gallafen.first.model.MusicBean Music);
    @Nullable
    public com.gallafen.first.model.MusicBean getMusic() {
        return mMusic;
    }
    @NonNull
    public static ItemMusicClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here or in the no-parent form below, always with layout id
        // item_music_clip.
        return ViewDataBinding.<ItemMusicClipBinding>inflateInternal(inflater, R.layout.item_music_clip, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMusicClipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMusicClipBinding>inflateInternal(inflater, R.layout.item_music_clip, null, false, component);
    }
    @NonNull
    public static ItemMusicClipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicClipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMusicClipBinding)bind(component, view, R.layout.item_music_clip);
    }
}
