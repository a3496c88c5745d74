package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

public abstract class AppModule_ProvideFirestoreFactory implements K3.a_2 {
    public AppModule_ProvideFirestoreFactory() {
    }

    /**
     * Delegates to createFirestore, so every call hands back the same Firestore singleton.
     */
    public static FirebaseFirestore provide(AppModule instance) {
        return (FirebaseFirestore) e3.a_2.b(instance.createFirestore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
