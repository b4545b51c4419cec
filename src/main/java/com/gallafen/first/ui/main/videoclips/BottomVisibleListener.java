/*
 * Callback for passing a single boolean visibility flag, v, to whoever implements it.
 */
package com.gallafen.first.ui.main.videoclips;

public interface BottomVisibleListener {
    void canVisible(boolean v);
}
