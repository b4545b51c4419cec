package com.gallafen.first.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title and description of a work. Collapsed it shows at most two lines ending in an ellipsis;
 * a tap expands it to the whole text and the next tap collapses it again.
 */
public class ExpandCollapseTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;

    private boolean mExpanded = false;

    public ExpandCollapseTextView(Context context) {
        super(context);
        init();
    }

    public ExpandCollapseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandCollapseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        applyState();
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyState();
        });
    }

    private void applyState() {
        if (mExpanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Shows the title in bold followed by the description, and starts collapsed.
     */
    public void setText(String title, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(content)) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(content);
        }
        mExpanded = false;
        applyState();
        setText(builder);
    }
}
