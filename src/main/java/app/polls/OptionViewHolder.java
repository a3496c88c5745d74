package app.polls;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.OptionChangeListener;
import app.common.ViewIds;

/**
 * cette classe définit quel type de vue chaque itérateur va afficher dans la liste.
 *
 * @param root : la vue de la cellule elle-même (pas celle qui contient la liste)
 * @param notifier : le callback appelé si l'itération reçoit un clic
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private View root;
    private TextView optionName;
    private AppCompatRadioButton radioButton;
    private OptionChangeListener notifier;

    /**
     * notifier must not be null, because onClick calls it without a check.
     */
    public OptionViewHolder(View root, OptionChangeListener notifier) {
        super(root);
        this.root = root;
        optionName = root.findViewById(ViewIds.optionname);
        radioButton = this.root.findViewById(ViewIds.radio);
        this.notifier = notifier;
        // The row and the radio button share one handler, so either tap reports the same item.
        this.root.setOnClickListener(this);
        // A tap on the radio button also checks it; a tap on the row does not change its state.
        radioButton.setOnClickListener(this);
    }

    public final TextView getOptionName() {
        return optionName;
    }

    public final AppCompatRadioButton getRadioButton() {
        return radioButton;
    }

    /**
     * ce clic envoie à la liste controleur l'information "une option de réponse a été cliquée avec son index dans la liste".
     */
    @Override
    public void onClick(View v) {
        // v is not checked, so both click sources behave the same.
        this.notifier.onItemClicked(this.getAdapterPosition());
    }
}
