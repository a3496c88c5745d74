package chart;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * Prepares a bar chart before new data is set: one axis step per bar, the options as its labels.
 */
public abstract class ChartHelper {
    public static void reset(HorizontalBarChart chart) {
        chart.setData(null);
        chart.getXAxis().setGranularity(1f);
    }

    public static void setLabels(HorizontalBarChart chart, String[] labels) {
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
    }
}
