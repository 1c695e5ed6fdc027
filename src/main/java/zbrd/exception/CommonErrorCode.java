/*
 * Error codes for gateway calls, each pairing a code string with a message through ErrorCode;
 * SERVICE_INVOKE_ERROR is the only constant.
 */
package zbrd.exception;

import com.ralrolia.saas.kds.prod.common.error.ErrorCode;

/**
 * ZBRD网关调用错误码
 */
public enum CommonErrorCode implements ErrorCode {
    SERVICE_INVOKE_ERROR("SERVICE_INVOKE_ERROR", "服务调用异常"),
    ;

    private final String code;
    private final String msg;

    CommonErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
