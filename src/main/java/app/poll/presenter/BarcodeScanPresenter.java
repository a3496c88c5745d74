/*
 * Drives a barcode-scanning home screen. Scanner results arrive in handleResult, which decrypts
 * the scanned text and passes it to the view, while start and onPermissionResult decide whether
 * the camera scanner runs or a permission or code prompt is shown. Its only state is the view it
 * was given.
 */
package app.poll.presenter;

import android.content.pm.PackageManager;

import app.contract.HomePresenter;
import app.contract.HomeView;
import app.utils.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class BarcodeScanPresenter implements ZBarScannerView.ResultHandler, HomePresenter {

    private final HomeView view;

    public BarcodeScanPresenter(HomeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void handleResult(Result result) {
        // The overlay is hidden before the null checks, so it goes away on failed scans too.
        this.view.hideOverlay();

        // A missing result, or one with no contents, shows the error and skips both the decrypt
        // and the vibration.
        if (result == null || result.getContents() == null) {
            this.view.showError();
            return;
        }

        String raw = result.getContents();
        Intrinsics.checkNotNullExpressionValue(raw, "result.contents");
        // The decoded poll is opened before vibrate is called, and this order is kept on
        // every successful scan.
        this.submitEncrypted(raw);
        this.view.vibrate();
    }

    @Override
    public void start(boolean granted) {
        if (granted) {
            this.resumeScan();
        } else {
            this.view.showQrCode();
        }
    }

    @Override
    public void onPermissionResult(int requestCode, int[] grantResults) {
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        // The scanner starts only for request code 2 with a non-empty result whose first entry is
        // granted. Anything else shows the permission error.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.view.startScanner();
            this.view.showScanOverlay();
        } else {
            this.view.showPermissionRequest();
        }
    }

    /**
     * The scanned text is decrypted with the fixed CryptoUtils.KEY and the result goes to
     * view.sendEmail. An exception from decrypt ends handleResult before vibrate is reached.
     */
    private void submitEncrypted(String code) {
        String decrypted = CryptoUtils.decrypt(code, CryptoUtils.KEY);
        this.view.sendEmail(decrypted);
    }

    private void resumeScan() {
        // The running scan is stopped first. It is restarted only when the camera permission is
        // already held; otherwise the permission dialog is shown.
        this.view.stopScanning();
        if (this.view.hasCameraPermission()) {
            this.view.startScanner();
        } else {
            this.view.showPermissionDialog();
        }
    }
}
