/*
 * Sets member pricing for a cart. It carries the member promo type, a selected flag and a scene
 * code, all plain strings with no default.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class SetUseMemberPriceRequest extends CartBaseRequest {



    /**
     *  员工会员价
     *  顾客会员价
     *  外卖会员价
     */
    private String memberPromoType;

    /**
     * 默认 Y 关闭 N N不报错
     */
    private String selected;

    /**
     * 场景 orderDetail cartDetail
     * */
    private String sceneCode;

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Overrides the base accessor to use the field declared here, so any scene code the base class
     * keeps is bypassed.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getMemberPromoType() {
        return memberPromoType;
    }

    public void setMemberPromoType(String memberPromoType) {
        this.memberPromoType = memberPromoType;
    }
}
