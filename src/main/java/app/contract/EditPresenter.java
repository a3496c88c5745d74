package app.contract;

import app.poll.model.PollData;

import java.util.ArrayList;

/**
 * Contract of the poll form's presenter. It covers the option set with each chip's checked state,
 * change tracking, loading a poll to edit, saving, and disposal. The one-argument setOptions only
 * fixes checked to false.
 */
public interface EditPresenter {
    /**
     * Shows each option as a chip, unchecked.
     */
    default void setOptions(ArrayList<String> options) {
        setOptions(options, false);
    }

    void setOptions(ArrayList<String> options, boolean checked);

    void addOption(String option);

    void removeOption(String option);

    boolean containsOption(String option);

    void addChoice(String option, boolean isDefault);

    ArrayList<String> getOptions();

    boolean hasChanges();

    void loadPoll(long pollId);

    void onAddClicked();

    void save(long pollId, PollData data);

    void dispose();
}
