// Stand-in for MPAndroidChart (a chart renderer library, not served): a labelled list of bar
// entries drawn in one colour.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private float valueTextSize = 10f;

    public BarDataSet(List<BarEntry> entries, String label) {
        // Copies the list, unlike MPAndroidChart, which keeps the caller's list and sees its later
        // changes.
        this.entries = entries == null ? new ArrayList<BarEntry>() : new ArrayList<>(entries);
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
