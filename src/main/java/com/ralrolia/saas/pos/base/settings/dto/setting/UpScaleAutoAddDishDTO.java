/*
 * Describes a dish chosen in an up-sell flow, together with the side-dish and cooking-method
 * groups from which further choices are made. It bundles cookbook DTOs from the goods module with
 * the dish ids, the name and the weighing flags. The accessors are plain getters and setters with
 * no checks or defaults.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookChooseConfigDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodGroupDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookSideDishGroupDTO;

import java.util.List;

/**
 * 升菜时客户点击某个菜品后，后续需要多选点选的菜品类型
 */
public class UpScaleAutoAddDishDTO {

    /**
     * 配菜配置
     */
    private CookbookChooseConfigDTO sideDishGroupConfig;

    /**
     * 配菜组
     */
    private List<CookbookSideDishGroupDTO> sideDishGroupDTOList;



    /**
     * 规格做法信息
     */
    private List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList;





    /**
     * 是否是称重菜品
     */
    private Boolean weight;

    /**
     * 双单位菜品
     */
    private Boolean doubleUnitWeigh;



    /**
     * 菜品spuId
     */
    private String dishSpuId;

    /**
     * 菜品skuId
     */
    private String dishSkuId;



    /**
     * 菜品名称
     */
    private String dishSkuName;



    public CookbookChooseConfigDTO getSideDishGroupConfig() {
        return sideDishGroupConfig;
    }

    /**
     * The side-dish config and the side-dish group list are set through separate setters, and this
     * class does not tie them together.
     */
    public void setSideDishGroupConfig(CookbookChooseConfigDTO sideDishGroupConfig) {
        this.sideDishGroupConfig = sideDishGroupConfig;
    }

    public List<CookbookSideDishGroupDTO> getSideDishGroupDTOList() {
        return sideDishGroupDTOList;
    }

    /**
     * The list reference is stored as given rather than copied, so later changes the caller makes
     * to that list show through this object.
     */
    public void setSideDishGroupDTOList(List<CookbookSideDishGroupDTO> sideDishGroupDTOList) {
        this.sideDishGroupDTOList = sideDishGroupDTOList;
    }

    public List<CookbookCookingMethodGroupDTO> getCookingMethodGroupDTOList() {
        return cookingMethodGroupDTOList;
    }

    public void setCookingMethodGroupDTOList(List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList) {
        this.cookingMethodGroupDTOList = cookingMethodGroupDTOList;
    }

    /**
     * weight and doubleUnitWeigh are boxed Booleans and may be null when unset, so unboxing them
     * directly can throw NullPointerException.
     */
    public Boolean getWeight() {
        return weight;
    }

    public void setWeight(Boolean weight) {
        this.weight = weight;
    }

    public Boolean getDoubleUnitWeigh() {
        return doubleUnitWeigh;
    }

    public void setDoubleUnitWeigh(Boolean doubleUnitWeigh) {
        this.doubleUnitWeigh = doubleUnitWeigh;
    }

    public String getDishSpuId() {
        return dishSpuId;
    }

    /**
     * The spu and sku ids are independent strings, and nothing here checks that the sku belongs to
     * the spu.
     */
    public void setDishSpuId(String dishSpuId) {
        this.dishSpuId = dishSpuId;
    }

    public String getDishSkuId() {
        return dishSkuId;
    }

    public void setDishSkuId(String dishSkuId) {
        this.dishSkuId = dishSkuId;
    }

    public String getDishSkuName() {
        return dishSkuName;
    }

    public void setDishSkuName(String dishSkuName) {
        this.dishSkuName = dishSkuName;
    }
}
