/*
 * Loads the stats rows of one poll off the main thread and turns them into chart data for a stats
 * view. It shows an empty chart when there are no rows or when the read fails. It also exposes
 * fixed defaults for spacing, scale and text size through static getters and the ChartDefaults
 * singleton, which only forwards to them.
 */
package app.poll.presenter;

import androidx.core.content.ContextCompat;

import app.chart.ChartFactory;
import app.common.DimenIds;
import app.contract.StatsPresenter;
import app.contract.StatsView;
import app.poll.PollStatsDao;
import app.poll.model.PollStats;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public final class ChartPresenter implements StatsPresenter {
    private static final float spacing;
    private static final float scale;
    private static final float textSize;

    public static final ChartPresenter.ChartDefaults defaults;
    private final StatsView view;
    private final PollStatsDao daoStats;

    @Override
    public void loadChart(long pollId) {
        // Callbacks run on the main thread because of observeOn below. RxJava 2 does not let
        // fromCallable emit null, so a null list from the DAO arrives in onError and also ends as
        // an empty chart.
        final var onResult = new DisposableSingleObserver<Object>() {

            @Override
            public void onSuccess(Object o) {
                handleData((List<PollStats>) o);
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");

                e.printStackTrace();

                getViewFromPresenter(ChartPresenter.this).showEmptyChart();
            }

            public void handleData(List<PollStats> data) {

                Intrinsics.checkNotNullParameter(data, "data");

                if (data.isEmpty()) {
                    getViewFromPresenter(ChartPresenter.this).showEmptyChart();
                } else {

                    StatsView view = getViewFromPresenter(ChartPresenter.this);
                    ChartFactory.Builder instance = ChartFactory.instance;

                    // The data set is coloured with the colour resource DimenIds.dimenId, resolved
                    // through the view's context. The same rows feed both the data set and the
                    // formatter.
                    view.showResults(instance.createDataSet(data, ContextCompat.getColor(ChartPresenter.getViewFromPresenter(ChartPresenter.this).getContext(), DimenIds.dimenId)), instance.createFormatter(data));

                }
            }
        };

        // The DAO read starts on the io scheduler as soon as subscribeWith is called, once for
        // each loadChart call.
        Single.fromCallable(() -> fetchStats(this, pollId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(onResult);
    }

    public static final float getDefaultSpacing() {
        return ChartPresenter.spacing;
    }

    public static final float getDefaultScale() {
        return ChartPresenter.scale;
    }

    public static final float getDefaultTextSize() {
        return ChartPresenter.textSize;
    }

    public static final StatsView getViewFromPresenter(ChartPresenter presenter) {
        return presenter.view;
    }

    private static List fetchStats(ChartPresenter presenter, long pollId) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.daoStats.findByPollId(pollId);
    }

    static {
        // The getters in ChartDefaults read the static fields only when they are called. Creating
        // defaults ahead of the three assignments therefore does not change what they return.
        defaults = new ChartPresenter.ChartDefaults();
        scale = 1.0F;
        textSize = 14.0F;
        spacing = 0.5F;
    }

    public ChartPresenter(StatsView view, PollStatsDao daoStats) {
        super();
        this.view = view;
        this.daoStats = daoStats;

    }

    public static final class ChartDefaults {

        public final float getSpacing() {
            return ChartPresenter.getDefaultSpacing();
        }

        public final float getScale() {
            return ChartPresenter.getDefaultScale();
        }

        public final float getTextSize() {
            return ChartPresenter.getDefaultTextSize();
        }

        private ChartDefaults() {
        }
    }
}
