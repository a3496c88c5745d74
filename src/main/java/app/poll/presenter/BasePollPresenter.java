/*
 * Serves as the shared base for the poll presenters. It holds a poll DAO and an optional stats
 * DAO, offers Single streams that read one poll or its stats on the io scheduler, and writes lists
 * of poll summaries into both tables. It also owns a CompositeDisposable that subclasses fill
 * through getDisposables and release with disposeSubscriptions.
 */
package app.poll.presenter;

import app.poll.PollDao;
import app.poll.PollStatsDao;
import app.poll.model.PollData;
import app.poll.model.PollStats;
import app.poll.model.PollSummary;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePollPresenter {

    /**
     * This is created once, in the constructor. After disposeSubscriptions, RxJava disposes
     * anything later added to it straight away, so the presenter's streams cannot be restarted
     * after that call.
     */
    private CompositeDisposable disposables;

    private final PollStatsDao statsDao;
    private final PollDao pollDao;

    /**
     * The DAO is read only when the Single is subscribed, on the io scheduler. A null stats DAO
     * fails the Single through checkNotNull in loadPollStats, not at this call.
     */
    public final Single observePollStats(long id) {
        return Single.fromCallable( () -> loadPollStats(this, id))
                            .subscribeOn(Schedulers.io());
    }

    public final void saveStats(List<PollSummary> pollAggregatedDataList) {
        Intrinsics.checkNotNullParameter(pollAggregatedDataList, "pollAggregatedDataList");

        // Each summary's stats rows are inserted one by one, and a null stats DAO makes this loop
        // a no-op. Example: two summaries holding three and two stats rows give five insert calls.
        Iterator<PollSummary> data = pollAggregatedDataList.iterator();

        while (data.hasNext()) {
            for (PollStats it : data.next().getPollStats()) {
                PollStatsDao dao = this.statsDao;

                if (dao != null) {
                    dao.insert(it);
                }
            }
        }

    }


    public final void savePolls(List<PollSummary> pollAggregatedDataList) {

        Intrinsics.checkNotNullParameter(pollAggregatedDataList, "pollAggregatedDataList");

        final Iterator iterator = pollAggregatedDataList.iterator();

        while(true) {
            if (!iterator.hasNext()) {
                return;
            }

            final PollSummary summary = (PollSummary)iterator.next();

            // Summaries without poll data are skipped; every other summary's PollData is inserted
            // through the poll DAO.
            if (summary.getPollData() != null) {
                PollDao dao = this.pollDao;
                PollData pollData = summary.getPollData();
                Intrinsics.checkNotNull(pollData);
                dao.insert(pollData);
            }
        }
    }

    public final void disposeSubscriptions() {
        // dispose() is called only while isDisposed() is false.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }

    }

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final Single observePollData(long id) {
        return Single.fromCallable( () ->  loadPollData(this, id))
                            .subscribeOn(Schedulers.io());
    }

    private static PollData loadPollData(BasePollPresenter presenter, long id) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.pollDao.findById(id);
    }

    private static List loadPollStats(BasePollPresenter presenter, long id) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        PollStatsDao dao = presenter.statsDao;
        Intrinsics.checkNotNull(dao);
        return dao.findByPollId(id);
    }

    public BasePollPresenter( PollDao pollDao, PollStatsDao statsDao) {
        super();
        Intrinsics.checkNotNullParameter(pollDao, "dao");
        this.pollDao = pollDao;
        this.statsDao = statsDao;
        this.disposables = new CompositeDisposable();
    }
}
