/*
 * Defines an unchecked exception that carries an ErrorCode next to its message. Each constructor
 * decides whether suppression and the stack trace are recorded. getErrMsg builds a one-line
 * message from a throwable and its causes.
 */
package com.ralrolia.saas.kmqtt.base;

public class BaseException extends RuntimeException {

    private final ErrorCode code;

    public BaseException(ErrorCode code, String message) {
        // 不记录堆栈轨迹，不支持抑制异常
        super(message, null, false, false);
        this.code = code;
    }

    public BaseException(ErrorCode code, Throwable e) {
        // The message is derived from e, so an IOException with message "a\nb" gives
        // "java.io.IOException:a b".
        this(code, getErrMsg(e), e);
    }

    public BaseException(ErrorCode code, String message, Throwable e) {
        super(message, e, true, true);
        this.code = code;
    }

    public BaseException(ErrorCode code, String message, boolean isNeedUnwind) {
        // Suppression is always enabled here, while isNeedUnwind only decides whether the stack
        // trace is filled in.
        super(message, null, true, isNeedUnwind);
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }

    public static String getErrMsg(Throwable e) {
        String errType = e.getClass().getName();
        String message = e.getMessage();
        if (!isBlank(message)) {
            return errType + ":" + message.replace('\n', ' ');
        } else {
            // A blank message falls back to the cause chain, and the class name is used only when
            // no cause is left.
            Throwable cause = e.getCause();
            if (cause != null) {
                return getErrMsg(cause);
            } else {
                return errType;
            }
        }
    }
    /**
     * Returns true for null, empty, or all-whitespace text as judged by Character.isWhitespace.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        int l = str.length();
        if (l == 0) {
            return true;
        }
        for (int i = 0; i < l; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
