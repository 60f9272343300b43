/*
 * Stand-in for the chart library, written for this project (called members only), since the real
 * library is not served for the support-library generation. Labels x index i with labels[i].
 */
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] labels;

    /** No labels: every value formats as "". */
    public IndexAxisValueFormatter() {
        labels = new String[0];
    }

    /** Copies the labels in iteration order. */
    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = labels.toArray(new String[0]);
    }

    /** The label at the nearest whole index, or "" when that index has no label. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= labels.length || labels[index] == null) {
            return "";
        }
        return labels[index];
    }
}
