/*
 * Declares what the app-wide component offers. Each method takes a screen's module and returns
 * that screen's subcomponent, which injects the screen.
 */
package app.component;

import app.di.AuthModule;
import di.DashboardComponent;
import di.EditComponent;
import app.di.HomeModule;
import di.PollDetailComponent;
import di.PollLoginComponent;
import di.PollScreenComponent;
import app.di.PollStatsModule;
import app.di.PollStatusModule;
import app.di.PollViewModule;
import di.QRComponent;
import di.ResultsComponent;
import di.SettingsComponent;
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

    /**
     * Takes no module; the login screen is filled only from app-wide providers.
     */
    PollLoginComponent pollLogin();
}
