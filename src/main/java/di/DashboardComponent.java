package di;

import com.app.poll.Views.DashboardScreen;

/**
 * Subcomponent of AppComponent over PollViewModule: injects DashboardScreen.
 */
public interface DashboardComponent {
    void inject(DashboardScreen screen);
}
