package com.gallafen.first.listener;

/**
 * 投币面板(弹窗或横屏页)的回调
 */
public interface InsertCoinsCallbackListener {
    /**
     * 投币成功
     *
     * @param isPraise 投币后作品的点赞状态(1 已点赞)
     */
    void callBack(int isPraise);

    /**
     * 投币面板关闭
     */
    void onDismiss();
}
