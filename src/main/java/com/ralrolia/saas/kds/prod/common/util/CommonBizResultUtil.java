/*
 * Unwraps a CommonBizResult: check throws unless the result is present and successful, and
 * checkAndGet runs that check before returning the data.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

/**
 * CommonBizResult工具类
 */
public class CommonBizResultUtil {

    /**
     * Only the success flag is checked, so a successful result can still return null data.
     */
    public static <T> T checkAndGet(CommonBizResult<T> commonResult) {
        check(commonResult);
        return commonResult.getData();
    }

    /**
     * 结果为空抛RuntimeException；失败时以结果的错误码和错误信息抛出CommonBizException
     */
    public static void check(CommonBizResult<?> commonResult) {
        if (commonResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if (!commonResult.isSuccess()) {
            throw new CommonBizException(commonResult.getErrorCode(), commonResult.getErrorMsg());
        }
    }
}
