package com.lm.mly.bean;

/**
 * Offline spending transfer info (Log/1033).
 */
public class XianXiaXFMessBean {
}
