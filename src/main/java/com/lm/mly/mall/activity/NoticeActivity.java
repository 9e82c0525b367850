package com.lm.mly.mall.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Notice list, opened by the mall tab's message icon. The screen comes with its own issue; until
 * then only the class that the explicit Intents name exists, so their callers compile.
 */
public class NoticeActivity extends AppCompatActivity {
}
