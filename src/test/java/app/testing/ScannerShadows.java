/*
 * Robolectric shadows that let a ZBar scanner view be created and driven in tests without a
 * camera.
 */
package app.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * The scanner's camera without the device: startCamera and stopCamera are BarcodeScannerView's
 * (the core library's), so their stand-in shadows that class; ZBarScannerView's keeps the handler.
 */
public final class ScannerShadows {
    @Implements(className = "me.dm7.barcodescanner.core.BarcodeScannerView", isInAndroidSdk = false)
    public static class Camera extends ShadowViewGroup {
        /**
         * Set by startCamera and cleared by stopCamera, so a test can check whether the screen has
         * the camera running.
         */
        public boolean cameraRunning;

        @Implementation
        protected void startCamera() {
            cameraRunning = true;
        }

        @Implementation
        protected void stopCamera() {
            cameraRunning = false;
        }
    }

    @Implements(className = "me.dm7.barcodescanner.zbar.ZBarScannerView", isInAndroidSdk = false)
    public static class Scanner extends Camera {
        /**
         * Kept so a test can pass a scan result to the screen directly.
         */
        public ZBarScannerView.ResultHandler handler;

        /**
         * Left empty, so the library class's static initializer does not run under the test.
         */
        @Implementation
        protected static void __staticinitializer__() {
        }

        /**
         * Does nothing, so no real scanner is set up.
         */
        @Implementation
        protected void setupScanner() {
        }

        @Implementation
        protected void setResultHandler(ZBarScannerView.ResultHandler handler) {
            this.handler = handler;
        }
    }
}
