/*
 * Unchecked exception that carries a CommonErrorCode and uses that code's message as its own
 * message.
 */
package zbrd.exception;

/**
 * ZBRD网关业务异常，带错误码
 */
public class CommonBizException extends RuntimeException {

    private final CommonErrorCode errorCode;

    /**
     * errorCode must not be null, because getMsg is called on it during construction.
     */
    public CommonBizException(CommonErrorCode errorCode) {
        super(errorCode.getMsg());
        this.errorCode = errorCode;
    }

    public CommonErrorCode getErrorCode() {
        return errorCode;
    }
}
