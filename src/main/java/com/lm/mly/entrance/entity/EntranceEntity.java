package com.lm.mly.entrance.entity;

/**
 * Body of the register, login and forgot requests; Gson turns each field into a request key.
 */
public class EntranceEntity {
}
