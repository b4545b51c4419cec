// Replacement for Skeleton (com.ethanhua.skeleton), written from the app's callers: the entry point
// Skeleton.bind(recyclerView) that starts a RecyclerViewSkeletonScreen builder.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
