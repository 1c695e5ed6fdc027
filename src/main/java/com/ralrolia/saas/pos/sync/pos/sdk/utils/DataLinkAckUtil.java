/*
 * Builds MessageTraceDTO records from the thread's MessageTraceContext and SyncContext RPC data
 * and hands them to the TraceProcessor singleton. ack records a BIZ_ACK stage without any check,
 * while trace records a DATA_LINK stage only when the gate in doTrace lets it through. Both paths
 * end in addTrace, which fills the message id, trigger type, current time, status and device and
 * shop data, then serializes app info plus the caller's ext object as JSON content. Any exception
 * while building or submitting is logged as a warning and dropped.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.utils;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.context.MessageTraceContext;
import com.ralrolia.saas.pos.sync.pos.sdk.core.SyncContext;
import com.ralrolia.saas.pos.sync.pos.sdk.core.TraceProcessor;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.MessageTraceDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.AckStatusEnum;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.MessageTraceStage;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.TriggerType;

import java.util.HashMap;
import java.util.Map;

public final class DataLinkAckUtil {
    public static void ack(String action, AckStatusEnum ackStatus, Object ext) {
        addTrace(MessageTraceStage.BIZ_ACK.name(), action, ackStatus, ext);
    }

    public static void trace(String action, AckStatusEnum ackStatus, Object ext) {
        doTrace(MessageTraceStage.DATA_LINK.name(), action, ackStatus, ext);
    }

    private static void doTrace(String stage, String action, AckStatusEnum ackStatus, Object ext) {
        // skip tracing when there is no message id and the trigger is not real-time
        if (StringUtil.isEmpty(MessageTraceContext.getMsgId()) && !TriggerType.REAL_TIME.getType().equals(MessageTraceContext.getTriggerType())) {
            return;
        }

        addTrace(stage, action, ackStatus, ext);
    }

    private static void addTrace(String stage, String action, AckStatusEnum ackStatus, Object ext) {
        MessageTraceDTO trace = null;
        try {
            trace = new MessageTraceDTO();
            trace.setMsgId(MessageTraceContext.getMsgId());
            trace.setStage(stage);
            trace.setAction(action);
            trace.setTriggerType(MessageTraceContext.getTriggerType());
            trace.setTraceTime(System.currentTimeMillis());
            trace.setStatus(ackStatus.name());

            // Holds at most three keys: appType, appVersion and content.
            Map<String, Object> content = new HashMap<>(4);
            if (SyncContext.getRpcContext() != null) {
                trace.setDeviceId(SyncContext.getRpcContext().getDeviceId());
                // The SaaS shop id, when present, wins over the plain shop id; it must parse as a
                // long, or NumberFormatException goes to the catch below and the trace is not
                // submitted.
                if(SyncContext.getRpcContext().getSaasShopId() != null) {
                    trace.setShopId(Long.parseLong(SyncContext.getRpcContext().getSaasShopId()));
                } else {
                    trace.setShopId(SyncContext.getRpcContext().getShopId());
                }
                content.put("appType", SyncContext.getRpcContext().getAppType());
                content.put("appVersion", SyncContext.getRpcContext().getAppVersion());
            }
            // When there is no RPC context, only the ext object is stored, under the key content.
            content.put("content", ext);
            trace.setContent(JSON.toJSONString(content));

            TraceProcessor.getInstance().addTrace(trace);
        } catch (Exception e) {
            // trace may be partly filled here, depending on the step that failed; a null
            // ackStatus, for example, fails after the id, stage and time are set.
            LoggerUtil.warn("ack trace failed, trace: {}, error: ", JSON.toJSONString(trace), e);
        }
    }
}
