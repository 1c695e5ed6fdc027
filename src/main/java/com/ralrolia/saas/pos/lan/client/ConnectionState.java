/*
 * Four client connection phases: unconnected, connecting, connected and lost.
 */
package com.ralrolia.saas.pos.lan.client;

/**
 * 客户端连接状态
 */
public enum ConnectionState {
    UN_CONNECTED,
    CONNECTING,
    CONNECTED,
    CONNECT_LOST
}
