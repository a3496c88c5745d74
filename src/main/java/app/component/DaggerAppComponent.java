/*
 * Holds the AppModule and creates the PollDataBase once, in the constructor; each DAO is then
 * fetched from that single database whenever it is needed. Each plus method null-checks its module
 * and returns a lambda subcomponent. When a screen is injected, the lambda builds a presenter from
 * the module's factories plus DAOs and the Firebase objects from AppModule, then hands it to the
 * screen. Presenters are therefore made anew at each injection. The Builder requires appModule
 * before build.
 */
package app.component;

import app.di.AppModule;
import app.di.AppModule_ProvideFirebaseAuthFactory;
import app.di.AppModule_ProvideFirestoreFactory;
import app.di.AppModule_ProvideGoogleSignInClientFactory;
import app.di.AppModule_ProvidePollDaoFactory;
import app.di.AppModule_ProvidePollDatabaseFactory;
import app.di.AppModule_ProvidePollStatusDaoFactory;
import app.di.AuthModule;
import app.di.AuthModule_ProvideAuthPresenterFactory;
import di.DashboardComponent;
import di.EditComponent;
import app.di.HomeModule;
import app.di.HomeModule_ProvideHomePresenterFactory;
import di.PollDetailComponent;
import di.PollLoginComponent;
import di.PollScreenComponent;
import app.di.PollStatsModule;
import app.di.PollStatsModule_ProvidePollStatsPresenterFactory;
import app.di.PollStatusModule;
import app.di.PollStatusModule_ProvidePollStatusPresenterFactory;
import app.di.PollViewModule;
import app.di.PollViewModule_ProvidePollPresenterFactory;
import app.di.PollViewModule_ProvidePollViewFactory;
import di.QRComponent;
import di.ResultsComponent;
import di.SettingsComponent;
import app.di.StatsModule;
import app.di.StatsModule_ProvideStatsPresenterFactory;
import app.di.StatsModule_ProvideStatsViewFactory;
import app.di.StatsViewModule;
import app.di.StatsViewModule_ProvideStatsPresenterFactory;
import app.di.StatsViewModule_ProvideStatsViewFactory;
import app.poll.PollDao;
import app.poll.PollStatsDao;

import com.app.poll.Database.PollDataBase;

import dagger.internal.Preconditions;

/**
 * AppComponent written in the form of Dagger's generated code: one PollDataBase for the whole
 * component, and a subcomponent per screen that sets the screen's presenter or injected fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept for the providers that the subcomponent lambdas call later: Firebase auth, Firestore,
     * the sign-in client and the DAOs.
     */
    private final AppModule appModule;
    private final PollDataBase pollDataBase;

    private DaggerAppComponent(AppModule appModuleParam) {
        this.appModule = appModuleParam;
        // Created once per component; every DAO below comes from this instance.
        this.pollDataBase = AppModule_ProvidePollDatabaseFactory.provide(appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private PollDao pollDao() {
        // Called at each injection, so every presenter gets its DAO from the provider rather than
        // from a stored field.
        return AppModule_ProvidePollDaoFactory.provide(appModule, pollDataBase);
    }

    private PollStatsDao pollStatsDao() {
        return AppModule_ProvidePollStatusDaoFactory.provide(appModule, pollDataBase);
    }

    @Override
    public DashboardComponent plusDashboard(PollViewModule module) {
        // A null module fails here, when plus is called, not later when the screen is injected.
        Preconditions.checkNotNull(module);
        // The presenter gets the module's view, both DAOs, Firebase auth and Firestore; all of
        // them are resolved only when the screen is injected.
        return screen -> screen.setPresenter(PollViewModule_ProvidePollPresenterFactory.provide(module,
                PollViewModule_ProvidePollViewFactory.provide(module), pollDao(), pollStatsDao(),
                AppModule_ProvideFirebaseAuthFactory.provide(appModule), AppModule_ProvideFirestoreFactory.provide(appModule)));
    }

    @Override
    public EditComponent plusEdit(StatsViewModule module) {
        Preconditions.checkNotNull(module);
        // This presenter receives only the poll DAO, with no stats DAO.
        return screen -> screen.setPresenter(StatsViewModule_ProvideStatsPresenterFactory.provide(module,
                StatsViewModule_ProvideStatsViewFactory.provide(module), pollDao()));
    }

    @Override
    public PollDetailComponent plus(PollStatsModule module) {
        Preconditions.checkNotNull(module);
        // The module's factory gets no view here, only the two DAOs.
        return screen -> screen.setPresenter(PollStatsModule_ProvidePollStatsPresenterFactory.provide(module, pollDao(), pollStatsDao()));
    }

    @Override
    public PollScreenComponent plus(PollStatusModule module) {
        Preconditions.checkNotNull(module);
        return screen -> screen.setPresenter(PollStatusModule_ProvidePollStatusPresenterFactory.provide(module, pollDao(), pollStatsDao()));
    }

    @Override
    public ResultsComponent plus(StatsModule module) {
        Preconditions.checkNotNull(module);
        // The results screen is injected through setResultsPresenter and receives only the stats
        // DAO.
        return screen -> screen.setResultsPresenter(StatsModule_ProvideStatsPresenterFactory.provide(module,
                StatsModule_ProvideStatsViewFactory.provide(module), pollStatsDao()));
    }

    @Override
    public QRComponent plus(HomeModule module) {
        Preconditions.checkNotNull(module);
        // The presenter is built from the module alone, with no DAO or Firebase object.
        return screen -> screen.setPresenter(HomeModule_ProvideHomePresenterFactory.provide(module));
    }

    @Override
    public SettingsComponent plus(AuthModule module) {
        Preconditions.checkNotNull(module);
        // Firebase auth comes from AppModule, not from the screen's module.
        return screen -> screen.setPresenter(AuthModule_ProvideAuthPresenterFactory.provide(module,
                AppModule_ProvideFirebaseAuthFactory.provide(appModule)));
    }

    @Override
    public PollLoginComponent pollLogin() {
        return screen -> {
            // No presenter here; three separate fields are set directly on the screen.
            screen.setGoogleSignClient(AppModule_ProvideGoogleSignInClientFactory.provide(appModule));
            screen.setFirebaseAuth(AppModule_ProvideFirebaseAuthFactory.provide(appModule));
            screen.setFireDb(AppModule_ProvideFirestoreFactory.provide(appModule));
        };
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // A null module is rejected at once, not at build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // If appModule was never set, build throws IllegalStateException.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }
    }
}
