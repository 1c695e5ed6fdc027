/*
 * Callback contract that receives a KMessage together with ctrl and gid strings.
 */
package com.ralrolia.saas.pos.component.message.listener;

import com.ralrolia.saas.pos.sync.KMessage;

public interface MessageListenerCallback {

    void onReceivedMessage(String ctrl, String gid, KMessage message);

}
