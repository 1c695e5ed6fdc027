/*
 * Holds every setting the sync service runs with, as public mutable fields grouped into general,
 * ACCS, push and RSocket sections. Unless set otherwise, messages are kept for 10, TCP is
 * supported and channelMode is MODE_ACCS, which leaves RSocket off. KPosBindReceiver fetches this
 * object from SyncServiceManager, checks channelMode and writes deviceId into it before starting
 * RSocket. The same instance is therefore shared and changed in place, not copied.
 */
package com.ralrolia.saas.pos.sync.server.model.config;

import com.ralrolia.saas.pos.sync.server.model.enums.ChannelMode;

import java.io.Serializable;

/**
 * 同步机制配置信息
 *
 */
public class SyncConfigs implements Serializable {

    /**
     *  是否是主Pos
     */
    public boolean isMainPos;

    /**
     *  消息保存时间
     */
    public int messageKeepTime = 10;

    /**
     * 环境
     */
    public int environmentMode;

    /**
     *  是否支持tcp
     */
    public boolean isSupportTcp = true;

    /**
     *  通道模式
     */
    public int channelMode = ChannelMode.MODE_ACCS;

    /**
     * 接入地址
     */
    public String appHost;
    /**
     * 云端sync服务地址
     */
    public String channelHost;


    // ------------------------------------ACCS 配置信息------------------------------------

    /**
     * APPKEY
     */
    public String appkey;
    /**
     * 密钥
     */
    public String appSecret;
    /**
     * kry店铺Id
     */
    public Long kryShopId;


    // ------------------------------------push 配置信息------------------------------------
    /**
     * DeviceId
     */
    public String deviceId;
    /**
     * 域名
     */
    public String pushHost;
    /**
     * 端口
     */
    public int pushPort;
    /**
     * 备份域名
     */
    public String pushBackUpHost;


    // ------------------------------------rsocket 配置信息------------------------------------
    public String rSocketAppId; //rs的appId
    /**
     * These RSocket fields have the same names as those in RSocketConfig; an int left unset stays
     * 0.
     */
    public int rSocketHeartInterval; //心跳间隔
    public int rSocketReconnectInterval; //重连间隔
    public String rSocketSOLogPath; //rsocket so lib 日志储存地址
    /**
     * The device and system descriptors remain null until assigned.
     */
    public String deviceType;
    public String deviceModel;
    public String systemType;
    public String systemVersion;

    @Override
    public String toString() {
        // Prints every field for logging; kryShopId is a boxed Long, so it prints null when unset
        // instead of 0.
        return "SyncConfigs{" +
                "isMainPos=" + isMainPos +
                ", messageKeepTime=" + messageKeepTime +
                ", environmentMode=" + environmentMode +
                ", isSupportTcp=" + isSupportTcp +
                ", channelMode=" + channelMode +
                ", appHost='" + appHost + '\'' +
                ", channelHost='" + channelHost + '\'' +
                ", appkey='" + appkey + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", kryShopId=" + kryShopId +
                ", deviceId='" + deviceId + '\'' +
                ", pushHost='" + pushHost + '\'' +
                ", pushPort=" + pushPort +
                ", pushBackUpHost='" + pushBackUpHost + '\'' +
                ", rSocketAppId='" + rSocketAppId + '\'' +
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
