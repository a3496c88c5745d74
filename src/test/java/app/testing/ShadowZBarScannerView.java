package app.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * The scanner's camera and ZBar's native decoder are the device's part: here the view inflates
 * without them, records whether its camera runs, and keeps the handler a scan result goes to.
 */
@Implements(className = "me.dm7.barcodescanner.zbar.ZBarScannerView", isInAndroidSdk = false)
public class ShadowZBarScannerView extends ShadowViewGroup {
    public ZBarScannerView.ResultHandler handler;
    public boolean cameraRunning;

    @Implementation
    protected static void __staticinitializer__() {
    }

    @Implementation
    protected void setupScanner() {
    }

    @Implementation
    protected void setResultHandler(ZBarScannerView.ResultHandler handler) {
        this.handler = handler;
    }

    @Implementation
    protected void startCamera() {
        cameraRunning = true;
    }

    @Implementation
    protected void stopCamera() {
        cameraRunning = false;
    }
}
