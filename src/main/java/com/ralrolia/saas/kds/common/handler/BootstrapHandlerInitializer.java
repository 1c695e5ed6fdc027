/*
 * Builds the Netty pipeline for each long-lived device connection. Inbound bytes pass through
 * channel registration, a 30-second read-idle detector, length framing and message decoding. They
 * then reach the heartbeat, device-registration and client-ack handlers; each of these consumes
 * its own message kind and passes the rest along, so whatever is left reaches the RPC handler on
 * the business executor. Outbound writes run the other way: encoder, then ServerChunkHandler, then
 * ChunkedWriteHandler.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.codec.MessageDecoder;
import com.ralrolia.saas.kds.common.codec.MessageEncoder;
import com.ralrolia.saas.kds.common.handler.rpc.RpcBizServerHandler;
import com.ralrolia.saas.kds.common.server.LengthFrameDecoder;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.stream.ChunkedWriteHandler;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.UnorderedThreadPoolEventExecutor;

import java.util.concurrent.TimeUnit;

public class BootstrapHandlerInitializer extends ChannelInitializer<Channel> {

    /**
     * 读超时时间 秒
     */
    private static final int READ_IDLE_TIME_OUT = 30;
    /**
     * 写超时时间 秒
     */
    private static final int WRITE_IDLE_TIME_OUT = 0;
    /**
     * 所有超时时间 秒
     */
    private static final int ALL_IDLE_TIME_OUT = 0;

    /**
     * Pool on which the RPC handler runs, so business calls do not block the channel's I/O thread;
     * it is unordered, so messages from one channel need not be handled in arrival order.
     */
    private final UnorderedThreadPoolEventExecutor businessEventExecutor;
    private BizHandlerManager handlerManager;

    public BootstrapHandlerInitializer(UnorderedThreadPoolEventExecutor businessEventExecutor, BizHandlerManager handlerManager) {
        this.businessEventExecutor = businessEventExecutor;
        this.handlerManager = handlerManager;
    }

    /**
     * Runs once for each accepted channel and gives it freshly created handler instances, with the
     * shared executor and handler manager passed in.
     */
    @Override
    protected void initChannel(Channel channel) {
        ChannelPipeline pipeline = channel.pipeline();
        /* 连接状态管理 */
        pipeline.addLast("ConnStateDispatchHandler", new ConnectionStateDispatchHandler());
        /* 空闲超时处理 */
        pipeline.addLast("IdleHandler", new IdleStateHandler(READ_IDLE_TIME_OUT, WRITE_IDLE_TIME_OUT, ALL_IDLE_TIME_OUT, TimeUnit.SECONDS));
        /* 长度帧解码器, 可处理 转/拆包问题 */
        pipeline.addLast("FrameDecoder", new LengthFrameDecoder());

        // Outbound writes travel from the tail toward the head, so ChunkedWriteHandler must sit
        // nearer the head than ServerChunkHandler to receive and drain the ChunkedStream objects
        // it produces.
        pipeline.addLast("chunkedWriteHandler", new ChunkedWriteHandler());
        // Placed after the encoder in add order, so the encoder's output reaches this handler
        // before going to the socket.
        pipeline.addLast("ServerChunkHandler", new ServerChunkHandler());
        /* 自定义报文编码 */
        pipeline.addLast("MessageEncoder", new MessageEncoder());
        /* 自定义报文解码 */
        pipeline.addLast("MessageDecoder", new MessageDecoder());
        /* 心跳检测 */
        pipeline.addLast("HeartbeatServerHandler", new HeartbeatServerHandler());
        /* 客户端设备注册 命令处理 */
        pipeline.addLast("DeviceRegHandler", new KdsRegisterHandler());
        /* 客户端消息收到确认 */
        pipeline.addLast("MessageReceiptHandler", new ClientAckHandler());
        /* 通讯协议报文 处理 */
        pipeline.addLast(businessEventExecutor, new RpcBizServerHandler(handlerManager));
    }
}
