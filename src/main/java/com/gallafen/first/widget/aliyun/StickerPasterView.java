/*
 * Adapts an Aliyun paster controller to a sticker shown in a PasterView. It answers the SDK's
 * geometry queries from the view once the view is attached, and from the controller before that.
 * Editing runs between two calls. editTimeStart shows the view and hands a new TextureView to the
 * controller's paster player. editTimeCompleted hides and clears the view and then commits through
 * the controller, or removes the paster. setDisplaySize rescales the controller's geometry by
 * briefly setting pending values, which the getters prefer while editCompleted runs. The
 * text-related getters return zero, false or null.
 */
package com.gallafen.first.widget.aliyun;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.Layout;
import android.util.Size;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.svideosdk.common.struct.project.Source;
import com.aliyun.svideosdk.editor.AliyunPasterBaseView;
import com.aliyun.svideosdk.editor.AliyunPasterController;
import com.gallafen.first.MyApplication;

public class StickerPasterView implements AliyunPasterBaseView {

    private final PasterView mPaster;
    private final AliyunPasterController mController;
    private Size mDisplaySize;
    /**
     * Non-null only inside setDisplaySize, where it takes priority over both the view and the
     * controller as the center source.
     */
    private PointF mPendingCenter;
    /**
     * Multiplies the controller size in the width and height getters only while the view is
     * detached; it stays 1 outside setDisplaySize.
     */
    private float mPendingRatio = 1;
    private boolean isPasterMirrored;
    private boolean isEditStarted;

    /**
     * When ignore is true, PasterView.init is skipped, so the view takes no center or rotation
     * from the controller on attachment. The view starts hidden, sized to the controller's paster,
     * and flipped with scaleX -1 when the controller reports mirroring. The controller's rotation
     * is in radians and is converted to degrees for the view.
     */
    public StickerPasterView(AliyunPasterController controller,
                             Size desc, boolean ignore) {
        mController = controller;
        mDisplaySize = desc;
        isPasterMirrored = controller.isPasterMirrored();
        mPaster = new PasterView(MyApplication.appContext);
        mPaster.setVisibility(View.INVISIBLE);
        mPaster.setScaleX(controller.isPasterMirrored() ? -1.0f : 1.0f);
        mPaster.setLayoutParams(new ViewGroup.LayoutParams(controller.getPasterWidth(), controller.getPasterHeight()));
        if (!ignore) {
            mPaster.init(controller.getPasterCenterX(), controller.getPasterCenterY(),
                    (float) Math.toDegrees(controller.getPasterRotation()));
        }
    }

    @Override
    public int getPasterWidth() {
        return isPasterAttached() ? mPaster.getWidth() : (int) (mController.getPasterWidth() * mPendingRatio);
    }

    @Override
    public int getPasterHeight() {
        return isPasterAttached() ? mPaster.getHeight() : (int) (mController.getPasterHeight() * mPendingRatio);
    }


    @Override
    public int getPasterCenterX() {
        if (mPendingCenter != null) {
            return (int) mPendingCenter.x;
        }
        return (int) (isPasterAttached() ? mPaster.getCenterX() : mController.getPasterCenterX());
    }

    @Override
    public int getPasterCenterY() {
        if (mPendingCenter != null) {
            return (int) mPendingCenter.y;
        }
        return (int) (isPasterAttached() ? mPaster.getCenterY() : mController.getPasterCenterY());
    }

    @Override
    public float getPasterRotation() {
        // The view keeps degrees and the controller keeps radians, so the attached case converts
        // back to radians.
        return isPasterAttached() ? (float) Math.toRadians(mPaster.getRotation()) : mController.getPasterRotation();
    }

    /**
     * Decides which source every geometry getter reads: the attached view, or the controller
     * before attachment or after removal.
     */
    private boolean isPasterAttached() {
        return mPaster != null && mPaster.isAttachedToWindow();
    }

    @Override
    public Bitmap getBackgroundBitmap() {
        return null;
    }

    @Override
    public PasterView getPasterView() {
        return mPaster;
    }

    @Override
    public Bitmap transToImage() {
        return null;
    }

    @Override
    public int getTextColor() {
        return 0;
    }

    @Override
    public int getTextBgLabelColor() {
        return 0;
    }

    @Override
    public int getTextStrokeColor() {
        return 0;
    }

    @Override
    public int getTextPaddingY() {
        return 0;
    }

    @Override
    public int getTextPaddingX() {
        return 0;
    }

    @Override
    public boolean isTextHasStroke() {
        return false;
    }

    @Override
    public boolean isTextHasLabel() {
        return false;
    }


    @Override
    public String getPasterTextFont() {
        return null;
    }

    @Override
    public Source getPasterTextFontSource() {
        return null;
    }

    @Override
    public int getTextFixSize() {
        return 0;
    }

    @Override
    public int getPasterTextWidth() {
        return 0;
    }

    @Override
    public int getPasterTextHeight() {
        return 0;
    }

    @Override
    public int getPasterTextOffsetX() {
        return 0;
    }

    @Override
    public int getPasterTextOffsetY() {
        return 0;
    }

    @Override
    public float getPasterTextRotation() {
        return 0;
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public int getTextMaxLines() {
        return 0;
    }

    @Override
    public Layout.Alignment getTextAlign() {
        return null;
    }

    @Override
    public View getTextView() {
        return null;
    }

    /**
     * Relies on the display size given to the constructor being non-null. An equal size returns
     * without calling editCompleted.
     */
    public void setDisplaySize(Size size) {
        if (mDisplaySize.equals(size)) {
            return;
        }
        // Scales the controller center and size to the new display size, e.g. x 300 at width 600
        // becomes 450 at width 900, and a width of 100 becomes 150. The pending center and ratio
        // are set only while editCompleted runs, so the getters return the scaled values during
        // that call.
        mPendingCenter = new PointF();
        mPendingCenter.x = mController.getPasterCenterX() * size.getWidth() / mDisplaySize.getWidth();
        mPendingCenter.y = mController.getPasterCenterY() * size.getHeight() / mDisplaySize.getHeight();
        mPendingRatio = (float) size.getWidth() / mDisplaySize.getWidth();
        mController.editCompleted();
        mDisplaySize = size;
        mPendingCenter = null;
        mPendingRatio = 1;
    }

    @Override
    public boolean isPasterMirrored() {
        return isPasterMirrored;
    }


    /**
     * Only the field and the view's scaleX change here; the controller is not called.
     */
    public void setPasterMirrored(boolean pasterMirrored) {
        isPasterMirrored = pasterMirrored;
        // Sets scaleX to match the value passed.
        mPaster.setScaleX(pasterMirrored ? -1 : 1);
    }

    /**
     * Ends any open edit first, which commits or removes the paster, then detaches the view from
     * its parent if it has one.
     */
    public void release() {
        editTimeCompleted();
        if (mPaster != null && mPaster.getParent() instanceof ViewGroup) {
            ((ViewGroup) mPaster.getParent()).removeView(mPaster);
        }
    }

    /**
     * A second call while an edit is open does nothing. The TextureView is added before editStart
     * is called.
     */
    public void editTimeStart() {
        if (isEditStarted) {
            return;
        }
        isEditStarted = true;
        mPaster.setVisibility(View.VISIBLE);
        playPasterEffect();
        mController.editStart();
    }

    public void editTimeCompleted() {
        if (!isEditStarted) {
            return;
        }
        isEditStarted = false;
        // A paster whose view has width and height both 0 is removed, unless the controller is
        // reverting or applies to the UI only. Otherwise the view is set back to scaleX 1, hidden
        // and emptied of its player view, and the edit is committed.
        if (!mController.isRevert() && !mController.isOnlyApplyUI() && mPaster.getWidth() == 0 && mPaster.getHeight() == 0) {
            mController.removePaster();
        } else {
            mPaster.setScaleX(1);
            mPaster.setVisibility(View.INVISIBLE);
            stopPasterEffect();
            mController.editCompleted();
        }
    }

    private void playPasterEffect() {
        // The view fills the paster frame, so playback covers the whole sticker. stopPasterEffect
        // removes it along with any other children.
        TextureView view = new TextureView(mPaster.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mPaster.addView(view, layoutParams);
        mController.createPasterPlayer(view);
    }

    private void stopPasterEffect() {
        if (mPaster != null) {
            mPaster.removeAllViews();
        }
    }

}
