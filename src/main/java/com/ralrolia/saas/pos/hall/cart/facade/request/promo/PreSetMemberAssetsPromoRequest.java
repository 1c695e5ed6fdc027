/*
 * Holds the choice of member asset to preset as a deduction: the asset type, the card type and the
 * list of selected member cards. None of the three fields is checked or given a default here, so
 * each stays null until its setter runs.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.MemberCardInfo;

import java.util.List;

public class PreSetMemberAssetsPromoRequest  extends CartBaseRequest {
    /**
     * 积分抵扣USE_POINT
     * 英文抵扣USE_EN
     * 健养通卡抵扣USE_ERBEI  USE_ERCIKA 手机号
     * 卡片抵扣USE_CARD
     */
    private String assetsType;

    /**
     * 卡类型 储值 折扣卡 限次显示 等
     */
    private String memberCardType;


    /**
     * The getter and setter pass this list by reference, so changes a caller makes to the list
     * afterwards show through the getter.
     */
    private List<MemberCardInfo> selectedMemberCartInfos;

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public List<MemberCardInfo> getSelectedMemberCartInfos() {
        return selectedMemberCartInfos;
    }

    public void setSelectedMemberCartInfos(List<MemberCardInfo> selectedMemberCartInfos) {
        this.selectedMemberCartInfos = selectedMemberCartInfos;
    }

    public String getMemberCardType() {
        return memberCardType;
    }

    public void setMemberCardType(String memberCardType) {
        this.memberCardType = memberCardType;
    }
}
