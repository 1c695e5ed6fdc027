/*
 * Login parameters, which add nothing beyond the client id.
 */
package com.ralrolia.saas.pos.sync.server.model.params;

public class LoginParams extends BaseParams {

    public LoginParams(String clientId) {
        super(clientId);
    }
}
