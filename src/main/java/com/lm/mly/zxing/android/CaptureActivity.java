package com.lm.mly.zxing.android;

import android.support.v7.app.AppCompatActivity;

/**
 * QR scanner, started by the mall tab for a result (result_type, result_string). The screen comes
 * with its own issue; until then only the class that the explicit Intents name exists, so their
 * callers compile.
 */
public class CaptureActivity extends AppCompatActivity {
}
