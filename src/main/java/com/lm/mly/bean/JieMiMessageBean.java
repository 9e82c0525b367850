package com.lm.mly.bean;

/**
 * Answer of the share-code decoding request (Shop/1035).
 */
public class JieMiMessageBean {
}
