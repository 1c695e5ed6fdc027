/*
 * Lazily creates one shared AccsMessageClient under a class-level lock with a double null check,
 * and returns it on every call.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class AccsClientManager {


    private static MessageClient accsConnectClient;

    /**
     * Private, so only getAccsConnectClient creates the client.
     */
    private AccsClientManager() {

    }

    public static MessageClient getAccsConnectClient() {
        if (ObjectUtil.isNull(accsConnectClient)) {
            synchronized (AccsClientManager.class) {
                if (ObjectUtil.isNull(accsConnectClient)) {
                    accsConnectClient = new AccsMessageClient();
                }
            }
        }
        return accsConnectClient;
    }
}
