/*
 * Callback interface that receives one ServerMessage per call.
 */
package com.ralrolia.saas.kds.kpos.server.client;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

public interface MessageListener {
    void onMessage(ServerMessage message);
}
