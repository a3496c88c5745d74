package di;

import com.app.poll.Views.QRScreen;

/**
 * Subcomponent of AppComponent over HomeModule: injects QRScreen.
 */
public interface QRComponent {
    void inject(QRScreen screen);
}
