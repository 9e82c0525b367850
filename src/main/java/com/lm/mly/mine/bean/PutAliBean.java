package com.lm.mly.mine.bean;

/**
 * Answer of the Alipay withdrawal (Log/1012).
 */
public class PutAliBean {
}
