/*
 * Runs a BaseBizAction through before, doAction and after in that order and folds the outcome into
 * a CommonBizResult, so callers receive a result object rather than an exception. A
 * CommonBizException keeps its own error code and message, an IllegalArgumentException maps to
 * ILLEGAL_PARAMETERS, and any other Throwable maps to SYSTEM_ERROR. Each failure is logged to the
 * EMULATE logger.
 */
package com.ralrolia.saas.pos.common.emulate.template;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.enums.EmulateErrorCodes;
import com.ralrolia.saas.pos.common.emulate.request.BaseEmulateRequest;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseEmulateTemplate {

    private static final Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    protected final <T extends BaseEmulateRequest, R> CommonBizResult<R> execute(BaseEmulateRequest request, BaseBizAction<R> action, BizType bizType, ActionType actionType) {
        // If after() throws, result already holds the success object built from doAction, so the
        // catch marks that same object as failed and keeps whatever success() put in it.
        CommonBizResult<R> result = new CommonBizResult<>();
        try {
            action.before();
            result = CommonBizResult.success(action.doAction());
            action.after();
        } catch (CommonBizException e) {
            result.setErrorCode(e.getErrorCode().getCode());
            result.setErrorMsg(e.getErrorMsg());
            result.setSuccess(false);
            LoggerAsynUtil.error(e, LOGGER, "消息处理业务异常");
        } catch (IllegalArgumentException e) {
            result.setErrorCode(EmulateErrorCodes.ILLEGAL_PARAMETERS.getCode());
            result.setErrorMsg(e.getMessage());
            result.setSuccess(false);
            LoggerAsynUtil.error(e, LOGGER, "消息处理参数校验异常");
        } catch (Throwable e) {
            result.setErrorCode(EmulateErrorCodes.SYSTEM_ERROR.getCode());
            result.setErrorMsg(e.getMessage());
            result.setSuccess(false);
            LoggerAsynUtil.error(e, LOGGER, "消息处理异常");
        }

        return result;
    }
}
