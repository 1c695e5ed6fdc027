/*
 * Wraps a ConnectionMsg as a CONN-type Message. The body is serialized to JSON with fastjson once,
 * at construction. The getters read the kept object and return an error string instead of throwing
 * when it is null.
 */
package com.ralrolia.saas.pos.lan.message;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;

public class ConnInfoMessage extends Message {

    private final ConnectionMsg connMsg;

    public ConnInfoMessage(ConnectionMsg connMsg) {
        this.connMsg = connMsg;
        setType(MessageType.CONN);
        setMessageBody(JSON.toJSONString(connMsg));
    }

    public String getDeviceId() {
        if (connMsg != null) {
            return this.connMsg.getDeviceId();
        }

        return "Error: connMsg is null!";
    }

    public String getAppName() {
        if (connMsg != null) {
            return this.connMsg.getName();
        }
        return "Error: connMsg is null!";
    }
}
