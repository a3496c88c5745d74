/*
 * Static provider that returns AppModule.createFirestore(), failing with the message shown instead
 * of passing on a null Firestore instance.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

public abstract class AppModule_ProvideFirestoreFactory implements dagger.internal.Factory {
    public AppModule_ProvideFirestoreFactory() {
    }

    public static FirebaseFirestore provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.createFirestore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
