package com.ralrolia.saas.kds.kpos.lan.event;

// 心跳不稳定
public class LanHeartbeatUnstableEvent {
}
