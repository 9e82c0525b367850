/*
 * Declares an empty class in the bean package with no fields or methods.
 */
package com.lm.mly.information.bean;

public class InformationFragment {
}
