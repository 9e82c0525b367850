package com.lm.mly.mine.bean;

/**
 * Agent info (Member/1031).
 */
public class AgentInfoBean {
}
