package com.lm.mly.component_base.base.callback;

/**
 * Hands back the one string a request produced (e.g. an uploaded image's URL).
 */
public interface Callback {

    /**
     * Called with the single string the request produced.
     */
    void callback(String s);
}
