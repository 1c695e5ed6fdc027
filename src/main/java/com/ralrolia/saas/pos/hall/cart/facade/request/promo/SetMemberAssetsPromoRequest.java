/*
 * Applies a member asset deduction to the cart. It carries the asset type, the card type, the
 * selected member cards and a flag for removing points. Only removePointFlag has a default, the
 * code of YesOrNoEnum.N; the other three fields stay null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.client.promo.request.MemberCardInfo;

import java.util.List;

public class SetMemberAssetsPromoRequest extends CartBaseRequest {


    /**
     * 积分抵扣USE_POINT
     * 英文抵扣USE_EN
     */
    private String assetsType;

    /**
     * 卡类型 储值 折扣卡 限次显示 等
     */
    private String memberCardType;

    /**
     * 移除积分标识
     */
    private String removePointFlag = YesOrNoEnum.N.getCode();

    /**
     * 选中的会员卡信息列表
     */
    private List<MemberCardInfo> selectedMemberCartInfos;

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

    public String getRemovePointFlag() {
        return removePointFlag;
    }

    public void setRemovePointFlag(String removePointFlag) {
        this.removePointFlag = removePointFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the returned list change
     * this request.
     */
    public List<MemberCardInfo> getSelectedMemberCartInfos() {
        return selectedMemberCartInfos;
    }

    public void setSelectedMemberCartInfos(List<MemberCardInfo> selectedMemberCartInfos) {
        this.selectedMemberCartInfos = selectedMemberCartInfos;
    }
}
