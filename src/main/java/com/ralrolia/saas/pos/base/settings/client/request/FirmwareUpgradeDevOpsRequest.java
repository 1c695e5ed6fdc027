/*
 * Request describing a printer firmware upgrade: which printer and firmware, where to download the
 * file, how to reach the device over the network, and the timeout, retry and pause values used
 * while sending and afterwards.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * Lombok generates the accessors, equals and toString. The Integer fields stay null until set.
 * silentUpgrade is a primitive that defaults to false, and its getter is isSilentUpgrade.
 */
@Data
public class FirmwareUpgradeDevOpsRequest extends BaseRequest {

    /**
     * 打印机型号
     */
    private String printerId;

    /**
     * 固件版本
     */
    private String firmwareVersion;

    /**
     * 固件下载地址
     */
    private String filePath;

    /**
     * 打印机类型
     */
    private String source;

    /**
     * ip地址
     */
    private String ipAddress;

    /**
     * 端口号
     */
    private Integer port;

    /**
     * 读取超时
     */
    private Integer readTimeOut;

    /**
     * 连接超时
     */
    private Integer connectTimeOut;

    /**
     * 自动寻找次数
     */
    private Integer autoFindCount;

    /**
     * 字符集
     */
    private String charsetName;

    /**
     * 等待超时
     */
    private Integer waitTimeOut;

    /**
     * 分包 sleep
     */
    private Integer sendPackSleep;

    /**
     * 升级后 sleep
     */
    private Integer upgradeSleep;

    /**
     * 升级后打印版本号
     */
    private String versionCode;

    /**
     * 自动查找
     */
    private String printSelfFind;

    /**
     * 是否静默升级
     */
    private boolean silentUpgrade;
}
