/*
 * Holds one shared PushMessageClient, created on the first getPushConnectClient call under a class
 * lock with a second null check so that concurrent first callers end up with the same instance.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class PushClientManager {

    private PushClientManager() {

    }

    private static MessageClient pushConnectClient;

    public static MessageClient getPushConnectClient() {
        if (ObjectUtil.isNull(pushConnectClient)) {
            synchronized (PushClientManager.class) {
                if (ObjectUtil.isNull(pushConnectClient)) {
                    pushConnectClient = new PushMessageClient();
                }
            }
        }
        return pushConnectClient;
    }

}
