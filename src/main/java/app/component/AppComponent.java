package app.component;

import app.di.AuthModule;
import app.di.DashboardComponent;
import app.di.EditComponent;
import app.di.HomeModule;
import app.di.PollDetailComponent;
import app.di.PollLoginComponent;
import app.di.PollScreenComponent;
import app.di.PollStatsModule;
import app.di.PollStatusModule;
import app.di.PollViewModule;
import app.di.QRComponent;
import app.di.ResultsComponent;
import app.di.SettingsComponent;
import app.di.StatsModule;
import app.di.StatsViewModule;

/**
 * The application's component, built over AppModule in App.onCreate; each screen asks it for its
 * own subcomponent.
 */
public interface AppComponent {
    DashboardComponent plusDashboard(PollViewModule module);

    EditComponent plusEdit(StatsViewModule module);

    PollDetailComponent plus(PollStatsModule module);

    PollScreenComponent plus(PollStatusModule module);

    ResultsComponent plus(StatsModule module);

    QRComponent plus(HomeModule module);

    SettingsComponent plus(AuthModule module);

    PollLoginComponent pollLogin();
}
