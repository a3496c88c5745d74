/*
 * Loading, hiding the dialog, the question with its options, and going on to results.
 */
package app.contract;

import java.util.ArrayList;

public interface PollStatusView {
    void showLoading();

    void hideDialog();

    void showPoll(String question, ArrayList<String> options);

    void navigateToResults();
}
