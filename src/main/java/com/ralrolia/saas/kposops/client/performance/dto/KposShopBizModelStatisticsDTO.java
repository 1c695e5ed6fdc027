/*
 * Holds one shop's figures for a device model, with up-to-standard and not-up-to-standard counts
 * and a rate; @Data supplies accessors.
 */
package com.ralrolia.saas.kposops.client.performance.dto;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class KposShopBizModelStatisticsDTO {
    private Long id;

    private Date gmtCreate;

    private Date gmtModified;

    private String shopName;

    private Long shopId;

    private String deviceModel;

    private Integer deviceNum;

    private Long upToStandardNum;

    private Long notUpToStandardNum;

    /**
     * BigDecimal keeps the rate exact, and no scale or range is enforced here.
     */
    private BigDecimal standardReachingRate;

    private String ds;
}
