/*
 * Probes whether a LAN device answers on a TCP port by building a TCPClient that never reconnects
 * and connecting it once. The caller learns the outcome through ConnectListener. onSuccess hands
 * over the live client for further use. onFailure reports a setup or connect error.
 * onConnectionLost fires if the established link later drops. A null listener is allowed, and then
 * only log lines are produced.
 */
package com.ralrolia.device.biz.localnetwork;

import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.client.ConnectConfig;
import com.ralrolia.saas.pos.lan.client.TCPClient;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.strategy.NeverRetryStrategy;

/**
 * 局域网设备连通性检测：向 ip:port 建立一次 TCP 连接（不重连），连上后把该连接交给调用方继续使用
 */
public class ConnectivityHelper {

    private static final String TAG = "ConnectivityHelper";

    public interface ConnectListener {

        void onSuccess(TCPClient tcpClient);

        void onConnectionLost(String ip);

        void onFailure(Exception exception);
    }

    /**
     * 调用阻塞到本次连接尝试结束，结果在 TCPClient 的线程上回调；连接建立后断开时回调 onConnectionLost
     */
    public static void checkDeviceConnectivity(final String ip, int port, final ConnectListener listener) {
        LogUtil.i(TAG, "checkDeviceConnectivity ip=" + ip + ",port=" + port);
        // The ActionListener reads the client through this one-element holder. The holder is
        // filled before connect() is called, so onSuccess always sees a non-null client.
        final TCPClient[] holder = new TCPClient[1];
        try {
            holder[0] = new TCPClient(new ClientCallback() {
                @Override
                public void onConnected() {
                    LogUtil.i(TAG, "onConnected ip=" + ip);
                }

                @Override
                public void onConnectionLost(Exception e) {
                    LogUtil.i(TAG, "onConnectionLost ip=" + ip);
                    if (listener != null) {
                        listener.onConnectionLost(ip);
                    }
                }

                @Override
                public void onReceivedMsg(String msg) {
                    LogUtil.i(TAG, "onReceivedMsg ip=" + ip + ",msg=" + msg);
                }
            }, new ConnectConfig.ConnectConfigBuilder()
                    .withAddress(new TCPAddress(ip, port))
                    .withName("connectivity-" + ip)
                    //read和connect的超时时间
                    .withTimeoutMillis(5000)
                    .withHeartbeatInterval(20000)
                    .withType(0)
                    .withReconnectStrategy(new NeverRetryStrategy())
                    .build());
            holder[0].connect(new ActionListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        // The connected client passes to the listener here. This class keeps no
                        // field referring to it, so closing it is the receiver's job.
                        listener.onSuccess(holder[0]);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "checkDeviceConnectivity error: " + e.getMessage());
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }
}
