/*
 * A serializable value holding a connection's name, device id, platform type and heartbeat period,
 * with plain accessors and value-based equality. Equality and hashing both use all four fields.
 */
package com.ralrolia.saas.pos.lan.server;

import java.io.Serializable;
import java.util.Objects;

/**
 * 客户端连上后发来的连接信息(CONN消息体)，服务端以它为键记录长连接状态
 */
public class ConnectionMsg implements Serializable {

    /**
     * 连接名称
     */
    private String name;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 平台类型
     */
    private int type;
    /**
     * 心跳周期(ms)
     */
    private int heartbeatInterval;

    /**
     * Leaves both strings null and both ints 0; equals and hashCode go through Objects, so they
     * accept the null strings.
     */
    public ConnectionMsg() {
    }

    public ConnectionMsg(String name, String deviceId, int type, int heartbeatInterval) {
        this.name = name;
        this.deviceId = deviceId;
        this.type = type;
        this.heartbeatInterval = heartbeatInterval;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public void setHeartbeatInterval(int heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rather than a getClass comparison lets a subclass instance compare equal to a
        // plain ConnectionMsg.
        if (!(o instanceof ConnectionMsg)) {
            return false;
        }
        ConnectionMsg that = (ConnectionMsg) o;
        // Every field counts, so the same name and device with a different heartbeat interval is a
        // different key.
        return type == that.type && heartbeatInterval == that.heartbeatInterval
                && Objects.equals(name, that.name) && Objects.equals(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. Calling a setter on an object already
        // stored as a hash key leaves it in the wrong bucket, so lookups for it stop finding it.
        return Objects.hash(name, deviceId, type, heartbeatInterval);
    }

    @Override
    public String toString() {
        return "ConnectionMsg{" +
                "name='" + name + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", type=" + type +
                ", heartbeatInterval=" + heartbeatInterval +
                '}';
    }
}
