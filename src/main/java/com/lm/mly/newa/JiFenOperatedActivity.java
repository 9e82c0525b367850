package com.lm.mly.newa;

import android.support.v7.app.AppCompatActivity;

/**
 * Full list of the points zone, opened by its "更多" (title, type, from). The screen comes with its
 * own issue; until then only the class that the explicit Intents name exists, so their callers
 * compile.
 */
public class JiFenOperatedActivity extends AppCompatActivity {
}
