/*
 * Turns inline markup tokens `@(name:…,id:…)` and `#(name:…,id:…)` inside an Editable into visible
 * "@name " or "#name " text, with spans that hold the name, id, raw token and an HTML anchor
 * string, plus an optional click handler. The two appendChoose methods build such a token from a
 * chosen name and encoded id and splice it in at the cursor, then run the matching parse method at
 * once so the markup is never shown. They detach the caller's TextWatcher around these
 * programmatic edits and reattach it before moving the cursor. The isInput checks detect a
 * just-typed trigger character. The isRemoveAt methods delete whole mentions, and toAtUserLink
 * swaps each mention's text for its stored anchor string.
 */
package com.gallafen.first.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallafen.first.widget.atuserview.AtUserForegroundColorSpan;
import com.gallafen.first.widget.atuserview.AtUserLinkOnClickListener;
import com.gallafen.first.widget.atuserview.EncryptTool;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description：@用户与#话题的解析与处理
 */
public class VideoReleaseManage {

    /**
     * Group 1 lazily captures the display name, which may contain line breaks, up to the first
     * ",id:" followed by ASCII letters or digits and ")". Group 2 captures that id, which is never
     * empty because of the "+".
     */
    public static final String AT_PATTERN = "@\\(name:([\\s\\S]*?),id:([A-Za-z0-9]+)\\)";

    //添加@somebody
    public static void appendChooseUser(int offset, EditText editText,
                                        String name, String uid,
                                        TextWatcher textWatcher, int color) {
        // When either value is empty, nothing is inserted and the watcher is never detached.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(uid)) {
            /**
             * 正确的顺序：
             *   1.remove
             *   2.replace
             *   3.add
             *   4.setSelection
             */
            editText.removeTextChangedListener(textWatcher);
            // The id is encoded before it enters the token. parseAtUserLink stores this encoded
            // form in the span, and the click handler decodes it again.
            String temp = "@(name:" + name + ",id:" + EncryptTool.hashIdsEncode(uid) + ")";
            // Length before the edit; comparing it with the final length moves the cursor past
            // whatever the token grew into.
            int spannableLength = editText.length();
            int start = editText.getSelectionEnd();
            int replaceLength;
            // offset 0 inserts at the cursor. offset 1 overwrites the single typed "@" before it.
            // Any other value overwrites everything from the last "@" before the selection start.
            if (offset == 0) {
                replaceLength = 0;
            } else if (offset == 1) {
                replaceLength = 1;
            } else {
                String text = editText.getText().toString();
                // Searches backward from the character before the selection start. Example: with
                // "hi @jo" and the cursor at 6, the "@" found at 3 gives "@jo", so replaceLength
                // is 3 and the partial name is overwritten. With no "@" the length stays 0 and the
                // token is only inserted.
                int atIndex = text.lastIndexOf("@", editText.getSelectionStart() - 1);
                String substr = atIndex < 0 ? "" : text.substring(atIndex, editText.getSelectionStart());
                replaceLength = substr.length();
            }
            editText.getText().replace(start - replaceLength, start, temp);
            // Reparsing the whole text collapses the new token into "@name " with a colour span.
            // Mentions converted earlier no longer match the pattern, and no listener is passed,
            // so no click span is added.
            parseAtUserLink(editText.getText(),color);
            editText.addTextChangedListener(textWatcher);
            // Example: 10 characters before, with a typed "@" at index 4 and the cursor at 5. That
            // "@" becomes "@Ann " (5 chars), so the length is 14 and the cursor goes to 14 - 10 +
            // 5 = 9, right after the trailing space.
            editText.setSelection(editText.length() - spannableLength + start);
        }
    }

    public static CharSequence parseAtUserLink(Editable source, final int color) {
        return parseAtUserLink(source, color, null);
    }

    //根据匹配规则：［@（name:`用户昵称`,id:`用户id`）］ 替换为显示文本并设置span
    public static CharSequence parseAtUserLink(Editable source, final int color, final AtUserLinkOnClickListener listener) {
        // Empty or null input is returned as it is.
        if (TextUtils.isEmpty(source)) {
            return source;
        } else {
            // The matcher runs over a String snapshot taken before any edits, so its positions are
            // shifted left by the characters removed so far. Example: "@(name:Al,id:x9)" (16
            // chars) becomes "@Al " (4), so count grows by 12.
            int count = 0;//已替换部分造成的长度偏移
            Pattern pattern = Pattern.compile(AT_PATTERN);
            Matcher matcher = pattern.matcher(source.toString());
            while (matcher.find()) {
                final String name = matcher.group(1);
                final String uid = matcher.group(2);
                // Skipped matches leave the source untouched, so count is not changed for them.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uid)) {
                    continue;
                }
                // The trailing space separates the mention from the text after it and lies inside
                // the span range.
                String replace = "@" + name + " ";
                int start = matcher.start() - count;
                int end = start + replace.length();
                source.replace(matcher.start() - count, matcher.end() - count, replace);
                count += matcher.end() - matcher.start() - replace.length();
                // With colour 0 no data span is attached, so the removal methods and toAtUserLink,
                // which look only for AtUserForegroundColorSpan, will not find this mention.
                if (color != 0) {
                    //保存用户数据到span
                    AtUserForegroundColorSpan span = new AtUserForegroundColorSpan(color);
                    span.name = name;
                    span.uid = uid;
                    // The full token from the snapshot is kept so the raw markup can be recovered
                    // from the span.
                    span.atContent = matcher.group();
                    // The anchor string embeds the still-encoded id and the name; toAtUserLink
                    // writes it in place of the visible text.
                    String format = String.format(Locale.getDefault(), "<a href='aup://inner/user?userId=%s'>@%s</a>", uid, name);
                    span.linkContent = format;
                    // EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge out of the span.
                    source.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (listener != null) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // Clears any selection on the clicked view; the cast requires a
                            // TextView whose text is Spannable.
                            Selection.removeSelection((Spannable) ((TextView) view).getText());
                            // The span's id is encoded, so the listener receives the decoded
                            // value.
                            String userId = !TextUtils.isEmpty(uid) ? EncryptTool.hashIdsDecode(uid) : uid;
                            listener.onClick(userId);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Replaces the default link look with the given colour, no underline
                            // and no fake bold.
                            super.updateDrawState(ds);
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                            ds.setFakeBoldText(false);
                        }
                    };
                    source.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return source;
        }
    }

    /**
     * Works like appendChooseUser but with "#" as the trigger and markup prefix, and the fallback
     * branch overwrites text from the last "#".
     */
    public static void appendChooseTopic(int offset, EditText editText,
                                         String name, String uid,
                                         TextWatcher textWatcher, int color) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(uid)) {
            editText.removeTextChangedListener(textWatcher);
            String temp = "#(name:" + name + ",id:" + EncryptTool.hashIdsEncode(uid) + ")";
            int spannableLength = editText.length();
            int start = editText.getSelectionEnd();
            int replaceLength;
            if (offset == 0) {
                replaceLength = 0;
            } else if (offset == 1) {
                replaceLength = 1;
            } else {
                String text = editText.getText().toString();
                int topicIndex = text.lastIndexOf("#", editText.getSelectionStart() - 1);
                String substr = topicIndex < 0 ? "" : text.substring(topicIndex, editText.getSelectionStart());
                replaceLength = substr.length();
            }
            editText.getText().replace(start - replaceLength, start, temp);
            parseAtTopicLink(editText.getText(), color);
            editText.addTextChangedListener(textWatcher);
            editText.setSelection(editText.length() - spannableLength + start);
        }
    }

    public static CharSequence parseAtTopicLink(Editable source, final int color) {
        return parseAtTopicLink(source, color, null);
    }

    public static CharSequence parseAtTopicLink(Editable source, final int color, final AtUserLinkOnClickListener listener) {
        if (TextUtils.isEmpty(source)) {
            return source;
        } else {
            int count = 0; // 已替换部分造成的长度偏移
            // Same shape as AT_PATTERN with a "#" prefix.
            final String TOPIC_PATTERN = "#\\(name:([\\s\\S]*?),id:([A-Za-z0-9]+)\\)"; // 话题#(name:话题,id:话题Id)
            Pattern pattern = Pattern.compile(TOPIC_PATTERN);
            Matcher matcher = pattern.matcher(source.toString());
            while (matcher.find()) {
                final String name = matcher.group(1);
                final String uid = matcher.group(2);
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(uid)) continue;
                String replace = "#" + name + " ";
                int start = matcher.start() - count;
                int end = start + replace.length();
                source.replace(matcher.start() - count, matcher.end() - count, replace);
                count += matcher.end() - matcher.start() - replace.length();
                if (color != 0) {
                    AtUserForegroundColorSpan span = new AtUserForegroundColorSpan(color);
                    span.name = name;
                    span.uid = uid;
                    span.atContent = matcher.group();
                    // `%d` needs the id group to be a decimal that fits an int. Otherwise
                    // Integer.parseInt throws NumberFormatException out of this method after this
                    // token's text has already been replaced.
                    String format = String.format(Locale.getDefault(), "<a href='aup://inner/topic?topicId=%d&topicName=%s'>#%s</a>", Integer.parseInt(uid),name, name);
                    span.linkContent = format;
                    source.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (listener != null) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            Selection.removeSelection((Spannable) ((TextView) view).getText());
                            String userId = !TextUtils.isEmpty(uid) ? EncryptTool.hashIdsDecode(uid) : uid;
                            listener.onClick(userId);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                            ds.setFakeBoldText(false);
                        }
                    };
                    source.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return source;
        }
    }

    /**
     * True only when the character just before inputIndex is "@"; the input argument is not read.
     * Example: "hi @" with index 4 checks substring(3,4) = "@", so it returns true. Index 0
     * returns false, and an index past the string's length throws.
     */
    public static boolean isInputAt(String input, String inputAll, int inputIndex) {
        if (TextUtils.isEmpty(inputAll) || inputAll.length() < 1 || inputIndex - 1 < 0) {
            return false;
        }
        // String.subSequence returns a String, so equals compares content with "@".
        CharSequence subSequence = inputAll.subSequence(inputIndex - 1, inputIndex);
        return subSequence.equals("@");

    }

    /**
     * Same check as isInputAt for "#".
     */
    public static boolean isInputTopic(String input, String inputAll, int inputIndex) {
        if (TextUtils.isEmpty(inputAll) || inputAll.length() < 1 || inputIndex - 1 < 0) {
            return false;
        }
        CharSequence subSequence = inputAll.subSequence(inputIndex - 1, inputIndex);
        return subSequence.equals("#");
    }

    /**
     * Detaches the watcher so the deletion inside does not re-enter it. Returns the stored id of
     * the removed mention, or "".
     */
    public static String isRemoveAt(EditText editText, TextWatcher textWatcher, CharSequence beforeText, CharSequence afterText, Editable editable, int selectionStart, int selectionEnd) {
        editText.removeTextChangedListener(textWatcher);
        String topicId = isRemoveAt(editText, beforeText, afterText, editable, selectionStart, selectionEnd);
        editText.addTextChangedListener(textWatcher);
        return topicId;
    }
    //文本变短时，若光标位于某个span末尾则删除该span的内容，并返回其id
    private static String isRemoveAt(EditText editText, CharSequence beforeText, CharSequence afterText, Editable editable, int selectionStart, int selectionEnd) {
        int beforeCount = beforeText.length();
        String topicId = "";
        if (afterText.length() < beforeCount) {
            // beforeText must be a SpannableStringBuilder carrying the spans as they were before
            // the edit, otherwise the cast throws.
            SpannableStringBuilder style = (SpannableStringBuilder) beforeText;
            AtUserForegroundColorSpan[] sumSpans = style.getSpans(0, style.length(), AtUserForegroundColorSpan.class);
            for (AtUserForegroundColorSpan mSpan : sumSpans) {
                int mStart = style.getSpanStart(mSpan);
                int mEnd = style.getSpanEnd(mSpan);
                // Matches a single-character backspace: collapsed selection, cursor at this span's
                // end in the old text, and the length dropped by exactly one.
                boolean atSpanEnd = selectionStart == selectionEnd && selectionEnd == mEnd && afterText.length() == beforeCount - 1;
                if (atSpanEnd) {
                    // The backspace already removed the span's last character, the trailing space,
                    // so only the rest is deleted. Example: "@Al " at 3..7 loses index 6, then
                    // delete(3,6) removes "@Al".
                    editable.delete(mStart, mEnd - 1);
                }
                if (atSpanEnd) {
                    topicId = mSpan.uid;
                    // Removing the span from the old snapshot keeps it from being matched again.
                    style.removeSpan(mSpan);
                }
            }
        }
        return topicId;
    }
    //按名称和id删除对应的span
    public static boolean isRemoveAt(EditText editText, TextWatcher textWatcher, String atId, String atUid) {
        editText.removeTextChangedListener(textWatcher);
        boolean isRemove = isRemoveAt(editText, atId, atUid);
        editText.addTextChangedListener(textWatcher);
        return isRemove;
    }

    /**
     * Deletes only the first mention whose name and stored id both match, including its trailing
     * space, and reports whether one was found.
     */
    private static boolean isRemoveAt(EditText editText, String atId, String atUid) {
        Editable editable = editText.getText();
        if (editable instanceof SpannableStringBuilder) {
            SpannableStringBuilder style = (SpannableStringBuilder) editable;
            AtUserForegroundColorSpan[] sumSpans = style.getSpans(0, style.length(), AtUserForegroundColorSpan.class);
            for (AtUserForegroundColorSpan mSpan : sumSpans) {
                if (mSpan.name.equals(atId) && mSpan.uid.equals(atUid)) {
                    editable.delete(style.getSpanStart(mSpan), style.getSpanEnd(mSpan));
                    editable.removeSpan(mSpan);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Edits the Editable in place: each colour span's visible text becomes its anchor string. Span
     * positions are read fresh on each pass, so earlier replacements that change lengths do not
     * shift later ones. Empty input yields null.
     */
    public static Editable toAtUserLink(Editable source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        } else {
            if (source instanceof SpannableStringBuilder) {
                SpannableStringBuilder style = (SpannableStringBuilder) source;
                int length = style.length();
                AtUserForegroundColorSpan[] sumSpans = style.getSpans(0, length, AtUserForegroundColorSpan.class);
                for (AtUserForegroundColorSpan mSpan : sumSpans) {
                    source.replace(style.getSpanStart(mSpan), style.getSpanEnd(mSpan), mSpan.linkContent);
                }
            }
        }
        return source;
    }

}
