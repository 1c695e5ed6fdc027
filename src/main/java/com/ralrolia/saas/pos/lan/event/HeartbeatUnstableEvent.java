package com.ralrolia.saas.pos.lan.event;

// 心跳不稳定：读空闲期内没有收到心跳应答
public class HeartbeatUnstableEvent {
}
