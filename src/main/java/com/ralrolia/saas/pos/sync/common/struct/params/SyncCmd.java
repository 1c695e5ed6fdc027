/*
 * Command name constants, each a sync.-prefixed string such as sync.login or sync.subscribe.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

public interface SyncCmd {
    String LOGIN = "sync.login";

    String LOGIN_OUT = "sync.logout";

    String SUBSCRIBE_MSG = "sync.subscribe";

    String PUSH_DATA = "sync.push";

    String QUERY_STATUS = "sync.status";

    String UNSUBSCRIBE_MSG = "sync.unsubscribe";
}
