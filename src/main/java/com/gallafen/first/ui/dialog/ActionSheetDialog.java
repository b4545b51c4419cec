package com.gallafen.first.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gallafen.first.R;

/**
 * Action sheet at the bottom of the screen: an optional title, one row per addSheetItem call and
 * a cancel row. Usage: new ActionSheetDialog(ctx).builder().setTitle(t).addSheetItem(...).show().
 * A tap on a row closes the sheet and then calls that row's listener with its 1-based index.
 */
public class ActionSheetDialog extends CustomDialog {

    private final Context context;
    private View rootView;
    private TextView titleView;
    private LinearLayout itemsLayout;

    public ActionSheetDialog(@NonNull Context context) {
        super(context, true);
        this.context = context;
    }

    /**
     * Builds the views; call it before the other setters.
     */
    public ActionSheetDialog builder() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_action_sheet, null, false);
        titleView = rootView.findViewById(R.id.title);
        itemsLayout = rootView.findViewById(R.id.sheet_items);
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        return this;
    }

    @Override
    protected void onCreateView(WindowManager windowManager) {
        setContentView(rootView);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        setDialogWidth(displayMetrics.widthPixels);
        setDialogGravity(Gravity.BOTTOM);
    }

    public ActionSheetDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        // Rows are numbered from 1 in the order they are added.
        final int which = itemsLayout.getChildCount() + 1;
        TextView item = new TextView(context);
        item.setText(name);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        item.setTextColor(Color.parseColor(color.getName()));
        item.setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, context.getResources().getDisplayMetrics());
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        item.setOnClickListener(v -> {
            dismiss();
            listener.onClick(which);
        });
        itemsLayout.addView(item);
        return this;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
