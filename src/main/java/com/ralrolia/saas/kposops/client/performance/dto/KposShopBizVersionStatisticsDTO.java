/*
 * Holds one statistics row for a shop and development version: device count, counts meeting and
 * not meeting the standard, the reaching rate as a BigDecimal, and a date-partition string.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; boxed types
 * leave unset values null.
 */
@Data
public class KposShopBizVersionStatisticsDTO {
    //数据的编号
    private Long id;

    //创建时间
    private Date gmtCreate;

    //修改时间
    private Date gmtModified;

    //商户名称
    private String shopName;

    //店铺编号
    private Long shopId;

    //开发版本
    private String versionName;

    //设备数量（台）
    private Integer deviceNum;

    //达标数量
    private Long upToStandardNum;

    //不达标数量
    private Long notUpToStandardNum;

    //达标率
    private BigDecimal standardReachingRate;

    //日期分区
    private String ds;
}
