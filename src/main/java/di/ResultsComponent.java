package di;

import com.app.poll.Views.ResultsScreen;

/**
 * Subcomponent of AppComponent over StatsModule: injects ResultsScreen.
 */
public interface ResultsComponent {
    void inject(ResultsScreen screen);
}
