/*
 * Stand-in for the push library's packet listener (the library cannot be had here).
 */
package com.ralrolia.saas.pos.message.push.listener;

import com.ralrolia.saas.pos.message.push.packet.PushPacket;

public interface PacketReceiveListener {

    void onReceivedPacket(PushPacket packet);
}
