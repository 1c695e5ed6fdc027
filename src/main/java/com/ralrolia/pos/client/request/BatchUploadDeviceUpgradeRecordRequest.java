/*
 * Bundles one device's identity, its old and new version values and its publish id with a list of
 * upgrade record DTOs, so that several records are sent in one serializable request.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.request.dto.DeviceUpgradeRecordDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class BatchUploadDeviceUpgradeRecordRequest implements Serializable
{
    /**
     * All four brand and shop ids are boxed Longs, so any of them may be null.
     */
    private Long brandId;
    private Long shopId;
    private Long outBrandId;
    private Long outShopId;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 设备类型
     */
    private Integer deviceTypeNumber;
    /**
     * 设备模式
     */
    private Integer deviceMode;
    /**
     * 升级系统类型
     */
    private String osType;

    /**
     * 老版本
     */
    private String oldStrVersion;

    /**
     * 老版本
     */
    private String oldIntVersion;
    /**
     * 升级id
     */
    private String publishId;

    /**
     * 升级版本
     * */
    private String newStrVersion;

    /**
     * 升级版本
     * */
    private String newIntVersion;

    /**
     * There is no initializer, so a request that never set this field holds null here rather than
     * an empty list.
     */
    private List<DeviceUpgradeRecordDTO> upgradeRecords;
}
