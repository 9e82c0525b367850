package com.lm.mly.zxing.android;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Plain stand-in for the QR scanner (a camera device screen, which this host does not have): it
 * scans nothing and at once returns RESULT_CANCELED with no data, so the mall tab gets no scan.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
