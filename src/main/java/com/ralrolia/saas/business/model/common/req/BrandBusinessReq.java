/*
 * Brand-scoped request: adds a SaaS brand ID and a brand ID to the organisation, operator and
 * request-source fields inherited from OrgBusinessReq.
 */
package com.ralrolia.saas.business.model.common.req;

public class BrandBusinessReq extends OrgBusinessReq {
    private String saasBrandId;

    private String brandId;

    public String getSaasBrandId() {
        return saasBrandId;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
