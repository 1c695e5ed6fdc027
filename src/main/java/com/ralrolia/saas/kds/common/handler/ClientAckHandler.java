/*
 * Consumes client acknowledgement messages by publishing a receipt event that carries the
 * acknowledged message id and is marked successful; every other inbound object is passed on
 * unchanged.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dto.LanMessageReceiptDTO;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 消息确认收到应答
 */
@ChannelHandler.Sharable
public class ClientAckHandler extends ChannelInboundHandlerAdapter {

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof Message) {
            Message message = (Message) msg;
            // Returning after the event keeps acks from reaching the RPC handler further down the
            // pipeline.
            if (message.isClientAck()) {
                LanMessageReceiptDTO receiptDTO = new LanMessageReceiptDTO();
                receiptDTO.setMessageId(message.getMessageId());
                receiptDTO.setSuccess(true);
                EventServiceFactory.create().snd(EventTypeEnum.KDS_LAN_MESSAGE_RECEIPT, receiptDTO);
                return;
            }
        }
        // Non-Message objects and all messages that are not acks continue to the next inbound
        // handler.
        super.channelRead(ctx, msg);
    }
}
