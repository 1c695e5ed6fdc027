/*
 * Stand-in for the push library's connection listener (the library cannot be had here).
 */
package com.ralrolia.saas.pos.message.push.listener;

public interface PushConnectionListener {

    void onConnected();

    void onDisconnected();
}
