/*
 * Callback that receives a connected flag and ConnectionStatusInfo when connection state changes.
 */
package com.ralrolia.saas.pos.sync;

import com.ralrolia.saas.pos.sync.common.struct.ConnectionStatusInfo;

/**
 * 连接监听器
 */
public interface ConnectionListener {
    void onConnectionChanged(boolean isConnected, ConnectionStatusInfo info);
}
