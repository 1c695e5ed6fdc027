/*
 * Wraps the member card list returned by a member asset query, in the same shape the preset member
 * asset promotion response uses.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

/**
 * 查询会员资产结果
 *
 */
public class QueryMemberAssetsResponse {

    private MemberCardListResult memberCardListResult;

    public MemberCardListResult getMemberCardListResult() {
        return memberCardListResult;
    }

    public void setMemberCardListResult(MemberCardListResult memberCardListResult) {
        this.memberCardListResult = memberCardListResult;
    }
}
