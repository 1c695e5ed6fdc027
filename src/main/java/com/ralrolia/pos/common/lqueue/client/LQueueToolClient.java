/*
 * Tool contract for listing failed messages and resending one by topic and file id.
 */
package com.ralrolia.pos.common.lqueue.client;

public interface LQueueToolClient {

    void listFailedMessage();

    void sendFailedMsgByMsgId(String topic, String fileId);

}
