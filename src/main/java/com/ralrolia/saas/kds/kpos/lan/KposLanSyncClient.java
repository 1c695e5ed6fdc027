/*
 * Keeps one Netty TCP connection from this device to a LAN sync server at the given host on port
 * 8444, with a single-thread event loop. connect() is guarded by connectionState. On success it
 * refreshes topic subscriptions and starts a background version check; on failure it marks
 * CONNECT_LOST and hands off to the reconnect handler. onReconnect asks the retry policy and then
 * schedules connect() on the channel's event loop. disconnect sets isClose so that later reconnect
 * attempts return early, then closes the channel and shuts the group down. Subscriptions go to the
 * one message handler that every new pipeline reuses.
 */
package com.ralrolia.saas.kds.kpos.lan;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.lan.codec.LanLengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.lan.codec.LanMessageDecoder;
import com.ralrolia.saas.kds.kpos.lan.codec.LanMessageEncoder;
import com.ralrolia.saas.kds.kpos.lan.handler.LanClientIdleCheckHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanClientMessageHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanKeepaliveHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanReconnectHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanReconnectListener;
import com.ralrolia.saas.kds.kpos.server.DefaultRetryPolicy;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.RetryPolicy;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KposLanSyncClient implements KposLanClient, LanReconnectListener {

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");
    /**
     * Port used by every connect attempt; it is an instance field, not a constant.
     */
    private int DEFAULT_PORT = 8444;
    private String hostIp = "127.0.0.1";
    /**
     * 10 * 1000 = 10000 ms, applied as the connect timeout in init, after which the connect future
     * fails.
     */
    private int connectTimeout = 10 * 1000;

    private Bootstrap bootstrap;
    private Channel channel;
    private EventLoopGroup group;
    private RetryPolicy retry;
    /**
     * Volatile because disconnect writes it from a caller thread while onReconnect reads it on the
     * event loop thread.
     */
    private volatile boolean isClose;
    private LanReconnectHandler reconnectHandler;
    private LanClientMessageHandler clientMessageHandler;
    /**
     * Written by connect under the lock, by the connect listener on the event loop, and by
     * onConnectionLost and disconnect.
     */
    private LanConnectionState connectionState = LanConnectionState.UN_CONNECTED;
    /**
     * Every retry count divisible by this value sends a monitoring log, for example counts 5, 10
     * and 15.
     */
    private int batchRetryCount = 5;

    public KposLanSyncClient(String hostIp) {
        AssertUtil.isNotBlank(hostIp, CommonErrorCode.ILLEGAL_PARAMETERS, "主机ip不能为空");
        init(hostIp);
    }

    private void init(String hostIp) {
        this.hostIp = hostIp;
        // All channel I/O and every scheduled reconnect run on this single worker thread.
        this.group =  getEventLoopGroup(1, "lan-client-worker");
        this.bootstrap = new Bootstrap();
        this.bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
        this.bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout);
        this.bootstrap.option(ChannelOption.TCP_NODELAY, true);
        // The policy decides in onReconnect whether a retry count is allowed and how long to wait
        // before it.
        this.retry = new DefaultRetryPolicy(Integer.MAX_VALUE, 20000);
        this.reconnectHandler = new LanReconnectHandler(this);
        this.clientMessageHandler = new LanClientMessageHandler();
        // The initializer runs for each new channel, so codec handlers are fresh per connection,
        // while clientMessageHandler and reconnectHandler are the same objects every time and keep
        // their state across reconnects.
        this.bootstrap.group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel channel) {
                ChannelPipeline pipeline = channel.pipeline();
                // Inbound bytes pass idle check, framing, decoding into LanMessage, keepalive,
                // dispatch and then reconnect handling in this order; outbound writes travel
                // toward the head, so a LanMessage written from the keepalive or later handlers
                // passes through LanMessageEncoder.
                pipeline.addLast(new LanClientIdleCheckHandler());
                pipeline.addLast(new LanLengthFrameDecoder());
                pipeline.addLast(new LanMessageEncoder());
                pipeline.addLast(new LanMessageDecoder());
                pipeline.addLast(new LanKeepaliveHandler());
                pipeline.addLast(clientMessageHandler);
                pipeline.addLast(reconnectHandler);
            }
        });
    }

    private EventLoopGroup getEventLoopGroup(int nThreads, String name) {
        return new NioEventLoopGroup(nThreads, new DefaultThreadFactory(name));
    }

    @Override
    public synchronized void connect() {
        // Calls made while connecting or connected do nothing; only UN_CONNECTED or CONNECT_LOST
        // start a new attempt.
        if (connectionState == LanConnectionState.CONNECTING || connectionState == LanConnectionState.CONNECTED) {
            return;
        }
        LoggerUtil.info(LOGGER,"KposLanSyncClient connecting host:{0},port:{1}", hostIp, DEFAULT_PORT);
        this.connectionState = LanConnectionState.CONNECTING;
        ChannelFuture channelFuture = this.bootstrap.connect(hostIp, DEFAULT_PORT);
        // Stored before the connect completes, so onReconnect can use this channel's event loop
        // for scheduling even after a failed attempt.
        this.channel = channelFuture.channel();
        isClose = false;
        channelFuture.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture channelFuture) {
                if (channelFuture.isSuccess()) {
                    LoggerUtil.info(LOGGER, "KposLanSyncClient connect success");
                    connectionState = LanConnectionState.CONNECTED;
                    clientMessageHandler.refreshTopic();
                    syncCheckKposVersion(hostIp);
                } else {
                    LoggerUtil.info(LOGGER, "KposLanSyncClient connect fail");
                    connectionState = LanConnectionState.CONNECT_LOST;
                    // The retry is handed to the reconnect handler, which was built with this
                    // client as its listener.
                    reconnectHandler.onReconnect();
                }
            }
        });
    }

    @Override
    public void onReconnect(final int retryCount) {
        // Nothing is scheduled before the first connect or after disconnect has set isClose.
        if (channel == null || isClose) {
            return;
        }
        if (retry == null || !retry.allowRetry(retryCount)) {
            return;
        }
        final long sleepTimeMs = retry.getSleepTimeMs(retryCount);
        LoggerUtil.info(LOGGER,"KposLanSyncClient Try to reconnect to the server after {0}ms. Retry count: {1}.", sleepTimeMs, retryCount);
        // For example, retry count 10 gives 10 % 5 == 0 and sends an ERROR monitoring log, while
        // count 7 only writes the local log.
        if (retryCount % batchRetryCount == 0) {
            SunfireLoggerUtil.info(buildSunfireLog(MonitorLevelEnum.ERROR, retryCount), null);
        }
        // The delayed task calls the synchronized connect, whose state guard drops it if another
        // attempt is already in progress.
        channel.eventLoop().schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    LoggerUtil.info(LOGGER, "KposLanSyncClient Reconnecting ...");
                    connect();
                } catch (Throwable throwable) {
                    LoggerUtil.error(throwable, LOGGER, "KposLanSyncClient Reconnecting error");
                }
            }
        }, sleepTimeMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Each successful connect starts a new thread that calls checkConnect, sleeping 2000 ms after
     * every failure. getAndIncrement returns 0 through 20 before the condition fails, so at most
     * 21 checks are made, and a true result ends the loop at once.
     */
    private void syncCheckKposVersion(final String kposIp) {
        new Thread(
            new Runnable() {
                @Override
                public void run() {
                    KposServerManager kposServerManager = new KposServerManager();
                    AtomicInteger atomicInteger = new AtomicInteger(0);
                    boolean isConnect;
                    do {
                        isConnect = kposServerManager.checkConnect(kposIp);
                        if (BooleanUtil.isFalse(isConnect)) {
                            LoggerUtil.error(LOGGER, "connect kpos version error hostIp:" + kposIp);
                            try {
                                Thread.sleep(2000);
                            } catch (Exception e) {
                                e.printStackTrace();
                                LoggerUtil.error(e, LOGGER, "connect kpos version error");
                            }
                        }
                    } while (BooleanUtil.isFalse(isConnect) && atomicInteger.getAndIncrement() < 20);
                }
            }
        ).start();
    }

    /**
     * Fills in a LAN monitoring record with status N, rt 0, the connection-timeout error code and
     * message, and the retry count in bizExtra1.
     */
    private SunfireLog buildSunfireLog(MonitorLevelEnum logLevel, int retryCount) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LAN_MONITOR.getCode());
        sunfireLog.setLogLevel(logLevel.name());
        sunfireLog.setStatus("N");
        sunfireLog.setRt("0");
        sunfireLog.setErrorCode(CommonErrorCode.CONN_TIME_OUT.getCode());
        sunfireLog.setErrorMessage(CommonErrorCode.CONN_TIME_OUT.getMsg());
        sunfireLog.setBizGroup(ModuleEnum.KDS_MODULE.getName());
        sunfireLog.setBizExtra2(ModuleEnum.KDS_MODULE.getDesc());
        sunfireLog.setBizExtra1(String.valueOf(retryCount));
        sunfireLog.setBizCategory("KposLanClient");
        sunfireLog.setBizProperty(RequestOriginEnum.KDS.getValue());
        return sunfireLog;
    }

    @Override
    public void onConnectionLost() {
        // Setting CONNECT_LOST lets the guard in connect accept a new attempt; isClose stays
        // false, so reconnects stay allowed.
        this.connectionState = LanConnectionState.CONNECT_LOST;
        Channel heldChannel = this.channel;
        if (heldChannel != null) {
            heldChannel.close();
        }
    }

    @Override
    public void disconnect() {
        LoggerUtil.info(LOGGER, "KposLanSyncClient disconnected");
        // isClose is set before the channel closes, so any onReconnect triggered by the close
        // returns without scheduling.
        this.isClose = true;
        this.connectionState = LanConnectionState.UN_CONNECTED;
        Channel heldChannel = this.channel;
        if (heldChannel != null) {
            heldChannel.close();
        }
        EventLoopGroup heldGroup = this.group;
        if (heldGroup != null) {
            // Once shut down, the group registers no new channels, so the client cannot connect
            // again after disconnect.
            heldGroup.shutdownGracefully();
        }
    }

    @Override
    public boolean checkConnect() {
        // CONNECTING counts as not connected; only a completed, successful connect returns true.
        return LanConnectionState.CONNECTED.equals(this.connectionState);
    }

    @Override
    public void subscribe(String topic, KposSubscribeListener subscribeListener) {
        // Goes to the shared message handler, so the subscription applies to the current and later
        // connections.
        this.clientMessageHandler.subscribe(topic,subscribeListener);
    }

    /**
     * Lifecycle states of the client. CONNECTING and CONNECTED block new connect calls, and only
     * CONNECTED counts for checkConnect.
     */
    public enum LanConnectionState {
        UN_CONNECTED,
        CONNECTED,
        CONNECTING,
        // 连接已断开,需要进行重连
        CONNECT_LOST;
    }


}
