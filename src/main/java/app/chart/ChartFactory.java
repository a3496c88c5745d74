/*
 * Builds bar-chart data and axis labels from the same list of stats rows, index by index, so bar i
 * and label i describe the same option. Text size and bar width come from ChartPresenter.defaults.
 * One shared Builder is reached through instance.
 */
package app.chart;

import app.poll.model.PollStats;
import app.poll.presenter.ChartPresenter;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a poll's PollStats rows into the bar chart's data (one bar per option, its count) and the
 * matching labels (the option names, in the same order).
 */
public abstract class ChartFactory {
    public static final Builder instance = new Builder();

    public static final class Builder {
        private Builder() {
        }

        public final BarData createDataSet(List<PollStats> stats, int color) {
            Intrinsics.checkNotNullParameter(stats, "stats");
            List<BarEntry> entries = new ArrayList<>(stats.size());
            for (int i = 0; i < stats.size(); i++) {
                // A bar's x is the row's index in the list, not an id: for rows [yes:4, no:1] the
                // bars are (0,4) and (1,1).
                entries.add(new BarEntry(i, stats.get(i).getCount()));
            }
            BarDataSet dataSet = new BarDataSet(entries, "Votes");
            dataSet.setColor(color);
            dataSet.setValueTextSize(ChartPresenter.defaults.getTextSize());
            BarData barData = new BarData(dataSet);
            // The bar width is taken from the defaults' spacing value.
            barData.setBarWidth(ChartPresenter.defaults.getSpacing());
            return barData;
        }

        public final String[] createFormatter(List<PollStats> stats) {
            Intrinsics.checkNotNullParameter(stats, "stats");
            String[] labels = new String[stats.size()];
            for (int i = 0; i < labels.length; i++) {
                // Uses the same index as the bar entry, so labels[0] names the bar at x = 0.
                labels[i] = stats.get(i).getOptions();
            }
            return labels;
        }
    }
}
