package di;

import com.app.poll.Views.PollLoginScreen;

/**
 * Subcomponent of AppComponent: injects PollLoginScreen with the app-wide sign-in client, auth and Firestore.
 */
public interface PollLoginComponent {
    void inject(PollLoginScreen screen);
}
