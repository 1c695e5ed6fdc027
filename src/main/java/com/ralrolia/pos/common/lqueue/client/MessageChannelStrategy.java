/*
 * Channels that an LQueueMessageType can select through messageChannelStrategy().
 */
package com.ralrolia.pos.common.lqueue.client;

public enum MessageChannelStrategy {
    MEMORY,
    FILE,
    CLIENT_FILE_CLOUD_METAQ,
    ;
}
