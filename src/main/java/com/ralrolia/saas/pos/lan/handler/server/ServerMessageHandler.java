/*
 * Runs the server side of a LAN message protocol as one Netty handler that every client channel
 * shares. Each registered channel gets a TCPConnection. Inbound messages pass through an ordered
 * chain of interceptors (heartbeat, acknowledgement, subscribe, unsubscribe, API call, connection
 * handshake), and only raw messages fall through to ServerHandler.onReceiveMsg. sendMsg can block
 * until the peer's acknowledgement completes a promise in the shared promises map, so replies and
 * publishes run on a bounded thread pool. publishMsg sends a topic body to every subscribed
 * connection in parallel and reports all failures together.
 */
package com.ralrolia.saas.pos.lan.handler.server;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.client.SetMap;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.message.TopicMessage;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPConnection;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Sharable means one instance serves all channels, so per-client state lives in concurrent maps
 * keyed by channel rather than in fields.
 */
@ChannelHandler.Sharable
public class ServerMessageHandler extends SimpleChannelInboundHandler<Message> {
    private final String TAG = "ServerMessageHandler";
    private static final String suffix = "/*";
    private final ConcurrentHashMap<Channel, TCPConnection> connections = new ConcurrentHashMap<>();
    /**
     * Records which channel sent each handshake ConnectionMsg; getConnState reads it back.
     */
    private final ConcurrentHashMap<ConnectionMsg, Channel> channelConnInfoMap = new ConcurrentHashMap<>();

    private final SetMap<String, TCPConnection> subscriptions = new SetMap<>();
    /**
     * Pending acknowledgements keyed by message id, filled by sendMsg and completed by ackHandler,
     * so ids must be unique across all connections.
     */
    private final ConcurrentHashMap<String, ChannelPromise> promises = new ConcurrentHashMap<>();
    /**
     * Written only in the constructor and read afterwards; the list order decides which
     * interceptor claims a message first.
     */
    private final List<InterceptedMessageHandler> handlers = new ArrayList<>();


    private final int availableProcessors = Runtime.getRuntime().availableProcessors();
    /**
     * AbortPolicy makes execute throw RejectedExecutionException once every thread is busy and the
     * queue is full. For example, with 4 processors there are 8 core threads, at most 40 threads
     * and 10 queued tasks, so the 51st concurrent task is rejected.
     */
    private final ExecutorService executors = new ThreadPoolExecutor(availableProcessors * 2, availableProcessors * 10,
            60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10),
            new LanThreadFactory("server-Handler"), new ThreadPoolExecutor.AbortPolicy());


    /**
     * An interceptor claims a message when accept returns true. handle0 may then return a reply,
     * which is sent to the same channel's connection.
     */
    private abstract class InterceptedMessageHandler {
        boolean handler(ChannelHandlerContext ctx, Message msg) {
            if (!accept(msg)) {
                return false;
            }
            // handler returns true whenever the message is accepted, even when handle0 returns
            // null and nothing is sent back.
            final Message responseMsg = handle0(ctx, msg);
            if (responseMsg != null) {
                final TCPConnection connection = connections.get(ctx.channel());
                // The reply goes through the executor because sendMsg may wait up to timeoutMillis
                // for an acknowledgement, which must not hold the channel's event loop.
                executors.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendMsg(connection, responseMsg);
                        } catch (InterruptedException | TimeoutException e) {
                            LanLogUtil.error(TAG, "InterceptedMessageHandler#sendMsg error: " + e.getMessage());
                        }
                    }
                });
            }

            return true;
        }


        /**
         * whether accept the message.
         *
         * @param msg the msg to handle
         * @return whether accept
         */
        abstract boolean accept(Message msg);

        /**
         * response message. if null. no response
         */
        abstract Message handle0(ChannelHandlerContext ctx, Message msg);
    }

    /**
     * Echoes the heartbeat back as ACK_HEART_BEAT with the same message id; sendMsg skips logging
     * for this type.
     */
    private final InterceptedMessageHandler heartbeatHandler = new InterceptedMessageHandler() {
        @Override
        public boolean accept(Message msg) {
            // 监听所有的heart beat message
            if (msg.getMsgType() == MessageType.HEART_BEAT) {
                return true;
            }
            return false;
        }

        @Override
        public Message handle0(ChannelHandlerContext ctx,
                               Message msg) {
            msg.setType(MessageType.ACK_HEART_BEAT);
            return msg;
        }
    };

    /**
     * Treats every type whose value is at least ACK_RAW_MSG's as an acknowledgement. It completes
     * the promise that sendMsg is waiting on and sends no reply. An id with no pending promise,
     * for example one that already timed out, is only logged.
     */
    private final InterceptedMessageHandler ackHandler = new InterceptedMessageHandler() {
        @Override
        public boolean accept(Message msg) {
            if (msg.getMsgType().getValue() >= MessageType.ACK_RAW_MSG.getValue()) {
                return true;
            }
            return false;
        }

        @Override
        public Message handle0(ChannelHandlerContext ctx,
                               Message msg) {
            String messageId = msg.getMessageId();
            ChannelPromise promise = promises.remove(messageId);
            if (promise != null) {
                promise.setSuccess();
                LanLogUtil.debug(TAG, "remove:" + messageId);
            } else {
                LanLogUtil.warn(TAG, "miss: " + messageId);
            }
            return null;
        }
    };

    /**
     * The topic field may list several topics separated by commas, so "a,b" removes this
     * connection from both "a" and "b" before replying ACK_TOPIC_UN_SUB.
     */
    private final InterceptedMessageHandler unsubTopicHandler = new InterceptedMessageHandler() {
        @Override
        public boolean accept(Message msg) {
            // 监听所有的topic un-sub message
            if (msg.getMsgType() == MessageType.TOPIC_UN_SUB) {
                return true;
            }
            return false;
        }

        @Override
        public Message handle0(ChannelHandlerContext ctx,
                               Message msg) {
            TopicMessage topicMessage = new TopicMessage(msg);
            TCPConnection connection = connections.get(ctx.channel());
            for (String topic : topicMessage.getTopic().split(",")) {
                subscriptions.remove(topic, connection);
            }
            topicMessage.setType(MessageType.ACK_TOPIC_UN_SUB);

            return topicMessage;
        }
    };

    /**
     * Uses the same comma-separated form as unsubscribe: "a,b" adds this connection under "a" and
     * under "b", then the message is echoed back as ACK_TOPIC_SUB.
     */
    private final InterceptedMessageHandler subTopicHandler = new InterceptedMessageHandler() {
        @Override
        public boolean accept(Message msg) {
            // 监听所有的topic sub message
            if (msg.getMsgType() == MessageType.TOPIC_SUB) {
                return true;
            }
            return false;
        }

        @Override
        public Message handle0(ChannelHandlerContext ctx,
                               Message msg) {
            TopicMessage topicMessage = new TopicMessage(msg);
            TCPConnection connection = connections.get(ctx.channel());
            for (String topic : topicMessage.getTopic().split(",")) {
                subscriptions.put(topic, connection);
            }
            topicMessage.setType(MessageType.ACK_TOPIC_SUB);

            return topicMessage;
        }
    };

    /**
     * Whatever ServerHandler.onCall returns becomes the reply, and a null result means no reply is
     * sent.
     */
    private final InterceptedMessageHandler apiHandler = new InterceptedMessageHandler() {
        @Override
        public boolean accept(Message msg) {
            // 监听所有的api message
            if (msg.getMsgType() == MessageType.API) {
                return true;
            }
            return false;
        }

        @Override
        public Message handle0(ChannelHandlerContext ctx,
                               Message msg) {
            return serverHandler.onCall(connections.get(ctx.channel()), msg);
        }
    };
    /**
     * Handshake step for CONN messages. The body is parsed as a ConnectionMsg JSON object and
     * mapped to its channel, then passed to ServerHandler.onReceiveMsg and echoed back as
     * ACK_CONN.
     */
    private final InterceptedMessageHandler preHandler = new InterceptedMessageHandler() {
        @Override
        public boolean accept(Message msg) {
            if (msg.getMsgType() == MessageType.CONN) {
                return true;
            }
            return false;
        }

        @Override
        public Message handle0(ChannelHandlerContext ctx,
                               Message msg) {
            if (msg != null) {
                LanLogUtil.info(TAG, "preHandler message=" + msg.toString());
                ConnectionMsg connectionMsg = JSON.parseObject(msg.getMessageBody(), ConnectionMsg.class);
                if (connectionMsg != null) {
                    channelConnInfoMap.put(connectionMsg, ctx.channel());
                }
                serverHandler.onReceiveMsg(connections.get(ctx.channel()), msg.getMessageBody());
                msg.setType(MessageType.ACK_CONN);
                return msg;
            }
            return null;
        }
    };

    private final ServerHandler serverHandler;
    private final int timeoutMillis;
    private final boolean checkACK;

    public ServerMessageHandler(ServerHandler handler,
                                int timeoutMillis,
                                boolean checkACK) {
        this.serverHandler = handler;
        this.timeoutMillis = timeoutMillis;
        this.checkACK = checkACK;
        // Heartbeats are registered ahead of the acknowledgement range check, so HEART_BEAT is
        // claimed by heartbeatHandler before ackHandler's value comparison is ever reached.
        handlers.add(heartbeatHandler);
        handlers.add(ackHandler);
        handlers.add(subTopicHandler);
        handlers.add(unsubTopicHandler);
        handlers.add(apiHandler);
        handlers.add(preHandler);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {

        super.channelActive(ctx);
    }

    /**
     * Sends one message, and for types below RESPONSE_API when checkACK is on, blocks until the
     * peer acknowledges it or timeoutMillis passes. Callers run it off the event loop because of
     * this wait.
     */
    public void sendMsg(TCPConnection connection, Message msg) throws InterruptedException, TimeoutException {
        // A failure while building the log line is logged and does not stop the send.
        try {
            if (msg.getMsgType() != MessageType.ACK_HEART_BEAT) {
                LanLogUtil.info(TAG, "server sendMsg to->" + connection.getChannel().remoteAddress().toString() + " msgBody:" + msg.toString());
            }
        } catch (Exception e) {
            LanLogUtil.error(TAG, "server sendMsg exception:" + e.getMessage());
        }
        ChannelPromise promise = null;
        // The promise is stored before the write so that an acknowledgement arriving quickly still
        // finds it in promises.
        if (msg.getMsgType().getValue() < MessageType.RESPONSE_API.getValue() && checkACK) {
            promise = connection.getChannel().newPromise();
            promises.put(msg.getMessageId(), promise);
            LanLogUtil.debug(TAG, "server sendMsg put MsgId:" + msg.getMessageId() + " " + promise);
        }
        connection.write(msg);
        if (msg.getMsgType().getValue() < MessageType.RESPONSE_API.getValue() && checkACK) {
            // await takes milliseconds; ackHandler removes and completes the promise on success.
            // On timeout it is removed here, so a late acknowledgement is logged as a miss.
            promise.await(timeoutMillis);
            if (!promise.isSuccess()) {
                LanLogUtil.warn(TAG, "server sendMsg timeout->" + msg.toString());
                promises.remove(msg.getMessageId());
                throw new TimeoutException();
            }
        }

    }

    /**
     * Resolves subscribers and submits one send task per connection, then waits for all of them. A
     * topic with no subscribers returns without error. Any connection that failed, was rejected by
     * the pool or did not finish in time ends up in the PublishException.
     */
    public void publishMsg(String topic, String msgBody) throws PublishException {
        LanLogUtil.info(TAG, "server publishMsg topic->" + topic);
        SetMap<String, TCPConnection> needPublishConnections = getNeedPublishConnections(topic);
        if (needPublishConnections.isEmpty()) {
            LanLogUtil.info(TAG, "server publishMsg needPublishConnections isEmpty!");
            return;
        }

        final Map<TCPConnection, Exception> failedConnections = new ConcurrentHashMap<>();
        final Set<TCPConnection> doneConnections = ConcurrentHashMap.newKeySet();

        // The latch counts one entry per topic-connection pair. A connection matched under two
        // topic keys is counted, and sent to, twice.
        int connectionSize = 0;
        for (Set<TCPConnection> value : needPublishConnections.values()) {
            connectionSize += value.size();
        }
        final CountDownLatch countDownLatch = new CountDownLatch(connectionSize);

        for (Entry<String, Set<TCPConnection>> connectionEntry : needPublishConnections.entrySet()) {

            for (final TCPConnection tcpConnection : connectionEntry.getValue()) {

                try {
                executors.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The message carries the matched subscription key, not the wildcard topic
                        // the caller passed.
                        TopicMessage topicMessage = new TopicMessage(MessageType.TOPIC_MSG, connectionEntry.getKey(), msgBody);

                        try {
                            sendMsg(tcpConnection, topicMessage);
                        } catch (InterruptedException | TimeoutException | RejectedExecutionException e) {
                            failedConnections.put(tcpConnection, e);
                            LanLogUtil.error(TAG, "server publishMsg sendMsg exception:" + e.getMessage() + ",tcpConnection:" + tcpConnection);
                        } finally {
                            doneConnections.add(tcpConnection);
                            countDownLatch.countDown();
                        }
                    }
                });
                } catch (RejectedExecutionException e) {
                    failedConnections.put(tcpConnection, e);
                    LanLogUtil.error(TAG, "server publishMsg execute exception:" + e.getMessage() + ",tcpConnection:" + tcpConnection);
                    countDownLatch.countDown();
                }
            }

        }

        try {
            // Allows twice timeoutMillis, since each send may itself wait up to timeoutMillis for
            // its acknowledgement. For example, 3000 ms becomes a 6000 ms wait.
            if (!countDownLatch.await(timeoutMillis * 2, TimeUnit.MILLISECONDS)) {
                markUnfinished(needPublishConnections, doneConnections, failedConnections, new TimeoutException());
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            LanLogUtil.error(TAG, "server publishMsg await exception:" + e.getMessage());
            // Restores the interrupt flag that was cleared by catching InterruptedException, so
            // the caller can still see it.
            Thread.currentThread().interrupt();
            markUnfinished(needPublishConnections, doneConnections, failedConnections, e);
        }
        if (!failedConnections.isEmpty()) {
            throw new PublishException(failedConnections);
        }
    }

    /**
     * Marks every connection whose task has not finished as failed with the given exception.
     * putIfAbsent keeps a more specific earlier failure, such as a rejection, already recorded for
     * that connection.
     */
    private void markUnfinished(SetMap<String, TCPConnection> all, Set<TCPConnection> done,
                                Map<TCPConnection, Exception> failed, Exception e) {
        for (Set<TCPConnection> value : all.values()) {
            for (TCPConnection c : value) {
                if (!done.contains(c)) {
                    failed.putIfAbsent(c, e);
                }
            }
        }
    }

    private SetMap<String, TCPConnection> getNeedPublishConnections(String topic) {
        SetMap<String, TCPConnection> connections = new SetMap<>();
        if (topic.endsWith(suffix)) {
            String prefix = topic.substring(0, topic.length() - 2);
            List<String> matched = new ArrayList<>();
            for (String key : subscriptions.keySet()) {
                if (key.startsWith(prefix)) {
                    matched.add(key);
                }
            }
            if (!matched.isEmpty()) {
                for (String key : matched) {
                    Set<TCPConnection> subscribers = subscriptions.get(key);
                    if (subscribers != null && !subscribers.isEmpty()) {
                        connections.putAll(key, subscribers);
                    }
                }
                return connections;
            }
        }
        // 当非通配符模式，或通配符匹配结果为空时，精确匹配
        Set<TCPConnection> subscribers = subscriptions.get(topic);
        if (subscribers != null && !subscribers.isEmpty()) {
            connections.putAll(topic, subscribers);
        }
        return connections;
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) {
        LanLogUtil.info(TAG, "server channelRegistered channel=" + ctx.channel());
        TCPConnection connection = new TCPConnection(ctx.channel());
        connections.put(ctx.channel(), connection);
        serverHandler.onClientConnected(connection);
    }


    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) {
        LanLogUtil.info(TAG, "server channelUnregistered channel=" + ctx.channel());
        if (serverHandler != null) {
            serverHandler.onClientDisConnected(connections.get(ctx.channel()), null);
        }
        // The connection is looked up again here, so the subscription cleanup has to happen before
        // the channel's entry is removed from connections.
        subscriptions.remove(connections.get(ctx.channel()));
        connections.remove(ctx.channel());
    }

    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, final Message msg) throws Exception {
        // Messages are read with a null check first, then offered to the interceptor chain. Only
        // RAW_MSG reaches this method's own branch, and any other unclaimed type throws, which
        // Netty routes to exceptionCaught.
        if (msg == null) {
            return;
        }
        try {
            if (msg.getMsgType() != MessageType.HEART_BEAT) {
                LanLogUtil.info(TAG, "server receive msg from->" + ctx.channel().remoteAddress().toString() + " MsgBody:" + msg.toString());
            }
        } catch (Exception e) {
        }
        if (preProcessMsg(ctx, msg)) {
            return;
        }
        if (msg.getMsgType() == MessageType.RAW_MSG) {
            // The acknowledgement and the onReceiveMsg callback are separate executor tasks, so
            // their relative order is not fixed.
            sendRawACK(ctx, msg);
            executors.execute(new Runnable() {
                @Override
                public void run() {
                    serverHandler.onReceiveMsg(connections.get(ctx.channel()), msg.getMessageBody());
                }
            });
        } else {
            LanLogUtil.warn(TAG, "server receive msg " + msg);
            throw new Exception("Illegal Message Type");
        }

    }

    /**
     * The acknowledgement reuses the raw message's id so the client can match it, with the current
     * time as its timestamp, and it is sent from the pool rather than the event loop.
     */
    private void sendRawACK(final ChannelHandlerContext ctx, final Message msg) {
        executors.execute(new Runnable() {
            @Override
            public void run() {
                Message ack = new Message(msg.getMessageId(), System.currentTimeMillis());
                ack.setType(MessageType.ACK_RAW_MSG);
                try {
                    sendMsg(connections.get(ctx.channel()), ack);
                } catch (InterruptedException | TimeoutException e) {
                    LanLogUtil.error(TAG, "server sendRawACK error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * @return true : preprocess success, msg is consumed. false: preprocess fail, msg is not consumed.
     */
    private boolean preProcessMsg(ChannelHandlerContext ctx,
                                  Message msg) {
        for (InterceptedMessageHandler handler : handlers) {
            if (handler.handler(ctx, msg)) {
                return true;
            }
        }
        return false;

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        LanLogUtil.error(TAG, "exceptionCaught: " + cause + ",channel:" + ctx.channel());
        super.exceptionCaught(ctx, cause);
    }

    /**
     * A ConnectionMsg reports true while its channel still has a TCPConnection, and false once
     * channelUnregistered has removed it.
     */
    public ConcurrentHashMap<ConnectionMsg, Boolean> getConnState() {
        ConcurrentHashMap<ConnectionMsg, Boolean> connInfoState = new ConcurrentHashMap<>();
        for (Entry<ConnectionMsg, Channel> entry : channelConnInfoMap.entrySet()) {
            if (connections.get(entry.getValue()) != null) {
                connInfoState.put(entry.getKey(), true);
            } else {
                connInfoState.put(entry.getKey(), false);
            }
            LanLogUtil.info(TAG, "getConnState connInfoState " + entry.getKey() + "=" + connInfoState.get(entry.getKey()));
        }
        return connInfoState;
    }
}
