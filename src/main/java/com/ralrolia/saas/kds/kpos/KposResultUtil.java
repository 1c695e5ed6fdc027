/*
 * Unwraps CommonBizResult replies. A null result raises RuntimeException, and an unsuccessful one
 * raises CommonBizException carrying the result's error code and message. Otherwise checkAndGet
 * returns the result's data.
 */
package com.ralrolia.saas.kds.kpos;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public class KposResultUtil {
    public static <T> T checkAndGet(CommonBizResult<T> commonResult) {
        check(commonResult);
        return commonResult.getData();
    }

    public static void check(CommonBizResult commonResult) {
        if (commonResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if (BooleanUtil.isFalse(commonResult.isSuccess())) {
            throw new CommonBizException(commonResult.getErrorCode(), commonResult.getErrorMsg());
        }
    }
}
