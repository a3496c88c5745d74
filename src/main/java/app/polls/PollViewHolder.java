package app.polls;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.OptionChangeListener;
import app.common.ViewIds;

/**
 * class holder pour passer dans le constructeur du view adapter. Elle gère l'état de chaque vue individiellement
 *
 * @param itemView : la vue en train d'être en train d'être holdé
 * @param notifier : un callback appelé par ce holder quand il sera cliqué
 */
public final class PollViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * All views are found once and kept final, so rebinding a row never repeats findViewById.
     */
    private final TextView questionText;
    private final TextView takenText;
    private final TextView dateText;
    private final TextView votesText;
    private final LinearLayout questionLayout;
    private final OptionChangeListener notifier;

    /**
     * notifier must not be null, because onClick calls it without a check.
     */
    public PollViewHolder(View itemView, OptionChangeListener notifier) {
        super(itemView);
        questionText = itemView.findViewById(ViewIds.pollquestion);
        takenText = itemView.findViewById(ViewIds.pollstaken);
        dateText = itemView.findViewById(ViewIds.pollDate);
        votesText = itemView.findViewById(ViewIds.pollvotes);
        questionLayout = itemView.findViewById(ViewIds.questionlayout);
        this.notifier = notifier;
        // The listener is on the whole row, so a tap anywhere in the cell is reported.
        itemView.setOnClickListener(this);
    }

    public final TextView getDateText() {
        return dateText;
    }

    public final TextView getQuestionText() {
        return questionText;
    }

    public final TextView getTakenText() {
        return takenText;
    }

    public final TextView getVotesText() {
        return votesText;
    }

    public final LinearLayout getQuestionLayout() {
        return questionLayout;
    }

    /**
     * ce clic envoie à la liste controleur l'information "un sondage a été cliqué avec son index dans la liste".
     */
    @Override
    public void onClick(View v) {
        // The view argument is ignored; the value of getAdapterPosition() goes to onItemClicked as
        // given, with no check here.
        this.notifier.onItemClicked(this.getAdapterPosition());
    }
}
