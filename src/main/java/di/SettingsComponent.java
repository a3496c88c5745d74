package di;

import com.app.poll.Views.SettingsScreen;

/**
 * Subcomponent of AppComponent over AuthModule: injects SettingsScreen.
 */
public interface SettingsComponent {
    void inject(SettingsScreen screen);
}
