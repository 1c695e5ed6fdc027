package com.ralrolia.saas.kposops.client.ops.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * KPOS业务运维配置
 */
@Data
public class KposBizConfigDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 生效设备, 逗号分隔
     */
    private String devices;

    /**
     * 生效门店, 逗号分隔
     */
    private String shops;

    /**
     * 生效品牌, 逗号分隔
     */
    private String brands;

    /**
     * 黑名单门店, 逗号分隔
     */
    private String blackShops;

    /**
     * 配置级别
     */
    private String configLevel;

    /**
     * 配置编码
     */
    private String configCode;

    /**
     * 配置名称
     */
    private String configName;

    /**
     * 配置值
     */
    private String configValue;

    /**
     * 版本号
     */
    private long version;

    /**
     * 状态 Y/N
     */
    private String status;

    /**
     * 应用名
     */
    private String appName;

    /**
     * 应用版本
     */
    private String appVersion;

    /**
     * 操作系统类型
     */
    private String osType;

    /**
     * 应接收门店数
     */
    private int shopReceive;

    /**
     * 已接收门店数
     */
    private int shopReceived;
}
