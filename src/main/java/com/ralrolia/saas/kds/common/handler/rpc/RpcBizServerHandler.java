/*
 * Netty inbound handler that answers client RPC messages: it drops every other message type,
 * starts a trace for the message, delegates to the injected BizHandlerManager and writes back a
 * response carrying the result as JSON.
 */
package com.ralrolia.saas.kds.common.handler.rpc;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.base.enums.MessageTypeEnum;
import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.handler.BizHandlerManager;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sharable, so one instance can sit in many pipelines; its only field is the manager passed in at
 * construction.
 */
@ChannelHandler.Sharable
public class RpcBizServerHandler extends SimpleChannelInboundHandler<Message> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RpcBizServerHandler.class);

    private BizHandlerManager bizHandlerManager;


    public RpcBizServerHandler(BizHandlerManager bizHandlerManager) {
        this.bizHandlerManager = bizHandlerManager;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Message message) throws Exception {
        try {

            // Messages without a type, and all non client-RPC types, get no reply at all.
            if (message.getMessageTypeEnum() == null) {
                return;
            }
            if (message.getMessageTypeEnum() != MessageTypeEnum.MESSAGE_CLIENT_RPC) {
                return;
            }
            buildTraceId(message);
            CommonBizResult<?> bizResult = this.bizHandlerManager.execute(message);
            ctx.writeAndFlush(buildMessage(message, bizResult));
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "ServerProcessHandler异常");
        }
    }

    /**
     * The response copies the request's message id, format, env, source and type; its second id is
     * the current time in millis.
     */
    private Message buildMessage(Message message, CommonBizResult bizResult) {
        long responseId = System.currentTimeMillis();
        String requestJson = JsonUtil.toJSONString(bizResult);
        return new Message(message.getMessageId(), responseId, message.getBusiFormatEnum(), message.getEnvEnum(), message.getSourceEnum(), message.getMessageTypeEnum(), requestJson);
    }


    /**
     * Starts a BIZ_REQUEST trace context keyed by the message id before execution.
     */
    public void buildTraceId(Message message) {
        PosEagleEye.setTraceContext(TraceTypeEnum.BIZ_REQUEST, message.getMessageId());
    }


}
