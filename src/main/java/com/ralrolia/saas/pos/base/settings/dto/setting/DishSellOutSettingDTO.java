/*
 * Holds the sort rule for sold-out dishes as a code string. getDefault returns a new instance set
 * to the KEEP_ORIGIN code.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.enums.setting.dinner.SellOutDishSortTypeEnum;

import lombok.Data;

/**
 * 菜品估清排序规则
 */
@Data
public class DishSellOutSettingDTO {

    private String sellOutDishSortType;

    public static DishSellOutSettingDTO getDefault() {
        DishSellOutSettingDTO defaultValue = new DishSellOutSettingDTO();
        defaultValue.setSellOutDishSortType(SellOutDishSortTypeEnum.KEEP_ORIGIN.getCode());
        return defaultValue;
    }
}
