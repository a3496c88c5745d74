/*
 * Static provider that returns the client built by AppModule.createGoogleSignInClient(), failing
 * with the message shown if the module returns null.
 */
package app.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public abstract class AppModule_ProvideGoogleSignInClientFactory implements dagger.internal.Factory {
    public AppModule_ProvideGoogleSignInClientFactory() {
    }

    public static GoogleSignInClient provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.createGoogleSignInClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
