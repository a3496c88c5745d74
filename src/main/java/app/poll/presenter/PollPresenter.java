/*
 * Handles voting on one poll: onPollSelected shows the poll, and onOptionSelected records a vote
 * for the chosen option. A vote first looks up the stats row for that poll and option; an existing
 * row is rewritten with its count plus one, and a missing one is created with count 1. Both paths
 * also add one to the poll's vote total, then show the loading dialog and open the results after a
 * timer. Every subscription goes into the base class's CompositeDisposable, so disposing it also
 * cancels a pending navigation.
 */
package app.poll.presenter;


import app.contract.PollStatusPresenter;
import app.contract.PollStatusView;
import app.poll.PollDao;
import app.poll.PollStatsDao;
import app.poll.model.PollData;
import app.poll.model.PollStats;

import com.app.poll.Database.TypeConvertors.PollListConvertor;

import java.util.concurrent.TimeUnit;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class PollPresenter extends BasePollPresenter implements PollStatusPresenter {

    private final PollStatusView view;

    /**
     * This is the same instance as the stats DAO handed to the base class, kept here because the
     * base field is private; loadStats, incrementPollCount and insertInputs use it.
     */
    private final PollStatsDao pollStatsDao;

    private final PollDao pollDao;

    public PollPresenter(PollStatusView view, PollDao pollDataBase, PollStatsDao pollStatsDbDao) {

        super(pollDataBase, pollStatsDbDao);

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(pollDataBase, "pollDataBase");
        Intrinsics.checkNotNullParameter(pollStatsDbDao, "pollStatsDbDao");

        this.view = view;

        this.pollStatsDao = pollStatsDbDao;
        this.pollDao = pollDataBase;
    }

    @Override
    public void onPollSelected(long pollId) {
        // Loads the poll row and shows its question, with the options parsed from JSON into a list by
        // PollListConvertor. Errors are only printed, so the view keeps what it had.
        this.getDisposables().add((Disposable) observePollData(pollId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        e.printStackTrace();
                    }

                    // This runs on the main thread. A null poll row never reaches it, because
                    // RxJava 2 turns a null from fromCallable into onError.
                    public void onPollLoaded(PollData t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        PollPresenter.this.view.showPoll(t.getQuestion(), PollListConvertor.Companion.convertStringToArrayList(t.getOptions()));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onPollLoaded((PollData) o);
                    }
                }));
    }

    // Opens the results after a short delay.
    private void openResultsAfterDelay() {

        // The delay is 2500 milliseconds (2.5 s). The view's navigateToResults runs only from onSuccess.
        this.getDisposables().add((Disposable) Single.timer(2500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // This runs on the main thread after the timer. If the disposables were
                        // disposed during the wait, it never runs.
                        getView(PollPresenter.this).navigateToResults();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Creates the first stats row for an option. Example: a first vote for option "Yes" on poll 7
     * stores (7, "Yes", 1, 0) and raises poll 7's vote total by one.
     */
    private void savePollInputs(long pollId, String name, int count) {

        // A rowid of 0 lets the insert assign a new one.
        var pollInputs = new PollStats(pollId, name, count, 0L);

        this.getDisposables().add((Disposable) Single.fromCallable(() -> insertInputs(this, pollInputs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        // After the insert, refreshView shows the loading dialog and schedules the
                        // results.
                        refreshView(PollPresenter.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        e.getStackTrace();
                    }
                }));
    }

    /**
     * The loading dialog shows at once, while the results open 2.5 s later.
     */
    private void refreshAll() {
        this.openResultsAfterDelay();
        this.view.showLoading();
    }

    @Override
    public void onOptionSelected(long pollId, String name) {

        Intrinsics.checkNotNullParameter(name, "name");

        // The lookup by poll id and option name runs on the io scheduler. Any error, including the
        // null result RxJava 2 reports when no row matches, ends in savePollInputs with count 1.
        this.getDisposables().add((Disposable) Single.fromCallable(() -> loadStats(this, pollId, name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    public void onStatsLoaded(PollStats data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        PollPresenter.this.updatePollStats(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                        Intrinsics.checkNotNullParameter(e, "e");
                        // No stats for this option yet: store a first vote.
                        PollPresenter.this.savePollInputs(pollId, name, 1);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onStatsLoaded((PollStats) o);
                    }
                }));
    }

    /**
     * Stores the incremented row and raises the poll's total on the io scheduler, then refreshes
     * the view on the main thread.
     */
    private void updatePollStats(final PollStats stats) {
        this.getDisposables().add((Disposable) Single
                .fromCallable(() -> incrementPollCount(this, stats))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        refreshView(PollPresenter.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        e.getStackTrace();
                        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
                    }
                }));
    }

    @Override
    public void onClear() {
        this.view.hideDialog();
    }

    public static PollStatusView getView(PollPresenter presenter) {
        return presenter.view;
    }

    /**
     * This is a static bridge used from the anonymous observers and has the same effect as calling
     * refreshAll.
     */
    public static void refreshView(PollPresenter presenter) {
        presenter.refreshAll();
    }

    public static void updateStatsData(PollPresenter presenter, PollStats stats) {
        presenter.updatePollStats(stats);
    }

    private static PollStats loadStats(PollPresenter presenter, long pollId, String name) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(name, "$name");
        return presenter.pollStatsDao.findByPollAndOption(pollId, name);
    }

    private static Unit incrementPollCount(PollPresenter presenter, PollStats data) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");

        // The row is replaced by its rowid, so other polls' rows for the same option keep their
        // counts. Example: a stored count of 4 is written back as 5.
        presenter.pollStatsDao.insert(new PollStats(data.getPollId(), data.getOptions(), data.getCount() + 1, data.getRowid()));
        // The poll's vote total rises by one for each vote, whether the option's row is updated
        // here or created in insertInputs.
        presenter.pollDao.incrementVotes(data.getPollId());
        return Unit.INSTANCE;
    }

    private static Unit insertInputs(PollPresenter presenter, PollStats pollInputs) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(pollInputs, "$pollInputs");

        // The insert runs before the increment inside one callable. If the insert throws, the
        // total is not raised and the error goes to onError in savePollInputs.
        presenter.pollStatsDao.insert(pollInputs);
        presenter.pollDao.incrementVotes(pollInputs.getPollId());
        return Unit.INSTANCE;
    }
}
