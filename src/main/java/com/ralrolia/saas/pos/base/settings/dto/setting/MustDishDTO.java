/*
 * Describes one must-order dish within a scheme. It carries identity and display fields, item
 * properties such as weight and quantity steps, a strategy type and value, an edit-after-ordering
 * flag, and the side-dish and cooking-method groups. The deprecated cookMethodGroupList sits
 * beside sideDishGroupDTOList and cookingMethodGroupDTOList, which its Javadoc names as
 * replacements. Old and new fields are stored and printed independently. Every field is nullable,
 * with plain setters and getters.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookChooseConfigDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodGroupDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookSideDishGroupDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * <h >必点菜设置</h >
 *
 */
public class MustDishDTO {

    private String                            dishId;
    private String                            name;
    private String                            aliasName;
    /**
     * The price is kept as text, not BigDecimal, so this class does no parsing, rounding or
     * arithmetic on it.
     */
    private String                            priceStr;

    // 商品
    private Boolean                           clearStatus;
    /**
     * A Boolean named weight, not a numeric weight. Null means unset, so check it before unboxing.
     */
    private Boolean                           weight;
    /**
     * increaseUnit and stepNum are both BigDecimal, so fractional steps such as 0.5 are held
     * exactly. The class sets no rule on how the two relate.
     */
    private BigDecimal                        increaseUnit;
    private BigDecimal                        stepNum;
    /**
     * strategyType and strategyValue are set and read independently. Nothing here checks that a
     * value exists when a type is set, or that the value is in range.
     */
    private String                            strategyType;
    private BigDecimal                        strategyValue;
    /**
     * 设置必点菜是否下单后允许改数
     */
    private Boolean                           allowEditNum;

    /**
     * 必点菜的属性信息
     * @deprecated
     * @see com.ralrolia.saas.pos.base.settings.dto.setting.MustDishDTO#cookingMethodGroupDTOList
     * @see com.ralrolia.saas.pos.base.settings.dto.setting.MustDishDTO#sideDishGroupDTOList
     */
    @Deprecated
    private List<MustDishCookMethodGroupDTO>  cookMethodGroupList;
    private List<CookbookSideDishGroupDTO>    sideDishGroupDTOList;         //配菜
    /**
     * Configuration object for the side-dish groups as a whole, kept separate from the group list
     * itself.
     */
    private CookbookChooseConfigDTO           sideDishGroupConfig;
    private List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList;  //做法
    /**
     * Plain string whose allowed values are not checked here.
     */
    private String                            skuPriceType;


    /**
     * 设置去必点菜信息中skuPriceType字段
     * @param skuPriceType
     */
    public void setSkuPriceType(String skuPriceType) {
        this.skuPriceType = skuPriceType;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAllowEditNum(Boolean allowEditNum) {
        this.allowEditNum = allowEditNum;
    }

    public void setClearStatus(Boolean clearStatus) {
        this.clearStatus = clearStatus;
    }

    /**
     * Only stores the old-form list. It does not fill sideDishGroupDTOList or
     * cookingMethodGroupDTOList, so the two forms are not kept in sync.
     */
    @Deprecated
    public void setCookMethodGroupList(List<MustDishCookMethodGroupDTO> cookMethodGroupList) {
        this.cookMethodGroupList = cookMethodGroupList;
    }

    public void setCookingMethodGroupDTOList(List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList) {
        this.cookingMethodGroupDTOList = cookingMethodGroupDTOList;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setIncreaseUnit(BigDecimal increaseUnit) {
        this.increaseUnit = increaseUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public void setSideDishGroupConfig(CookbookChooseConfigDTO sideDishGroupConfig) {
        this.sideDishGroupConfig = sideDishGroupConfig;
    }

    public void setSideDishGroupDTOList(List<CookbookSideDishGroupDTO> sideDishGroupDTOList) {
        this.sideDishGroupDTOList = sideDishGroupDTOList;
    }

    public void setStepNum(BigDecimal stepNum) {
        this.stepNum = stepNum;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public void setStrategyValue(BigDecimal strategyValue) {
        this.strategyValue = strategyValue;
    }

    public void setWeight(Boolean weight) {
        this.weight = weight;
    }

    @java.lang.Override
    public String toString() {
        // Prints every field, including the deprecated list and the nested groups through their
        // own toString. The output is prefixed by Object's class name and identity hash.
        return "MustDishDTO(super=" + super.toString() + ", dishId=" + this.getDishId() + ", name=" + this.getName() + ", aliasName=" + this.getAliasName() + ", priceStr=" + this.getPriceStr() + ", clearStatus=" + this.getClearStatus() + ", weight=" + this.getWeight() + ", increaseUnit=" + this.getIncreaseUnit() + ", stepNum=" + this.getStepNum() + ", strategyType=" + this.getStrategyType() + ", strategyValue=" + this.getStrategyValue() + ", allowEditNum=" + this.getAllowEditNum() + ", cookMethodGroupList=" + this.getCookMethodGroupList() + ", sideDishGroupDTOList=" + this.getSideDishGroupDTOList() + ", sideDishGroupConfig=" + this.getSideDishGroupConfig() + ", cookingMethodGroupDTOList=" + this.getCookingMethodGroupDTOList() + ", skuPriceType=" + this.getSkuPriceType() + ")";
    }

    public String getDishId() {
        return this.dishId;
    }

    public String getName() {
        return this.name;
    }

    public String getAliasName() {
        return this.aliasName;
    }

    public String getPriceStr() {
        return this.priceStr;
    }

    public Boolean getClearStatus() {
        return this.clearStatus;
    }

    public Boolean getWeight() {
        return this.weight;
    }

    public BigDecimal getIncreaseUnit() {
        return this.increaseUnit;
    }

    public BigDecimal getStepNum() {
        return this.stepNum;
    }

    public String getStrategyType() {
        return this.strategyType;
    }

    public BigDecimal getStrategyValue() {
        return this.strategyValue;
    }

    public Boolean getAllowEditNum() {
        return this.allowEditNum;
    }

    /**
     * Returns only what setCookMethodGroupList stored. It is not built from the newer group lists,
     * so it can be null while they are filled.
     */
    @Deprecated
    public List<MustDishCookMethodGroupDTO> getCookMethodGroupList() {
        return this.cookMethodGroupList;
    }

    public List<CookbookSideDishGroupDTO> getSideDishGroupDTOList() {
        return this.sideDishGroupDTOList;
    }

    public CookbookChooseConfigDTO getSideDishGroupConfig() {
        return this.sideDishGroupConfig;
    }

    public List<CookbookCookingMethodGroupDTO> getCookingMethodGroupDTOList() {
        return this.cookingMethodGroupDTOList;
    }

    public String getSkuPriceType() {
        return this.skuPriceType;
    }
}
