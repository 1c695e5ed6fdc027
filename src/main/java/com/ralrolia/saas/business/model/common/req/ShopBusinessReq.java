/*
 * Shop-scoped request that adds agency type, brand and shop IDs, and a list of feature codes to
 * the inherited organisation and operator fields.
 */
package com.ralrolia.saas.business.model.common.req;

import java.util.List;

public class ShopBusinessReq extends OrgBusinessReq {

    private String agencyType;

    private String saasBrandId;

    private String saasShopId;

    private String brandId;

    private String shopId;
    /**
     * No default list is created, so callers must handle null before iterating.
     */
    private List<String> featureCodeList;
    public String getAgencyType() {
        return agencyType;
    }

    public void setAgencyType(String agencyType) {
        this.agencyType = agencyType;
    }

    public String getSaasBrandId() {
        return saasBrandId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public String getSaasShopId() {
        return saasShopId;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Returns the very list passed to the setter, or null if none was set, so changes made through
     * either reference show up in both.
     */
    public List<String> getFeatureCodeList() {
        return featureCodeList;
    }

    public void setFeatureCodeList(List<String> featureCodeList) {
        this.featureCodeList = featureCodeList;
    }
}
