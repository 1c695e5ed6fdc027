/*
 * Request/reply and publish/subscribe client over the channel context captured at registration.
 * Outgoing messages are encoded and written on a thread pool. For message types whose value is
 * below RESPONSE_API, a promise keyed by messageId is stored, and an inbound message with the same
 * id completes it, so sendMsg and call can block up to timeoutMillis. Inbound messages that match
 * no promise are routed by type. A TOPIC_MSG is acknowledged and given to its topic's listener. A
 * RESPONSE_API is dropped. Anything else is acknowledged with ACK_RAW_MSG and handed to
 * clientCallback.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.message.MessageUtil;
import com.ralrolia.saas.pos.lan.message.TopicMessage;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.Promise;
import io.netty.util.internal.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@ChannelHandler.Sharable
public class ClientMessageHandler extends SimpleChannelInboundHandler<Message> {

    private final String TAG = ClientMessageHandler.class.getSimpleName();
    /**
     * The send paths dereference this, so the handler must be registered on a channel before any
     * message is sent. If the instance is registered more than once, the latest registration wins.
     */
    private ChannelHandlerContext ctx;
    /**
     * Maps each topic to one listener. A later subscribe to the same topic replaces the earlier
     * listener.
     */
    private final Map<String, SubscribeListener> subScription = new ConcurrentHashMap<>();
    /**
     * Pending replies by messageId. An entry leaves when its reply arrives or when the waiting
     * caller gives up.
     */
    private final Map<String, Promise<Message>> promises = new ConcurrentHashMap<>();
    /**
     * Because the work queue is unbounded, ThreadPoolExecutor never grows past its 4 core threads.
     * Writes, acknowledgements and callbacks all share these threads.
     */
    ExecutorService executors = new ThreadPoolExecutor(4, 10, 5 * 60L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), new LanThreadFactory("client-Handler"));
    private final int timeoutMillis;

    private final ClientCallback clientCallback;

    public ClientMessageHandler(int timeoutMillis, ClientCallback clientCallback) {
        this.timeoutMillis = timeoutMillis;
        this.clientCallback = clientCallback;
    }

    /**
     * Returns at once for types that expect no reply. Otherwise it waits, and the promise is only
     * ever completed with success, so not succeeding here means no reply arrived in time.
     */
    public void sendMsg(Message message) throws TimeoutException, InterruptedException {
        Promise<Message> promise = send0(message);
        if (promise == null) {
            return;
        }
        promise.await(timeoutMillis, TimeUnit.MILLISECONDS);
        if (!promise.isSuccess()) {
            promises.remove(message.getMessageId());
            throw new TimeoutException("发送消息超时");
        }
    }

    /**
     * Accepts only API messages and returns the reply whose messageId matches. A null message
     * returns null.
     */
    public Message call(Message message) throws InterruptedException, TimeoutException, ExecutionException {
        if (null != message) {
            LanLogUtil.info(TAG, "call messageId: " + message.getMessageId() + " " + "type:" + message.getMsgType());
        } else {
            LanLogUtil.info(TAG, "call message is null!");
            return null;
        }
        if (message.getMsgType() != MessageType.API) {
            String logInfo = "call message type miss: " + message.getMsgType().name();
            LanLogUtil.warn(TAG, logInfo);
            throw new IllegalArgumentException(logInfo);
        }
        Promise<Message> promise = send0(message);
        try {
            // Removes the pending entry before rethrowing an interrupt or a wait failure, so a
            // late reply finds no promise.
            promise.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            promises.remove(message.getMessageId());
            throw e;
        }
        if (!promise.isSuccess()) {
            promises.remove(message.getMessageId());
            String logInfo = "call time out: " + message.toString();
            LanLogUtil.warn(TAG, logInfo);
            throw new TimeoutException(logInfo);
        }
        // The promise already succeeded, so get() returns the reply without blocking.
        return promise.get();
    }

    private Promise<Message> send0(final Message message) {
        try {
            LanLogUtil.info(TAG, "send0 " + "to->" + ctx.channel().remoteAddress().toString() + " MsgType:" + message.getMsgType());
        } catch (Exception ignored) {
        }
        // A promise that will be awaited is registered before the write is queued, so a fast reply
        // still finds it. It is bound to the channel's event loop, so Netty rejects waiting on it
        // from that thread.
        Promise<Message> promise = new DefaultPromise<>(ctx.channel().eventLoop());
        // Example: RESPONSE_API itself, and any type with a value at or above it, is sent
        // fire-and-forget, and send0 returns null.
        boolean awaitReply = message.getMsgType().getValue() < MessageType.RESPONSE_API.getValue();
        if (awaitReply) {
            promises.put(message.getMessageId(), promise);
        }
        // The write runs off the caller's thread. A failure is only logged, so a caller waiting on
        // the promise sees a timeout.
        executors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ClientMessageHandler.this.ctx.writeAndFlush(MessageUtil.encode(ClientMessageHandler.this.ctx.alloc().buffer(), message));
                } catch (Exception e) {
                    LanLogUtil.info(TAG, "send0 writeAndFlush exception:" + e.getMessage());
                }
            }
        });
        if (!awaitReply) {
            return null;
        } else {
            return promise;
        }

    }

    /**
     * Topics are recorded locally before the server is told, and stay recorded even if sendMsg
     * throws. Example: topics "a" and "b" go out as one TOPIC_SUB with "a,b".
     */
    public void subscribe(SubscribeListener subscribeListener, String... topics) throws TimeoutException, InterruptedException {
        if (null != topics) {
            for (String topic : topics) {
                subScription.put(topic, subscribeListener);
            }
            TopicMessage message = new TopicMessage(MessageType.TOPIC_SUB, StringUtil.join(",", Arrays.asList(topics)).toString(), null);
            sendMsg(message);
        }
    }

    /**
     * Sends one TOPIC_SUB listing every locally known topic, and sends nothing when the map is
     * empty.
     */
    public void subscribeMessageFromServer() throws TimeoutException, InterruptedException {
        if (!subScription.isEmpty()) {
            List<String> list = new ArrayList<>(subScription.keySet());
            TopicMessage message = new TopicMessage(MessageType.TOPIC_SUB, StringUtil.join(",", list).toString(), null);
            sendMsg(message);
        }
    }

    /**
     * Local listeners are dropped first, so topic messages that arrive before the server confirms
     * are only logged as unmatched.
     */
    public void unSubscribe(String... topics) throws TimeoutException, InterruptedException {
        if (null != topics) {
            for (String topic : topics) {
                subScription.remove(topic);
            }
            TopicMessage message = new TopicMessage(MessageType.TOPIC_UN_SUB, StringUtil.join(",", Arrays.asList(topics)).toString(), null);
            sendMsg(message);
        }
    }

    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, final Message message) {
        try {
            LanLogUtil.info(TAG, "channelRead0 " + "msg from->" + ctx.channel().remoteAddress().toString() + "\n" + message);
        } catch (Exception ignored) {
        }

        // Replies to this client's own requests are matched by id before any routing by type. That
        // way acknowledgements and API responses never reach the topic or callback paths.
        if (processRespAndACK(message)) {
            return;
        }

        if (processTopicMsg(message)) {
            return;
        }

        // A RESPONSE_API with no pending promise, for example one arriving after call timed out,
        // gets neither an acknowledgement nor a callback.
        if (message.getMsgType() == MessageType.RESPONSE_API) {
            return;
        }
        // The acknowledgement and the callback are separate pool tasks, so their relative order is
        // not fixed.
        sendRawACK(message);

        executors.execute(new Runnable() {
            @Override
            public void run() {
                clientCallback.onReceivedMsg(message.getMessageBody());
            }
        });
    }

    private boolean processRespAndACK(Message message) {
        String messageId = message.getMessageId();
        // Removing the promise completes it at most once. A second message with the same id falls
        // through to type routing.
        Promise<Message> promise = promises.remove(messageId);
        if (promise != null) {
            promise.setSuccess(message);
            return true;
        }
        return false;
    }

    private boolean processTopicMsg(final Message message) {
        if (message.getMsgType() != MessageType.TOPIC_MSG) {
            return false;
        }
        executors.execute(new Runnable() {
            @Override
            public void run() {
                // The acknowledgement reuses the incoming messageId. Whether sendMsg then waits
                // depends on ACK_TOPIC_MSG's value compared with RESPONSE_API.
                Message ackMessage = new Message(message.getMessageId(), System.currentTimeMillis());
                ackMessage.setType(MessageType.ACK_TOPIC_MSG);
                try {
                    sendMsg(ackMessage);
                } catch (TimeoutException | InterruptedException e) {
                    e.printStackTrace();
                    LanLogUtil.error(TAG, "processTopicMsg exception: " + e.getMessage());
                }
            }
        });
        final TopicMessage topicMessage = new TopicMessage(message);
        final String topic = topicMessage.getTopic();
        // Lookup is by exact topic. An unknown topic is still acknowledged and returns true, so it
        // never reaches clientCallback.
        final SubscribeListener subscribeListener = subScription.get(topic);
        if (null != subscribeListener) {
            executors.execute(new Runnable() {
                @Override
                public void run() {
                    subscribeListener.onReceiveTopicMsg(topicMessage.getTopic(), topicMessage.getContent());
                }
            });
        } else {
            LanLogUtil.warn(TAG, "processTopicMsg receive fault msg: " + message.toString());
        }
        return true;
    }

    private void sendRawACK(final Message message) {
        executors.execute(new Runnable() {
            @Override
            public void run() {
                Message ackMessage = new Message(message.getMessageId(), System.currentTimeMillis());
                ackMessage.setType(MessageType.ACK_RAW_MSG);
                try {
                    sendMsg(ackMessage);
                } catch (InterruptedException | TimeoutException e) {
                    LanLogUtil.error(TAG, "sendRawACK exception: " + e.getMessage());
                }
            }
        });
    }


    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        this.ctx = ctx;
        super.channelRegistered(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // Only logs. The channel is neither closed nor is the exception passed further along.
        LanLogUtil.error(TAG, "exceptionCaught, channel:" + ctx.channel() + " throwable: " + cause.getMessage());
    }
}
