/*
 * Runs a business request through one fixed sequence and wraps the outcome in a CommonBizResult.
 * The request gets a request id if it has none, and request, action type and business type are
 * checked. Then the callback's before runs, and the data comes from the processor the config
 * returns for the business type and action type, or from the callback's execute when there is no
 * config or no processor. On success the data is wrapped and passed to after. Any thrown Exception
 * or Error is mapped by buildFailureResult and passed to onException. Failed results are logged
 * with their request before being returned.
 */
package com.ralrolia.saas.kds.common.template;

import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.BaseProcessor;
import com.ralrolia.saas.kds.common.processor.KdsProcessorConfig;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;

import java.net.SocketException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 业务模板
 **/
public class KdsBizServiceTemplate {

    private static final Logger LOGGER = LoggerFactory.getLogger(KdsBizServiceTemplate.class);

    /**
     * Injected by name and may be null; in that case the data always comes from the callback's
     * execute.
     */
    @Resource(name = "kdsProcessorManager")
    private KdsProcessorConfig kdsProcessorConfig;

    /**
     * Raw-typed no-op callback for the three-argument execute; because its execute returns null, a
     * request with no matching processor succeeds with null data.
     */
    private ClientCallBack defaultClientCallback = new ClientCallBack() {
        @Override
        public void before() {

        }

        @Override
        public Object execute() {
            return null;
        }

        @Override
        public void after(CommonBizResult commonBizResult) {

        }

        @Override
        public void onException(Throwable throwable, CommonBizResult commonBizResult) {

        }
    };

    protected <Q extends BaseRequest, R> CommonBizResult<R> execute(Q request, BizType bizType, ActionType actionType) {
        return execute(request, bizType, actionType, defaultClientCallback);
    }

    protected <Q extends BaseRequest, R> CommonBizResult<R> execute(Q request, BizType bizType,
                                                                    ActionType actionType, ClientCallBack<R> clientCallback) {
        CommonBizResult<R> result = null;
        try {
            if (ObjectUtil.isNotNull(request)) {
                // Keeps a caller-supplied id and only fills a blank one. The null guard matters
                // because validation runs after this step and turns a null request into an error
                // result.
                request.setRequestId(StringUtil.defaultIfBlank(request.getRequestId(), UUIDUtil.generateRandomUUID()));
            }
            //校验
            baseVerify(request, bizType, actionType);
            //执行前回调
            clientCallback.before();
            R data = null;
            // A registered processor takes priority, so a callback passed alongside it only has
            // before, after and onException called, never execute.
            if (ObjectUtil.isNotNull(kdsProcessorConfig)) {
                //处理器
                BaseProcessor processor = kdsProcessorConfig.getProcessor(bizType, actionType);
                if (ObjectUtil.isNotNull(processor)) {
                    // Unchecked cast: the processor's return value is not checked against R here,
                    // so a mismatched type only fails where the caller uses the data.
                    data = (R) processor.doProcessor(request);
                } else {
                    data = clientCallback.execute();
                }
            } else {
                data = clientCallback.execute();
            }
            result = CommonBizResult.success(data);
            // after runs inside the try, so an exception it throws replaces the success result
            // with a failure and triggers onException.
            clientCallback.after(result);
        } catch (Exception e) {
            result = buildFailureResult(e);
            clientCallback.onException(e, result);
            LoggerUtil.error(e, LOGGER, "execute error");
        } catch (Throwable e) {
            result = buildFailureResult(e);
            clientCallback.onException(e, result);
            LoggerUtil.error(e, LOGGER, "execute error");
        }
        try {
            // Logs only failures that have an action type, using its description as the bracketed
            // label; a call rejected for a null action type is not logged here. The surrounding
            // try keeps a JSON serialization failure from losing the result.
            if (!result.isSuccess() && ObjectUtil.isNotNull(actionType)) {
                LoggerUtil.info(LOGGER, "【{0}】request: {1}", actionType.getDesc(),
                        JsonUtil.toJSONString(request));
                LoggerUtil.info(LOGGER, "【{0}】response: {1}", actionType.getDesc(),
                        JsonUtil.toJSONString(result));
            }
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "execute error");
        }
        return result;
    }

    /**
     * The checks run in this order, so a call missing several values reports the first one
     * (request before action type before business type).
     */
    private void baseVerify(BaseRequest request, BizType bizType, ActionType actionType) {
        AssertUtil.isNotNull(request, CommonErrorCode.ILLEGAL_PARAMETERS, "request不能为空");
        AssertUtil.isNotNull(actionType, CommonErrorCode.ILLEGAL_PARAMETERS, "操作类型不能为空");
        AssertUtil.isNotNull(bizType, CommonErrorCode.ILLEGAL_PARAMETERS, "业务类型不能为空");
    }

    /**
     * Both CommonBizException types keep their own code and message, and IllegalArgumentException
     * keeps its message under ILLEGAL_PARAMETERS. SaasException and SocketException map to fixed
     * codes without the original message, and anything else becomes SYSTEM_ERROR with its possibly
     * null message. For example, new IllegalArgumentException("x") gives error(ILLEGAL_PARAMETERS
     * code, "x"). The second branch starts with a plain if, but it behaves like else-if because
     * the first branch returns.
     */
    private <R> CommonBizResult<R> buildFailureResult(Throwable e) {
        if (e instanceof CommonBizException) {
            CommonBizException outBizEx = (CommonBizException) e;
            return CommonBizResult.error(outBizEx.getErrorCodeStr(), outBizEx.getErrorMsg());
        } if (e instanceof com.ralrolia.saas.pos.common.exception.CommonBizException) {
            com.ralrolia.saas.pos.common.exception.CommonBizException outBizEx = (com.ralrolia.saas.pos.common.exception.CommonBizException) e;
            return CommonBizResult.error(outBizEx.getErrorCodeStr(), outBizEx.getErrorMsg());
        } else if (e instanceof IllegalArgumentException) {
            return CommonBizResult.error(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(), e.getMessage());
        } else if (e instanceof SaasException) {
            return CommonBizResult.error(CommonErrorCode.SASS_GW_ERROR);
        } else if (e instanceof SocketException) {
            return CommonBizResult.error(CommonErrorCode.NETWORK_ERROR);
        } else {
            return CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(), e.getMessage());
        }
    }
}
