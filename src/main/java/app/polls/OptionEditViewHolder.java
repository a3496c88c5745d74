package app.polls;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemActionListener;
import app.common.ViewIds;

/**
 * crée le Holder View de la liste des cellules d'édition (question + réponses) d'un sondage en mode
 * édition
 *
 * @param itemView :l'objet ayant créé la view ( et donc la vue)
 * @param dataChangeNotifier : méthode de callback appelée par cet objet lorsque qu'une des variable
 * "mise à jour des options" doit être recalculée en fonction d'une modification apportée à cette
 * vue.
 */
public final class OptionEditViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
    /**
     * Views are looked up once here, so binding a recycled holder only changes their content.
     */
    private EditText optionEditText;
    private TextView optionsText;
    private AppCompatImageButton cancelButton;
    private ItemActionListener dataChangeNotifier;

    public OptionEditViewHolder(View itemView, ItemActionListener dataChangeNotifier) {
        super(itemView);
        optionEditText = itemView.findViewById(ViewIds.optionEditText);
        optionsText = itemView.findViewById(ViewIds.optionsText);
        cancelButton = itemView.findViewById(ViewIds.cancelButton);
        this.dataChangeNotifier = dataChangeNotifier;
        // Only the cancel button gets this click listener, so a tap elsewhere in the cell never
        // removes the item.
        this.cancelButton.setOnClickListener(this);
    }

    public final AppCompatImageButton getCancelButton() {
        return cancelButton;
    }

    public final EditText getOptionEditText() {
        return optionEditText;
    }

    public final TextView getOptionsText() {
        return optionsText;
    }

    /**
     * GONE also frees the layout space; nothing in this class makes the view visible again, so a
     * recycled holder keeps it hidden until reset.
     */
    public final void hideEditText() {
        optionEditText.setVisibility(View.GONE);
    }

    public final void hideOptionsText() {
        optionsText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A null view is ignored, and the id check keeps removeItem from firing for any other view
        // this listener is set on.
        if (v != null && v.getId() == ViewIds.cancelButton) {
            this.dataChangeNotifier.removeItem(this.getAdapterPosition());
        }
    }

    /**
     * The constructor does not register this watcher; it must be added to the edit text once per
     * holder, or each edit is reported repeatedly.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Sends the whole current text on every change, not just the edited part.
        dataChangeNotifier.onItemTextChanged(this.getAdapterPosition(), String.valueOf(s));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
