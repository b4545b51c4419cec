package com.gallafen.first.widget.atuserview;

import com.gallafen.first.utils.VideoReleaseManage;

/**
 * @mention helpers of the comment input dialogs: appendChooseUser, isInputAt, isRemoveAt and
 * toAtUserLink. They are the ones of {@link VideoReleaseManage}, which the release page uses for
 * the same @user markup, so both places insert, remove and send mentions alike.
 */
public class AtUserHelper extends VideoReleaseManage {
}
