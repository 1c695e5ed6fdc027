/*
 * Carries the inputs for checking one dish SKU's sell price in an area: the area id, a price held
 * as text, and the SKU itself. Setters store their arguments as given and getters return them
 * unchanged.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;

public class AreaPriceValidateRequest extends BaseRequest {

    private String areaId;

    /**
     * The price is kept as a String, so any parsing or format check is left to whoever reads it,
     * and null is stored without complaint.
     */
    private String currentSellPriceStr;

    private CookbookDishCompleteSkuDTO skuDTO;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCurrentSellPriceStr() {
        return currentSellPriceStr;
    }

    public void setCurrentSellPriceStr(String currentSellPriceStr) {
        this.currentSellPriceStr = currentSellPriceStr;
    }

    public CookbookDishCompleteSkuDTO getSkuDTO() {
        return skuDTO;
    }

    public void setSkuDTO(CookbookDishCompleteSkuDTO skuDTO) {
        this.skuDTO = skuDTO;
    }
}
