/*
 * Concrete binding for item_topic_discover. It is the only one here that pushes data into a view,
 * and it uses two dirty bits: bit 0 for a changed topic and bit 1 for a full invalidation.
 * setTopic and invalidateAll set bits and request a rebind. executeBindings then takes the bits
 * and, if either is set, writes the topic's name, or null, into the text view. setVariable routes
 * id 32 to setTopic.
 */
package com.gallafen.first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallafen.first.R;

public class ItemTopicDiscoverBindingImpl extends ItemTopicDiscoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout and the topic text view takes slot 1.
        sViewsWithIds.put(R.id.tv_discover_topic, 1);
    }

    // umbrella variable.If any variable changes,than mDirtyFlags will be nonZero.
    private long mDirtyFlags = -1L;

    public ItemTopicDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root plus one view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopicDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After construction the flags are 0x2, so the first executeBindings writes the text even
        // before a topic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending topic bit, but 0x2 alone still passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false and changes nothing. A value that is
        // not a TopicBean fails the cast.
        if (32 == variableId) {
            setTopic((com.gallafen.first.model.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.gallafen.first.model.TopicBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // ORing keeps a pending full-invalidation bit. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is requested, using the same id 32 that setVariable
        // accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallafen.first.model.TopicBean topic = mTopic;
        java.lang.String topicValue0 = null;
        // The mask 0x3 covers both bits. For example, flags 0x1 from setTopic alone give 0x1 & 0x3
        // = 0x1, so the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            if (topic != null) {
                // Objects.toString with a null default passes a null topic name through as null,
                // not as the string "null".
                topicValue0 = java.util.Objects.toString(topic.getTopicName(), null);
            }
            // When the topic is null, topicValue0 stays null, which clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscoverTopic, topicValue0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
