package com.gallafen.first.widget.atuserview;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Comment input that treats each @mention as one unit: the cursor cannot rest inside a mention,
 * it is moved to the mention's end instead.
 */
public class SelectionEditText extends AppCompatEditText {

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        // Called from the TextView constructor too, before any text is set.
        if (text == null) {
            return;
        }
        int newStart = moveOutOfSpan(text, selStart);
        int newEnd = moveOutOfSpan(text, selEnd);
        if (newStart != selStart || newEnd != selEnd) {
            setSelection(newStart, newEnd);
        }
    }

    private int moveOutOfSpan(Editable text, int index) {
        AtUserForegroundColorSpan[] spans = text.getSpans(index, index, AtUserForegroundColorSpan.class);
        for (AtUserForegroundColorSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (index > start && index < end) {
                return end;
            }
        }
        return index;
    }
}
