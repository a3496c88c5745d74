package app.contract;

import android.content.Context;

public interface AuthView {
    Context getContext();

    void setupListeners();

    void showText(String text);

    void hideLogoutButton();

    void showLogoutButton();
}
