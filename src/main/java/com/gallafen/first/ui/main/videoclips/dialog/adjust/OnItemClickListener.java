/*
 * Callback for an item tap, passing the view, a start time and an untyped payload.
 */
package com.gallafen.first.ui.main.videoclips.dialog.adjust;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, long fromTime, Object obj);
}
