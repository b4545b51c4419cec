// Stand-in for the Aliyun short-video SDK's AliyunPasterBaseView (com.aliyun.svideosdk.editor): what an
// editor asks of a sticker or caption view; the app's StickerPasterView implements it.
package com.aliyun.svideosdk.editor;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import com.aliyun.svideosdk.common.struct.project.Source;

public interface AliyunPasterBaseView {

    int getPasterWidth();

    int getPasterHeight();

    int getPasterCenterX();

    int getPasterCenterY();

    /** Rotation in radians. */
    float getPasterRotation();

    boolean isPasterMirrored();

    Bitmap getBackgroundBitmap();

    View getPasterView();

    Bitmap transToImage();

    View getTextView();

    String getText();

    int getTextColor();

    int getTextBgLabelColor();

    int getTextStrokeColor();

    int getTextPaddingX();

    int getTextPaddingY();

    boolean isTextHasStroke();

    boolean isTextHasLabel();

    String getPasterTextFont();

    Source getPasterTextFontSource();

    int getTextFixSize();

    int getPasterTextWidth();

    int getPasterTextHeight();

    int getPasterTextOffsetX();

    int getPasterTextOffsetY();

    float getPasterTextRotation();

    int getTextMaxLines();

    Layout.Alignment getTextAlign();
}
