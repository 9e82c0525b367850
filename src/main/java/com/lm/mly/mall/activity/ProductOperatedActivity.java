package com.lm.mly.mall.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Full product list of a zone, opened by the half-price zone's "更多" (title, type, from). The
 * screen comes with its own issue; until then only the class that the explicit Intents name
 * exists, so their callers compile.
 */
public class ProductOperatedActivity extends AppCompatActivity {
}
