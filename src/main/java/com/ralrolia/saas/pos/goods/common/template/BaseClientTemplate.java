/*
 * Runs a business action and turns its outcome into a CommonBizResult instead of letting
 * exceptions escape. Business exceptions keep their own error code, message and monitor level,
 * argument errors map to an illegal-parameter code, and any other exception maps to a generic
 * system error. In every case the finally block records a digest with the request, result,
 * business and action types, the calling class and method, and the elapsed time. Subclasses call
 * execute from their own public methods.
 */
package com.ralrolia.saas.pos.goods.common.template;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.pos.common.enums.LogLevelEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.goods.common.digest.util.GoodsDigestUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseClientTemplate {
    private static final Logger logger = LoggerFactory.getLogger("GOODS_MODULE");

    /**
     * The request is only logged and digested here; the action holds whatever inputs it needs.
     */
    protected final <T extends BaseRequest, BizData> CommonBizResult<BizData> execute(BaseRequest request, BaseBizAction<BizData> bizAction, BizType bizType, ActionType actionType) {
        long startTime = System.currentTimeMillis();
        // Created before the try so the catch blocks can fill it and the finally block can digest
        // it even when doAction throws.
        CommonBizResult<BizData> bizResult = new CommonBizResult<>();
        try {
            LoggerAsynUtil.info(logger,"产品层client端接收 request:{0}", request);
            BizData data = bizAction.doAction();
            bizResult = CommonBizResult.success(data);
        } catch (CommonBizException e) {
            // Only an ERROR-level exception is logged as an error; a null or any other level is
            // logged as a warning.
            if (e.getLevel() != null && MonitorLevelEnum.ERROR.equals(e.getLevel())) {
                LoggerAsynUtil.error(e, logger, "商品处理业务异常");
            } else {
                LoggerAsynUtil.warn(e, logger, "商品处理业务异常");
            }

            bizResult.setSuccess(false);
            // Starts as DEFAULT and is replaced by the exception's level below when an error code
            // is present.
            bizResult.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            ErrorCode errorCode = e.getErrorCode();

            if (errorCode != null) {
                bizResult.setErrorCode(errorCode.getCode());
                bizResult.setErrorMsg(e.getErrorMsg());
                bizResult.setMonitorType(e.getLevel() != null ? e.getLevel().toString() : MonitorLevelEnum.DEFAULT.toString());
            } else {
                // Without an error code, the generic business error code is used, but the
                // exception's own message is still returned.
                bizResult.setErrorCode(CommonErrorCode.BIZ_ERROR.getCode());
                bizResult.setErrorMsg(e.getErrorMsg());
            }
        } catch (IllegalArgumentException e) {
            bizResult.setErrorCode(CommonErrorCode.ILLEGAL_PARAMETERS.getCode());
            bizResult.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            bizResult.setErrorMsg(e.getMessage());
            bizResult.setSuccess(false);
            LoggerAsynUtil.warn(e, logger, "处理参数校验异常");
        } catch (Exception e) {
            bizResult.setSuccess(false);
            // The monitor type comes from LogLevelEnum here, and the exception's own message is
            // only logged, not placed in the result.
            bizResult.setMonitorType(LogLevelEnum.ERROR.name());
            bizResult.setErrorCode(CommonErrorCode.SYSTEM_ERROR.getCode());
            bizResult.setErrorMsg(CommonErrorCode.SYSTEM_ERROR.getMsg());
            LoggerAsynUtil.error(e, logger, "处理异常");
        } finally {
            try {
                String className = this.getClass().getSimpleName();
                // Index 0 is getStackTrace and index 1 is execute, so index 2 is normally the
                // subclass method that called execute.
                String methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
                long useTime = System.currentTimeMillis() - startTime;
                GoodsDigestUtils.digestGoods(request, bizResult, bizType, actionType, className, methodName, useTime);
                LoggerAsynUtil.debug(logger, "Client商品服务端处理耗时：" + useTime + "ms");
            } catch (Exception e) {
                // A digest failure is rethrown unchecked, so execute then throws instead of
                // returning the result.
                throw new RuntimeException(e);
            }
        }

        return bizResult;
    }

}
