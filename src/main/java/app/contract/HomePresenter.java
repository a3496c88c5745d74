package app.contract;

/**
 * QR screen presenter: shows the user's code, or scans one once the camera may be used.
 */
public interface HomePresenter {
    void start(boolean isScan);

    void onPermissionResult(int requestCode, int[] grantResults);
}
