/*
 * Three plain enum constants carrying no code or description fields.
 */
package com.ralrolia.saas.pos.base.capability;

/**
 * 下行同步的默认拉取间隔档位
 */
public enum IntervalEnum {

    INTERVAL_SHORT,

    INTERVAL_MIDDLE,

    INTERVAL_LONG,
    ;
}
