package app.contract;

import android.content.Context;

import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;

/**
 * Operations the detail presenter drives on its screen: loading and content states, the question
 * with its vote text, the options, the chart with its labels, delete success, load failure and the
 * empty state.
 */
public interface PollStatsView {
    Context getContext();

    void showLoading();

    void showResultChart(BarData data, String[] labels);

    void showOptions(ArrayList<String> options);

    void showQuestion(String questionText, String stats);

    void onDeleteSuccess();

    void onLoadFailed();

    void showContent();

    void openPoll();

    void showEmptyState();
}
