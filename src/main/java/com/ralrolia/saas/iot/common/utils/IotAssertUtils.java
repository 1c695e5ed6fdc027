/*
 * Static argument check that throws IotBizValidateException with ILLEGAL_PARAMETERS when the given
 * object is null.
 */
package com.ralrolia.saas.iot.common.utils;

import com.ralrolia.saas.iot.common.error.IotCommonErrorCode;
import com.ralrolia.saas.iot.common.exception.IotBizValidateException;

/**
 * 断言工具：不满足时抛出参数校验异常
 */
public class IotAssertUtils {

    /**
     * 对象为 null 时抛出 ILLEGAL_PARAMETERS 校验异常，msg 为异常信息
     */
    public static void isNotNull(Object object, String msg, Object... args) {
        // Only null fails. Empty strings, empty collections and zero values pass this check.
        if (object == null) {
            throw new IotBizValidateException(IotCommonErrorCode.ILLEGAL_PARAMETERS, msg, args);
        }
    }
}
