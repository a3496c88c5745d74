/*
 * The screen the results presenter fills: a bar chart with its labels, or an empty chart.
 */
package app.contract;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;

public interface StatsView {
    Context getContext();

    void showResults(BarData data, String[] labels);

    void showEmptyChart();
}
