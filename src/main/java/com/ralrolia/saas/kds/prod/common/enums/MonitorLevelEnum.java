/*
 * Four monitor levels without fields; declaration order sets their ordinals.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum MonitorLevelEnum {
    ERROR,
    WARN,
    DEFAULT,
    IGNORE
}
