package app.poll.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A poll with its stats rows: one dashboard row, and one Firestore document.
 */
public final class PollSummary {
    private PollData pollData;
    private List<PollStats> pollStats = new ArrayList<>();

    public PollSummary() {
    }

    public PollSummary(PollData pollData, List<PollStats> pollStats) {
        this.pollData = pollData;
        this.pollStats = pollStats;
    }

    public PollData getPollData() {
        return pollData;
    }

    public List<PollStats> getPollStats() {
        return pollStats;
    }

    /**
     * All the votes the poll got, over its options.
     */
    public int getVotes() {
        int votes = 0;
        for (PollStats stats : pollStats) {
            votes += stats.getCount();
        }
        return votes;
    }
}
