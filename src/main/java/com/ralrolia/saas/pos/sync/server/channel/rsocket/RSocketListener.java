package com.ralrolia.saas.pos.sync.server.channel.rsocket;

/**
 * RSocket回调接口
 */
public interface RSocketListener {
    /**
     * token过期回调
     */
    void onCertificateSip(String token);

    /**
     * 收到字符串格式的消息
     */
    void onReceivedData(String data);

    /**
     * 连接状态变化
     */
    void onConnectionChanged(boolean isConnected, String reason);
}
