/*
 * Wraps one private SharedPreferences file behind a static instance that init creates from the
 * Application; getInstance returns null until init has run. save chooses a typed put from the
 * value's runtime type and leaves commit or apply to the caller. query chooses the matching typed
 * get from the type of the default value.
 */
package com.gallafen.first.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具，在 Application 中 init 后通过 getInstance 使用
 */
public class ShareHelper {

    private static final String FILE_NAME = "share_data";

    private static ShareHelper instance;

    private final SharedPreferences sp;

    private ShareHelper(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Application application) {
        // Each call creates a new instance over the same file and replaces the old one.
        instance = new ShareHelper(application);
    }

    public static ShareHelper getInstance() {
        return instance;
    }

    /**
     * 按值的类型写入，返回 Editor，由调用方 commit/apply
     */
    public SharedPreferences.Editor save(String key, Object value) {
        // Each call gets a new Editor, and nothing is written until that editor is committed or
        // applied.
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, or null, is stored as String.valueOf text, so null is stored as the
            // string "null".
            editor.putString(key, String.valueOf(value));
        }
        return editor;
    }

    /**
     * 按默认值的类型读取
     */
    public Object query(String key, Object defaultValue) {
        // If the default's type differs from the type stored under key, SharedPreferences throws
        // ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default type, or null, falls back to reading a String with a null default, so
        // the given default is not returned.
        return sp.getString(key, null);
    }
}
