/*
 * Stand-in for the push SDK's connection state listener (com.taobao.accs; the SDK cannot be had here).
 */
package com.taobao.accs.base;

public interface AccsConnectStateListener {

    void onConnected(TaoBaseService.ConnectInfo connectInfo);

    void onDisconnected(TaoBaseService.ConnectInfo connectInfo);
}
