/*
 * Declares the typed handle for the activity_select_music_clip layout. It holds one final public
 * reference per view that has an id, so callers never need findViewById, and static factories that
 * either inflate the layout or attach to a root that is already inflated. Both paths go through
 * ViewDataBinding, which looks up the layout id and returns the concrete subclass; that subclass's
 * constructor fills these fields. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. The
 * constructor only stores references and does no layout work of its own.
 */
package com.gallafen.first.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallafen.first.R;
import com.gallafen.first.ui.main.videoclips.music.MusicHorizontalScrollView;
import com.gallafen.first.ui.main.videoclips.music.MusicWaveView;

/**
 * Abstract, so instances come from the factories below, which return the subclass built for this
 * layout id. The annotation silences unused-member warnings on these public fields and factories.
 */
@SuppressWarnings("unused")
public abstract class ActivitySelectMusicClipBinding extends ViewDataBinding {
    /**
     * Both are custom views from the music package, typed as such so callers can use their own
     * methods without a cast.
     */
    @NonNull
    public final MusicHorizontalScrollView aliyunScrollBar;
    @NonNull
    public final MusicWaveView aliyunWaveView;
    @NonNull
    public final ImageView backBtn;
    /**
     * cbChoose1, cbChoose2 and tvSound are TextViews whose compound drawable sizes the subclass
     * sets on the first bind.
     */
    @NonNull
    public final TextView cbChoose1;
    @NonNull
    public final TextView cbChoose2;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clChoose;
    @NonNull
    public final ConstraintLayout clVolume;
    @NonNull
    public final CoordinatorLayout cltVolume;
    @NonNull
    public final ImageView detailBackBtn;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final ImageView ok;
    @NonNull
    public final RecyclerView rlDetailList;
    @NonNull
    public final ConstraintLayout seek;
    @NonNull
    public final SeekBar seekbar1;
    @NonNull
    public final SeekBar seekbar2;
    @NonNull
    public final TextView tName;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    /**
     * Typed as a FrameLayout. The subclass passes it to the status bar height adapter on the first
     * bind.
     */
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvSeek1;
    @NonNull
    public final TextView tvSeek2;
    @NonNull
    public final TextView tvSeekbar1;
    @NonNull
    public final TextView tvSeekbar2;
    @NonNull
    public final TextView tvSound;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View ugsvMusicCoverLeft;
    @NonNull
    public final View ugsvMusicCoverRight;
    @NonNull
    public final RelativeLayout ugsvMusicInfoLayout;
    @NonNull
    public final ImageView ugsvMusicSelcetBg;
    @NonNull
    public final LinearLayout ugsvMusicSelectLayout;
    @NonNull
    public final View vVolume;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Invoked through super from ActivitySelectMusicClipBindingImpl after it has cast each slot of
     * its bindings array. Argument order must match that call exactly: eleven parameters are
     * TextViews, so a swap would still compile but wire the wrong view. _localFieldCount sizes the
     * table of observed fields, and the subclass passes 0.
     */
    protected ActivitySelectMusicClipBinding(Object _bindingComponent, View _root, int _localFieldCount, MusicHorizontalScrollView aliyunScrollBar, MusicWaveView aliyunWaveView, ImageView backBtn, TextView cbChoose1, TextView cbChoose2, ConstraintLayout clBottom, ConstraintLayout clChoose, ConstraintLayout clVolume, CoordinatorLayout cltVolume, ImageView detailBackBtn, LinearLayout ll1, LinearLayout ll2, LinearLayout llDetail, ImageView ok, RecyclerView rlDetailList, ConstraintLayout seek, SeekBar seekbar1, SeekBar seekbar2, TextView tName, TabLayout tabLayout, TextView title, FrameLayout toolbar, TextView tvBody, TextView tvSeek1, TextView tvSeek2, TextView tvSeekbar1, TextView tvSeekbar2, TextView tvSound, TextView tvTime, View ugsvMusicCoverLeft, View ugsvMusicCoverRight, RelativeLayout ugsvMusicInfoLayout, ImageView ugsvMusicSelcetBg, LinearLayout ugsvMusicSelectLayout, View vVolume, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliyunScrollBar = aliyunScrollBar;
        this.aliyunWaveView = aliyunWaveView;
        this.backBtn = backBtn;
        this.cbChoose1 = cbChoose1;
        this.cbChoose2 = cbChoose2;
        this.clBottom = clBottom;
        this.clChoose = clChoose;
        this.clVolume = clVolume;
        this.cltVolume = cltVolume;
        this.detailBackBtn = detailBackBtn;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llDetail = llDetail;
        this.ok = ok;
        this.rlDetailList = rlDetailList;
        this.seek = seek;
        this.seekbar1 = seekbar1;
        this.seekbar2 = seekbar2;
        this.tName = tName;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvBody = tvBody;
        this.tvSeek1 = tvSeek1;
        this.tvSeek2 = tvSeek2;
        this.tvSeekbar1 = tvSeekbar1;
        this.tvSeekbar2 = tvSeekbar2;
        this.tvSound = tvSound;
        this.tvTime = tvTime;
        this.ugsvMusicCoverLeft = ugsvMusicCoverLeft;
        this.ugsvMusicCoverRight = ugsvMusicCoverRight;
        this.ugsvMusicInfoLayout = ugsvMusicInfoLayout;
        this.ugsvMusicSelcetBg = ugsvMusicSelcetBg;
        this.ugsvMusicSelectLayout = ugsvMusicSelectLayout;
        this.vVolume = vVolume;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the layout; when attachToRoot is true the tree is added to root, and when false
     * root only supplies layout params. inflateInternal returns the subclass instance built for
     * this layout id. component is handed to the binding for adapters and may be null.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectMusicClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMusicClipBinding>inflateInternal(inflater, R.layout.activity_select_music_clip, root, attachToRoot, component);
    }

    /**
     * Preferred entry for inflating into a parent container; it only fills in the default
     * component.
     */
    @NonNull
    public static ActivitySelectMusicClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is detached and carries no layout params from a
     * container.
     */
    @NonNull
    public static ActivitySelectMusicClipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Target of the parent-less overload above; root is fixed to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectMusicClipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectMusicClipBinding>inflateInternal(inflater, R.layout.activity_select_music_clip, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_select_music_clip instead of inflating a second
     * copy.
     */
    public static ActivitySelectMusicClipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells ViewDataBinding which binding class to build, and the cast holds because
     * that class extends this one.
     */
    @Deprecated
    public static ActivitySelectMusicClipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySelectMusicClipBinding)bind(component, view, R.layout.activity_select_music_clip);
    }
}
