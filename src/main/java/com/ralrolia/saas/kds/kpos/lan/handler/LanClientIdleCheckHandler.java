/*
 * Netty idle detector: by default flags 30 s without reads and 15 s without writes; the
 * one-argument form flags only write idleness, after the given milliseconds.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

public class LanClientIdleCheckHandler extends IdleStateHandler {

    public LanClientIdleCheckHandler(){//读空闲30秒就触发，写空闲15秒就发送一次心跳
        super(30000, 15000,0, TimeUnit.MILLISECONDS);
    }
    public LanClientIdleCheckHandler(long duration){
        super(0, duration,0, TimeUnit.MILLISECONDS);
    }
}
