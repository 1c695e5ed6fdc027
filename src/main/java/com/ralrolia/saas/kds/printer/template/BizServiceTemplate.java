/*
 * Runs a caller-supplied callback inside one error boundary. It fills in a request id when the
 * request has none, calls before() and then execute(), and wraps the return value in a success
 * result. Any Throwable is logged and turned into an error result, with the error code and message
 * chosen by the exception type.
 */
package com.ralrolia.saas.kds.printer.template;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * biz层的通用逻辑处理入口类
 */
public class BizServiceTemplate {
    private static final Logger LOGGER = LoggerFactory.getLogger(BizServiceTemplate.class);

    /**
     * 执行入口(统一处理错误逻辑)
     * @param request   入参
     * @param back      执行的回调类
     * @param <Q>       请求参数类型
     * @param <R>       响应参数类型
     * @return CommonBizResult<R>
     */
    protected <Q extends BaseRequest, R> CommonBizResult<R> execute(Q request, ClientCallBack<R> back){
        CommonBizResult result;
        // A null request fails inside this try block, so it also yields the generic system error
        // result.
        try {
            // 自动生成requestId
            request.setRequestId(StringUtil.defaultIfBlank(request.getRequestId(), UUIDUtil.generateRandomUUID()));
            // 执行前回调
            back.before();
            // Because before() runs first, an exception it throws skips execute() and becomes an
            // error result, just as a failure inside execute() does.
            result = CommonBizResult.success(back.execute());
        } catch (Throwable e){
            // Catching Throwable means even an Error returns a failure result instead of reaching
            // the caller.
            result = buildFailureResult(e);
            LoggerUtil.error(e, LOGGER, "execute error");
        }
        return result;
    }

    /**
     * 构建错误响应类
     * @param e 异常类
     * @param <R> 响应参数类型
     * @return CommonBizResult<R>
     */
    private <R> CommonBizResult<R> buildFailureResult(Throwable e){
        if(e instanceof CommonBizException) {
            CommonBizException bizException = (CommonBizException) e;
            return CommonBizResult.error(bizException.getErrorCodeStr(), bizException.getErrorMsg());
        }
        // 参数校验的报错，返回具体错误信息
        if(e instanceof IllegalArgumentException){
            return CommonBizResult.error(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(), e.getMessage());
        }
        // Any other exception gets the generic system error code and message, so its own message
        // is not returned.
        return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(), CommonErrorCode.SYSTEM_ERROR.getMsg());
    }
}
