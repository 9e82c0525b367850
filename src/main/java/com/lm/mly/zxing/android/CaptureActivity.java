package com.lm.mly.zxing.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lm.mly.zxing.camera.CameraManager;

/**
 * 扫一扫: decodes the QR code in the camera's picture and returns it to the caller, result_type 1
 * with the text in result_string, or 2 when no code can be read. Without a camera it cancels.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = CameraManager.takePicture();
        // Without a picture the caller gets a cancel with no data.
        if (picture == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            try {
                // The decode runs before either put, so a failed read leaves result_string absent
                // and sets only type 2.
                data.putExtra("result_string", decode(picture));
                data.putExtra("result_type", 1);
            } catch (ReaderException e) {
                data.putExtra("result_type", 2);
            }
            setResult(RESULT_OK, data);
        }
        // Finishes in onCreate on every path, so the screen never shows.
        finish();
    }

    private static String decode(Bitmap picture) throws ReaderException {
        int width = picture.getWidth();
        int height = picture.getHeight();
        // One int per pixel. For example, 1920 × 1080 gives 2,073,600 ints, about 8 MB.
        int[] pixels = new int[width * height];
        // The stride equals the width, so rows are packed with no gaps.
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
