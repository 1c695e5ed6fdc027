/*
 * Adapts one LAN connection to the sync pipe interface, so pushed sync messages are written to a
 * remote client over TCP. Each message is wrapped in a success response built with the name
 * "sync.push" and carrying the payload. That response is serialised to JSON and sent as a raw
 * message.
 */
package com.ralrolia.saas.pos.sync.tcp;

import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;
import com.ralrolia.saas.pos.sync.server.IPipe;

public class TcpPipe implements IPipe {

    private String clientId;
    private Connection connection;

    public TcpPipe(String clientId, Connection connection) {
        this.clientId = clientId;
        this.connection = connection;
    }

    @Override
    public String getClientId() {
        return this.clientId;
    }

    @Override
    public boolean isConnected() {
        // Only checks that a connection was supplied, not that it is still open.
        return this.connection != null;
    }

    @Override
    public void writeMessage(String msg) throws Exception {
        Message message = new Message();
        message.setType(MessageType.RAW_MSG);
        // The payload travels inside the JSON envelope built by BaseResp.success, with an empty
        // first argument and "sync.push" as the name.
        message.setMessageBody(JsonUtil.toJSONString(BaseResp.success("", "sync.push" , msg)));
        connection.write(message);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Identity rests on the connection alone; clientId is ignored by hashCode and equals, so
        // two pipes on one connection with different client ids compare equal.
        result = prime * result + ((this.connection == null) ? 0 : this.connection.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TcpPipe other = (TcpPipe) obj;
        if (connection == null) {
            if (other.connection != null) {
                return false;
            }
        } else if (!connection.equals(other.connection))
            return false;
        return true;
    }
}
