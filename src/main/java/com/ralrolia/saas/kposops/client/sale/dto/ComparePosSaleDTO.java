/*
 * Reports how one comparison period changed, as a compareType code with its readable description
 * and thirteen BigDecimal percentages. The percentages cover newly signed brands, shops,
 * provinces, cities and channels; newly installed shops, provinces and cities; newly opened mini
 * program and mobile pay shops; and shops taking sales through KPOS, mobile pay and mini programs.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * BigDecimal keeps each percentage exact, and any field may stay null since no field carries a
 * validation annotation.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ComparePosSaleDTO {

    /**
     * 对比类型
     */
    private String compareType;

    /**
     * 对比类型描述
     */
    private String compareTypeDesc;

    /**
     * 新增签约品牌数环比百分比
     */
    private BigDecimal signBrandCountPercent;

    /**
     * 新增签约商户数环比百分比
     */
    private BigDecimal signShopCountPercent;

    /**
     * 新增签约省数环比百分比
     */
    private BigDecimal signProvinceCountPercent;

    /**
     * 新增签约地市数环比百分比
     */
    private BigDecimal signCityCountPercent;

    /**
     * 新增签约渠道（公司）数环比百分比
     */
    private BigDecimal signChannelCountPercent;

    /**
     * 新增装机门店数环比百分比
     */
    private BigDecimal installShopCountPercent;

    /**
     * 新增装机省数环比百分比
     */
    private BigDecimal installProvinceCountPercent;

    /**
     * 新增装机地市数环比百分比
     */
    private BigDecimal installCityCountPercent;

    /**
     * 新开小程序商户数环比百分比
     */
    private BigDecimal miniProgOpenShopCountPercent;

    /**
     * 新开金点支付商户数环比百分比
     */
    private BigDecimal mobilePayOpenShopCountPercent;

    /**
     * 开展KPOS收银商户数环比百分比
     */
    private BigDecimal kposSaleShopCountPercent;

    /**
     * 开展金点支付商户数环比百分比
     */
    private BigDecimal mobilePaySaleShopCountPercent;

    /**
     * 开展小程序商户数环比百分比
     */
    private BigDecimal miniProgSaleShopCountPercent;
}
