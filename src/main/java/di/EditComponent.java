package di;

import com.app.poll.Views.EditScreen;

/**
 * Subcomponent of AppComponent over StatsViewModule: injects EditScreen.
 */
public interface EditComponent {
    void inject(EditScreen screen);
}
