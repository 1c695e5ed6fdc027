package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

/**
 * CoupinBizSetting 之 映射菜品分类设置 VO
 */
@Data
public class CustomCouponMappingDishCategoryDTO {

    /**
     * 菜品分类ID
     */
    private String categoryId;

    /**
     * 菜品分类名称
     */
    private String categoryName;

}
