/*
 * Idle-state timer that drives client heartbeats.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

/**
 * 写空闲一个心跳周期就发心跳(由ClientHeartbeatHandler发送)；两个周期读不到任何消息(含心跳应答)视为心跳不稳定
 */
public class ClientHeartbeatProducer extends IdleStateHandler {

    public ClientHeartbeatProducer(int heartbeatIntervalMillis) {
        // An interval of 5000 ms gives 10000 ms reader idle and 5000 ms writer idle, with all-idle
        // disabled by 0; the 2L multiplies in long.
        super(heartbeatIntervalMillis * 2L, heartbeatIntervalMillis, 0, TimeUnit.MILLISECONDS);
    }
}
