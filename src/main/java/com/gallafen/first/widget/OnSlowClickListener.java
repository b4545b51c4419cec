/*
 * Drops clicks that arrive within 500 ms of the view's last accepted click, kept in a view tag,
 * and passes the rest to onSlowClick.
 */
package com.gallafen.first.widget;

import android.os.SystemClock;
import android.view.View;

import com.gallafen.first.R;

public abstract class OnSlowClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Object tag = v.getTag(R.id.click_tag);
        if (tag != null) {
            long last = (long) tag;
            // The window counts from the last accepted click only, so clicks at 0, 300 and 600 ms
            // pass 0 and 600.
            if (SystemClock.elapsedRealtime() - last < 500) {
                return;
            }
        }
        v.setTag(R.id.click_tag, SystemClock.elapsedRealtime());
        onSlowClick(v);
    }


    public abstract void onSlowClick(View v);

}
