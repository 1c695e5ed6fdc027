/*
 * Callback contract for a connection being made and lost; a lost connection passes its exception.
 */
package com.ralrolia.saas.pos.common.lan.client.listener;

public interface ConnectionListener {
    /**
     * 连接上设备
     **/
    void onConnected();

    /**
     * 断开与设备的连接
     **/
    void onDisConnected(Exception e);
}
