/*
 * Client-side Netty handler for LAN topic messaging: it keeps a topic-to-listener map and a map of
 * pending subscribe promises keyed by message id, and holds the context of the channel most
 * recently registered. subscribe and refreshTopic send TOPIC_SUB messages through that context. An
 * ACK_TOPIC_SUB whose id matches completes the pending promise. A worker task fails the promise if
 * no ack arrives in time, and a failed write fails it at once. Either failure schedules a fresh
 * subscribe on the event loop. Incoming TOPIC_MSG messages are acked straight back, and their body
 * is handed to the topic's listener on the shared worker pool.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ralrolia.saas.kds.kpos.lan.KposSubscribeListener;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageType;
import com.ralrolia.saas.kds.kpos.lan.message.LanTopicMessage;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class LanClientMessageHandler extends SimpleChannelInboundHandler<LanMessage> {

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");
    /**
     * The core size is 1 and the queue holds 600, so extra threads start only once the queue is
     * full. With 400 threads busy and the queue full, CallerRunsPolicy runs the task on the
     * submitting thread, which may be a Netty event-loop thread.
     */
    private static final ExecutorService LAN_WORKDERS = new EagleEyeThreadPoolExecutor(1, 400,
            1L, TimeUnit.MINUTES,new ArrayBlockingQueue<Runnable>(600),
            new ThreadFactoryBuilder().setNameFormat("lan-message-worker-thread-%d").build(),
            new ThreadPoolExecutor.CallerRunsPolicy());
    private ChannelHandlerContext ctx;
    /**
     * The first listener stored for a topic wins. Entries are never removed, so refreshTopic can
     * send every topic again.
     */
    private final Map<String, KposSubscribeListener> subscriptionMap = new ConcurrentHashMap<>();
    /**
     * Each entry lives only until its promise completes, in success or failure, because the
     * completion listener removes it.
     */
    private final Map<String, ChannelPromise> promises = new ConcurrentHashMap<>();
    /**
     * Milliseconds a worker waits for a subscribe ack before failing the promise.
     */
    private final int TOPIC_TIMEOUT = 50000;
    /**
     * Milliseconds before a failed subscription is sent again. For example, with no ack the
     * promise fails at 50 s, and the retry goes out at about 70 s.
     */
    private final int TOPIC_SLEEP_TIMEOUT = 20000;

    /**
     *
     * @param ctx 通道上下文
     * @param message msg
     */
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LanMessage message) {
        // Only ACK_TOPIC_SUB and TOPIC_MSG are acted on; other message types reach here, are
        // logged and are dropped.
        LoggerUtil.info(LOGGER, "LanClientMessageHandler client receive msg at l:{0} r:{1},message:{2}", ctx.channel().localAddress().toString(), ctx.channel().remoteAddress().toString(), message);
        if(message.getMsgType() == LanMessageType.ACK_TOPIC_SUB){
            // An ack whose id is no longer pending, for example because its promise already timed
            // out and was removed, is logged and ignored.
            if(!promises.containsKey(message.getMessageId())) {
                LoggerUtil.info(LOGGER, "LanClientMessageHandler topic ack is null messageId:{0}", message.getMessageId());
                return;
            }
            promises.get(message.getMessageId()).setSuccess();
        }else if(message.getMsgType() == LanMessageType.TOPIC_MSG){
            // 收到服务端主题消息
            processTopicMsg(ctx, message);
        }
    }

    public void subscribe(String topic, KposSubscribeListener subscribeListener) {
        if(subscriptionMap.containsKey(topic)){
            LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} is exists", topic);
            return;
        }
        // The listener is stored before the channel check, so a topic added while disconnected is
        // still sent later by refreshTopic.
        this.subscriptionMap.put(topic, subscribeListener);
        if (this.ctx == null || BooleanUtil.isFalse(ctx.channel().isActive())) {
            LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe channel isActive false", topic);
            return;
        }
        subscribeTopic(topic);
    }

    /**
     * Sends every stored topic again, each with a new message id and promise. A context must
     * already be registered, otherwise subscribeTopic throws.
     */
    public void refreshTopic() {
        if(CollectionUtil.isEmpty(subscriptionMap)){
            LoggerUtil.info(LOGGER, "LanClientMessageHandler refreshTopic is null");
            return;
        }
        for(Map.Entry<String, KposSubscribeListener> entry: subscriptionMap.entrySet()){
            String topic = entry.getKey();
            subscribeTopic(topic);
        }
    }

    private void subscribeTopic(final String topic) {

        if (this.ctx == null) {
            throw new RuntimeException("LanClientMessageHandler ctx is null");
        }
        LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} start", topic);
        final LanTopicMessage message = new LanTopicMessage(LanMessageType.TOPIC_SUB, topic, null);
        final ChannelPromise promise = this.ctx.channel().newPromise();
        // The promise is registered before the message is sent, so an ack that arrives quickly
        // still finds it.
        promises.put(message.getMessageId(), promise);

        promise.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                // After removal, an ack that arrives late for this id is treated as unknown in
                // channelRead0.
                promises.remove(message.getMessageId());
                if (future.isSuccess()) {
                    LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} success", topic);
                } else {
                    LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} fail", topic);
                    // ctx here is the handler's field as it is at failure time. Each retry makes a
                    // new message and promise and can fail again, so retries repeat every cycle
                    // until a subscription succeeds.
                    ctx.channel().eventLoop().schedule(new Runnable() {
                        @Override
                        public void run () {
                            try {
                                LoggerUtil.info(LOGGER, "LanClientMessageHandler Reconnecting topic:{0}...", topic);
                                subscribeTopic(topic);
                            } catch (Throwable e) {
                                LoggerUtil.error(e, LOGGER, "LanClientMessageHandler Reconnecting topic:{0} error", topic);
                            }
                        }
                    },TOPIC_SLEEP_TIMEOUT, TimeUnit.MILLISECONDS);
                }
            }
        });
        // Waits up to 50 s on a worker thread. A timeout or an exception from the wait, such as an
        // interrupt, fails the promise and triggers the retry.
        final int waitTime = TOPIC_TIMEOUT;
        LAN_WORKDERS.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!promise.await(waitTime, TimeUnit.MILLISECONDS)) {
                        // tryFailure is used so that an ack landing between the end of the wait
                        // and this call keeps its success.
                        promise.tryFailure(new TimeoutException("subscribe ack timeout"));
                    }
                } catch (Throwable e) {
                    promise.setFailure(e);
                }
            }
        });

        // The send comes after the waiting task is queued. A write failure completes the promise
        // early, and the waiting task then simply finds it done.
        sendSubscribe(topic, message, promise);
    }


    private void sendSubscribe(final String topic, final LanTopicMessage message, final ChannelPromise channelPromise) {
        if (this.ctx == null) {
            return;
        }
        LoggerUtil.info(LOGGER, "LanClientMessageHandler client send msg at l:{0} r:{1},message:{2}", ctx.channel().localAddress().toString(), ctx.channel().remoteAddress().toString(), message);
        this.ctx.writeAndFlush(LanMessageHelper.encode(this.ctx.alloc().buffer(), message)).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    LoggerUtil.info(LOGGER, "LanClientMessageHandler writer subscribe topic:{0} success", topic);
                } else {
                    LoggerUtil.info(LOGGER, "LanClientMessageHandler writer subscribe topic:{0} fail", topic);
                    // The promise fails here at once, which starts the 20 s retry without waiting
                    // out the 50 s ack timeout.
                    channelPromise.setFailure(future.cause());
                }
            }
        });
    }

    /**
     * The ack goes out before the topic lookup, so the server is acked even for topics with no
     * listener. Ack errors are caught so that dispatch still runs. Every path returns true.
     */
    private boolean processTopicMsg(final ChannelHandlerContext ctx, final LanMessage message) {
        try {
            // 回复ACK给服务端
            final LanMessage ackMessage = new LanMessage(message.getMessageId(), System.currentTimeMillis());
            ackMessage.setType(LanMessageType.ACK_TOPIC_MSG);
            LoggerUtil.info(LOGGER, "LanClientMessageHandler send topic ack messageId:{0}", message.getMessageId());
            ctx.writeAndFlush(LanMessageHelper.encode(ctx.alloc().buffer(), ackMessage)).addListener(
                    new ChannelFutureListener() {
                        @Override
                        public void operationComplete(ChannelFuture future) {
                            LoggerUtil.info(LOGGER, "LanClientMessageHandler send topic ack messageId:{0},success:{1}", message.getMessageId(), future.isSuccess());
                        }
                    });
        } catch (final Throwable e) {
            LoggerUtil.error(e, LOGGER, "LanClientMessageHandler send topic ack error");
        }

        final LanTopicMessage topicMessage = new LanTopicMessage(message);
        final KposSubscribeListener subscribeListener = subscriptionMap.get(topicMessage.getTopic());

        if (subscribeListener == null) {
            LoggerUtil.warn(LOGGER, "LanClientMessageHandler receive fault msg,{0}", message.toString());
            return true;
        }

        // The listener runs off the event loop so slow callbacks do not stall channel reads, and
        // its exceptions are only logged.
        LAN_WORKDERS.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    subscribeListener.onReceiveTopicMsg(topicMessage.getMessageBody());
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "LanClientMessageHandler receive error");
                }
            }
        });
        return true;
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        // The context is captured here, at registration, before the channel becomes active.
        // subscribe checks channel activity separately.
        this.ctx = ctx;
        super.channelRegistered(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        LoggerUtil.error(cause, LOGGER, "LanClientMessageHandler uncaught exception!!! ");
    }
}
