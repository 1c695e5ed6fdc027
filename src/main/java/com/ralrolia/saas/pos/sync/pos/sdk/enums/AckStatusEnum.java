package com.ralrolia.saas.pos.sync.pos.sdk.enums;

/**
 * 数据ACK状态（签收操作结果）
 *
 * <p> 1.数据ACK仅限数据自己业务的处理结果，
 *
 */
public enum AckStatusEnum {
    /**
     * Two outcomes only; there is no pending or partial state.
     */
    SUCCESS,
    FAIL
}
