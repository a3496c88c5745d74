/*
 * Keeps a DashboardView and builds a FirestorePollPresenter from a view, both DAOs, FirebaseAuth
 * and Firestore. getView exposes the stored view so that it can be supplied as a dependency.
 */
package app.di;

import app.contract.DashboardPresenter;
import app.contract.DashboardView;
import app.poll.PollDao;
import app.poll.PollStatsDao;
import app.poll.presenter.FirestorePollPresenter;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

public final class PollViewModule {
    private final DashboardView view;

    public PollViewModule(DashboardView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Read by PollViewModule_ProvidePollViewFactory. It returns the same view that the constructor
     * checked for null.
     */
    public final DashboardView getView() {
        return this.view;
    }

    /**
     * The view parameter, not the stored field, goes into the presenter; the two are the same
     * object only when the caller passes getView(). All five arguments are null-checked before the
     * presenter is built.
     */
    public final DashboardPresenter createPollPresenter(DashboardView view,
                                                        PollDao dao,
                                                        PollStatsDao pollstatusDao,
                                                        FirebaseAuth firebaseAuth,
                                                        FirebaseFirestore fireDb) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dao, "dao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pollstatusDao, "pollstatusDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fireDb, "fireDb");

        return new FirestorePollPresenter(view, dao, pollstatusDao, firebaseAuth, fireDb);
    }
}
