/*
 * TCP client built on Netty for one host and port. The constructor creates a single-thread NIO
 * event loop and a Bootstrap whose pipeline handles reconnects, idle checks, length framing,
 * encoding, decoding, keepalive and dispatch. connect blocks until a channel is open. sendMessage
 * connects lazily and hands the request to the shared SyncDispatcherHandler, while disconnect
 * marks the client closed, closes the channel and shuts down the event loop. After a drop, the
 * reconnect listener schedules new attempts on the event loop, with delays from the RetryPolicy,
 * until isClose is set. The bootstrap monitor serializes connect and sendMessage.
 */
package com.ralrolia.saas.kds.kpos.server.client;

import com.ralrolia.saas.kds.kpos.server.DefaultRetryPolicy;
import com.ralrolia.saas.kds.kpos.server.RetryPolicy;
import com.ralrolia.saas.kds.kpos.server.codec.LengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.server.codec.MessageDecoder;
import com.ralrolia.saas.kds.kpos.server.codec.MessageEncoder;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.exception.ConnectException;
import com.ralrolia.saas.kds.kpos.server.handler.ClientIdleCheckHandler;
import com.ralrolia.saas.kds.kpos.server.handler.KeepaliveHandler;
import com.ralrolia.saas.kds.kpos.server.handler.ReconnectHandler;
import com.ralrolia.saas.kds.kpos.server.handler.ReconnectListener;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KoubeiClient {

    private final static Logger LOGGER = LoggerFactory.getLogger(KoubeiClient.class);
    private static final int DEFAULT_CONNECT_TIMEOUT = 10000;
    private String host;
    private int port;

    /**
     * Only connectTimeout is applied, both in init and again on every connect. The read and write
     * timeouts are stored and exposed.
     */
    private int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    private int readTimeout = DEFAULT_CONNECT_TIMEOUT;
    private int writeTimeout = DEFAULT_CONNECT_TIMEOUT;

    private RetryPolicy retry;//重试策略
    /**
     * Read each time a channel's pipeline is built, so a changed value applies only to channels
     * created afterwards.
     */
    private long pingInterval = 1000 * 10;//心跳间隔是10秒
    private boolean loggerFlag = false;
    private int soRcvbuf;//接受缓冲区

    private Bootstrap bootstrap;
    private EventLoopGroup group;
    private byte[] header;
    private SyncDispatcherHandler dispatcherHandler;
    private Channel channel;
    /**
     * Volatile because disconnect writes it from the caller's thread while the listeners read it
     * on the event loop. Once it is true, no reconnect is scheduled and finished connects are
     * ignored.
     */
    private volatile boolean isClose;

    public KoubeiClient(String host, int port) {
        this(host, port, DEFAULT_CONNECT_TIMEOUT, 0, ServerMessage.DEFAULT_HEADER);
    }

    public KoubeiClient(String host, int port, int connTimeout, int soRcvbuf, byte[] header) {
        // allowRetry is true for every count below Integer.MAX_VALUE, so reconnecting goes on
        // until disconnect. Delays run 2000, 4000, … ms and stay at 20000 from the 10th retry.
        this(host, port, connTimeout, soRcvbuf, header, new DefaultRetryPolicy(Integer.MAX_VALUE, 20000));
    }

    public KoubeiClient(String host, int port, int connTimeout, int soRcvbuf, byte[] header, RetryPolicy retry) {
        this.host = host;
        this.port = port;
        this.connectTimeout = connTimeout;
        this.soRcvbuf = soRcvbuf;
        this.retry = retry;
        this.header = header;
        // Must run after the fields are set, because it reads connectTimeout and soRcvbuf while
        // configuring the bootstrap.
        this.init();
    }

    public void disconnect() {
        if (loggerFlag) {
            LoggerUtil.info(LOGGER, "disconnected: server stop");
        }
        // Set before the channel closes, so the reconnect listener and connection listener see the
        // client as closed from then on.
        isClose = true;
        if (null != channel) {
            channel.close();
        }
        if (null != group) {
            group.shutdownGracefully();
        }
    }

    public void connect() {
        synchronized (bootstrap) {
            try {
                // Reapplied so that a timeout changed through setConnectTimeout after construction
                // takes effect for this attempt.
                bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout);
                ChannelFuture future = bootstrap.connect(host, port);
                // sync blocks the caller until the connect finishes. A failure or timeout is
                // rethrown as ConnectException.
                channel = future.sync().channel();
            } catch (Exception ex) {
                throw new ConnectException("client connect time out", ex);
            }
        }
    }

    private void init() {
        try {
            group =getEventLoopGroup(1,"client-worker");
            bootstrap = new Bootstrap();
            bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout);
            bootstrap.option(ChannelOption.TCP_NODELAY, true);
            if (soRcvbuf > 0) {
                bootstrap.option(ChannelOption.SO_RCVBUF, soRcvbuf);
            }
            this.dispatcherHandler = new SyncDispatcherHandler(this);
            final ReconnectHandler reconnectHandler = new ReconnectHandler(new ReconnectListener() {
                @Override
                public void connect(ChannelHandlerContext ctx, int retryCount) {
                    // Once the client is closed, or when there is no policy or the policy refuses,
                    // nothing is scheduled and reconnecting stops.
                    if (!isClose) {
                        if (retry != null && retry.allowRetry(retryCount)) {

                            long sleepTimeMs = retry.getSleepTimeMs(retryCount);
                            String msg = "Try to reconnect to the server after {0}ms. Retry count: {1}.";
                            LoggerUtil.info(LOGGER, msg, sleepTimeMs, retryCount);

                            // The attempt is scheduled on the channel's event loop instead of
                            // sleeping, so the I/O thread stays free while waiting.
                            final EventLoop loop = ctx.channel().eventLoop();
                            loop.schedule(new Runnable() {
                                @Override
                                public void run() {
                                    LoggerUtil.info(LOGGER, "Reconnecting ...");
                                    // The outcome is handled by getConnectionListener: success
                                    // replaces the channel, and failure feeds back into this retry
                                    // path.
                                    bootstrap.connect(host, port).addListener(getConnectionListener());
                                }
                            }, sleepTimeMs, TimeUnit.MILLISECONDS);
                        }
                    }
                }
            });

            Class<? extends SocketChannel> channelClass = getChannelClass();
            bootstrap.group(group).channel(channelClass).handler(new ChannelInitializer<Channel>() {
                @Override
                protected void initChannel(Channel ch) {
                    ChannelPipeline cp = ch.pipeline();
                    // 断线重连
                    cp.addLast(reconnectHandler);
                    cp.addLast(new ClientIdleCheckHandler(pingInterval));

                    // Inbound bytes pass the handlers in the order they are added. Frames are cut
                    // by length before MessageDecoder turns them into messages that go on to
                    // KeepaliveHandler and the dispatcher.
                    cp.addLast(new LengthFrameDecoder());
                    cp.addLast(new MessageEncoder());
                    cp.addLast(new MessageDecoder());
                    if (loggerFlag) {
                        cp.addLast(new LoggingHandler());
                    }

                    cp.addLast(new KeepaliveHandler());
                    // One dispatcher instance is used across all channels, including reconnected
                    // ones, so pending state survives a reconnect.
                    cp.addLast(dispatcherHandler);
                }
            });
        } catch (Exception e) {
            LoggerUtil.error(e,LOGGER, "netty client fail port:{0}!",port);
            throw e;
        }
    }

    private Class<? extends SocketChannel> getChannelClass() {
        return NioSocketChannel.class;
    }

    private EventLoopGroup getEventLoopGroup(int nThreads, final String poolName){
        return new NioEventLoopGroup(nThreads, new DefaultThreadFactory(poolName));
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public RetryPolicy getRetry() {
        return retry;
    }

    public void setRetry(RetryPolicy retry) {
        this.retry = retry;
    }

    public long getPingInterval() {
        return pingInterval;
    }

    public void setPingInterval(long pingInterval) {
        this.pingInterval = pingInterval;
    }

    public int getSoRcvbuf() {
        return soRcvbuf;
    }

    public void setSoRcvbuf(int soRcvbuf) {
        this.soRcvbuf = soRcvbuf;
    }

    /**
     * Holds the bootstrap monitor for the whole exchange, so calls from different threads run one
     * after another and never overlap a connect. With no channel yet, it connects first. An
     * inactive channel causes an exception instead of a send.
     */
    public ServerMessage sendMessage(ServerMessage request) {
        synchronized (bootstrap) {
            if (null == channel) {
                connect();
            }
            if (!channel.isActive()) {
                throw new RuntimeException("client connect error");
            }

            if (request.getType() == null) request.setType(ServerMessageTypeEnum.API);

            return dispatcherHandler.sendMessage(request);
        }
    }

    private ChannelFutureListener getConnectionListener() {
        return new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (isClose)
                    return;

                if (!future.isSuccess()) {
                    // A failed attempt fires channelInactive through that channel's pipeline,
                    // starting at the reconnect handler added first, so the retry path can run
                    // again.
                    future.channel().pipeline().fireChannelInactive();
                } else {
                    // Replacing the field makes later sendMessage calls use the new connection.
                    channel = future.channel();
                }
            }
        };
    }

}
