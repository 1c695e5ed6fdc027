/*
 * Starts a Netty HTTP server on the given port, with one event loop group accepting connections
 * and another serving them. Each accepted connection gets a codec, then an aggregator, then
 * HttpProxyHandler, so the handler always receives a complete FullHttpRequest. start blocks only
 * until the bind finishes. On failure both groups are shut down and the error is rethrown as a
 * RuntimeException. On success the groups keep running and no reference to them is kept.
 */
package com.ralrolia.saas.kds.common.server.http;

import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http服务器
 *
 */
public class HttpServer {
    private static final Logger   LOGGER           = LoggerFactory.getLogger("START_UP_MODULE");

    public static void start(final int port) {
        final NioEventLoopGroup boosGroup = new NioEventLoopGroup();
        final NioEventLoopGroup workerGroup = new NioEventLoopGroup();

        try {
            ServerBootstrap serverBootstrap = new ServerBootstrap();
            serverBootstrap.group(boosGroup, workerGroup).channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel socketChannel) throws Exception {
                            ChannelPipeline pipeline = socketChannel.pipeline();
                            pipeline.addLast("HttpServerCodec", new HttpServerCodec());
                            // Caps an aggregated request at 512 * 1024 = 524288 bytes; larger
                            // requests are refused by the aggregator and never reach the proxy
                            // handler.
                            pipeline.addLast("httpAggregator", new HttpObjectAggregator(512 * 1024));
                            pipeline.addLast("HttpServerHandler", new HttpProxyHandler());
                        }
                    });
            // sync waits for the bind, so an occupied port throws here and lands in the catch
            // block below.
            serverBootstrap.bind(port).sync().channel();
            LoggerUtil.info(LOGGER, "server start success port:{0}!", port);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "server fail port:{0}!", port);
            // Shutting both groups down on failure stops their threads from outliving the failed
            // start.
            boosGroup.shutdownGracefully();
            workerGroup.shutdownGracefully();
            throw new RuntimeException(e);
        }
    }
}
