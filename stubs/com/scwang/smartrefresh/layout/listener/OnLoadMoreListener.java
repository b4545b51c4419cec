// Replacement for the 1.x OnLoadMoreListener (com.scwang.smartrefresh.layout.listener), written from the
// app's callers: called when the user pulls up past the footer at the end of the content.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
