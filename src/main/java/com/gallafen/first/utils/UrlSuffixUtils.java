/*
 * Cuts a URL down to its bare file name with plain string searches, not URL parsing.
 */
package com.gallafen.first.utils;

import android.text.TextUtils;

public class UrlSuffixUtils {

    /**
     * 从url中取出不带后缀的文件名，例如 https://a.b/c/name.fbx?x=1 得到 name
     */
    public static String extractFileNameWithoutSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url;
        // The query is cut first, so a slash or dot inside it is ignored. A '#' fragment is not
        // removed, and a URL ending in '/' gives an empty name.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        // Only the last dot is cut, so name.tar.gz gives name.tar; a name without a dot is
        // returned whole.
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            name = name.substring(0, dot);
        }
        return name;
    }
}
