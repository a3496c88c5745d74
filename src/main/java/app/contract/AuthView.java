package app.contract;

import android.content.Context;

/**
 * Calls the auth presenter makes on its screen: context, listeners, user name and the visibility
 * of the logout button.
 */
public interface AuthView {
    Context getContext();

    void setupListeners();

    void setUserName(String text);

    void hideLogoutButton();

    void showLogoutButton();
}
