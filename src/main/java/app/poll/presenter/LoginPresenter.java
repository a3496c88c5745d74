package app.poll.presenter;

import app.common.TextIds;
import app.dashboard.AuthPresenter;
import app.dashboard.AuthView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the signed-in user's name or a login prompt, depending on firebaseAuth.
 */
public final class LoginPresenter implements AuthPresenter {
    private final AuthView view;
    private final FirebaseAuth firebaseAuth;

    @Override
    public void checkLoginState() {

        FirebaseAuth firebaseAuth = this.firebaseAuth;
        u_2 userFirebase = firebaseAuth.e();

        // When e() gives null, the name slot shows the localized login string next to the login
        // button.
        if (userFirebase == null) {
            AuthView view = this.view;
            String string = view.getContext().getString(TextIds.login);

            Intrinsics.checkNotNullExpressionValue(string, "view.getContext().getString(R.string.login)");

            view.setUserName(string);
            this.view.showLoginButton();
            this.view.hideUserInfo();
        } else {

            // e() is read a second time. checkNotNull throws a NullPointerException if it or o()
            // gives null now.
            u_2 firebaseUser = this.firebaseAuth.e();
            String userName = null;
            if (firebaseUser != null) {
                userName = firebaseUser.o();
            }

            Intrinsics.checkNotNull(userName);
            this.view.setUserName(userName);
            this.view.showUserInfo();
        }
    }

    @Override
    public void logout() {
        // Only k() is called here, and the view is not updated.
        firebaseAuth.k();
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
