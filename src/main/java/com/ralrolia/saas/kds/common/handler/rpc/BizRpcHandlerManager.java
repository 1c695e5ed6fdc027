/*
 * Runs one incoming RPC message through a fixed pipeline and turns exceptions into a
 * CommonBizResult instead of throwing. execute parses the message into a JsonInfo and builds an
 * RpcContext, which it registers with RpcContextManager. It then resolves the handler for the
 * parsed action, runs the inherited checks, validation and filters, and invokes the handler.
 * Whatever happens, the finally block records an emulate entry, writes a digest log and a monitor
 * log built by buildSunfireLog, and clears the registered context before the result is returned.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BizRpcHandlerManager extends AbstractRpcHandlerManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(BizRpcHandlerManager.class);
    private static final Logger FACADE_LOGGER = LoggerFactory.getLogger(LoggerName.FACADE_LOG);
    private static final Logger SERVICE_DETAIL_LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    private static final String PRINT_FACED_LOG = "PRINT_FACED_LOG";

    /**
     * Eagerly created instance handed out by getInstance; every other field is a static constant,
     * so all request state lives in locals of execute.
     */
    private static final BizRpcHandlerManager instance = new BizRpcHandlerManager();

    public static BizRpcHandlerManager getInstance() {
        return instance;
    }


    /**
     * The locals are declared outside the try so the finally block can see how far the pipeline
     * got: a null jsonInfo, rpcContext or requestHandler means the failure happened before that
     * step, and the logging below skips or blanks the matching fields.
     */
    @Override
    public CommonBizResult<?> execute(Message message) {
        // Wall-clock start used for the response time in both the digest and monitor logs; the
        // emulate timestamps come separately from RecordTsUtil.
        long startTs = System.currentTimeMillis();
        // Stays DEFAULT on success; a business exception replaces it with its own level, and any
        // other throwable replaces it with ERROR.
        MonitorLevelEnum monitorLevelEnum = MonitorLevelEnum.DEFAULT;
        // emulate
        long emulateStartTs = RecordTsUtil.genRecordTs();
        RpcContext rpcContext = null;
        CommonBizResult<?> bizResult = null;
        RequestHandler requestHandler = null;
        JsonInfo jsonInfo = null;
        try {
            jsonInfo = buildJsonBodyInfo(message);
            rpcContext = buildLoginContext(message,jsonInfo);
            // Registered here and removed in the nested finally below.
            RpcContextManager.setPrcContext(rpcContext);
            requestHandler = getRequestHandler(jsonInfo.getAction());
            checkHandler(requestHandler);
            checkLocalServer(requestHandler.instance);
            validateParam(rpcContext);
            doFilter(requestHandler.instance);
            bizResult = invoke(requestHandler, rpcContext,jsonInfo);
        } catch (CommonBizException e) {
            bizResult = CommonBizResult.error(e.getErrorCodeStr(), e.getErrorMsg());
            monitorLevelEnum = e.getLevel();
            LoggerUtil.error(e, LOGGER, "invoke controller method error");
        } catch (Throwable e) {
            monitorLevelEnum = MonitorLevelEnum.ERROR;
            bizResult = CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR);
            LoggerUtil.error(e, LOGGER, "invoke controller error request{0} result{1}", message.getMessageBody(), bizResult);
        } finally {
            // 保存 emulate
            long emulateEndTs = RecordTsUtil.genRecordTs();
            // jsonInfo rather than the raw Message is recorded as the request, so a failure in
            // buildJsonBodyInfo records a null request alongside the error result.
            saveEmulate(emulateStartTs, emulateEndTs, jsonInfo, bizResult);
            // Logging has its own try so a failure while building or writing logs cannot replace
            // the result already computed.
            try {
                long realTime = System.currentTimeMillis() - startTs;
                // No digest line is written when the context could not be built, for example when
                // parsing failed.
                if (rpcContext != null) {
                    // The fourth argument is a failure flag, hence the negated success.
                    LoggerUtil.digest(FACADE_LOGGER, rpcContext.getAction(), "", !bizResult.isSuccess(), realTime, "");
                }
                // 记录响应日志
                String body = null;
                // Only the parsed body is serialised for the monitor log, not the header or
                // action.
                if (jsonInfo != null && jsonInfo.getBody() != null) {
                    body = JsonUtil.toJSONString(jsonInfo.getBody());
                }
                SunfireLoggerUtil.info(buildSunfireLog(bizResult, realTime, rpcContext, monitorLevelEnum, requestHandler), body);
            } catch (Throwable ex) {
                LoggerUtil.error(ex, LOGGER, "invoke controller finally error");
            } finally {
                // Clearing sits in a finally so the context is removed even when logging throws.
                clearLoginContext();
            }
            try {
                // Full request and result logging is opt-in through the JVM system property
                // PRINT_FACED_LOG set to the Y code; its failures are only logged.
                if (StringUtil.equals(YesOrNoEnum.Y.getCode(), System.getProperty(PRINT_FACED_LOG))) {
                    LoggerUtil.info(SERVICE_DETAIL_LOGGER, "request:{0},bizResult:{1}", JsonUtil.toJSONString(message), JsonUtil.toJSONString(bizResult));
                }
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "打印详情日志异常");
            }
        }
        return bizResult;
    }

    /**
     * Sends the parsed request and the result to the record client only while recording is
     * switched on; errors during collection are logged and swallowed so they cannot change the
     * response.
     */
    private static void saveEmulate(long ts, long emulateEndTs, Object request, Object result) {
        if (!EmulateAssist.isRecordOpen()) {
            return;
        }
        try {
            ServerRecordInfo serverRecordInfo = ServerRecordInfo.builder().request(request).result(result).build();
            ClientManager.getRecordClient().collect(
                    CollectDTO.builder().ts(ts).recordType(RecordTypeEnum.BIZ_REQUEST).endTs(emulateEndTs).content(serverRecordInfo)
                            .build());
        } catch (Throwable e) {
            com.ralrolia.saas.pos.common.utils.LoggerUtil.error(LOGGER, "err when save emulate record");
        }
    }

    private void clearLoginContext() {
        RpcContextManager.clearRpcContext();
    }


    /**
     * Status is Y or N from the result, and the response time is stored as a string; handler
     * module and description, context action, request origin and trace id are filled only when
     * those were resolved.
     */
    private SunfireLog buildSunfireLog(CommonBizResult<?> bizResult, long realTime, RpcContext rpcContext, MonitorLevelEnum monitorLevelEnum, RequestHandler requestHandler) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.INTERFACE_MONITOR.getCode());
        sunfireLog.setLogLevel(monitorLevelEnum.name());
        sunfireLog.setStatus(bizResult.isSuccess() ? "Y" : "N");
        sunfireLog.setRt(String.valueOf(realTime));
        sunfireLog.setErrorCode(bizResult.getErrorCode());
        sunfireLog.setErrorMessage(bizResult.getErrorMsg());
        if (requestHandler != null) {
            sunfireLog.setBizGroup(requestHandler.module.name());
            sunfireLog.setBizExtra2(requestHandler.describe);
        }
        if (rpcContext != null) {
            sunfireLog.setBizCategory(rpcContext.getAction());
            // The request origin is optional, so a missing one leaves the property null.
            sunfireLog.setBizProperty(rpcContext.getRequestOrigin() != null ? rpcContext.getRequestOrigin().getValue() : null);
            sunfireLog.setBizExtra1(rpcContext.getTraceId());
        }
        return sunfireLog;
    }
}
