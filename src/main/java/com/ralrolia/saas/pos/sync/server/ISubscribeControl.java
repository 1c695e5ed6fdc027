/*
 * Subscription operations that ClientWrapper implements, keyed by client package and topic, plus
 * its tri-state connection query.
 */
package com.ralrolia.saas.pos.sync.server;

public interface ISubscribeControl {

    void subscribeMessage(String packageName, String subTopic, String type, String busi, String source, IPipe pipe);

    void unSubscribeMessage(String packageName, String subTopic, String type, String busi, String source);

    void logout(String packageName, String subTopic);

    /**
     * Null means no channel exists.
     */
    Boolean isConnected();
}
