/*
 * Holds per-shop counts of devices and of up-to-standard and not-up-to-standard results for one
 * app version and device model, with a BigDecimal reaching rate and a ds partition string.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

@Data
@ToString
public class KposShopBizVersionModelStatisticsDTO {

    /**
     * id
     */
    private Long id;

    /**
     * java.util.Date is mutable, and the Lombok getters and setters pass the same instance in and
     * out.
     */
    private Date gmtCreate;

    private Date gmtModified;
    /**
     * 店名称
     */
    private String shopName;
    /**
     * 店id
     */
    private Long shopId;
    /**
     * 版本号
     */
    private String versionName;
    /**
     * 设备型号
     */
    private String deviceModel;
    /**
     * 设备数量
     */
    private Long deviceNum;
    /**
     * 达标数
     */
    private Long upToStandardNum;
    /**
     * 不达标数
     */
    private Long notUpToStandardNum;
    /**
     * 达标比
     */
    private BigDecimal standardReachingRate;
    /**
     * 分区
     */
    private String ds;
}
