/*
 * Lists the outcome codes for data-link processing, from success to gateway, retry-exhaustion and
 * local database failures. Each constant pairs a string code with a readable message.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum DataLinkError {
    SUCCESS("SUCCESS", "处理成功"),
    FAILED("FAILED", "处理失败"),
    GW_ERROR("GW_ERROR", "网关错误"),
    ALL_RETRY_FAILED("ALL_RETRY_FAILED", "全部重试失败"),
    LOCAL_DB_ERROR("LOCAL_DB_ERROR", "本地数据库错误");

    private String code;
    private String message;

    DataLinkError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }
}
