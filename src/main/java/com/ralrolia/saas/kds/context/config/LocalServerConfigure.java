/*
 * Settings a local server reads: classpath entries, OS type, version, app identity, device port,
 * mock and cloud modes, and where to keep the database and log and media files.
 */
package com.ralrolia.saas.kds.context.config;

import com.ralrolia.saas.kds.context.LocalServerSpringContext;

/**
 * The database and file paths take the Spring context as an argument, unlike the other getters.
 */
public interface LocalServerConfigure {


    /**
     * 获取配置的classpath列表
     */
    public String[] getClasspathList();

    /**
     * 获取系统类型
     */
    public String getOsType();

    /**
     * 获取版本号
     */
    public String getVersion();

    /**
     * 获取版本编码
     */
    public String getVersionCode();

    /**
     * 获取appId
     */
    public String getAppId();

    /**
     * 获取 app 名称
     */
    public String getAppName();

    /**
     * 获取启动的port
     */
    public int getDevicePort();

    /**
     * 获取db的文件路径
     */
    public String getDbPath(LocalServerSpringContext localServerSpringContext);

    /**
     * 获取log和媒体文件所在路径
     */
    public String getFilePath(LocalServerSpringContext localServerSpringContext);

    /**
     * 开启mockMode
     */
    public boolean isMock();

    /**
     * 云端分发处理数据的方式，true代表云端分发数据，false代表云端抛数
     */
    boolean isCloudMode();
}
