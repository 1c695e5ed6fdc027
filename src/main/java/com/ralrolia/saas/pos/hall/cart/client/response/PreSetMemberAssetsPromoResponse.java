/*
 * Wraps the member card list produced when member asset promotions are preset, using the same
 * MemberCardListResult shape as the member asset query.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

/**
 * 预设会员资产优惠计算结果
 */
public class PreSetMemberAssetsPromoResponse {

    private MemberCardListResult memberCardListResult;

    public MemberCardListResult getMemberCardListResult() {
        return memberCardListResult;
    }

    public void setMemberCardListResult(MemberCardListResult memberCardListResult) {
        this.memberCardListResult = memberCardListResult;
    }
}
