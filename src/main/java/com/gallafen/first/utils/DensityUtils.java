/*
 * Converts dp values to pixels using the display density.
 */
package com.gallafen.first.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DensityUtils {

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: 10 dp at density 2.75 gives 27.5 +
        // 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
