/*
 * Static front for one process-wide TCP server. start configures and launches it, forwarding
 * connection events and the start outcome to an optional listener. Request-response calls are
 * answered here: a BaseReq is decoded, the Handler registered for its command is found, and its
 * JSON goes back on the same message. Handlers live in a concurrent map keyed by command, so they
 * can be registered from any thread and are looked up on each call. publishMsg pushes
 * Gson-serialized bodies through the same server.
 */
package com.ralrolia.device.devicemng.tcp.server;

import com.ralrolia.device.devicemng.tcp.common.BaseReq;
import com.ralrolia.device.devicemng.tcp.common.BaseResp;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.saas.pos.lan.AppNameEnum;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.ServerConfig;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPServer;
import com.google.gson.Gson;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;

public final class Messenger {

    private static final String TAG = "TcpServerMessenger";

    /**
     * Created at class load and shared by start, getTcpServer, publishMsg and getLongConnStateMap;
     * start does not create a new one.
     */
    static TCPServer tcpServer = new TCPServer();

    private static final Gson sGson = new Gson();

    /**
     * 消息处理map ，Key:cmd
     */
    private static final Map<String, Handler> msgHandlerCache = new ConcurrentHashMap<>();


    /**
     * DM启动入口
     *
     * @param shopId             shopid
     * @param caId               caid
     * @param port               端口
     * @param tcpServerListener  回调
     */
    public static void start(String shopId, String caId, int port, final TcpServerListener tcpServerListener) {
        // The config's device id is the caId argument, and the server type is fixed at 0.
        ServerConfig serverConfig = new ServerConfig.ServerConfigBuilder()
                .withName(AppNameEnum.DEVICE_MANAGER.getName())
                .withPort(port)
                .withShopId(shopId)
                .withDeviceId(caId)
                .withType(0).build();

        /**
         * 启动TCP服务
         */
        tcpServer.startServer(serverConfig, new ServerHandler() {
            @Override
            public void onClientConnected(Connection connection) {
                LogUtil.d(TAG, "DeviceMng Server --onClientConnected--" + connection.getRemoteAddress());
                if (tcpServerListener != null) {
                    tcpServerListener.onClientConnected(connection);
                }
            }

            @Override
            public void onClientDisConnected(Connection connection, Exception ex) {
                // Logging errors are swallowed so the listener is still told of the disconnect.
                try {
                    LogUtil.d(TAG, "DeviceMng Server --onClientDisConnected--" + connection.getRemoteAddress());
                } catch (Exception ignored) {
                }
                if (tcpServerListener != null) {
                    tcpServerListener.onClientDisConnected(connection, ex);
                }
            }

            @Override
            public Message onCall(Connection connection, Message endMessage) {
                LogUtil.d(TAG, "DeviceMng Server --onCall--received--" + endMessage);
                // 同一条消息作为响应返回
                endMessage.setType(MessageType.RESPONSE_API);
                // The body is null when the request cannot be parsed or has no command.
                endMessage.setMessageBody(responseCallMessage(connection, endMessage));
                return endMessage;
            }

            @Override
            public void onReceiveMsg(Connection connection, String message) {
                LogUtil.d(TAG, "DeviceMng Server --onReceiveMsg--received--" + message);
                if (tcpServerListener != null) {
                    tcpServerListener.onReceiveMsg(connection, message);
                }
            }
        }, new ActionListener() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "DeviceMng Server --startServer onSuccess--");
                if (tcpServerListener != null) {
                    // Passes the shared server so the listener can use it once it is running.
                    tcpServerListener.onStartSuccess(tcpServer);

                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                LogUtil.d(TAG, "DeviceMng Server --startServer onFailure--" + e.getMessage());
                if (tcpServerListener != null) {
                    tcpServerListener.onStartFailure(e);
                }
            }
        });
    }

    public interface TcpServerListener {
        //连接成功 服务端回调
        void onClientConnected(Connection connection);

        // 断开链接
        void onClientDisConnected(Connection connection, Exception ex);

        // 接收短连接消息
        void onReceiveMsg(Connection connection, String message);

        // TCP服务开启
        void onStartSuccess(TCPServer tcpServer);

        // TCP服务启动失败
        void onStartFailure(Exception e);

    }

    /**
     * 获取长链接状态map
     */
    public static HashMap<ConnectionMsg, Boolean> getLongConnStateMap() {
        // 长链接handler可能还未创建
        if (tcpServer.getServerMessageHandler() != null) {
            // Returns a copy, so callers can iterate without seeing later connection changes; null
            // means the long-connection handler does not exist yet.
            return new HashMap<>(tcpServer.getServerMessageHandler().getConnState());
        }
        return null;
    }

    // 处理see call 消息
    private static String responseCallMessage(Connection connection, Message message) {
        // The body must be a JSON BaseReq; a null result or an empty cmd yields a null response
        // body instead of an error response.
        BaseReq baseReq = GsonUtil.jsonToObject(message.getMessageBody(), BaseReq.class);
        if (baseReq == null || StringUtils.isEmpty(baseReq.getCmd())) {
            return null;
        }
        // The lookup happens per call, so a handler registered after start still serves later
        // calls.
        Handler msgHandler = msgHandlerCache.get(baseReq.getCmd());
        if (msgHandler != null) {
            return msgHandler.onResponseCallMessage(connection, baseReq);
        }
        // Error code 2 marks an unknown command; the reqId here is the transport message id, not
        // the request's reqId.
        return GsonUtil.toJSONString(BaseResp.error(message.getMessageId(), baseReq.getCmd(), 2, "not find cmd msgHandler"));
    }

    public static TCPServer getTcpServer() {
        return tcpServer;
    }

    public static <R> void registerMessageHandler(String type, Handler<R> handler) {
        // Registering the same key again replaces the earlier handler.
        msgHandlerCache.put(type, handler);
    }

    public static <T> void publishMsg(String cmd, T body, PublishActionListener actionListener) {
        // The body is serialized with Gson before publishing, and cmd is passed through as given.
        tcpServer.publishMsg(cmd, sGson.toJson(body), actionListener);
    }
}
