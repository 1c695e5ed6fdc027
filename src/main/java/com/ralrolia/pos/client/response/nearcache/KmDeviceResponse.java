/*
 * Serializable response carrying one device record. It holds internal and external brand and shop
 * ids, device key, app key, OS type, internal and external employee ids, client version and last
 * modification time. All identifiers are strings, and gmtModified is a java.util.Date; Lombok
 * @Data generates accessors and equality.
 */
package com.ralrolia.pos.client.response.nearcache;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 就近缓存数据-设备信息
 */
@Data
public class KmDeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 外部商户号
     */
    private String outBrandId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 外部门店code
     */
    private String outShopId;

    /**
     * 设备的deviceKey
     */
    private String deviceKey;

    /**
     * 客户端应用key
     */
    private String appKey;

    /**
     * 客户端操作系统类型
     */
    private String osType;

    /**
     * 员工ID
     */
    private String employeeId;

    /**
     * 外部员工ID
     */
    private String outEmployeeId;

    /**
     * 客户端版本
     */
    private String clientVersion;

    /**
     * 修改时间
     */
    private Date gmtModified;
}
