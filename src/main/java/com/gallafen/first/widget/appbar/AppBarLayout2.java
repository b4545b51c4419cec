package com.gallafen.first.widget.appbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * App bar of the user page (fragment_user_2d). It collapses the same way as {@link AppBarLayout}
 * and reports the collapse fraction through the same {@link AppBarLayout.OnAppBarScrollListener};
 * the page fades the bar against its toolbar with it. Use {@link AppBarLayout.ToolbarBehavior}
 * and {@link AppBarLayout.ScrollingViewBehavior} for the views around it.
 */
public class AppBarLayout2 extends AppBarLayout {

    public AppBarLayout2(Context context) {
        super(context);
    }

    public AppBarLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBarLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
