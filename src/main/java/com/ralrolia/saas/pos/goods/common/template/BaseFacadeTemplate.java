/*
 * Runs one facade call around a business action and always returns a CommonBizResult instead of
 * throwing once the request is non-null. execute fills a BasicContext from the request, runs the
 * action, and turns each kind of failure into a failed result with an error code and monitor
 * level. In the finally block it writes a digest record and then clears the context. It logs the
 * returned data last, and uses a log key so that results with the same key are logged in full only
 * once.
 */
package com.ralrolia.saas.pos.goods.common.template;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.StopWatch;
import com.ralrolia.saas.pos.common.context.BaseProcessContext;
import com.ralrolia.saas.pos.common.context.BasicContext;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.utils.LoginContextUtils;
import com.ralrolia.saas.pos.goods.common.config.LogCacheBuilder;
import com.ralrolia.saas.pos.goods.common.digest.util.GoodsDigestUtils;
import com.ralrolia.saas.pos.goods.common.utils.ContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Goods模块的Facade执行模版类
 *
 **/
public class BaseFacadeTemplate {
    private static final Logger logger = LoggerFactory.getLogger("GOODS_MODULE");

        protected final <T extends BaseRequest, R>
    CommonBizResult<R> execute(BaseRequest request, BaseBizAction<R> baseBizAction, BizType bizType, ActionType actionType){
        CommonBizResult<R> result = new CommonBizResult<>();
        StopWatch stopWatch = new StopWatch();
        Long start = System.currentTimeMillis();
        // The check is made before the try block, so a null request is not turned into a failed
        // result, and no digest or context cleanup happens.
        AssertUtils.notNull(request, CommonErrorCode.ILLEGAL_PARAMETERS, "请求request不能为空");
        String logKey = null;

        try {
            LoggerAsynUtil.info(logger, "产品层facade端接收actionType: {0}, request:{1}", actionType, request);
            stopWatch.start();
            buildContext(request, stopWatch);
            R r = baseBizAction.doAction();
            // The log key comes only from a successful result, so on any failure it stays null and
            // the plain logging branch is used.
            logKey = baseBizAction.getLogKey(r);
            result = CommonBizResult.success(r);
        } catch (IllegalArgumentException e) {
            LoggerAsynUtil.warn(e, logger, "商品处理参数校验异常");
            result.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            result.setErrorCode(CommonErrorCode.ILLEGAL_PARAMETERS.getCode());
            result.setErrorMsg(e.getMessage());
            result.setSuccess(false);
        } catch (CommonBizException e) {
            // Exceptions marked ERROR level are logged as errors. Those with any other level, or
            // no level, are logged as warnings.
            if (e.getLevel() != null && MonitorLevelEnum.ERROR.equals(e.getLevel())) {
                LoggerAsynUtil.error(e, logger, "商品处理业务异常");
            } else {
                LoggerAsynUtil.warn(e, logger, "商品处理业务异常");
            }
            // This is the fallback monitor type. It is replaced below by the exception's own level
            // when an error code is present.
            result.setMonitorType(MonitorLevelEnum.DEFAULT.name());
            ErrorCode errorCode = e.getErrorCode();
            if (errorCode != null) {
                result.setErrorCode(errorCode.getCode());
                result.setErrorMsg(e.getErrorMsg());
                result.setMonitorType(
                    (e.getLevel() != null ? e.getLevel() : MonitorLevelEnum.DEFAULT).toString());
            } else {
                result.setErrorCode(CommonErrorCode.BIZ_ERROR.getCode());
                result.setErrorMsg(e.getErrorMsg());
            }
            result.setSuccess(false);
            // The exception's half-monitor and half-error flags are copied into the login context
            // extension.
            LoginContextUtils
                .collectExt(LoginContextUtils.LoginContextExtEnums.HALF_MONITOR, e.isHalfMonitor());
            LoginContextUtils
                .collectExt(LoginContextUtils.LoginContextExtEnums.HALF_ERROR, e.isHalfError());
        } catch (Throwable t) {
            result.setMonitorType(MonitorLevelEnum.ERROR.name());
            result.setErrorCode(CommonErrorCode.SYSTEM_ERROR.getCode());
            result.setErrorMsg(CommonErrorCode.SYSTEM_ERROR.getMsg());
            result.setSuccess(false);
            // Inside a Pandora container the error goes to LoggerUtil. Everywhere else it goes to
            // LoggerAsynUtil.
            if (ContextUtil.isPandoraContainer()) {
                LoggerUtil.error(t, logger, "处理异常");
            } else {
                LoggerAsynUtil.error(t, logger, "处理异常");
            }
        } finally {
            String facadeName = this.getClass().getSimpleName();
            // Frame 0 is getStackTrace and frame 1 is execute, so frame 2 is the facade method
            // that called execute.
            String methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
            // The stopwatch is stopped only if it is running. If the first info log threw, it was
            // never started.
            if(stopWatch.isRunning()){
                stopWatch.stop();
            }
            GoodsDigestUtils.digestGoods(request, result, bizType, actionType, facadeName, methodName, stopWatch.getTotalTimeMillis());
            //清除上下文
            clearContext();
            Long end = System.currentTimeMillis();
            if(logKey == null){
                // data without its own toString (default "Class@hash") is not logged
                if(result.getData() != null && !result.getData().toString().contains("@")){
                    LoggerAsynUtil.info(logger, "产品层返回结果 result:{0},耗时:{1}ms", result.getData().toString(), end - start);
                }
            } else {
                // The full result is logged only the first time a key is seen, while timing is
                // logged on every call with non-null data. For example, two calls with key "k" log
                // the result and the timing on the first call, then only the timing on the second.
                if(!LogCacheBuilder.hasExists(logKey)){
                    LoggerAsynUtil.info(logger, "产品层返回结果 result_key:{0},result:{1}", logKey, String.valueOf(result.getData()));
                    LogCacheBuilder.add(logKey);
                }
                if(result.getData() != null){
                    LoggerAsynUtil.info(logger, "产品层返回结果 result_key:{0},耗时:{1}ms", logKey, end - start);
                }
            }

        }
        return result;
    }

    //构建调用链上下文
    private void buildContext(BaseRequest request,StopWatch stopWatch){
        // The context carries the request's brand, shop, device and user, plus the shared
        // stopwatch, so code inside doAction can read them.
        BasicContext basicContext = new BasicContext();
        basicContext.setBrandId(request.getBrandId());
        basicContext.setShopId(request.getShopId());
        basicContext.setDeviceId(request.getDeviceId());
        basicContext.setStopWatch(stopWatch);
        basicContext.setUserInfo(request.getUserInfo());
        BaseProcessContext.setBasicContext(basicContext);
    }

    private void clearContext(){
        BaseProcessContext.clearBasicContext();
    }

}
