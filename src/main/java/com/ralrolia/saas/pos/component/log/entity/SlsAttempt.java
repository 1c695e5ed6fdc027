/*
 * Records the outcome of one log send attempt: success flag, request id, error code and message,
 * and a millisecond timestamp. All are set once through the constructor and read via Lombok
 * getters.
 */
package com.ralrolia.saas.pos.component.log.entity;

import lombok.Getter;
import lombok.ToString;

/**
 * 一次日志发送尝试的结果
 */
@Getter
@ToString(callSuper = true)
public class SlsAttempt {

    private final boolean success;

    private final String requestId;

    private final String errorCode;

    private final String errorMessage;

    private final long timestampMs;

    public SlsAttempt(boolean success, String requestId, String errorCode, String errorMessage, long timestampMs) {
        this.success = success;
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.timestampMs = timestampMs;
    }
}
