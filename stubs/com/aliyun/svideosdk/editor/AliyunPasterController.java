// Stand-in for the Aliyun short-video SDK's AliyunPasterController (com.aliyun.svideosdk.editor): the
// editor's handle on one sticker, read and driven by the app's StickerPasterView. No editor exists here.
package com.aliyun.svideosdk.editor;

import android.view.TextureView;

public interface AliyunPasterController {

    int getPasterWidth();

    int getPasterHeight();

    float getPasterCenterX();

    float getPasterCenterY();

    /** Rotation in radians. */
    float getPasterRotation();

    boolean isPasterMirrored();

    boolean isRevert();

    boolean isOnlyApplyUI();

    void editStart();

    void editCompleted();

    void removePaster();

    /** Plays the sticker's animation into the given view. */
    void createPasterPlayer(TextureView view);
}
