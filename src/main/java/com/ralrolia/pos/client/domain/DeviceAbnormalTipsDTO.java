/*
 * Summarizes one shop's device abnormalities: how many devices are abnormal, which device has been
 * abnormal longest and its type number, and that longest duration as text with a separate unit
 * string. Unlike the other abnormal DTOs, it does not implement Serializable. Lombok supplies
 * getters, equals, hashCode and toString from all fields.
 */
package com.ralrolia.pos.client.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class DeviceAbnormalTipsDTO {

    /**
     * 门店id
     */
    private Long shopId;
    /**
     * 外部门店id
     */
    private Long outShopId;

    /**
     * 门店异常设备总数
     */
    private Integer shopAbnormalDeviceTotal;
    /**
     * 异常时间最长的设备id
     */
    private String maxDurationAbnormalDeviceId;

    /**
     * 异常时间最长的设备的类型编号
     */
    private Integer maxDurationAbnormalDeviceTypeNumber;

    /**
     * 最大异常时长
     */
    private String duration;

    /**
     * 异常时长单位
     */
    private String unit;


    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setShopAbnormalDeviceTotal(Integer shopAbnormalDeviceTotal) {
        this.shopAbnormalDeviceTotal = shopAbnormalDeviceTotal;
    }

    public void setMaxDurationAbnormalDeviceId(String maxDurationAbnormalDeviceId) {
        this.maxDurationAbnormalDeviceId = maxDurationAbnormalDeviceId;
    }

    public void setMaxDurationAbnormalDeviceTypeNumber(Integer maxDurationAbnormalDeviceTypeNumber) {
        this.maxDurationAbnormalDeviceTypeNumber = maxDurationAbnormalDeviceTypeNumber;
    }

    /**
     * The duration is held as text, not as a number, and it only has meaning when read together
     * with unit.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
