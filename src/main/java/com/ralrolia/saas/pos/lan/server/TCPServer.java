/*
 * Runs a Netty TCP server for LAN messaging. It either starts on a pool thread that stays blocked
 * until the server channel closes, or binds synchronously on the caller's thread. Both start paths
 * give each accepted connection the same pipeline: a length-based frame decoder, the message
 * encoder and decoder, then one shared ServerMessageHandler. Stopping, sending and publishing also
 * run on the pool, and each reports back only through its listener. stopServer reads the bound
 * channel future, and sendMsg and publishMsg read the handler, so all three depend on a start
 * method having set those volatile fields.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.handler.LengthFrameDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageEncoder;
import com.ralrolia.saas.pos.lan.handler.server.ServerMessageHandler;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.log.SunfireLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TCPServer implements ILanServer {

    private final String TAG = TCPServer.class.getSimpleName();
    private final int availableProcessors = Runtime.getRuntime().availableProcessors();
    /**
     * Pool for the start, stop, send and publish tasks. With 4 processors it keeps 8 core threads
     * and grows toward 40 only once 10 tasks are queued. Past that, AbortPolicy makes execute
     * throw RejectedExecutionException in the calling thread. A startServer task holds one thread
     * for the whole life of the server, because it waits on the close future.
     */
    private final ExecutorService handExecutors = new ThreadPoolExecutor(availableProcessors * 2,
            availableProcessors * 10,
            60L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(10),
            new LanThreadFactory("server"),
            new ThreadPoolExecutor.AbortPolicy());
    private volatile EventLoopGroup bossGroup;
    private volatile EventLoopGroup workerGroup;
    /**
     * Result of the completed bind; stopServer closes its channel, which also releases the
     * close-future wait in startServer's task.
     */
    private volatile ChannelFuture channelFuture;
    /**
     * Set by stopServer and cleared by startServer. It is checked right after the asynchronous
     * bind, so a stop requested while binding closes the channel as soon as it is bound.
     */
    private volatile boolean stopRequested;

    /**
     * Kept for the log calls in stopServer and sendMsg, which receive no config of their own.
     */
    private volatile ServerConfig serverConfig;

    // 服务端handler
    private volatile ServerMessageHandler serverMessageHandler;

    @Override
    public void startServer(ServerConfig serverConfig, ServerHandler serverHandler, ActionListener listener) {
        // Both fields are set on the caller's thread before the task is queued. A stopServer call
        // made after this returns is therefore seen by the task's check after binding, instead of
        // being undone by the reset.
        this.serverConfig = serverConfig;
        stopRequested = false;

        LanLogUtil.info(TAG, "startServer serverConfig: " + serverConfig);
        // A RejectedExecutionException from a full pool propagates to the caller, and the listener
        // is not called.
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Named thread factories here, unlike startServerSync, which uses Netty's
                    // default ones.
                    bossGroup = new NioEventLoopGroup(new LanThreadFactory("server-boss-nio"));
                    workerGroup = new NioEventLoopGroup(new LanThreadFactory("server-worker-nio"));

                    // This single instance is added to every child pipeline, so all connections
                    // share it.
                    serverMessageHandler = new ServerMessageHandler(new ServerHandlerWrapper(serverHandler), serverConfig.getTcpTimeoutMillis(), serverConfig.isVerifyACK());
                    ServerBootstrap bootstrap = new ServerBootstrap();

                    //为服务器设置了一个EventLoopGroup
                    bootstrap.group(bossGroup, workerGroup)

                            //用来指定作为服务端通道的实现
                            .channel(NioServerSocketChannel.class)
                            //设定了服务端接收连接的超时时间
                            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, serverConfig.getTcpTimeoutMillis())

                            //设置了绑定服务端通道的ChannelHandler
                            .childHandler(new ChannelInitializer<SocketChannel>() {
                                @Override
                                protected void initChannel(SocketChannel ch) throws Exception {
                                    // Inbound bytes pass through the handlers in the order added,
                                    // so each decoded message comes from one length-delimited
                                    // frame. Writes issued from the last handler travel back
                                    // toward the socket in reverse order.
                                    ch.pipeline().addLast(new LengthFrameDecoder());
                                    ch.pipeline().addLast(new MessageEncoder());
                                    ch.pipeline().addLast(new MessageDecoder());
                                    ch.pipeline().addLast(serverMessageHandler);
                                }
                            })
                            // 设置队列大小
                            .option(ChannelOption.SO_BACKLOG, 128)
                            // 两小时内没有数据的通信时，TCP会自动发送一个活动探测数据报文
                            .childOption(ChannelOption.SO_KEEPALIVE, true);
                    //通过sync方法同步等待绑定操作完成
                    channelFuture = bootstrap.bind(serverConfig.getPort()).sync();
                    // Reached only after the bind has completed, because sync blocks and rethrows
                    // a bind failure into the catch below. If stopServer ran during binding, the
                    // channel is closed here. The listener still gets onSuccess, the close-future
                    // wait then returns at once, and the finally block shuts both groups down.
                    if (stopRequested) {
                        channelFuture.channel().close();
                    }
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    SunfireLogUtil.serverStart(serverConfig, true, "", "lan startServer successfully!");
                    LanLogUtil.info(TAG, "startServer bind success");
                    //获取CloseFuture，并且阻塞当前线程直到它完成
                    channelFuture.channel().closeFuture().sync();
                } catch (Exception e) {
                    // A failed bind, or an interrupt while waiting, ends up here; the finally
                    // block still shuts both groups down.
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                    SunfireLogUtil.serverStart(serverConfig, false, e.getMessage(), "lan startServer failed!");
                    LanLogUtil.error(TAG, "startServer bind failed:" + e.getMessage());
                } finally {
                    //优雅地退出，释放相关资源
                    workerGroup.shutdownGracefully();
                    // Reached whenever the server channel closes, so stopping the server also ends
                    // this pool task.
                    bossGroup.shutdownGracefully();
                }
            }
        });

    }

    /**
     * Builds the same pipeline as startServer but binds on the caller's thread. It returns once
     * bound, without waiting for the channel to close and without reading stopRequested.
     */
    @Override
    public void startServerSync(final ServerConfig config, ServerHandler handler, ActionListener listener) {
        LanLogUtil.info(TAG, "startServerSync serverConfig:" + config);
        bossGroup = new NioEventLoopGroup();
        workerGroup = new NioEventLoopGroup();

        serverMessageHandler = new ServerMessageHandler(new ServerHandlerWrapper(handler), config.getTcpTimeoutMillis(), config.isVerifyACK());
        ServerBootstrap bootstrap = new ServerBootstrap();

        //为服务器设置了一个EventLoopGroup
        bootstrap.group(bossGroup, workerGroup)
                //用来指定作为服务端通道的实现
                .channel(NioServerSocketChannel.class)
                //设定了服务端接收连接的超时时间
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, config.getTcpTimeoutMillis())
                //设置了绑定服务端通道的ChannelHandler
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        ch.pipeline().addLast(new LengthFrameDecoder());
                        ch.pipeline().addLast(new MessageEncoder());
                        ch.pipeline().addLast(new MessageDecoder());
                        ch.pipeline().addLast(serverMessageHandler);
                    }
                })
                // 设置队列大小
                .option(ChannelOption.SO_BACKLOG, 128)
                // 两小时内没有数据的通信时，TCP会自动发送一个活动探测数据报文
                .childOption(ChannelOption.SO_KEEPALIVE, true);

        // sync blocks the caller until the bind completes and rethrows a bind failure into the
        // catch.
        try {
            //通过sync方法同步等待绑定操作完成
            channelFuture = bootstrap.bind(config.getPort()).sync();
            if (listener != null) {
                listener.onSuccess();
            }
            SunfireLogUtil.serverStart(config, true, "", "lan startServerSync successfully!");
            LanLogUtil.info(TAG, "startServerSync bind success");
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            SunfireLogUtil.serverStart(config, false, e.getMessage(), "lan startServerSync failed!");
            LanLogUtil.error(TAG, "startServerSync bind failed:" + e.getMessage());
            // On failure the groups are released at once; on success they keep running until
            // stopServer or process exit.
            workerGroup.shutdownGracefully();
            bossGroup.shutdownGracefully();
        } finally {
            // 当进程杀进程添加钩子，调用优雅关闭，释放相关资源
            Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
                // The hook is registered in the finally block, so each call adds one hook whether
                // the bind succeeded or failed. It reads the group fields at exit time, so it
                // shuts down whichever groups are stored then.
                @Override
                public void run() {
                    //优雅地退出，释放相关资源
                    workerGroup.shutdownGracefully();
                    bossGroup.shutdownGracefully();
                    LanLogUtil.info(TAG, "startServerSync shutdownGracefully");
                }
            }));
        }

    }

    /**
     * Sets the stop flag immediately, then on a pool thread closes the server channel and shuts
     * both groups down. Without a completed bind, the channelFuture dereference throws inside the
     * try and is reported through onFailure.
     */
    @Override
    public void stopServer(final ActionListener listener) {
        LanLogUtil.info(TAG, "stopServer");
        stopRequested = true;
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //优雅地退出，释放相关资源
                    channelFuture.channel().close().sync();
                    // Each sync waits for its group to finish terminating, so onSuccess comes only
                    // after all event loop threads have stopped.
                    bossGroup.shutdownGracefully().sync();
                    workerGroup.shutdownGracefully().sync();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    SunfireLogUtil.serverStop(serverConfig, true, "", "lan stopServer successfully!");
                } catch (Exception e) {
                    LanLogUtil.error(TAG, "stopServer exception:" + e.getMessage());
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                    SunfireLogUtil.serverStop(serverConfig, false, e.getMessage(), "lan stopServer failed!");
                }
            }
        });
    }

    /**
     * Success means the handler's sendMsg returned without throwing. A Connection that is not a
     * TCPConnection fails the cast inside the try and is reported as a failure.
     */
    @Override
    public void sendMsg(final Connection conn, final Message msg, final ActionListener listener) {
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    serverMessageHandler.sendMsg((TCPConnection) conn, msg);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    SunfireLogUtil.ServerSendMsg(serverConfig, msg.getMessageId(), true, "", "lan server sendMsg successfully!");
                } catch (Exception e) {
                    LanLogUtil.error(TAG, "sendMsg Exception: " + e.getMessage());
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                    SunfireLogUtil.ServerSendMsg(serverConfig, msg.getMessageId(), false, e.getMessage(), "lan server sendMsg fail!");
                }
            }
        });
    }

    /**
     * Only a PublishException reaches the listener; any other exception is logged, and the
     * listener gets neither callback.
     */
    @Override
    public void publishMsg(String topic, String messageBody, PublishActionListener listener) {
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    serverMessageHandler.publishMsg(topic, messageBody);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } catch (PublishException ex) {
                    LanLogUtil.error(TAG, "publishMsg PublicException: " + ex.getMessage());
                    if (listener != null) {
                        listener.onFailure(ex);
                    }
                } catch (Exception e) {
                    LanLogUtil.error(TAG, "publishMsg Exception: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Null until a start method has built the handler.
     */
    public ServerMessageHandler getServerMessageHandler() {
        return serverMessageHandler;
    }
}
