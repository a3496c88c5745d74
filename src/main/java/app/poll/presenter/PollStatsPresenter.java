/*
 * Loads a poll and its stats through the base class's observePollData and observePollStats,
 * deletes a poll through the poll DAO, and reports each result to the view on the main thread.
 * Every subscription goes into the base class's disposables, so detach stops all pending work at
 * once. loadPoll and loadResults are independent, and each handles its own error by moving the
 * view to a failure or empty state.
 */
package app.poll.presenter;

import androidx.core.content.ContextCompat;

import app.chart.ChartFactory;
import app.common.DimenIds;
import app.contract.PollStatsPresenterContract;
import app.contract.PollStatsView;
import app.poll.PollDao;
import app.poll.PollStatsDao;
import app.poll.model.PollData;
import app.poll.model.PollStats;
import app.poll.model.PollSummary;

import com.app.poll.Database.TypeConvertors.PollListConvertor;
import com.app.poll.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the poll detail screen: the poll with its vote count and options, its results
 * chart, and its deletion (the stats rows go with it through the foreign key's cascade).
 */
public final class PollStatsPresenter extends BasePollPresenter implements PollStatsPresenterContract {
    private final PollStatsView view;
    private final PollDao pollDao;

    public PollStatsPresenter(PollStatsView view, PollDao pollDao, PollStatsDao statsDao) {
        super(pollDao, statsDao);
        Intrinsics.checkNotNullParameter(view, "view");
        // statsDao is needed because loadPoll and loadResults read stats through the base class.
        Intrinsics.checkNotNullParameter(statsDao, "statsDao");
        this.view = view;
        // Kept here as well because deletePoll calls the DAO directly.
        this.pollDao = pollDao;
    }

    /**
     * An id with no poll ends in onLoadFailed.
     */
    @Override
    public void loadPoll(long pollId) {
        // The loading state shows before the query starts; onSuccess replaces it with showContent,
        // and onError with onLoadFailed.
        view.showLoading();
        // The stats query starts only after the poll is found, and both results are joined into
        // one PollSummary, so the view gets the poll and its votes together or not at all. A
        // failure in either query ends in onError.
        getDisposables().add((Disposable) observePollData(pollId)
                .flatMap(poll -> observePollStats(pollId).map(stats -> new PollSummary((PollData) poll, (List<PollStats>) stats)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        PollSummary summary = (PollSummary) o;
                        PollData poll = summary.getPollData();
                        view.showContent();
                        // The vote total is the sum of every stats row's count: counts of 3 and 2
                        // give 5 as the format argument.
                        view.showQuestion(poll.getQuestion(), view.getContext().getString(R.string.votes, summary.getVotes()));
                        // The options come from the poll's stored JSON string, not from the stats
                        // rows, so an option with no stats row still shows.
                        view.showOptions(PollListConvertor.Companion.convertStringToArrayList(poll.getOptions()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onLoadFailed();
                    }
                }));
    }

    /**
     * Shows the votes per option as a chart. A poll nobody voted on shows the empty state and
     * goes on to the vote screen.
     */
    @Override
    public void loadResults(long pollId) {
        getDisposables().add((Disposable) observePollStats(pollId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        List<PollStats> stats = (List<PollStats>) o;
                        // No stats rows means no votes are recorded, so there is nothing to chart.
                        if (stats.isEmpty()) {
                            view.showEmptyState();
                            view.openPoll();
                            return;
                        }
                        ChartFactory.Builder factory = ChartFactory.instance;
                        // The colour is resolved from DimenIds.dimenId through ContextCompat. The
                        // data set and the labels are built from the same list, so bar i matches
                        // label i.
                        view.showResultChart(factory.createDataSet(stats, ContextCompat.getColor(view.getContext(), DimenIds.dimenId)), factory.createFormatter(stats));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Unlike the no-votes case, an error shows the empty state without opening
                        // the vote screen.
                        view.showEmptyState();
                    }
                }));
    }

    @Override
    public void deletePoll(long pollId) {
        // With subscribeOn(io) the delete runs off the main thread; Unit is returned because a
        // Single cannot emit null.
        getDisposables().add((Disposable) Single.fromCallable(() -> {
                    pollDao.delete(pollId);
                    return Unit.INSTANCE;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        view.onDeleteSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete is only logged: onDeleteSuccess is not called, so the
                        // screen stays as it is.
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void detach() {
        // Disposes every subscription this presenter added, including the load, chart and delete
        // calls still in flight.
        disposeSubscriptions();
    }
}
