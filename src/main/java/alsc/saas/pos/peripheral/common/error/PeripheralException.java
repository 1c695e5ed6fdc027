/*
 * Unchecked exception for peripheral errors that carries up to three strings: a free-text reason,
 * plus an error code and its message. The static create factories copy the code and message from
 * an ErrorBean, optionally adding a cause and a reason. The public constructors fill any subset of
 * the fields and leave the rest null. Getters and setters expose the fields, and toString lists
 * them before the standard throwable text.
 */
package alsc.saas.pos.peripheral.common.error;

/**
 * 外设错误上报
 */
public class PeripheralException extends RuntimeException {
    private String reason;
    private String errCode;
    private String errMessage;

    public static PeripheralException create(ErrorBean status) {
        return new PeripheralException(status.getCode(), status.getMessage());
    }

    public static PeripheralException create(ErrorBean status, Throwable cause) {
        return new PeripheralException(cause, status.getCode(), status.getMessage());
    }

    public static PeripheralException create(ErrorBean status, Throwable cause, String reason) {
        return new PeripheralException(cause, reason, status.getCode(), status.getMessage());
    }

    /**
     * Calls super() without a message, so getMessage() returns null; the text lives only in
     * reason.
     */
    public PeripheralException(String reason) {
        super();
        this.reason = reason;
    }

    public PeripheralException(Throwable cause, String reason) {
        // With a cause and no message, RuntimeException takes the cause's toString() as its
        // message.
        super(cause);
        this.reason = reason;
    }

    public PeripheralException(String errCode, String errMessage) {
        super();
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public PeripheralException(Throwable cause, String errCode, String errMessage) {
        super(cause);
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public PeripheralException(Throwable cause, String reason, String errCode, String errMessage) {
        super(cause);
        this.reason = reason;
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    @Override
    public String toString() {
        // Null fields print as the word null; the super.toString() suffix adds the class name, and
        // getMessage() when that is non-null.
        return "PeripheralException{" +
                "reason='" + reason + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMessage='" + errMessage + '\'' +
                "} " + super.toString();
    }
}
