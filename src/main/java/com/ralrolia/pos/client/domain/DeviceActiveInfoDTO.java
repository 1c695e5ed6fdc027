/*
 * Holds a device's activation data, such as its ids, shop, type, model and operation source, with
 * no logic of its own.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; unset fields read as null, as none is
 * primitive.
 */
@Data
public class DeviceActiveInfoDTO {
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 门店ID
     */
    private Long shopId;
    /**
     * 外部门店id
     */
    private String outShopId;
    /**
     * 外部品牌ID
     */
    private String outBrandId;
    /**
     * 设备Id
     */
    private String oudDeviceId;
    /**
     * 设备类型编码
     */
    private String deviceTypeCode;
    /**
     * 设备类型编号
     */
    private Integer deviceTypeNumber;
    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * 操作来源
     */
    private String operateSource;
    /**
     * appKey
     */
    private String appKey;
    /**
     * utdId
     */
    private String utdId;

    /**
     * 主设备类型编号
     */
    private Integer mainDeviceTypeNumber;
}
