/*
 * Java side of the native "rsocket" library, loaded once when the class initialises. Callers start
 * and stop the socket through the two native methods. onCertificateSip, OnMessage and OnEvent
 * forward results to one registered RSocketListener. Each callback copies the listener into a
 * local before its null check, so a concurrent unregisterListener cannot cause a
 * NullPointerException between the check and the call. Event code 1 is handled by refreshing the
 * token on a worker thread instead of notifying the listener.
 */
package com.ralrolia.saas.pos.sync.server.channel.rsocket;

import com.ralrolia.device.base.rpc.AuthCallback;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;
import com.ralrolia.saas.pos.sync.server.utils.SyncThreadUtil;

/**
 * 推送客户端类
 */

public class RSocketClient {
    private static final String TAG = "sync-" + RSocketClient.class.getSimpleName();
    private RSocketListener rSocketListener;

    static {
        // If the library cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError and
        // class initialisation fails.
        System.loadLibrary("rsocket");
    }

    // 调用so C方法
    // reConnectPeriod 时间长短
    public native int startRSocket(String host,
                                   String backupHost,
                                   String requestChannel,
                                   int port,
                                   int reConnectPeriod,
                                   String token,
                                   String kshopId,
                                   String deviceId,
                                   String appKey,
                                   String idc);

    public native void stopRSocket();
    // 静态内部类单例
    private static class LazySingletonHolder {
        /**
         * The holder class is initialised on the first getInstance call, so the singleton is
         * created lazily, and JVM class-initialisation rules make creation thread-safe.
         */
        private static final RSocketClient INSTANCE = new RSocketClient();
    }

    public static RSocketClient getInstance() {
        return LazySingletonHolder.INSTANCE;
    }

    private RSocketClient() {

    }

    public void registerListener(RSocketListener listener) {
        // Holds a single listener, and a later registration replaces the earlier one.
        rSocketListener = listener;
    }

    public void unregisterListener() {
        rSocketListener = null;
    }

    /**
     *  Rsocket 回调方式 获取 sip 认证 token
     * @return 认证 token，无则为空字符串
     */
    public String onCertificateSip() {
        // Falls back to "" when no certificate is stored or its token is empty. The listener
        // receives the same value that is returned.
        String token = "";
        SaasCertificateData certificateData = SaasCertificateData.read();
        if (certificateData != null && !SyncEmptyUtil.isEmptyText(certificateData.token)) {
            token = certificateData.token;
        }
        RSocketListener listener = rSocketListener;
        if (listener != null) {
            listener.onCertificateSip(token);
        }
        return token;
    }

    /**
     * Rsocket 回调方式 Message消息
     * @param requestChannel
     * @param type
     */
    public void OnMessage(String requestChannel, int type) {
        RSocketListener listener = rSocketListener;
        if (listener != null) {
            // Only the channel string is forwarded. The type argument is not passed to the
            // listener.
            listener.onReceivedData(requestChannel);
        }
    }

    /**
     * Rsocket 回调方式 事件消息
     * @param eventCode 事件Code
     * @param message 事件message
     * @param retryTime
     */
    public void OnEvent(int eventCode, String message, int retryTime) {
        // Code 0 reports connected. Code 1 returns early without notifying the listener. Every
        // other code is reported as disconnected, along with its message.
        boolean isConnected = false;
        switch (eventCode) {
            case 0:
                isConnected = true;
                break;
            case 1:
                // 认证 Token 过期
                SyncThreadUtil.runOnWorkThread(new Runnable() {
                    @Override
                    public void run() {
                        // 执行 RPC更新 Token
                        SaasGwClient.getInstance().refreshToken(new AuthCallback() {
                            @Override
                            public void onAuthSuccess(String token) {
                                SyncLog.i(TAG, "OnEvent refreshToken success");
                            }

                            @Override
                            public void onAuthFail(Throwable throwable) {
                                throwable.printStackTrace();
                                SyncLog.e(TAG, "OnEvent refreshToken throwable: " + throwable);
                            }
                        });
                    }
                });
                return;
        }
        RSocketListener listener = rSocketListener;
        if (listener != null) {
            listener.onConnectionChanged(isConnected, message);
        }
    }
}
