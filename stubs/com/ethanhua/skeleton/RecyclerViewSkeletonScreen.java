// Replacement for RecyclerViewSkeletonScreen (com.ethanhua.skeleton), written from the app's callers:
// while loading, the list shows `count` placeholder rows inflated from the given layout (with the served
// shimmerlayout sweeping over them when shimmer is on); hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class RecyclerViewSkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final PlaceholderAdapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.recyclerView;
        mActualAdapter = builder.adapter;
        mFrozen = builder.frozen;
        mSkeletonAdapter = new PlaceholderAdapter(builder);
    }

    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        mRecyclerView.suppressLayout(mFrozen);
    }

    public void hide() {
        mRecyclerView.suppressLayout(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private boolean shimmer = true;
        private int angle = 20;
        private boolean frozen = true;
        private int duration = 1000;
        private int count = 10;
        /**
         * Left at 0, no colour is set and ShimmerLayout keeps its own sweep colour (see
         * onCreateViewHolder), whereas the library's builder starts from its own shimmer colour
         * resource.
         */
        private int colorRes;
        /**
         * Starts at 0 with no fallback, so load() must be called before the placeholders show,
         * because inflating resource 0 throws; the library's builder starts from its own default
         * skeleton row layout.
         */
        private int layoutRes;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Whether the list ignores layout changes while the placeholders show. */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Colour resource of the shimmer sweep. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** Layout resource of one placeholder row. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Builder b;

        PlaceholderAdapter(Builder builder) {
            b = builder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View row;
            if (b.shimmer) {
                ShimmerLayout shimmer = new ShimmerLayout(parent.getContext());
                if (b.colorRes != 0) {
                    shimmer.setShimmerColor(ContextCompat.getColor(parent.getContext(), b.colorRes));
                }
                shimmer.setShimmerAngle(b.angle);
                shimmer.setShimmerAnimationDuration(b.duration);
                View item = inflater.inflate(b.layoutRes, shimmer, false);
                ViewGroup.LayoutParams lp = item.getLayoutParams();
                shimmer.setLayoutParams(new RecyclerView.LayoutParams(lp.width, lp.height));
                shimmer.addView(item);
                row = shimmer;
            } else {
                row = inflater.inflate(b.layoutRes, parent, false);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) holder.itemView).startShimmerAnimation();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (holder.itemView instanceof ShimmerLayout) {
                ((ShimmerLayout) holder.itemView).stopShimmerAnimation();
            }
        }

        @Override
        public int getItemCount() {
            return b.count;
        }
    }
}
