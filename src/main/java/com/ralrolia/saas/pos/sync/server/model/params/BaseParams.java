/*
 * Base for the command parameter models; the client id is set once through the constructor and is
 * read-only.
 */
package com.ralrolia.saas.pos.sync.server.model.params;

import java.io.Serializable;

public class BaseParams implements Serializable {

    private String clientId;

    public BaseParams(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
