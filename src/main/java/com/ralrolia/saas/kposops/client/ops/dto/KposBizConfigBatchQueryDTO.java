/*
 * Serializable Lombok data class carrying the app, OS, brand, shop, device and status criteria of
 * a batch configuration query, along with the config versions the caller already holds.
 */
package com.ralrolia.saas.kposops.client.ops.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 按设备批量查询KPOS业务运维配置
 */
@Data
public class KposBizConfigBatchQueryDTO implements Serializable {

    /**
     * Fixed serial version, so streams written with this value can still be read back after the
     * class changes compatibly.
     */
    private static final long serialVersionUID = 1L;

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
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 状态 Y/N
     */
    private String status;

    /**
     * 本地已有配置的版本, 只返回有变更的配置
     */
    private List<KposBizConfigVersionDTO> versions;
}
