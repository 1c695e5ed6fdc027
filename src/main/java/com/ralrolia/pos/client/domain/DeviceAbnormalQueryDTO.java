/*
 * Holds the filter fields for looking up device abnormal records: shop, device id, device type as
 * a plain string, a single abnormal time, status, error code and message. Lombok builds getters,
 * equals, hashCode and toString over all instance fields. The setters assign without validation,
 * so a field never set stays null.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class DeviceAbnormalQueryDTO implements Serializable {

    /**
     * Must stay unchanged for query objects that were already serialized to deserialize.
     */
    private static final long serialVersionUID = 8545478403885602518L;
    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 设备标识
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private String deviceType;


    /**
     * 异常开始时间
     */
    private Date abnormalTime;

    /**
     * 异常状态
     */
    private Integer abnormalStatus;


    /**
     * 异常码
     */
    private String abnormalErrorCode;

    /**
     * 异常信息
     */
    private String abnormalErrorMsg;

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Takes a single point in time rather than a range, and keeps the given Date object itself.
     */
    public void setAbnormalTime(Date abnormalTime) {
        this.abnormalTime = abnormalTime;
    }

    public void setAbnormalStatus(Integer abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
    }

    public void setAbnormalErrorCode(String abnormalErrorCode) {
        this.abnormalErrorCode = abnormalErrorCode;
    }

    public void setAbnormalErrorMsg(String abnormalErrorMsg) {
        this.abnormalErrorMsg = abnormalErrorMsg;
    }
}
