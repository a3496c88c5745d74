/*
 * Checks both modes of the QR activity, chosen by the IS_SCAN_INTENT extra: showing the user's
 * code and scanning one. The first test reads the shown code back with ZXing and feeds that text
 * to the scanner view's shadow from ScannerShadows. This checks the round trip from code to
 * dashboard without relying on the encoded format. The second test covers the permission prompt
 * and a denied camera.
 */
package com.app.poll.qr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import app.testing.AppTest;
import app.testing.ScannerShadows;

import com.app.poll.R;
import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.QRScreen;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import me.dm7.barcodescanner.zbar.Result;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class QrTest extends AppTest {
    private static QRScreen open(boolean scan) {
        return launch(QRScreen.class, new Intent().putExtra("IS_SCAN_INTENT", scan).putExtra("USER_EMAIL", "ann@example.com"));
    }

    @Test
    public void theCodeShownOpensThatUsersPollsWhenScanned() throws Exception {
        // In display mode, the image view with id closeIcon holds the generated code as a bitmap.
        ImageView code = open(false).findViewById(R.id.closeIcon);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing decodes luminance, so the ARGB pixels pass through RGBLuminanceSource and
        // HybridBinarizer before QRCodeReader reads the text.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();

        // Granting the permission before launch lets the scanner start its camera at once.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        QRScreen scanner = open(true);
        ScannerShadows.Scanner camera = Shadow.extract(scanner.findViewById(R.id.scannerView));
        assertTrue(camera.cameraRunning);
        // A result without contents only gives the error toast.
        camera.handler.handleResult(new Result());
        assertEquals(scanner.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
        Result result = new Result();
        result.setContents(text);
        camera.handler.handleResult(result);
        // Scanning the shown code's text opens the dashboard for the email the code was made for.
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(DashboardScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("ann@example.com", next.getStringExtra(DashboardScreen.Companion.getExtraEmailId()));
    }

    @Test
    public void deniedCameraLeavesTheGrantButton() {
        QRScreen scanner = open(true);
        // Without the permission a dialog appears, and its confirm button requests the camera with
        // request code 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        assertEquals(2, shadowOf(scanner).getLastRequestedPermission().requestCode);
        // The denial is delivered by hand, and the scanner button stays visible afterwards.
        scanner.onRequestPermissionsResult(2, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.scannerButton).getVisibility());
    }
}
