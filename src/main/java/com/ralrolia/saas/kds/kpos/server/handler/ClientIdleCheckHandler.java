/*
 * Netty idle-state handler that watches writes only: reader and all-idle times are 0, which
 * disables them, so it raises writer-idle events after the given milliseconds with no outbound
 * traffic, 10 seconds by default.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import io.netty.channel.ChannelHandler;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

/**
 * 空闲检测/连接状态检测处理器
 */
@ChannelHandler.Sharable
public class ClientIdleCheckHandler extends IdleStateHandler {

    public ClientIdleCheckHandler() {
        //client 10s未向server写报文时触发写空闲事件，从而向server发送keepalive心跳报文
        super(0, 10*1000, 0, TimeUnit.MILLISECONDS);
    }

    /**
     * writerIdleTime is in milliseconds; 0 or less disables writer-idle detection too.
     */
    public ClientIdleCheckHandler(long writerIdleTime) {
        super(0, writerIdleTime, 0, TimeUnit.MILLISECONDS);
    }

}
