// Replacement for pickerview 3.x OptionsPickerView (com.bigkoo.pickerview), written from the app's
// callers: a bottom dialog with one wheel of options; submit reports the chosen index.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {

    private final Builder builder;
    private final PickerDialog picker;
    private NumberPicker column;

    public OptionsPickerView(Builder builder) {
        this.builder = builder;
        picker = new PickerDialog(builder.context, builder.cancelText, builder.submitText, builder.outSideCancelable);
        picker.setOnSubmit(v -> {
            int index = column == null ? 0 : column.getValue();
            // The second and third indexes are always 0 here because this stub has only one wheel,
            // whereas the library's picker reports the selections of its second and third wheels
            // when linked options are set.
            builder.listener.onOptionsSelect(index, 0, 0, v);
        });
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        if (column == null) {
            column = picker.addColumn(labels, builder.cyclic, 0);
        } else {
            PickerDialog.setLabels(column, labels);
        }
    }

    public void show() {
        picker.show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private boolean outSideCancelable = true;
        private String submitText = "确定";
        private String cancelText = "取消";
        private boolean cyclic;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setSubmitText(String text) {
            this.submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        /** Always shown as a bottom dialog here. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        /** Only the first wheel exists here, so only the first flag counts. */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic = cyclic1;
            return this;
        }

        /** The wheel keeps its own row spacing. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }
    }
}
