package com.lm.mly.mall.entity;

/**
 * Whole answer of the notice detail request (Shop/1004).
 */
public class NoticeDetailEntity {
}
