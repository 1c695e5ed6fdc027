/*
 * Groups the cooking method details of one dish and ties them to a property group by id, on top of
 * the CookbookGroupBaseDTO fields. All three fields are plain references with no defaults, so each
 * is null until its setter runs. Lists are shared with the caller, not copied.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import java.util.List;

/**
 * 行业一体化 做法组 类
 */
public class CookbookCookingMethodGroupDTO extends CookbookGroupBaseDTO {

    /** 做法明细信息 */
    @OpenField
    private List<CookbookCookingMethodDetailDTO> cookingMethodDetailDTOList;

    /** 商品uuid */
    @OpenField
    private String dishId;

    /** 属性组id */
    @OpenField
    private String relationPropGroupId;


    public void setCookingMethodDetailDTOList(List<CookbookCookingMethodDetailDTO> cookingMethodDetailDTOList) {
        this.cookingMethodDetailDTOList = cookingMethodDetailDTOList;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setRelationPropGroupId(String relationPropGroupId) {
        this.relationPropGroupId = relationPropGroupId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getRelationPropGroupId() {
        return relationPropGroupId;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this group.
     */
    public List<CookbookCookingMethodDetailDTO> getCookingMethodDetailDTOList() {
        return cookingMethodDetailDTOList;
    }
}
