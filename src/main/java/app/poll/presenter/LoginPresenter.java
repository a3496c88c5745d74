package app.poll.presenter;

import app.common.TextIds;
import app.contract.AuthPresenter;
import app.contract.AuthView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the signed-in user's name or a login prompt, depending on firebaseAuth.
 */
public final class LoginPresenter implements AuthPresenter {
    private final AuthView view;
    private final FirebaseAuth firebaseAuth;

    @Override
    public void load() {

        FirebaseUser userFirebase = this.firebaseAuth.getCurrentUser();

        // When getCurrentUser() gives null, the name slot shows the localized login string next to the login
        // button.
        if (userFirebase == null) {
            String loginText = this.view.getContext().getString(TextIds.login);

            Intrinsics.checkNotNullExpressionValue(loginText, "view.getContext().getString(R.string.login)");

            this.view.setUserName(loginText);
            this.view.setupListeners();
            this.view.hideLogoutButton();
        } else {

            // getCurrentUser() is read a second time. checkNotNull throws a NullPointerException if it or getEmail()
            // gives null now.
            FirebaseUser firebaseUser = this.firebaseAuth.getCurrentUser();
            String userName = null;
            if (firebaseUser != null) {
                userName = firebaseUser.getEmail();
            }

            Intrinsics.checkNotNull(userName);
            this.view.setUserName(userName);
            this.view.showLogoutButton();
        }
    }

    @Override
    public void logout() {
        // Only signOut() is called here, and the view is not updated.
        firebaseAuth.signOut();
    }

    public LoginPresenter(AuthView view, FirebaseAuth firebaseAuth) {
        super();
        this.view = view;
        this.firebaseAuth = firebaseAuth;

        // The fields are assigned before these checks, but a null argument still makes the
        // constructor throw.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
    }


}
