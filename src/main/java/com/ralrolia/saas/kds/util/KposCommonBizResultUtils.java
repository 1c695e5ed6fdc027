package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.Map;

/**
 * CommonBizResultUtils
 */
public class KposCommonBizResultUtils {
    /**
     * 检查并获取返回的结果
     *
     * @param kposResult kpos返回结果
     * @param <T>        范型
     * @return 实体对象
     */
    public static <T> T checkAndGet(CommonBizResult<T> kposResult) {
        // check throws on failure, so data is read only from a successful result. The data itself
        // may still be null.
        check(kposResult);
        return kposResult.getData();
    }

    /**
     * 检查结果
     *
     * @param kposResult kpos返回结果
     * @param <T>        范型
     */
    public static <T> void check(CommonBizResult<T> kposResult) {
        check(kposResult, null);
    }

    /**
     * 检查结果
     *
     * @param kposResult        kpos返回结果
     * @param errorCodeErrorMsg 错误代码对应的错误信息
     * @param <T>               范型
     */
    public static <T> void check(CommonBizResult<T> kposResult, Map<String, String> errorCodeErrorMsg) {
        // A null result throws a plain RuntimeException, not a CommonBizException.
        if (kposResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        // The error code is rethrown as is. Only the message may be replaced from the mapping.
        if (!kposResult.isSuccess()) {
            String errorCode = kposResult.getErrorCode();
            String errorMsg = convertErrorMsg(errorCode, kposResult.getErrorMsg(), errorCodeErrorMsg);
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    /**
     * 转换错误信息
     *
     * @param errorCode         错误code
     * @param errorMsg          接口返回的错误信息
     * @param errorCodeErrorMsg 错误code和错误信息的映射map
     * @return 实际的错误信息
     */
    private static String convertErrorMsg(String errorCode, String errorMsg, Map<String, String> errorCodeErrorMsg) {
        // A blank code or an empty or null mapping keeps the message from the interface.
        if (StringUtil.isBlank(errorCode) || MapUtil.isEmpty(errorCodeErrorMsg)) {
            return errorMsg;
        }
        String customErrorMsg = errorCodeErrorMsg.get(errorCode);
        // A blank mapped message also falls back. Example: code "A" mapped to "x" returns "x"; an
        // unmapped code returns the original message.
        if (StringUtil.isBlank(customErrorMsg)) {
            return errorMsg;
        }
        return customErrorMsg;
    }
}
