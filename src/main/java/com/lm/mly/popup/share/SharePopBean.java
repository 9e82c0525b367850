package com.lm.mly.popup.share;

/**
 * Share picture answer (News/1006, 1008).
 */
public class SharePopBean {
}
