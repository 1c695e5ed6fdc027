/*
 * Queries member assets by asset type and member card type. Both are plain strings with no
 * default, so either may be null when the request is read.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class QueryMemberAssetsRequest  extends CartBaseRequest {

    private String assetsType;

    private String memberCardType;

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }
}
