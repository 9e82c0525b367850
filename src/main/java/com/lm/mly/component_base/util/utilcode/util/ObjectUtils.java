package com.lm.mly.component_base.util.utilcode.util;

import java.util.Collection;

/**
 * Emptiness checks.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** True for null, an empty text and an empty collection. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        // Arrays, maps and all other objects count as not empty, even when they hold nothing.
        return false;
    }
}
