package app.poll.presenter;

import app.dashboard.BarcodePresenter;
import app.dashboard.BarcodeView;
import app.utils.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Handles scan results and camera permission outcomes for the barcode screen.
 */
public final class BarcodeScanPresenter implements ZBarScannerView.b_2, BarcodePresenter {

    private final BarcodeView view;

    public BarcodeScanPresenter(BarcodeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void c(s4.b_2 result) {
        // The progress indicator is hidden first, so it disappears on both the error and success
        // paths.
        this.view.hideScanProgress();

        // A null result or null contents shows the error and skips navigation.
        if (result == null || result.a() == null) {
            this.view.showScanError();
            return;
        }

        String raw = result.a();
        Intrinsics.checkNotNullExpressionValue(raw, "result.contents");
        // The decoded poll is opened before navigateToPolls is called, and this order is kept on
        // every successful scan.
        this.submitEncrypted(raw);
        this.view.navigateToPolls();
    }

    @Override
    public void a(boolean granted) {
        if (granted) {
            this.resumeScan();
        } else {
            this.view.showPermissionDenied();
        }
    }

    @Override
    public void b(int requestCode, int[] grantResults) {
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        // The scanner starts only for request code 2 with a non-empty result whose first entry is
        // 0, Android's granted value. Anything else shows the permission error.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
            this.view.startScanner();
            this.view.showScannerView();
        } else {
            this.view.showPermissionError();
        }
    }

    private void submitEncrypted(String code) {
        String decrypted = CryptoUtils.decrypt(code, "YOUR_16_BYTE_KEY");
        this.view.openPoll(decrypted);
    }

    private void resumeScan() {
        // The scanner is stopped in both branches. It restarts only when the camera is ready;
        // otherwise permission is requested.
        this.view.stopScanner();
        if (this.view.isCameraReady()) {
            this.view.startScanner();
        } else {
            this.view.requestCameraPermission();
        }
    }
}
