package com.lm.mly.mine.bean;

/**
 * Withdrawal page info (Member/1019).
 */
public class PutForwardBean {
}
