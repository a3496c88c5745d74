package app.contract;

/**
 * Settings screen presenter: shows the sign-in state and signs out.
 */
public interface AuthPresenter {
    void load();

    void logout();
}
