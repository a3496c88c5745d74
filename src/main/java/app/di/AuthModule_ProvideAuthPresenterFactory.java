/*
 * Static provider that passes the given FirebaseAuth to AuthModule.createAuthPresenter and returns
 * the presenter. It fails with the message shown if the module returns null.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import app.contract.AuthPresenter;

public abstract class AuthModule_ProvideAuthPresenterFactory implements dagger.internal.Factory {
    public AuthModule_ProvideAuthPresenterFactory() {
    }

    public static AuthPresenter provide(AuthModule instance, FirebaseAuth auth) {
        return dagger.internal.Preconditions.checkNotNull(instance.createAuthPresenter(auth), "Cannot return null from a non-@Nullable @Provides method");
    }
}
