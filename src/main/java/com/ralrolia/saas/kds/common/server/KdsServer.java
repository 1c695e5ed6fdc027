/*
 * Starts and stops a Netty TCP server on one port, in long-connection or short-connection mode.
 * start builds the bootstrap and creates named boss, worker and business thread groups. It then
 * installs the mode's channel initializer with the business group and BizHandlerManager, and
 * blocks until the port is bound. shutdown closes the server channel and asks each group to stop,
 * and start calls it itself if any step fails.
 */
package com.ralrolia.saas.kds.common.server;

import com.ralrolia.saas.kds.common.handler.BizHandlerManager;
import com.ralrolia.saas.kds.common.handler.BootstrapHandlerInitializer;
import com.ralrolia.saas.kds.common.handler.ShortBootstrapHandlerInitializer;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioChannelOption;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.UnorderedThreadPoolEventExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KdsServer {

    /**
     * Number of threads in the business executor that is handed to the channel initializers. These
     * threads are separate from the I/O worker loops.
     */
    private static final int BUSINESS_POOL_SIZE = 30;

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Set only after a successful bind; while it is null, shutdown has no server channel to close.
     */
    private Channel channel;

    private final int port;

    private EventLoopGroup bossEventGroup;

    private EventLoopGroup workerEventGroup;

    private ServerBootstrap serverBootstrap;

    private BizHandlerManager bizHandlerManager;

    private UnorderedThreadPoolEventExecutor businessGroup;

    public KdsServer(BizHandlerManager bizHandlerManager, int port) {
        this.port = port;
        this.bizHandlerManager = bizHandlerManager;
    }


    public void start(boolean longConnection) {
        try {
            String boss, worker, business;
            if (longConnection) {
                boss = "LANG_KDS_SERVER_BOSS_";
                worker = "LANG_KDS_SERVER_WORKER_";
                business = "LANG_KDS_SERVER_BUSINESS_";
            } else {
                boss = "SHORT_KDS_SERVER_BOSS_";
                worker = "SHORT_KDS_SERVER_WORKER_";
                business = "SHORT_KDS_SERVER_BUSINESS_";
            }
            serverBootstrap = new ServerBootstrap();
            serverBootstrap.channel(NioServerSocketChannel.class);
            // Caps at 1024 the queue of connections the OS has accepted but the boss loop has not
            // yet taken.
            serverBootstrap.option(NioChannelOption.SO_BACKLOG, 1024);
            if (longConnection) {
                // Only long mode asks TCP to probe idle connections with keepalive.
                serverBootstrap.childOption(NioChannelOption.SO_KEEPALIVE, true);
            }
            serverBootstrap.childOption(ChannelOption.SO_REUSEADDR, true);
            // Turning off Nagle's algorithm sends small messages at once; the pooled allocator
            // reuses buffers.
            serverBootstrap.childOption(ChannelOption.TCP_NODELAY, true);
            serverBootstrap.childOption(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);


            final String bossName = boss;
            // A thread count of 0 lets Netty pick its default. Each factory names its threads with
            // its prefix and a counter starting at 1, so the first short-mode boss thread is
            // SHORT_KDS_SERVER_BOSS_1.
            bossEventGroup = new NioEventLoopGroup(0, new ThreadFactory() {
                private final AtomicInteger index = new AtomicInteger(0);

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, bossName + index.incrementAndGet());
                }
            });

            final String workerName = worker;
            workerEventGroup = new NioEventLoopGroup(0, new ThreadFactory() {
                private final AtomicInteger index = new AtomicInteger(0);

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, workerName + index.incrementAndGet());
                }
            });

            final String businessName = business;
            // This executor does not pin a channel's tasks to one thread, so work from one
            // connection may run on several of the 30 threads in any order.
            businessGroup = new UnorderedThreadPoolEventExecutor(BUSINESS_POOL_SIZE, new ThreadFactory() {
                private final AtomicInteger index = new AtomicInteger(0);

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, businessName + index.incrementAndGet());
                }
            });

            serverBootstrap.group(bossEventGroup, workerEventGroup);
            if (longConnection) {
                serverBootstrap.childHandler(new BootstrapHandlerInitializer(businessGroup, bizHandlerManager));
            } else {
                serverBootstrap.childHandler(new ShortBootstrapHandlerInitializer(businessGroup, bizHandlerManager));
            }
            // sync blocks until the bind finishes and rethrows a bind failure, such as a port
            // already in use, into the catch below.
            channel = serverBootstrap.bind(port).sync().channel();

            LoggerUtil.info(LOGGER, "server start success port:{0}!", port);
        } catch (Exception e) {
            // Runs first to release any groups already created; its null checks cover a failure
            // before every field is set.
            shutdown();
            LoggerUtil.error(e, LOGGER, "server fail port:{0}!", port);
            throw new IllegalStateException("server fail port:" + port, e);
        }
    }

    public void shutdown() {
        if (channel != null) {
            // close and shutdownGracefully return futures that are not awaited, so this method
            // returns before the threads stop.
            channel.close();
        }
        if (bossEventGroup != null) {
            bossEventGroup.shutdownGracefully();
        }
        if (workerEventGroup != null) {
            workerEventGroup.shutdownGracefully();
        }
        if (businessGroup != null) {
            businessGroup.shutdownGracefully();
        }
    }

}
