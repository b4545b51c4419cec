/*
 * Applies the same 500 ms debounce to item clicks in a BaseQuickAdapter, keeping the last accepted
 * time in the item view's click_tag before it calls onSlowItemClick.
 */
package com.gallafen.first.slowclick;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallafen.first.R;

/**
 * des: OnItemClickListener增加点击间隔时间判断
 */
public abstract class OnSlowItemClickListener implements OnItemClickListener {

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    Object clickTagObj = view.getTag(R.id.click_tag);
    if (clickTagObj != null) {
      long clickTime = (long) clickTagObj;
      if (SystemClock.elapsedRealtime() - clickTime < 500) {
        return;
      }
    }
    // The time is stored only for accepted taps, so taps 400 ms apart, at 0, 400 and 800 ms, let
    // through only the first and third.
    view.setTag(R.id.click_tag, SystemClock.elapsedRealtime());

    onSlowItemClick(adapter, view, position);
  }

  public abstract void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
