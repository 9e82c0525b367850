/*
 * Holds the app's custom message permission name as a constant for code references.
 */
package com.lm.mly;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.lm.mly.permission.JPUSH_MESSAGE";
  }
}
