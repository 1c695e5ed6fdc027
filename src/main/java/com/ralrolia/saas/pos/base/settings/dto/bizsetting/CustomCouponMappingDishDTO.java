package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

/**
 * CoupinBizSetting 之 映射菜品设置 VO
 */
@Data
public class CustomCouponMappingDishDTO {

    /**
     * 菜品类型
     */
    private String dishType;

    /**
     * 菜品ID
     */
    private String dishId;

    /**
     * 菜品SKU_ID
     */
    private String skuId;

    /**
     * 菜品数量
     */
    private Integer dishNumber;

}
