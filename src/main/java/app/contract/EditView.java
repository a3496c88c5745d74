package app.contract;

import java.util.ArrayList;

/**
 * Callbacks the poll form gets from its presenter: chips, input visibility, errors, the result of
 * a create or update carrying the poll id, and the loaded question with its options.
 */
public interface EditView {
    void addChip(String chipText, boolean checked);

    void setInputVisible(boolean hidden);

    void showNoQuestionError();

    void onPollCreated(long id);

    void showSavedAndClose();

    void onPollUpdated(long id);

    void showQuestionOptions(String question, ArrayList<String> options);

    void hideQuestion();

    void showTitleError();
}
