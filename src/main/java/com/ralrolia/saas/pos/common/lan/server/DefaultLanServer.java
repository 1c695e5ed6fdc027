/*
 * Runs a LAN TCP server that publishes topic data to clients and reports each client's connection
 * state, while its installed handler ignores client events and messages. The TCPServer is held in
 * a static field that every constructor call replaces, so the static getLongConnStateMap always
 * sees the most recently created server. start builds a ServerConfig from the port and the current
 * AppContext's shop and device details, then calls startServerSync. getConnStat takes a snapshot
 * of the handler's state map and converts each entry into a ConnStatDTO, and publish turns
 * non-string payloads into JSON before sending.
 */
package com.ralrolia.saas.pos.common.lan.server;

import com.ralrolia.saas.pos.common.lan.server.dto.ConnStatDTO;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultLanServer implements LanServer {
    private static TCPServer TCP_SERVER;

    public DefaultLanServer() {
        // Each new instance drops whatever server reference the static field held before.
        TCP_SERVER = new TCPServer();
    }

    @Override
    public List<ConnStatDTO> getConnStat() {
        List<ConnStatDTO> statDTOList = ListUtil.list(true);

        HashMap<ConnectionMsg, Boolean> longConnStateMap;
        longConnStateMap = getLongConnStateMap();

        // A null map (no server or handler yet) or an empty one adds nothing, so the caller still
        // gets the list created above rather than null.
        if (MapUtil.isNotEmpty(longConnStateMap)) {
            for (Map.Entry<ConnectionMsg, Boolean> entrySet : longConnStateMap.entrySet()) {

                ConnStatDTO connStatDTO = convert(entrySet);
                // Entries with a null key come back null from convert and are left out.
                if (ObjectUtil.isNotNull(connStatDTO)) {
                    statDTOList.add(connStatDTO);
                }
            }
        }

        return statDTOList;
    }

    /**
     * Returns a new HashMap holding the handler's current entries, so later changes to the live
     * map do not affect the caller's iteration. It returns null when there is no server or no
     * handler.
     */
    public static HashMap<ConnectionMsg, Boolean> getLongConnStateMap() {
        HashMap<ConnectionMsg, Boolean> longConnStateMap;

        if (TCP_SERVER != null && TCP_SERVER.getServerMessageHandler() != null) {
            longConnStateMap = new HashMap<>(TCP_SERVER.getServerMessageHandler().getConnState());
        } else {
            longConnStateMap = null;
        }
        return longConnStateMap;
    }

    @Override
    public void start(Integer port, ActionListener actionListener) {
        // The context may be null; then shop id, shop name and device model are all passed as
        // null.
        AppContext ctx = AppContextHolder.get();

        // Apart from the port, the values are fixed: verifyACK false, tcpTimeoutMillis 1000 and
        // clientTimeoutDisconnectMillis 15000.
        ServerConfig serverConfig =
                new ServerConfig.ServerConfigBuilder()
                        .withPort(port)
                        .withOutShopId(ObjectUtil.isNull(ctx) ? null : ctx.getKryShopId())
                        .withShopName(ObjectUtil.isNull(ctx) ? null : ctx.getShopName())
                        .withDeviceModel(ObjectUtil.isNull(ctx) ? null : ctx.getDeviceMode())
                        .withVerifyACK(false)
                        .withTcpTimeoutMillis(1000)
                        .withClientTimeoutDisconnectMillis(15000)
                        .build();

        // Every callback here is empty and onCall answers null, so this class takes no action on
        // client connection, disconnection, requests or messages.
        TCP_SERVER.startServerSync(serverConfig, new ServerHandler() {

            @Override
            public void onClientConnected(Connection connection) {
            }

            @Override
            public void onClientDisConnected(Connection connection, Exception detailEx) {
            }

            @Override
            public Message onCall(Connection connection, Message request) {
                return null;
            }

            @Override
            public void onReceiveMsg(Connection connection, String msgStr) {
            }
        }, actionListener);
    }

    @Override
    public void stop(ActionListener actionListener) {
        TCP_SERVER.stopServer(actionListener);
    }

    @Override
    public void publish(String topic, Object data, PublishActionListener actionListener) {
        // For example, null is sent as the empty string, "abc" is sent as abc, and any other
        // object goes through JsonUtil.toJSONString.
        String dataToUse = ObjectUtil.isNotNull(data) ? (data instanceof String ? data.toString() : JsonUtil.toJSONString(data)) : "";
        TCP_SERVER.publishMsg(topic, dataToUse, actionListener);
    }

    /**
     * Returns null for a null entry or key. A null state value is reported as not connected, so
     * connected is never null in the DTO.
     */
    private static ConnStatDTO convert(Map.Entry<ConnectionMsg, Boolean> entrySet) {

        if (ObjectUtil.isNull(entrySet) || ObjectUtil.isNull(entrySet.getKey())) {
            return null;
        }

        Boolean connected = entrySet.getValue();
        ConnectionMsg connectionMsg = entrySet.getKey();

        ConnStatDTO dto = new ConnStatDTO();
        dto.setConnected(ObjectUtil.isNull(connected) ? false : connected);
        dto.setDeviceId(connectionMsg.getDeviceId());
        dto.setName(connectionMsg.getName());
        dto.setType(connectionMsg.getType());
        dto.setHeartbeatInterval(connectionMsg.getHeartbeatInterval());
        return dto;
    }

}
