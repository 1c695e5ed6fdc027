/*
 * Wraps one Netty channel with the peer's host and port, a device id that marks the peer as
 * registered, and an idle counter for heartbeat checks. Registration acks and pings are written
 * without receipt tracking, while pushMessage adds a listener that reports a failed write as a
 * receipt event. Each ping that is written successfully raises the idle counter, and a failed ping
 * closes the channel. resetIdleTimes clears the counter, and idleTimeout compares it against the
 * limit.
 */
package com.ralrolia.saas.kds.common.server;

import com.ralrolia.saas.kds.common.codec.Message;
import com.ralrolia.saas.kds.common.codec.MessageFactory;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dto.LanMessageReceiptDTO;
import com.ralrolia.saas.kds.prod.common.util.Address;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.google.common.base.Optional;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelId;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * netty channel包装类
 */
public class WrappedChannel {
    
    /**
     * idleTimeout uses a strict greater-than against this value, so it turns true only on the
     * third counted ping without a reset in between (counts 0, 1 and 2 give false; 3 gives true).
     */
    private static final int MAX_IDLE_TIMES = 2;
    
    private static final Logger LOGGER = LoggerFactory.getLogger(WrappedChannel.class);
    
    /**
     * 设备id
     */
    private String deviceId;
    
    /**
     * Atomic so that increments from the ping listener callback and calls to resetIdleTimes from
     * any thread never lose an update.
     */
    private final AtomicInteger idleTimes = new AtomicInteger(0);
    
    private final Channel channel;
    
    private final Address address;
    
    public WrappedChannel(Channel channel) {
        this.channel = channel;
        // The remote address is read and cast once, when the wrapper is built, so getAddress
        // returns the same value even after the channel closes; getHostString returns the literal
        // host without a reverse lookup.
        InetSocketAddress socketAddress = (InetSocketAddress) channel.remoteAddress();
        this.address = new Address(socketAddress.getHostString(), socketAddress.getPort());
    }
    
    public String getDeviceId() {
        return deviceId;
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public Channel getChannel() {
        return channel;
    }
    
    public Address getAddress() {
        return address;
    }
    
    /**
     * A channel counts as registered only once setDeviceId has stored a non-blank id.
     */
    public boolean hasRegistered() {
        return StringUtil.isNotBlank(deviceId);
    }
    
    public void sendDevRegReceipt(Message message) {
        // When the factory yields no ack for this message, nothing is written; the ack is sent
        // without a receipt listener, so a failed write raises no event.
        Optional<Message> optionalMessage = MessageFactory.buildAckMessage(message);
        if (optionalMessage.isPresent()) {
            writeAndFlush(optionalMessage.get(), false);
        }
    }
    
    /**
     * 推送消息, 推送消息要收回执
     * @param message message
     */
    public void pushMessage(Message message) {
        writeAndFlush(message, true);
    }
    
    public void ping() {
        // The listener runs when the ping write completes. Success adds one to the idle count;
        // failure closes the channel through the future's own channel reference.
        writeAndFlush(MessageFactory.buildPingMessage(), false).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    // 重试次数+1
                    int times = incrAndGetIdleTimes();
                    LoggerUtil.info(LOGGER, "重试PING次数: {0}, channel: {1}", times, channel.id().asShortText());
                } else {
                    future.channel().close();
                }
            }
        });
    }
    
    /**
     * 发送消息并刷新, 推送消息要收回执
     * @param message       message
     * @param needReceipt   需要回执
     * @return {@link ChannelFuture }
     */
    @SuppressWarnings({"AlibabaAvoidInnerClass", "AlibabaMethodTooLong"})
    private ChannelFuture writeAndFlush(Message message, boolean needReceipt) {
        // The write is asynchronous; the future is returned so callers such as ping can attach
        // their own listeners.
        ChannelFuture future = channel.writeAndFlush(message);
        String messageId = message.getMessageId();
        if (needReceipt) {
            // The receipt object is built before the listener is attached so the callback already
            // holds the message id; only failed writes are reported from here, with success set to
            // false.
            LanMessageReceiptDTO messageReceiptDTO = new LanMessageReceiptDTO();
            messageReceiptDTO.setMessageId(messageId);
            future.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) {
                    // 若发送失败, 上送消息送达结果
                    if (!future.isSuccess()) {
                        messageReceiptDTO.setSuccess(false);
                        EventServiceFactory.create().snd(EventTypeEnum.KDS_LAN_MESSAGE_RECEIPT, messageReceiptDTO);
                    }
                }
            });
        }
        return future;
    }
    
    /**
     * 关闭连接
     * @return {@link ChannelFuture } 连接关闭
     */
    public ChannelFuture close() {
        return innerClose();
    }
    
    public void resetIdleTimes() {
        idleTimes.set(0);
    }
    
    private ChannelFuture innerClose() {
        // Returns the close future, which completes once the channel is closed.
        return channel.close();
    }
    
    private int incrAndGetIdleTimes() {
        return idleTimes.incrementAndGet();
    }
    
    /**
     * 空闲次数超过最大空闲次数
     * @return {@link boolean }
     */
    public boolean idleTimeout() {
        return idleTimes.get() > MAX_IDLE_TIMES;
    }
    
    public ChannelId id() {
        return channel.id();
    }
}
