package com.lm.mly.entrance.entity;

/**
 * Whole answer envelope of the entrance requests and the SMS code request.
 */
public class EntranceResultEntity {
}
