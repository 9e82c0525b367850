/*
 * Null-tolerant text checks; equals compares contents as strings, so two nulls match and null
 * never matches non-null text.
 */
package com.lm.mly.component_base.util.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }
}
