/*
 * Applies the same 500 ms debounce to child-view clicks in a BaseQuickAdapter. The last accepted
 * time is kept in the clicked child view's click_tag, so each child view is throttled on its own
 * and clicks on two different children do not block each other.
 */
package com.gallafen.first.slowclick;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gallafen.first.R;

/**
 * des: OnItemChildClickListener增加点击间隔时间判断
 */
public abstract class OnSlowItemChildClickListener implements OnItemChildClickListener {

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    Object clickTagObj = view.getTag(R.id.click_tag);
    if (clickTagObj != null) {
      long clickTime = (long) clickTagObj;
      if (SystemClock.elapsedRealtime() - clickTime < 500) {
        return;
      }
    }
    view.setTag(R.id.click_tag, SystemClock.elapsedRealtime());
    // The raw adapter is passed on to a method declared with wildcard type parameters.
    onSlowItemChildClick(adapter, view, position);
  }

  public abstract void onSlowItemChildClick(BaseQuickAdapter<?, ?> adapter, View view,
      int position);
}
