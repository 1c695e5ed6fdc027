/*
 * Carries one device's reported network, location and OS details together with the shop it sits
 * in, including region codes paired with their names and the shop's own coordinates. Coordinates
 * are kept as strings, so any numeric use needs parsing first.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DeviceAdditionCustomDTO {

    /**
     * sn编号
     */
    private String sn;

    /**
     * 物理地址
     */
    private String mac;

    /**
     * 当前状态
     */
    private String status;

    /**
     * 在线状态
     */
    private String onlineStatus;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 经度
     */
    private String longitude;

    /**
     * IPV4
     */
    private String ipv4;

    /**
     * IPV6
     */
    private String ipv6;

    /**
     * 系统版本号
     */
    private String osVersion;

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 外部门店ID
     */
    private Long outShopId;

    /**
     * 门店所在省编码
     */
    private String addressProvince;

    /**
     * 省名
     */
    private String provinceName;

    /**
     * 门店所在市编码
     */
    private String addressCity;

    /**
     * 市名
     */
    private String cityName;

    /**
     * 门店所在区编码
     */
    private String addressArea;

    /**
     * 区名
     */
    private String areaName;

    /**
     * 门店地址
     */
    private String shopAddress;

    /**
     * 门店纬度
     */
    private String shopLatitude;

    /**
     * 门店经度
     */
    private String shopLongitude;
}
