/*
 * Declares an empty public class that has no fields, methods or behaviour.
 */
package com.lm.mly.information.widget;

public class InformationFragment {}
