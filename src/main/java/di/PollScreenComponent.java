package di;

import com.app.poll.Views.PollScreen;

/**
 * Subcomponent of AppComponent over PollStatusModule: injects PollScreen.
 */
public interface PollScreenComponent {
    void inject(PollScreen screen);
}
