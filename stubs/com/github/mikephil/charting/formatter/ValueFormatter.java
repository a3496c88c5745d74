// Stand-in for MPAndroidChart (a chart renderer library, not served): turns an axis value into
// the label text the chart draws.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
