/*
 * Edit text that keeps both selection ends out of the inside of styled spans by snapping each end
 * to the nearer boundary of any span covering it.
 */
package com.gallafen.first.ui.main.videoclips.util;

import android.content.Context;
import android.text.Editable;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class NoteContentEditText extends AppCompatEditText {

    public NoteContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int reSelStart = rePositioning(selStart);
        int reSelEnd = rePositioning(selEnd);
        // setSelection calls onSelectionChanged again, but the snapped ends then map to
        // themselves, so the second call makes no further change.
        if (selStart != reSelStart || selEnd != reSelEnd) {
            setSelection(reSelStart, reSelEnd);
        }
    }

    private int rePositioning(int offset) {
        Editable editable = getText();
        if (editable == null) {
            return offset;
        }
        // Each span covering the offset competes on distance, and the smallest distance wins. With
        // a span from 10 to 20 and an offset of 13, the start is 3 away and the end is 7 away, so
        // 10 is returned. On a tie the start wins, because the end must be strictly closer. An
        // offset already on a boundary scores 0 and stays where it is.
        CharacterStyle[] spans = editable.getSpans(offset, offset, CharacterStyle.class);
        int re = offset;
        int textLength = Integer.MAX_VALUE;
        for (Object span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if ((offset - spanStart) < textLength) {
                textLength = offset - spanStart;
                re = spanStart;
            }
            if ((spanEnd - offset) < textLength) {
                textLength = spanEnd - offset;
                re = spanEnd;
            }
        }
        return re;
    }
}
