/*
 * Sends queued trace and ack records to the server from one background loop. addTrace puts records
 * on a delay queue, so each record is released only once its delay expires. The loop started by
 * start takes the records in turn, sends business-ack stages as ack requests and sends all others
 * as traces. stop lowers the flag that the loop checks between records.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.MessageTraceDTO;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.DataLinkAckRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.MessageTraceStage;
import com.ralrolia.saas.pos.sync.pos.sdk.rpc.DataLinkRpc;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.concurrent.DelayQueue;

public class TraceProcessor {

    private static final DelayQueue<MessageTraceDTO> DELAY_QUEUE = new DelayQueue<>();

    private static TraceProcessor INSTANCE = null;

    private static volatile boolean ACTIVE;

    private TraceProcessor() {
    }

    public static TraceProcessor getInstance() {
        if (INSTANCE == null) {
            synchronized (TraceProcessor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TraceProcessor();
                }
            }
        }
        return INSTANCE;
    }

    public void addTrace(MessageTraceDTO dto) {
        DELAY_QUEUE.add(dto);
    }

    public void start(final DataLinkRpc rpc) {
        // Repeat calls return at once while the loop is marked active.
        if (ACTIVE) {
            return;
        }
        ACTIVE = true;
        // 提交线程执行
        DataLinkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while (ACTIVE) {
                    try {
                        // Blocks until a record's delay has expired; ACTIVE is rechecked only
                        // after take returns, so a stopped loop still sends one more record before
                        // it exits.
                        MessageTraceDTO dto = DELAY_QUEUE.take();
                        if (MessageTraceStage.BIZ_ACK.name().equals(dto.getStage())) {
                            DataLinkAckRequest ackRequest = buildDataLinkAckDTO(dto);
                            rpc.ack(ackRequest);
                            
                        } else {
                            rpc.trace(dto);
                        }
                    } catch (InterruptedException e) {
                        // Interruption and send errors are logged, and the loop carries on while
                        // ACTIVE stays true.
                        LoggerUtil.error("message track queue take interrupted:", e);
                    } catch (Exception e) {
                        LoggerUtil.error("message track error:", e);
                    }
                }
            }
        });
        LoggerUtil.info("trace processor started");
    }

    private DataLinkAckRequest buildDataLinkAckDTO(MessageTraceDTO dto) {
        DataLinkAckRequest request = new DataLinkAckRequest();
        request.setRequestId(dto.getMsgId());
        // Uses the context current at send time, not the one current when the record was queued.
        request.setContext(SyncContext.getRpcContext());
        request.setAction(dto.getAction());
        request.setTriggerType(dto.getTriggerType());
        request.setStatus(dto.getStatus());
        request.setAckTime(dto.getTraceTime());
        return request;
    }

    public void stop() {
        ACTIVE = false;
        LoggerUtil.info("trace processor stopped");
    }
}
