package com.lm.mly.mall.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Product detail, opened with product_id (and one_id) by the one-yuan zone. The screen comes with
 * its own issue; until then only the class that the explicit Intents name exists, so their callers
 * compile.
 */
public class ProductDetailActivity extends AppCompatActivity {
}
