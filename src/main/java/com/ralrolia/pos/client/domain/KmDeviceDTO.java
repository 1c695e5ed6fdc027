/*
 * Holds one device's shop, brand, employee, OS, app and client-version details with a
 * last-modified time, as a mutable bean.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok equality compares every field, gmtModified included, so equal values elsewhere still
 * differ by timestamp.
 */
@Setter
@ToString
@Getter
@EqualsAndHashCode
public class KmDeviceDTO {
    //商铺ID
    private String outShopId;
    //品牌ID
    private String outBrandId;
    //员工ID
    private String employeeId;
    //外卖平台员工id
    private String outEmployeeId;
    //设备ID
    private String deviceKey;
    //操作系统类型
    private String osType;
    //应用id
    private String appKey;
    //pos版本
    private String clientVersion;
    //最后修改时间
    private Date gmtModified;

}
