package app.di;

import com.google.firebase.auth.FirebaseAuth;

import app.contract.AuthPresenter;

public abstract class AuthModule_ProvideAuthPresenterFactory implements K3.a_2 {
    public AuthModule_ProvideAuthPresenterFactory() {
    }

    /**
     * The auth argument is handed unchanged to createAuthPresenter to build a new LoginPresenter.
     */
    public static AuthPresenter provide(AuthModule instance, FirebaseAuth auth) {
        return (AuthPresenter) e3.a_2.b(instance.createAuthPresenter(auth), "Cannot return null from a non-@Nullable @Provides method");
    }
}
