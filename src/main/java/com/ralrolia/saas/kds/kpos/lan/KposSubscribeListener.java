/*
 * Callback that receives a subscribed topic's message content as a string.
 */
package com.ralrolia.saas.kds.kpos.lan;

public interface KposSubscribeListener {

    void onReceiveTopicMsg(String content);

}
