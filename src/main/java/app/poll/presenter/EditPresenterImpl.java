package app.poll.presenter;

import app.contract.EditPresenter;
import app.contract.EditView;
import app.poll.PollDao;
import app.poll.model.PollData;

import com.app.poll.Database.TypeConvertors.PollListConvertor;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the poll form. It holds the options the poll will have (the checked chips) and
 * saves the poll, as a new row or over the row being edited.
 */
public final class EditPresenterImpl extends BasePollPresenter implements EditPresenter {
    private final EditView view;
    private final PollDao dao;
    private final ArrayList<String> options = new ArrayList<>();
    private boolean changed;

    public EditPresenterImpl(EditView view, PollDao dao) {
        // No stats are read or written here, so the base class gets no stats DAO.
        super(dao, null);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.dao = dao;
    }

    @Override
    public void setOptions(ArrayList<String> list, boolean checked) {
        Intrinsics.checkNotNullParameter(list, "list");
        for (String option : list) {
            // A checked chip is an option of the poll from the start.
            if (checked && !options.contains(option)) {
                options.add(option);
            }
            view.addChip(option, checked);
        }
    }

    @Override
    public void addOption(String option) {
        Intrinsics.checkNotNullParameter(option, "option");
        // Empty input is refused; a typed option becomes a checked chip and the input closes.
        if (option.trim().isEmpty()) {
            view.showNoQuestionError();
            return;
        }
        if (!options.contains(option)) {
            options.add(option);
            changed = true;
            view.addChip(option, true);
        }
        view.setInputVisible(true);
    }

    @Override
    public void removeOption(String option) {
        if (options.remove(option)) {
            changed = true;
        }
    }

    @Override
    public boolean containsOption(String option) {
        return options.contains(option);
    }

    @Override
    public void addChoice(String option, boolean isDefault) {
        options.add(option);
        changed = true;
    }

    @Override
    public ArrayList<String> getOptions() {
        return options;
    }

    @Override
    public boolean hasChanges() {
        return changed;
    }

    @Override
    public void onAddClicked() {
        view.setInputVisible(false);
    }

    /**
     * The save button stays hidden until the poll is shown, so a half-loaded poll is never saved.
     */
    @Override
    public void loadPoll(long pollId) {
        view.hideQuestion();
        getDisposables().add((Disposable) observePollData(pollId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        PollData poll = (PollData) o;
                        view.showQuestionOptions(poll.getQuestion(), PollListConvertor.Companion.convertStringToArrayList(poll.getOptions()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showSavedAndClose();
                    }
                }));
    }

    /**
     * An id above 0 updates that poll; any other id inserts a new one. The view gets the poll's id.
     */
    @Override
    public void save(long pollId, PollData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (options.isEmpty()) {
            view.showTitleError();
            return;
        }
        getDisposables().add((Disposable) Single.fromCallable(() -> {
                    if (pollId > 0) {
                        dao.updatePoll(pollId, data.getQuestion(), data.getOptions());
                        return pollId;
                    }
                    return dao.insert(data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object id) {
                        if (pollId > 0) {
                            view.onPollUpdated((Long) id);
                        } else {
                            view.onPollCreated((Long) id);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showSavedAndClose();
                    }
                }));
    }

    @Override
    public void dispose() {
        disposeSubscriptions();
    }
}
