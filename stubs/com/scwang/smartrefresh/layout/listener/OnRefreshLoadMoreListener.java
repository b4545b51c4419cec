// Replacement for the 1.x OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout.listener), written
// from the app's callers: both listeners in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
