/*
 * Carries a list of stock SKU entries and a sale-period flag as a request, with the common request
 * fields inherited from BaseRequest; every accessor only reads or writes one of these two fields.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

public class ValidateStockRequest extends BaseRequest {

    private List<StockSkuDTO> skuList;

    /**
     * A primitive boolean, so it reads false until setValidateSalePeriod is called.
     */
    private boolean validateSalePeriod;

    @Override
    public String toString() {
        return "ValidateStockRequest(" +
                "super=" + super.toString() +
                ", skuList=" + getSkuList() +
                ", validateSalePeriod=" + isValidateSalePeriod() +
                ")";
    }

    public boolean isValidateSalePeriod() {
        return validateSalePeriod;
    }

    public void setValidateSalePeriod(boolean validateSalePeriod) {
        this.validateSalePeriod = validateSalePeriod;
    }

    public List<StockSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<StockSkuDTO> skuList) {
        this.skuList = skuList;
    }
}
