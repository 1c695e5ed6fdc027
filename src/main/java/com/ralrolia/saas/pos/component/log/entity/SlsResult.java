package com.ralrolia.saas.pos.component.log.entity;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * SlsLogProducer builds this only for unsuccessful sends. reservedAttempts is an empty list when
 * the SLS result had no attempts.
 */
@Getter
@ToString(callSuper = true)
public class SlsResult {

    /**
     * Logs成功写入服务端
     */
    private final boolean successful;

    /**
     * 预留
     */
    private final List<SlsAttempt> reservedAttempts;

    /**
     * 发送日志尝试次数
     */
    private final int attemptCount;

    /**
     * Create an object.
     *
     * @param successful       Whether the logs have been sent successfully.
     * @param reservedAttempts Reserved attempts.
     * @param attemptCount     Number of attempts.
     */
    public SlsResult(boolean successful, List<SlsAttempt> reservedAttempts, int attemptCount) {
        this.successful = successful;
        this.reservedAttempts = reservedAttempts;
        this.attemptCount = attemptCount;
    }
}
