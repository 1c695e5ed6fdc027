/*
 * Describes one cooking method option of a cookbook item. It adds a uuid, a sold-out flag and two
 * pricing fields to what CookbookAttachPropDetailDTO holds, and its accessors store and return
 * values without checks.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;

/**
 * @Description: 菜谱做法详情类
 */
public class CookbookCookingMethodDetailDTO extends CookbookAttachPropDetailDTO {
    /**
     *  做法UUID
     */
    @OpenField
    private String cookingMethodUuid;

    /**
     * 售罄标识
     */
    @OpenField
    private String sellOutFlag = YesOrNoEnum.N.getCode();

    @OpenField
    private String cookingWayPricingMode;
    private String customPricingFlag;


    public void setCookingMethodUuid(String cookingMethodUuid) {
        this.cookingMethodUuid = cookingMethodUuid;
    }

    public void setCookingWayPricingMode(String cookingWayPricingMode) {
        this.cookingWayPricingMode = cookingWayPricingMode;
    }

    public void setCustomPricingFlag(String customPricingFlag) {
        this.customPricingFlag = customPricingFlag;
    }

    /**
     * sellOutFlag starts as the code of YesOrNoEnum.N, so it reads that code rather than null
     * until this setter runs. Passing null here replaces the default.
     */
    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public String getCookingMethodUuid() {
        return cookingMethodUuid;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public String getCookingWayPricingMode() {
        return cookingWayPricingMode;
    }

    public String getCustomPricingFlag() {
        return customPricingFlag;
    }
}
