package com.gallafen.first.utils;

public class StringUtil {

    /**
     * 格式化文本
     * @param text      文本
     * @param maxLen    最大字符长度
     */
    public static String formatText(String text, int maxLen) {
        if(text == null) {
            return "";
        }

        // Null gives "". Longer text keeps maxLen characters plus "...", e.g. ("abcdef", 3) gives
        // "abc...".
        return (text.length() > maxLen) ? (text.substring(0, maxLen) + "...") : text;
    }
}
