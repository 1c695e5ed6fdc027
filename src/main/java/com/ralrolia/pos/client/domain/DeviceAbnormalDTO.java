/*
 * Carries one device's abnormal-state record between layers: the shop ids, the device id and type,
 * the status and processing-status codes, the start time, the error code and message, free-form
 * conditions and a modification time. Lombok generates the getters, equals, hashCode and toString
 * from every instance field. The setters are written out and store each argument unchanged, with
 * no checks, so nulls pass straight through.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class DeviceAbnormalDTO implements Serializable {
    /**
     * Fixes the version of the serialized form; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 8545478403885602510L;

    /**
     * 门店id
     */
    private Long shopId;
    /**
     * 外部门店id
     */
    private Long outShopId;
    /**
     * 设备标识
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private DeviceTypeDTO deviceTypeDTO;

    /**
     * 异常类型
     */
    private Integer abnormalStatus;

    /**
     * 异常处理状态
     */
    private Integer abnormalProcessStatus;

    /**
     * 异常开始时间
     */
    private Date abnormalStartTime;

    /**
     * 异常码
     */
    private String abnormalErrorCode;

    /**
     * 异常信息
     */
    private String abnormalErrorMsg;

    /**
     * 扩展信息
     */
    private Map<String, String> conditions;

    /**
     * GMT_MODIFIED
     */
    private Date gmtModified;


    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTypeDTO(DeviceTypeDTO deviceTypeDTO) {
        this.deviceTypeDTO = deviceTypeDTO;
    }

    public void setAbnormalStatus(Integer abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
    }

    public void setAbnormalProcessStatus(Integer abnormalProcessStatus) {
        this.abnormalProcessStatus = abnormalProcessStatus;
    }

    public void setAbnormalStartTime(Date abnormalStartTime) {
        this.abnormalStartTime = abnormalStartTime;
    }

    public void setAbnormalErrorCode(String abnormalErrorCode) {
        this.abnormalErrorCode = abnormalErrorCode;
    }

    public void setAbnormalErrorMsg(String abnormalErrorMsg) {
        this.abnormalErrorMsg = abnormalErrorMsg;
    }

    /**
     * Stores the caller's map itself, not a copy, so later edits to that map show up in this
     * object and in its equals and hashCode results.
     */
    public void setConditions(Map<String, String> conditions) {
        this.conditions = conditions;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
