package com.lm.mly.mine.bean;

/**
 * A topic row of the mine page.
 */
public class MineTopicBean {
}
