/*
 * Renders a text as a 512-pixel square QR code bitmap: create stores the text, and toBitmap
 * encodes it again on each call.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Draws a text as a QR code with ZXing. No text gives a blank (white) image.
 */
public final class QrCodeGenerator {
    private static final int SIZE = 512;
    private final String text;

    private QrCodeGenerator(String text) {
        this.text = text;
    }

    public static QrCodeGenerator create(String text) {
        return new QrCodeGenerator(text);
    }

    public Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // Starting all white means only the dark modules need painting, and the null or empty case
        // returns this blank image.
        bitmap.eraseColor(Color.WHITE);
        if (text == null || text.isEmpty()) {
            return bitmap;
        }
        try {
            // Asking for SIZE by SIZE makes the matrix match the bitmap, so each x, y read below
            // is a valid pixel.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // Encoding failures are rethrown as unchecked exceptions.
            throw new IllegalArgumentException(e);
        }
    }
}
