/*
 * Plain data holder for one stats row: the poll id it belongs to, the option text, the vote count
 * and the row id. By default the numbers are zero and the option is an empty string.
 */
package app.poll.model;

/**
 * One option's vote count for a poll, as stored in the PollStats table.
 */
public final class PollStats {
    private long pollId;
    private String options = "";
    /**
     * PollSummary.getVotes sums this across a poll's rows, and ChartFactory draws it as the bar
     * height.
     */
    private int count;
    private long rowid;

    public PollStats() {
    }

    public PollStats(long pollId, String options, int count, long rowid) {
        this.pollId = pollId;
        this.options = options;
        this.count = count;
        this.rowid = rowid;
    }

    public long getPollId() {
        return pollId;
    }

    public void setPollId(long pollId) {
        this.pollId = pollId;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getRowid() {
        return rowid;
    }

    public void setRowid(long rowid) {
        this.rowid = rowid;
    }
}
