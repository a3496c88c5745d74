package app.contract;

/**
 * What the QR screen offers its presenter: scanner start and stop, camera-permission checks and
 * dialogs, overlays, the user's code, vibration and email.
 */
public interface HomeView {
    void startScanner();

    void stopScanning();

    boolean hasCameraPermission();

    void vibrate();

    void showError();

    void showPermissionDialog();

    void showPermissionRequest();

    void showScanOverlay();

    void hideOverlay();

    void showQrCode();

    void sendEmail(String email);
}
