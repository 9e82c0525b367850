package com.lm.mly.bean;

/**
 * Transfer-out info (Log/1024).
 */
public class ZhuanChuYDMessageBean {
}
