/*
 * Business exception raised by lifecycle modules. Each constructor passes its arguments unchanged
 * to the matching CommonBizException constructor, whether the error code comes as an ErrorCode or
 * a string, with optional format arguments, a cause, a source object or a notNeedAlarm flag.
 * AbstractLifecycleActuator treats this type apart from other throwables: its message and code
 * string are copied into the module info and reported to boot metrics.
 */
package com.ralrolia.saas.kds.common.actuator.exception;

import com.ralrolia.saas.kds.prod.common.error.ErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

public class ActuatorException extends CommonBizException {
    public ActuatorException(ErrorCode errorCode) {
        super(errorCode);
    }

    public ActuatorException(ErrorCode errorCode, String msg) {
        super(errorCode, msg);
    }

    public ActuatorException(Throwable t, ErrorCode errorCode) {
        super(t, errorCode);
    }

    public ActuatorException(ErrorCode errorCode, String format, Object... args) {
        super(errorCode, format, args);
    }

    public ActuatorException(String errorCode, String format, Object... args) {
        super(errorCode, format, args);
    }

    public ActuatorException(Object source, ErrorCode errorCode, String format, Object... args) {
        super(source, errorCode, format, args);
    }

    public ActuatorException(Throwable t, Object source, ErrorCode errorCode, String format, Object... args) {
        super(t, source, errorCode, format, args);
    }

    public ActuatorException(boolean notNeedAlarm, Throwable t, ErrorCode errorCode, String format, Object... args) {
        super(notNeedAlarm, t, errorCode, format, args);
    }

    public ActuatorException(boolean notNeedAlarm, Throwable t, String errorCode, String format, Object... args) {
        super(notNeedAlarm, t, errorCode, format, args);
    }
}
