/*
 * Flattens a failure into strings for transport. The throwable keeps only its toString() text, its
 * class name and message, and not its stack trace.
 */
package com.example.alsc_saas_appstore_flutter.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 失败事件：错误码、错误信息与异常描述。
 */
@Data
@NoArgsConstructor
public class FailureEventDTO {
    private String code;
    private String message;
    private String throwable;

    public FailureEventDTO(String code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.throwable = throwable == null ? null : throwable.toString();
    }
}
