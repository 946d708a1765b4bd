package com.valvitor.yingquxue.units;

import android.text.InputFilter;
import android.text.Spanned;

// keeps the typed number at most max and able to reach [min, max] by further digits; an empty field is allowed
public class EditTextUtil implements InputFilter {
    private final int max, min;

    public EditTextUtil(int max, int min) {
        this.max = max;
        this.min = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (text.isEmpty()) return null;
        try {
            long value = Long.parseLong(text);
            return value <= max && reachesMin(value) ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private boolean reachesMin(long value) {
        if (value <= 0) return value >= min;
        for (long lo = value, hi = value; lo <= max; lo *= 10, hi = hi * 10 + 9) {
            if (hi >= min) return true;
        }
        return false;
    }
}
