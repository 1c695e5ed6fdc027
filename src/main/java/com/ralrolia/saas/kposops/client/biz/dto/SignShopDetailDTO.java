/*
 * Carries one shop's internal and external shop and brand identifiers, brand and shop names,
 * address, POS and back-office system types, and main and secondary business types, all as
 * strings.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SignShopDetailDTO {
    /**
     * 店铺编号
     */
    private String shopId;

    /**
     * 品牌编号
     */
    private String brandId;

    /**
     * 外部店铺编号
     */
    private String outShopId;

    /**
     * 外部品牌编号
     */
    private String outBrandId;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 店铺地址
     */
    private String shopAddr;

    /**
     * POS系统类型
     */
    private String posType;

    /**
     * BOH后台系统类型
     */
    private String bohType;

    /**
     * 主营业态
     */
    private String mainMeal;

    /**
     * 副营业态
     */
    private String viceMeals;
}
