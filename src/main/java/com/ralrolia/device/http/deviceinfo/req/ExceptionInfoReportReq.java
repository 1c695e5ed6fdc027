/*
 * Carries a device exception report: the device and shop ids, a code, the reported value and
 * description, and free-form plus key-value extra information.
 */
package com.ralrolia.device.http.deviceinfo.req;

import java.util.Map;

import lombok.Data;
import lombok.ToString;

/**
 * 异常信息上报接口
 */
@Data
@ToString(callSuper = true)
public class ExceptionInfoReportReq {

    /**
     * Codes cover only high CPU, memory and disk usage.
     */
    public enum ExceptionMessageEnum {
        HIGH_CPU_USAGE,
        HIGH_MEMORY_USAGE,
        HIGH_DISK_USAGE,
    }

    /**
     * 设备id
     */
    public String deviceId;

    /**
     * 门店id
     */
    public Long shopId;

    /**
     * 异常码
     */
    public ExceptionMessageEnum code;

    /**
     * 异常值
     */
    public String value;

    /**
     * 异常描述
     */
    public String message;

    /**
     * 其他信息
     */
    public String info;

    /**
     * 扩展信息
     */
    public Map<String, String> extInfo;
}
