/*
 * Static provider that returns AppModule.createFirebaseAuth(), failing with the message shown
 * instead of passing on a null FirebaseAuth.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

public abstract class AppModule_ProvideFirebaseAuthFactory implements dagger.internal.Factory {
    public AppModule_ProvideFirebaseAuthFactory() {
    }

    public static FirebaseAuth provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.createFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
