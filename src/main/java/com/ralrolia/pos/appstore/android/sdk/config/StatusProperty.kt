package com.ralrolia.pos.appstore.android.sdk.config

/**
 * 状态名称
 */
enum class StatusProperty(var code: String) {

    /**
     * 未知状态
     */
    UNKNOWN("UNKNOWN"),

    /**
     * 网络状态
     */
    NET_STATUS("NET_STATUS"),

    /**
     * 磁盘容量(空间) 不足
     */
    DISK_CAPACITY("DISK_CAPACITY"),

    /**
     * 收银机 激活(ACTIVATION)
     */
    ACTIVATION("ACTIVATION"),

    /**
     * 通过网关SAAS激活
     */
    GATEWAY_SAAS("GATEWAY_SAAS"),

    /**
     * 收银机初始化(INITIALIZE)
     */
    INITIALIZE("INITIALIZE"),

    /**
     * 释放(RELEASE)
     */
    RELEASE("RELEASE"),

    /**
     * 跳转SaaS应用商店
     */
    JUMP_APP_STORE("JUMP_APP_STORE"),

    /**
     * SaaS应用商店更新APP
     */
    UPDATE_APP("UPDATE_APP"),

    /**
     * 应用下载
     */
    DOWNLOAD_APP("DOWNLOAD_APP"),

    /**
     * 下载完毕 安装
     */
    INSTALL_APP("INSTALL_APP"),

    /**
     * 上报
     */
    REPORT_APP("REPORT_APP")

}
