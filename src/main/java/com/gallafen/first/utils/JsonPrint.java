/*
 * Trims the message and, when it starts with a brace or bracket, parses and re-serializes it with
 * four-space indentation; any other text, or text that fails to parse, is logged as it is.
 */
package com.gallafen.first.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把 JSON 字符串格式化后输出到日志，不是 JSON 时原样输出。
 */
public class JsonPrint {

    public static void printJson(String tag, String msg) {
        String message;
        // A null message becomes the empty string, so the loop still logs one empty line.
        String text = msg == null ? "" : msg.trim();
        try {
            if (text.startsWith("{")) {
                message = new JSONObject(text).toString(4);
            } else if (text.startsWith("[")) {
                message = new JSONArray(text).toString(4);
            } else {
                message = text;
            }
        } catch (JSONException e) {
            message = text;
        }
        // Each line goes to logcat as its own entry under the same tag.
        for (String line : message.split(System.lineSeparator())) {
            Log.d(tag, line);
        }
    }
}
