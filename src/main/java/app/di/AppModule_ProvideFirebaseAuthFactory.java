package app.di;

import com.google.firebase.auth.FirebaseAuth;

public abstract class AppModule_ProvideFirebaseAuthFactory implements K3.a_2 {
    public AppModule_ProvideFirebaseAuthFactory() {
    }

    /**
     * Delegates to createFirebaseAuth, so repeated calls return the same FirebaseAuth singleton.
     */
    public static FirebaseAuth provide(AppModule instance) {
        return (FirebaseAuth) e3.a_2.b(instance.createFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
