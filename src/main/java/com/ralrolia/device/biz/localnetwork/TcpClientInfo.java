/*
 * Bundles an open TCPClient with the id and IP of the device at its far end, so the three can be
 * stored and looked up together.
 */
package com.ralrolia.device.biz.localnetwork;

import com.ralrolia.saas.pos.lan.client.TCPClient;

/**
 * 新主pos到其他设备的连接，和设备id、ip的聚合
 */
public class TcpClientInfo {

    public TCPClient tcpClient;

    public String deviceId;

    public String deviceIp;

    public TcpClientInfo(TCPClient tcpClient, String deviceId, String deviceIp) {
        this.tcpClient = tcpClient;
        this.deviceId = deviceId;
        this.deviceIp = deviceIp;
    }
}
