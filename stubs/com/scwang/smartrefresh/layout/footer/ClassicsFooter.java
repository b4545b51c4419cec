// Replacement for the 1.x ClassicsFooter (com.scwang.smartrefresh.layout.footer), written from the app's
// callers: the text footer under the content that tells the user what pulling up does.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_NO_MORE = 3;

    /** The texts of the four states; static, so changing one changes every footer. */
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(14);
        setState(STATE_PULL);
    }

    /** Called by SmartRefreshLayout as the pull goes on. */
    public void setState(int state) {
        switch (state) {
            case STATE_RELEASE:
                setText(REFRESH_FOOTER_RELEASE);
                break;
            case STATE_LOADING:
                setText(REFRESH_FOOTER_LOADING);
                break;
            case STATE_NO_MORE:
                setText(REFRESH_FOOTER_NOTHING);
                break;
            default:
                setText(REFRESH_FOOTER_PULLING);
                break;
        }
    }
}
