/*
 * Describes one area and the dishes tied to it by category, by SKU id or by a sale rule. Lombok
 * generates all accessors. The primitive boolean defaults to false and is read through
 * isRefAllDishCategory.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@ToString(callSuper = true)
public class AreaDTO {

    @Getter
    private Long id;

    @Getter
    private String areaName;

    @Getter
    private Integer sort;

    @Getter
    private boolean refAllDishCategory;

    @Getter
    private String dishMappingType;

    @Getter
    private List<String> dishCategory;

    @Getter
    private List<String> dishSkuIds;

    @Getter
    private String dishSaleRule;
}
