/*
 * Ignores a click on a view that comes within 500 ms of its last accepted click, keeping that time
 * in the view's click_tag, and passes the other clicks to onSlowClick.
 */
package com.gallafen.first.slowclick;

import android.os.SystemClock;
import android.view.View;

import com.gallafen.first.R;

/**
 * des: OnClickListener增加点击间隔时间判断
 */
public abstract class OnSlowClickListener implements View.OnClickListener {

  @Override
  public void onClick(View v) {
    Object clickTagObj = v.getTag(R.id.click_tag);
    if (clickTagObj != null) {
      long clickTime = (long) clickTagObj;
      if (SystemClock.elapsedRealtime() - clickTime < 500) {
        return;
      }
    }
    // Only accepted clicks update the stored time, so ignored clicks do not extend the wait.
    v.setTag(R.id.click_tag, SystemClock.elapsedRealtime());
    onSlowClick(v);
  }

  public abstract void onSlowClick(View v);
}
