/*
 * Shows a list of option strings as radio rows and keeps the index of the chosen row. Each holder
 * it creates gets this adapter as its OptionChangeListener, so a tap comes back here, the position
 * is stored, and every row is redrawn. selectedText reads the chosen string back out.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.OptionChangeListener;
import app.polls.OptionViewHolder;

import com.app.poll.R;

import java.util.ArrayList;

/**
 * A poll's options as radio rows; tapping a row chooses that option alone.
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> implements OptionChangeListener {
    private final ArrayList<String> options;
    /**
     * -1 means nothing is chosen; no position equals it, so every radio starts unchecked.
     */
    private int selected = -1;

    public OptionAdapter(ArrayList<String> options) {
        this.options = options;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_row, parent, false);
        return new OptionViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.getOptionName().setText(options.get(position));
        holder.getRadioButton().setChecked(position == selected);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onItemClicked(int position) {
        selected = position;
        // Rebinds every row, so the row that was checked before is unchecked as well.
        notifyDataSetChanged();
    }

    /**
     * The chosen option, or "" while none is chosen.
     */
    public String selectedText() {
        return selected < 0 ? "" : options.get(selected);
    }
}
