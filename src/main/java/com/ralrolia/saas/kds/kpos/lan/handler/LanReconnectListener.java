package com.ralrolia.saas.kds.kpos.lan.handler;

/**
 * On channel inactive, onConnectionLost always comes before onReconnect; a heartbeat timeout calls
 * only onConnectionLost, so one outage may report loss twice.
 */
public interface LanReconnectListener {

    /**
     * 连接丢失事件。
     *
     * 当客户端连接意外断开时，此方法将被调用。
     * 它通常用于通知其他部分的应用程序连接丢失的情况，以便采取适当的行动，
     * 例如取消挂起的操作、重新初始化数据或尝试重新连接。
     */
    void onConnectionLost();

    /**
     * 重连事件。
     *
     * 当客户端尝试重新连接时，此方法将被调用。
     *
     * @param retry 当前重试次数
     */
    void onReconnect(int retry);
}
