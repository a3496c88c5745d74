/*
 * Static provider that hands its view, DAOs, FirebaseAuth and Firestore to
 * PollViewModule.createPollPresenter and returns the presenter or fails with the message shown.
 * The view it receives is separate from the module's stored view.
 */
package app.di;

import app.contract.DashboardPresenter;
import app.contract.DashboardView;
import app.poll.PollDao;
import app.poll.PollStatsDao;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

public abstract class PollViewModule_ProvidePollPresenterFactory implements dagger.internal.Factory {
    public PollViewModule_ProvidePollPresenterFactory() {
    }

    public static DashboardPresenter provide(PollViewModule instance, DashboardView view, PollDao dao, PollStatsDao pollStatsDao, FirebaseAuth auth, FirebaseFirestore firestore) {
        return dagger.internal.Preconditions.checkNotNull(instance.createPollPresenter(view, dao, pollStatsDao, auth, firestore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
