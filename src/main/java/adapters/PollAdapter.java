/*
 * Binds a list of PollSummary items to dashboard rows and lets the caller append, remove and look
 * up polls by position. Each holder gets the listener directly, so taps never pass through this
 * adapter. add and removeAt change the list given to the constructor and notify only the affected
 * position.
 */
package adapters;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.OptionChangeListener;
import app.poll.model.PollSummary;
import app.polls.PollViewHolder;

import com.app.poll.R;

import java.util.ArrayList;

/**
 * The dashboard's rows: one poll each, with its question, how often it was taken, its votes and
 * its date. A tap on a row goes to the listener with the row's position.
 */
public final class PollAdapter extends RecyclerView.Adapter<PollViewHolder> {
    private final ArrayList<PollSummary> polls;
    private final OptionChangeListener listener;

    public PollAdapter(ArrayList<PollSummary> polls, OptionChangeListener listener) {
        this.polls = polls;
        this.listener = listener;
    }

    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_row, parent, false);
        return new PollViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(PollViewHolder holder, int position) {
        PollSummary summary = polls.get(position);
        android.content.Context context = holder.itemView.getContext();
        holder.getQuestionText().setText(summary.getPollData().getQuestion());
        // The taken count and the vote total fill format placeholders in string resources;
        // getVotes sums the count of every stats row of the poll.
        holder.getTakenText().setText(context.getString(R.string.taken, summary.getPollData().getPolltaken()));
        holder.getVotesText().setText(context.getString(R.string.votes, summary.getVotes()));
        // creationDate is a long, formatted as a date in the device's date format.
        holder.getDateText().setText(DateFormat.getDateFormat(context).format(summary.getPollData().getCreationDate()));
    }

    @Override
    public int getItemCount() {
        return polls.size();
    }

    public int count() {
        return polls.size();
    }

    /**
     * Maps a row position to the stored poll id; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public long idAt(int position) {
        return polls.get(position).getPollData().getId();
    }

    public void add(PollSummary poll) {
        polls.add(poll);
        // The poll is appended, so its position is the last index: with 3 polls already listed, it
        // lands at 3.
        notifyItemInserted(polls.size() - 1);
    }

    public void removeAt(int position) {
        polls.remove(position);
        // Rows after the removed one move up by one; notifyItemRemoved tells the list about that
        // single change.
        notifyItemRemoved(position);
    }
}
