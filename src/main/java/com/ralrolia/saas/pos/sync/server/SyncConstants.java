/*
 * Shared string constants for the sync server: configuration keys, service names, actions, log
 * prefix and channel source tags.
 */
package com.ralrolia.saas.pos.sync.server;

public interface SyncConstants {
    String SYNC_SP_CONFIGS = "SYNC_SP:CONFIGS";
    String SYNC_EXTRA_CONFIGS = "SYNC_EXTRA:CONFIGS";
    String SYNC_ACCS_SERVICE_NAME = "accs";
    /**
     * The service name under which ClientWrapper subscribes its listener on every channel.
     */
    String SYNC_SERVICE_NAME_ALSC = "alsc-pos-msgbox";
    String SYNC_SERVER_MSG_BUSI = "SYNC_SERVER_MSG";
    String SYNC_ACCS_TAG = "SYNC_ACCS_TAG";
    String SYNC_ACCS_TTID_CHANNEL = "600000";
    String SYNC_PUSH_MESSAGE_CENTER_API = "push-api";

    String LOG_TAG = "sync-";

    String YES = "Y";

    String NO = "N";

    String SYNC_ACTION_START_SERVER = "SYNC_ACTION:START_SERVER";
    String SYNC_ACTION_KEEP_ALIVE = "SYNC_ACTION:KEEP_ALIVE";

    /**
     * Messages of this type skip no-subscriber logging and exception storage in ClientWrapper.
     */
    String CONN_STATUS_CHANGE_TYPE = "CONN_STATUS_CHANGE";

    String ACCS_CHANNEL_SOURCE = "ACCS_CHANNEL";

    String PUSH_CHANNEL_SOURCE = "PUSH_CHANNEL";

    String RSOCKET_CHANNEL_SOURCE = "RSOCKET_CHANNEL";
}
