/*
 * Four outcome states with no fields, identified only by constant name or ordinal.
 */
package com.ralrolia.pos.client.enums;

public enum MasterSlaveStatusEnum {
    SUCCESS,
    FAILED,
    IN_PROGRESS,
    TIME_OUT
}
