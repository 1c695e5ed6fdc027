/*
 * Lookup of a member by card number or physical card outer number. Accessors are hand-written with
 * no checks, and neither number is required by this class. Equality is not overridden here.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

/**
 * @Description 会员卡查询会员
 */
public class MemberQueryMemberByCardPromoRequest extends BasePromoRequest {
    /** 会员卡号 */
    private String cardNo;

    //正确的品牌，开启后不走默认品牌
    private boolean supportRealBrand;
    private String phyCardOuterNo;

    public String getPhyCardOuterNo() {
        return phyCardOuterNo;
    }

    public void setPhyCardOuterNo(String phyCardOuterNo) {
        this.phyCardOuterNo = phyCardOuterNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Uses the "is" getter form that JavaBeans expects for a primitive boolean property.
     */
    public boolean isSupportRealBrand() {
        return supportRealBrand;
    }

    public void setSupportRealBrand(boolean supportRealBrand) {
        this.supportRealBrand = supportRealBrand;
    }
}
