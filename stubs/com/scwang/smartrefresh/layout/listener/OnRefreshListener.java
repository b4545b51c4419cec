// Replacement for the 1.x OnRefreshListener (com.scwang.smartrefresh.layout.listener), written from the
// app's callers: called when the user pulls down past the header (or autoRefresh() runs).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
