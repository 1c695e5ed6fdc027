/*
 * Runs one Netty TCP client connection to a LAN server. connect builds a fresh event loop group
 * and pipeline, starts an asynchronous connect, and blocks the caller on a latch until the attempt
 * succeeds or the retry strategy gives up. Netty's connect-future listener drives state changes,
 * retries and the latch. Most ClientCallback and ActionListener notifications go to a
 * single-threaded executor, so they run in order off the event loop. A lost connection reaches
 * onReconnect through the pipeline's ClientReconnectHandler, which rebuilds the bootstrap and
 * reconnects unless disConnect has set isClosed; sending, calling and unsubscribing require the
 * CONNECTED state.
 */
package com.ralrolia.saas.pos.lan.client;

import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.handler.LengthFrameDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageEncoder;
import com.ralrolia.saas.pos.lan.handler.client.ClientHeartbeatHandler;
import com.ralrolia.saas.pos.lan.handler.client.ClientHeartbeatProducer;
import com.ralrolia.saas.pos.lan.handler.client.ClientMessageHandler;
import com.ralrolia.saas.pos.lan.handler.client.ClientReconnectHandler;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.log.SunfireLogUtil;
import com.ralrolia.saas.pos.lan.message.ConnInfoMessage;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class TCPClient implements ILanClient, ClientReconnectHandler.ReconnectListener {

    private final String TAG = TCPClient.class.getSimpleName();
    /**
     * Result of the latest attempt, read by connect's waiter after the latch opens; set true on
     * success and false on each failed attempt.
     */
    private final AtomicBoolean connectSuccess = new AtomicBoolean();
    /**
     * Volatile because event-loop threads, onReconnect and executor tasks write it while callers
     * read it without the lock in checkState and getConnectionState.
     */
    volatile private ConnectionState connectionState = ConnectionState.UN_CONNECTED;
    /**
     * One thread with an unbounded queue runs tasks strictly in submission order, so the
     * post-connect task queued before the latch opens runs before connect's own listener
     * notification.
     */
    private final Executor executor = new ThreadPoolExecutor(1, 1,
        0L, TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<Runnable>(),
        new LanThreadFactory("client"));
    /**
     * Each fresh connect call replaces it with a one-count latch; it is counted down on success or
     * when retries run out, and callers that find an attempt CONNECTING wait on the same instance.
     */
    private CountDownLatch countDownLatch;
    /**
     * Counts retries scheduled since the last success; it is passed to the connect report and
     * reset to 0 in the post-connect task.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Set by disConnect and cleared by connect; onReconnect checks it so that an explicit
     * disconnect is not followed by an automatic reconnect.
     */
    private final AtomicBoolean isClosed = new AtomicBoolean(false);
    private ClientCallback clientCallback;
    private ConnectConfig connectConfig;
    private Bootstrap bootstrap;
    private ChannelFuture connectFuture;
    private TCPAddress tcpAddress;
    private ClientMessageHandler clientMessageHandler;
    private ClientHeartbeatHandler clientHeartbeatHandler;
    private RetryStrategy retryStrategy;

    @Deprecated
    public TCPClient() {
    }

    /**
     * The address and retry strategy are read from the config here and kept in fields that every
     * connect attempt uses.
     */
    public TCPClient(ClientCallback clientCallback, ConnectConfig connectConfig) {
        this.clientCallback = clientCallback;
        this.connectConfig = connectConfig;
        this.tcpAddress = connectConfig.getAddress();
        this.retryStrategy = connectConfig.getReconnectStrategy();
    }

    @Deprecated
    public void setClientCallback(ClientCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    @Deprecated
    public void setConnectConfig(ConnectConfig connectConfig) {
        // The cached address and strategy are refreshed together with the config so all three stay
        // consistent.
        this.connectConfig = connectConfig;
        this.tcpAddress = connectConfig.getAddress();
        this.retryStrategy = connectConfig.getReconnectStrategy();
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public TCPAddress getTcpAddress() {
        return tcpAddress;
    }

    /**
     * Both connectConfig and clientCallback must be set, otherwise IllegalArgumentException is
     * thrown. If already CONNECTED, the listener and onConnected run synchronously on the caller's
     * thread; otherwise the caller blocks until an attempt finishes.
     */
    @Override
    public void connect(final ActionListener listener) {
        isClosed.set(false);
        if (connectConfig == null) {
            throw new IllegalArgumentException("connectConfig isNull,need setConnectConfig first");
        }
        if (clientCallback == null) {
            throw new IllegalArgumentException("clientCallback isNull,need setClientCallback first");
        }
        CountDownLatch pending = null;
        synchronized (this) {
            // An attempt that is still CONNECTING is waited on rather than reported right away.
            if (connectionState == ConnectionState.CONNECTED) {
                if (listener != null) {
                    listener.onSuccess();
                }
                clientCallback.onConnected();
                return;
            }
            if (connectionState == ConnectionState.CONNECTING) {
                pending = countDownLatch;
            }
        }
        // Any state other than CONNECTED or CONNECTING, such as UN_CONNECTED or CONNECT_LOST,
        // starts a fresh attempt after closing the old channel and event loop group.
        if (pending == null) {
            countDownLatch = new CountDownLatch(1);
            // Passing null means no listener is notified and nothing is reported for this internal
            // close; it also leaves the state UN_CONNECTED so connect0 starts an attempt.
            closeChannel(null);
            initConnectConfig();
            connect0(false);
            pending = countDownLatch;
        }
        try {
            // Blocks until the connect attempt (including retries) succeeds or gives up
            pending.await();
            // The result goes through the executor, so onSuccess follows the queued
            // subscribeMessageFromServer, onConnected and ConnInfoMessage work.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    if (connectSuccess.get()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure(new Exception("连接失败"));
                    }
                }
            });
        } catch (InterruptedException e) {
            LanLogUtil.error(TAG, "connect timeout error: " + e.getMessage());
            e.printStackTrace();
            // The interrupt flag is restored and the failure is reported directly on the caller's
            // thread; the connect attempt itself keeps running.
            Thread.currentThread().interrupt();
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }

    /**
     * Each call creates a new event loop group plus new message and heartbeat handlers; those two
     * handler instances are shared by every channel this bootstrap creates.
     */
    private void initConnectConfig() {
        NioEventLoopGroup group = new NioEventLoopGroup(new LanThreadFactory("client-nio"));
        clientMessageHandler = new ClientMessageHandler(connectConfig.getTcpTimeoutMillis(), clientCallback);
        clientHeartbeatHandler = new ClientHeartbeatHandler();
        bootstrap = new Bootstrap()
            .group(group)
            .channel(NioSocketChannel.class)
            .option(ChannelOption.SO_KEEPALIVE, true)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectConfig.getTcpTimeoutMillis())
            .handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel socketChannel) {
                    socketChannel.pipeline().addLast(new ClientHeartbeatProducer(connectConfig.getHeartbeatIntervalMillis()));
                    socketChannel.pipeline().addLast(new LengthFrameDecoder());
                    socketChannel.pipeline().addLast(new MessageEncoder());
                    socketChannel.pipeline().addLast(new MessageDecoder());
                    socketChannel.pipeline().addLast(clientHeartbeatHandler);
                    socketChannel.pipeline().addLast(clientMessageHandler);
                    socketChannel.pipeline().addLast(new ClientReconnectHandler(TCPClient.this,
                        connectConfig.getReconnectStrategy()));
                }
            });
    }

    /**
     * Synchronized so only one attempt starts at a time: CONNECTING returns immediately, and
     * CONNECTED just opens the latch as a success. The reconnect flag only chooses the state set
     * on failure.
     */
    private synchronized void connect0(final boolean reconnect) {
        if (connectionState == ConnectionState.CONNECTING) {
            return;
        } else if (connectionState == ConnectionState.CONNECTED){
            connectSuccess.set(true);
            countDownLatch.countDown();
            return;
        }
        LanLogUtil.info(TAG, "connect reconnect=" + reconnect + " tcpAddress=" + tcpAddress + " " + this);
        connectionState = ConnectionState.CONNECTING;
        // Returns at once; the outcome arrives in the listener below on an event-loop thread.
        connectFuture = bootstrap.connect(tcpAddress.getHost(), tcpAddress.getPort());
        connectFuture.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture channelFuture) {
                if (channelFuture.isSuccess()) {
                    LanLogUtil.info(TAG, "connect success! " + this);
                    LanLogUtil.info(TAG, "connect success info: "
                        + Thread.currentThread().getName() + channelFuture.channel().localAddress()
                        + " :r " + channelFuture.channel().remoteAddress() + " " + TCPClient.this);
                    // Set before the countDown below so a waiter woken by the latch reads true.
                    connectSuccess.set(true);
                    // Resetting here gives a later connection loss the full retry budget again.
                    retryStrategy.reset();
                    connectionState = ConnectionState.CONNECTED;
                    // Subscribing, onConnected and the ConnInfoMessage send run on the executor
                    // rather than the event-loop thread.
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                clientMessageHandler.subscribeMessageFromServer();
                                clientCallback.onConnected();
                            } catch (Exception e) {
                                e.printStackTrace();
                                LanLogUtil.error(TAG, "connect subscribeMessageFromServer exception: " + e.getMessage());
                            }
                            if (connectConfig.isOpenSls()) {
                                SunfireLogUtil.clientConnect(connectConfig, retryCount.get(), true, "", "lan client connect successfully!");
                            }
                            retryCount.set(0);
                            try {
                                ConnectionMsg connectionMsg = new ConnectionMsg(
                                    connectConfig.getName(),
                                    connectConfig.getDeviceId(),
                                    connectConfig.getType(),
                                    connectConfig.getHeartbeatIntervalMillis());
                                // preHandler's state check passes because CONNECTED was set before
                                // this task was queued; if it or the send throws, the exception is
                                // only printed.
                                preHandler(new ConnInfoMessage(connectionMsg));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    countDownLatch.countDown();
                } else {
                    LanLogUtil.info(TAG, "connect fail! " + this);
                    connectSuccess.set(false);
                    // Reconnect attempts end in CONNECT_LOST and initial ones in UN_CONNECTED;
                    // either state lets connect0 proceed on the next call.
                    connectionState = reconnect ? ConnectionState.CONNECT_LOST : ConnectionState.UN_CONNECTED;
                    // Example: failures seen with retryCount 0 through 4 are reported and each
                    // increments it, so from the sixth failure on, with retryCount at 5, no report
                    // is sent.
                    if (retryCount.get() < 5 && connectConfig.isOpenSls()) {
                        SunfireLogUtil.clientConnect(connectConfig, retryCount.get(), false, "", "lan client connect failed!");
                    }
                    try {
                        if (retryStrategy.canRetry()) {
                            retryStrategy.beforeRetry();
                            retryCount.incrementAndGet();
                            // Zero delay: the retry runs as a new event-loop task after this
                            // listener returns rather than recursing inside it.
                            channelFuture.channel().eventLoop().schedule(new Runnable() {
                                @Override
                                public void run() {
                                    connect0(reconnect);
                                }
                            }, 0, TimeUnit.SECONDS);
                        } else {
                            // With retries exhausted the latch opens while connectSuccess is
                            // false, so connect's listener receives onFailure.
                            retryStrategy.reset();
                            countDownLatch.countDown();
                        }
                    } catch (Exception e) {
                        LanLogUtil.error(TAG, "connect fail and reConnect exception: " + e.getMessage());
                    }
                }
            }
        });
    }

    private void checkState() {
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException(connectionState.name());
        }
    }

    @Override
    public void disConnect(ActionListener listener) {
        this.isClosed.set(true);
        closeChannel(listener);
    }

    /**
     * Synchronized with connect0. Closes the channel and blocks until the close completes, then
     * shuts down the event loop group and sets UN_CONNECTED; the listener is notified and reported
     * only when one is passed, as disConnect does.
     */
    synchronized private void closeChannel(ActionListener listener) {
        try {
            Channel channel = this.connectFuture.channel();
            if (channel != null) {
                channel.close();
                channel.closeFuture().sync();
            }
            if (bootstrap != null) {
                bootstrap.group().shutdownGracefully();
                // Clearing the field lets onReconnect and later closes skip a second shutdown of
                // the same group.
                bootstrap = null;
            }
            connectionState = ConnectionState.UN_CONNECTED;
            if (listener != null) {
                listener.onSuccess();
                if (connectConfig.isOpenSls()) {
                    SunfireLogUtil.clientDisConnect(connectConfig, true, "", "lan disConnect connect Success!");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LanLogUtil.error(TAG, "disConnect exception: " + e.getMessage());
            if (listener != null) {
                listener.onFailure(e);
                if (connectConfig.isOpenSls()) {
                    SunfireLogUtil.clientDisConnect(connectConfig, false, e.getMessage(), "lan disConnect connect failed!");
                }
            }
        }
    }

    /**
     * Used for the ConnInfoMessage after connecting; throws IllegalStateException when not
     * CONNECTED, but send errors are only printed and no listener is told.
     */
    @Override
    public void preHandler(Message message) {
        checkState();
        try {
            clientMessageHandler.sendMsg(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The state check throws to the caller before any listener call; otherwise onSuccess runs
     * synchronously once the handler's sendMsg returns without throwing.
     */
    @Override
    public void sendMsg(Message message, ActionListener listener) {
        checkState();
        try {
            clientMessageHandler.sendMsg(message);
            if (listener != null) {
                listener.onSuccess();
            }
            if (connectConfig.isOpenSls()) {
                SunfireLogUtil.ClientSendMsg(connectConfig, message.getMessageId(), true, "", "lan TCPClient sendMsg successfully!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(e);
            }
            if (connectConfig.isOpenSls()) {
                SunfireLogUtil.ClientSendMsg(connectConfig, message.getMessageId(), false, e.getMessage(), "lan TCPClient sendMsg fail!");
            }
        }
    }

    /**
     * Wraps the topic in an API-type Message and returns the handler's reply; both the state check
     * and handler exceptions propagate to the caller.
     */
    @Override
    public Message call(String topic) throws Exception {
        checkState();
        return clientMessageHandler.call(new Message(MessageType.API, topic));
    }

    @Override
    public void subscribe(ActionListener listener, SubscribeListener subscribeListener, String... topics) {
        // Empty or null topics are reported to the listener and nothing is sent to the handler.
        if (topics == null || topics.length == 0) {
            if (listener != null) {
                listener.onFailure(new Exception("topics is null"));
            }
            return;
        }
        // There is no state check here; a failure from the handler is logged and reported to the
        // listener.
        try {
            clientMessageHandler.subscribe(subscribeListener, topics);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            LanLogUtil.error(TAG, "subscribe exception: " + e.getMessage() + " " + this);
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }

    @Override
    public void unsubscribe(ActionListener listener, String... topics) {
        if (topics == null || topics.length == 0) {
            if (listener != null) {
                listener.onFailure(new Exception("topics is null"));
            }
            return;
        }
        // Runs after topic validation, so an IllegalStateException here goes to the caller instead
        // of the listener.
        checkState();
        try {
            clientMessageHandler.unSubscribe(topics);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            LanLogUtil.error(TAG, "unsubscribe exception: " + e.getMessage() + " " + this);
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }

    /**
     * Called by ClientReconnectHandler. Marks the connection lost, notifies the callback on the
     * executor, and, if retries remain and disConnect has not been called, replaces the event loop
     * group and starts a reconnect attempt.
     */
    @Override
    public void onReconnect() {
        connectionState = ConnectionState.CONNECT_LOST;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (TCPClient.this.clientCallback != null) {
                    clientCallback.onConnectionLost(new Exception("连接中断"));
                }
            }
        });
        LanLogUtil.info(TAG, "onReconnect canRetry=" + retryStrategy.canRetry() + " isClosed=" + isClosed.get());
        if (retryStrategy.canRetry() && !isClosed.get()) {
            try {
                if (bootstrap != null) {
                    bootstrap.group().shutdownGracefully();
                    bootstrap = null;
                }
            } finally {
                // In finally so the bootstrap is rebuilt even if shutting down the old group
                // throws; connect0 proceeds because the state is now CONNECT_LOST.
                initConnectConfig();
                connect0(true);
            }
        }
    }

    /**
     * Does nothing before the first connect, since the handler is created in initConnectConfig; a
     * reconnect creates a new handler, so the setting applies only to the current one.
     */
    public void enableHeartBeat(boolean enable) {
        if (clientHeartbeatHandler != null) {
            clientHeartbeatHandler.enableHeartBeat(enable);
        }
    }
}
