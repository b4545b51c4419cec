package com.gallafen.first.widget.atuserview;

/**
 * The id form of the @mention markup "@(name:xx,id:xx)". Its readers take the id as the plain
 * decimal id: the mention dialogs and the release page parse the id of a deleted mention with
 * Integer.parseInt and match it against fansId, remove a mention by String.valueOf(fansId), topic
 * links parse it as an int, and mention links open aup://inner/user?userId= with it. So the
 * encoded form of an id is the id itself, and decoding gives it back.
 */
public class EncryptTool {

    public static String hashIdsEncode(String id) {
        return id.trim();
    }

    public static String hashIdsDecode(String hash) {
        return hash;
    }
}
