/*
 * Holds a list of price SKU entries, a date, and cookbook id, cookbook type and area id strings as
 * a request, on top of the common fields inherited from BaseRequest; every accessor plainly reads
 * or writes one field.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.price.PriceSkuDTO;

import java.util.Date;
import java.util.List;

public class ValidateTimeItemPriceRequest extends BaseRequest {

    private List<PriceSkuDTO> skuList;

    /**
     * The setter keeps the given Date reference, so later changes to that Date object show through
     * this request.
     */
    private Date validDate;

    private String cookbookId;

    private String cookbookType;

    private String areaId;

    public List<PriceSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<PriceSkuDTO> skuList) {
        this.skuList = skuList;
    }

    public Date getValidDate() {
        return validDate;
    }

    public void setValidDate(Date validDate) {
        this.validDate = validDate;
    }

    /**
     * Prints only the SKU list and the inherited requestId and extInfo, which are read directly as
     * base-class fields; the date, cookbook and area values are left out of the text.
     */
    @Override
    public String toString() {
        return "ValidateTimeItemPriceRequest{" +
                "skuList=" + skuList +
                ", " +
                "requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo + '}';
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }
}
