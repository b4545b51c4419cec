/*
 * Lazily created process-wide registry of StickerPasterView objects, keyed by the hashCode of
 * their AliyunPasterController. createStickerPasterView builds a view and records it, and
 * deleteStickerPasterView removes it by the same key. changeDisplaySize pushes a new size to every
 * recorded view.
 */
package com.gallafen.first.ui.main.videoclips.util;

import android.util.Size;

import com.aliyun.svideosdk.editor.AliyunPasterController;
import com.gallafen.first.widget.aliyun.StickerPasterView;

import java.util.HashMap;

public class StickerPasterViewManager {
    private volatile static StickerPasterViewManager instance = null;
    private final HashMap<Integer, StickerPasterView> mPasterViews = new HashMap<>();

    public static StickerPasterViewManager getInstance() {
        if (instance == null) {
            // Double-checked locking on a volatile field creates a single instance even when
            // several threads call getInstance first.
            synchronized (StickerPasterViewManager.class) {
                if (instance == null) {
                    instance = new StickerPasterViewManager();
                }
            }
        }
        return instance;
    }

    private StickerPasterViewManager() {

    }

    public StickerPasterView createStickerPasterView(AliyunPasterController controller, Size displaySize, boolean isAnimation) {
        StickerPasterView pasterView = new StickerPasterView(controller, displaySize, isAnimation);
        // A second controller with the same hashCode replaces the earlier entry, so that earlier
        // view no longer receives size changes.
        mPasterViews.put(controller.hashCode(), pasterView);
        return pasterView;
    }

    public void deleteStickerPasterView(Integer hashcode) {
        mPasterViews.remove(hashcode);
    }

    public void changeDisplaySize(Size displaySize) {
        mPasterViews.entrySet().iterator().forEachRemaining(entry -> entry.getValue().setDisplaySize(displaySize));
    }
}
