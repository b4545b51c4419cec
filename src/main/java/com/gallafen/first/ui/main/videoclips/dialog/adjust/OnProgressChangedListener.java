/*
 * Callback for progress changes, with a user-operated flag, and for reset taps.
 */
package com.gallafen.first.ui.main.videoclips.dialog.adjust;

public interface OnProgressChangedListener {
  void onProgressChanged(long curr, float progress, boolean userOperate);

  void onResetClick(boolean auto);
}
