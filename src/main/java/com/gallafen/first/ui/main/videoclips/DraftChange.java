/*
 * Static flag shared across the process: init clears it, change sets it, hasChange reads it.
 */
package com.gallafen.first.ui.main.videoclips;

public class DraftChange {
    private static boolean hasChanged = false;

    public static void init() {
        hasChanged = false;
    }

    public static void change() {
        hasChanged = true;
    }

    public static boolean hasChange() {
        return hasChanged;
    }
}
