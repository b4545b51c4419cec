// Replacement for pickerview 3.x TimePickerView (com.bigkoo.pickerview), written from the app's callers:
// a bottom dialog with one wheel per enabled field (year, month, day, hour, minute, second) inside the
// given range; submit reports the chosen Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder b;
    private final PickerDialog picker;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current;

    private TimePickerView(Builder builder) {
        b = builder;
        current = (Calendar) (b.date != null ? b.date.clone() : Calendar.getInstance());
        clampToRange();
        picker = new PickerDialog(b.context, "取消", "确定", true);
        for (int i = 0; i < 6; i++) {
            if (b.type[i]) {
                final int field = i;
                wheels[i] = picker.addColumn(new String[0], false, b.contentSize);
                wheels[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    // A day past the end of the new month is pulled back (31 March -> 30 April).
                    int day = current.get(Calendar.DAY_OF_MONTH);
                    current.set(Calendar.DAY_OF_MONTH, 1);
                    current.set(FIELDS[field], lowest(field) + newVal);
                    if (field != 2) {
                        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    clampToRange();
                    refresh();
                });
            }
        }
        refresh();
        picker.setOnSubmit(v -> b.listener.onTimeSelect(current.getTime(), v));
    }

    public void show() {
        picker.show();
    }

    private int lowest(int i) {
        if (i == 0) {
            return b.start != null ? b.start.get(Calendar.YEAR) : 1900;
        }
        return current.getActualMinimum(FIELDS[i]);
    }

    private int highest(int i) {
        if (i == 0) {
            return b.end != null ? b.end.get(Calendar.YEAR) : 2100;
        }
        return current.getActualMaximum(FIELDS[i]);
    }

    private void clampToRange() {
        if (b.start != null && current.before(b.start)) {
            current.setTimeInMillis(b.start.getTimeInMillis());
        }
        if (b.end != null && current.after(b.end)) {
            current.setTimeInMillis(b.end.getTimeInMillis());
        }
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int low = lowest(i);
            int high = highest(i);
            String[] labels = new String[high - low + 1];
            for (int v = low; v <= high; v++) {
                // Calendar months count from 0; the wheel shows 1-12.
                int shown = i == 1 ? v + 1 : v;
                labels[v - low] = shown + b.labels[i];
            }
            PickerDialog.setLabels(wheels[i], labels);
            wheels[i].setValue(current.get(FIELDS[i]) - low);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private int contentSize;
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels are shown after each value on the wheel. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The wheels keep the platform's divider. */
        public Builder setDividerColor(int color) {
            return this;
        }

        /** Text size of the wheels in sp (applied where the platform allows it, API 29+). */
        public Builder setContentSize(int size) {
            this.contentSize = size;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** Always shown as a bottom dialog here, so no parent view is needed. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
