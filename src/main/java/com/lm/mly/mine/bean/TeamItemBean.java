package com.lm.mly.mine.bean;

/**
 * The user's team (Log/1016).
 */
public class TeamItemBean {
}
