package di;

import com.app.poll.Views.PollDetailScreen;

/**
 * Subcomponent of AppComponent over PollStatsModule: injects PollDetailScreen.
 */
public interface PollDetailComponent {
    void inject(PollDetailScreen screen);
}
