package com.lm.mly.mall.entity;

/**
 * Whole answer of the notice list request (Shop/1003).
 */
public class NoticeEntity {
}
