/*
 * Holds the AuthView given at construction and builds a LoginPresenter from it and the
 * FirebaseAuth passed in. Each createAuthPresenter call returns a new presenter that shares that
 * one view.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import app.contract.AuthPresenter;
import app.contract.AuthView;
import app.poll.presenter.LoginPresenter;

public final class AuthModule {
    private final AuthView view;

    public AuthModule(AuthView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final AuthPresenter createAuthPresenter(FirebaseAuth firebaseAuth) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");

        return new LoginPresenter(view, firebaseAuth);
    }
}
