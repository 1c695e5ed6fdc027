/*
 * Three plan styles as bare constants, with no code or label attached.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum PlanStyleEnum {
    ORIGIN,
    A,
    B
}
