/*
 * Returns the member card list after member assets are set; unlike the query and preset responses,
 * its field is named memberCardOfflineList, so its accessors differ.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

/**
 * 会员资产设置结果
 */
public class SetMemberAssetsResponse {
    private MemberCardListResult memberCardOfflineList;

    public MemberCardListResult getMemberCardOfflineList() {
        return memberCardOfflineList;
    }

    public void setMemberCardOfflineList(MemberCardListResult memberCardOfflineList) {
        this.memberCardOfflineList = memberCardOfflineList;
    }
}
