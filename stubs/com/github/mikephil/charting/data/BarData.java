// Stand-in for MPAndroidChart (a chart renderer library, not served): the data sets of a bar
// chart and the bar width (as a fraction of one category's room).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        this.dataSets = sets == null ? new ArrayList<BarDataSet>() : new ArrayList<>(Arrays.asList(sets));
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** The number of entries of all data sets together. */
    public int getEntryCount() {
        int count = 0;
        for (BarDataSet set : dataSets) {
            if (set != null) {
                count += set.getEntryCount();
            }
        }
        return count;
    }
}
