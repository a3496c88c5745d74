package app.poll.model;

/**
 * A poll as stored in the Poll table: its question, its options as JSON, when it was made and how
 * often it was taken.
 */
public final class PollData {
    private String question = "";
    private String options = "";
    private long creationDate;
    private int polltaken;
    private long id;

    public PollData() {
    }

    public PollData(String question, String options, long creationDate) {
        this.question = question;
        this.options = options;
        this.creationDate = creationDate;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public int getPolltaken() {
        return polltaken;
    }

    public void setPolltaken(int polltaken) {
        this.polltaken = polltaken;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
