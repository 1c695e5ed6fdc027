/*
 * Carries the settings the RSocket channel needs as public mutable fields, with no defaults or
 * validation, and toString prints every field for logs, quoting the strings.
 */
package com.ralrolia.saas.pos.sync.server.model.config;

import java.io.Serializable;

public class RSocketConfig implements Serializable {
    public String rSocketAppId; //rs的appId
    public String deviceId;     // 设备Id
    public String rSocketHost; //rs的地址
    /**
     * The unit is not fixed by this class; an unset interval stays 0.
     */
    public int rSocketHeartInterval; //心跳间隔
    public int rSocketReconnectInterval; //重连间隔
    public String rSocketSOLogPath; //rsocket so lib 日志储存地址
    /**
     * The device and system descriptors stay null unless a caller sets them.
     */
    public String deviceType;
    public String deviceModel;
    public String systemType;
    public String systemVersion;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes so that null and empty values can be told
        // apart in a log.
        return "RSocketConfig{" +
                "rSocketAppId='" + rSocketAppId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", rSocketHost='" + rSocketHost + '\'' +
                ", rSocketHeartInterval=" + rSocketHeartInterval +
                ", rSocketReconnectInterval=" + rSocketReconnectInterval +
                ", rSocketSOLogPath='" + rSocketSOLogPath + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", systemType='" + systemType + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                '}';
    }
}
